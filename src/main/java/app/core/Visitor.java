package app.core;

/**
 * Base class with optional hooks; both do nothing by default.
 */
public abstract class Visitor {

  public void visitBegin(AnimatedView animatedView) {}

  public void visitEnd(AnimatedView animatedView) {}

}

package app.core;

public interface ValueAccessor {

    void setValue(RenderContext renderContext);

    RenderContext getValue();

}

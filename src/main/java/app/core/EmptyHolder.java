package app.core;

public class EmptyHolder {

  public EmptyHolder() {
  }

}

/*
 * Pairs an HttpResponse3 descriptor with an arbitrary payload in two final fields, both set once
 * at construction.
 */
package app.core;

public final class TaggedValue2 {
  public final HttpResponse3 descriptor;
  public final Object payload;

  public TaggedValue2(HttpResponse3 descriptor, Object payload) {
    this.descriptor = descriptor;
    this.payload = payload;
  }
}

/*
 * Immutable record of four strings and a long timestamp, all fixed at construction and each
 * returned as stored by its getter. The constructor stores nulls without checking.
 */
package app.core;

public final class TaggedValue {

  public final String name;
  public final String category;
  public final String description;
  public final long timestamp;
  public final String label;

  public TaggedValue(
      String name, String category, String description, long timestamp, String label) {
    this.name = name;
    this.category = category;
    this.description = description;
    this.timestamp = timestamp;
    this.label = label;
  }

  public String getName() {
    return name;
  }

  public String getCategory() {
    return category;
  }

  public String getDescription() {
    return description;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getLabel() {
    return label;
  }
}

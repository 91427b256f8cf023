package app.core;

public final class TextPair extends DecodedResult {
  public final String text;

  public final String title;
  
  public TextPair(String text, String title) {
    super(ResultType.TEXT);
    this.text = text;
    this.title = title;
  }
  
  public String getText() {
    return text;
  }
  
  public String getTitle() {
    return title;
  }
  
  @Override
  public String getDisplayText() {
    return text;
  }
}

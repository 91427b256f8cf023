/*
 * Holds a text and a title as a TEXT-typed parsed result. The display form returns only the text
 * and leaves out the title.
 */
package app.core;

import com.google.zxing.client.result.ParsedResultType;
public final class TextPair extends ParsedResult {
  public final String text;

  public final String title;
  
  public TextPair(String text, String title) {
    super(ParsedResultType.TEXT);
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
  public String getDisplayResult() {
    return text;
  }
}

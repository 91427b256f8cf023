/*
 * Product parse result holding a primary and a secondary name; only the primary name is used as
 * the display text.
 */
package app.core;

import com.google.zxing.client.result.ParsedResultType;
// Product识别结果
public final class ProductInfo extends ParsedResult {

  public final String primaryName; //主要名称
  public final String secondaryName; //次要名称


  public ProductInfo(String productID) {
    // A lone product ID fills both names, so both getters return it.
    this(productID, productID);
  }

  public ProductInfo(String primaryName, String secondaryName) {
    super(ParsedResultType.PRODUCT);
    this.primaryName = primaryName;
    this.secondaryName = secondaryName;
  }

  public String getPrimaryName() {
    return primaryName;
  }

  public String getSecondaryName() {
    return secondaryName;
  }

  @Override
  public String getDisplayResult() {
    return primaryName;
  }

}

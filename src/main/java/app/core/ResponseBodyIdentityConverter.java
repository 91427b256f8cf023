/*
 * Passes a ResponseBody through unconverted, returning the same instance; INSTANCE is the shared
 * stateless converter.
 */
package app.core;

import okhttp3.ResponseBody;

public final class ResponseBodyIdentityConverter implements BodyConverter<ResponseBody, ResponseBody> {
  public static final ResponseBodyIdentityConverter INSTANCE = new ResponseBodyIdentityConverter();

  @Override
  public ResponseBody convert(ResponseBody value) {
    return value;
  }
}

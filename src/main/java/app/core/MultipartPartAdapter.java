/*
 * Writes an OkHttp multipart part into a RequestBuilder. A null part adds nothing. The adapter
 * holds no state, so one shared instance serves every caller.
 */
package app.core;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;

public final class MultipartPartAdapter extends ValueWriter<MultipartBody.Part>
{
  public static final MultipartPartAdapter instance = new MultipartPartAdapter();

  @Override
  public void write(RequestBuilder requestBuilder, @Nullable MultipartBody.Part part)
  {
    if (part != null)
      requestBuilder.addPart(part);
  }
}

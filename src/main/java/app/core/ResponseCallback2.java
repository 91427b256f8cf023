/*
 * Callback with a success path taking a BinaryReader and a failure path taking an ItemBatch;
 * either may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface ResponseCallback2 {
    void onFailure(ItemBatch itemBatch) throws IOException;

    void onSuccess(BinaryReader binaryReader) throws IOException;
}

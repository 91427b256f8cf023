// The result message ids the embedded scanner's decoder thread (DecoderThread) sends to the view's handler, as the
// app.core copy RequestWorker sends them, and the preview-size-ready id that the camera's configure runnable
// (ErrorReportTask) sends, and the camera state ids that the preview's state handler copy (CallbackMessageHandler)
// reads: the library's resource ids (com.google.zxing.client.android.R.id).
package app.core;

import com.google.zxing.client.android.R;

public final class MessageCodes {
    private MessageCodes() {
    }

    public static final int DECODE_SUCCESS = R.id.zxing_decode_succeeded;
    public static final int DECODE_FAILURE = R.id.zxing_decode_failed;
    public static final int RESULT_POINTS = R.id.zxing_possible_result_points;
    public static final int FLUSH_COMPLETE = R.id.zxing_prewiew_size_ready;
    public static final int RESULT = R.id.zxing_prewiew_size_ready;
    public static final int ERROR = R.id.zxing_camera_error;
    public static final int COMPLETE = R.id.zxing_camera_closed;
}

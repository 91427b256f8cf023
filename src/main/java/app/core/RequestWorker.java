/*
 * Runs a repeating frame-decode loop on its own HandlerThread. start2 creates the thread and
 * handler, sets running and asks requestSource for a frame through dispatchCallback. decodeRequest
 * crops each frame to clipRect, decodes it, posts success or failure and the result points to
 * resultHandler, then asks for the next frame. stop clears running under lock, drops queued work
 * and quits the thread, and static accessors expose this state to code holding a worker.
 */
package app.core;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.List;

public class RequestWorker {

    /**
     * Set once by the static initializer and used both as the worker thread's name and as the log
     * tag.
     */
    public static String TAG;

    static {
        // decode the thread name and log tag
        short first = (short) (KeySource.seed() ^ 0x1b42);
        short second = (short) (KeySource.seed() ^ 0x509d);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            decoded[i] = shifter.fromIndex(shifter.toIndex(codePoint) - (first + i) + second);
            i++;
        }
        TAG = new String(decoded, 0, i);
    }

    public Handler resultHandler;

    public LogWorker requestSource;

    public Callback2 decoder;

    public Rect clipRect;

    public HandlerThread workerThread;

    public Handler workerHandler;

    public boolean running = false;

    /**
     * Held by stop while it clears running and tears down the handler; getLock exposes it so other
     * code can synchronize on the same object.
     */
    public final Object lock = new Object();

    public final Handler.Callback workerCallback = new MessageDispatcher(this);

    public final FrameCallback dispatchCallback = new FrameDispatcher(this);

    public static Handler getWorkerHandler(RequestWorker worker) {
        return worker.workerHandler;
    }

    public static boolean isRunning(RequestWorker worker) {
        return worker.running;
    }

    public static void runDecode(RequestWorker worker, YuvFrame frame) {
        worker.decodeRequest(frame);
    }

    public static Object getLock(RequestWorker worker) {
        return worker.lock;
    }

    public static void requestNext(RequestWorker worker) {
        worker.scheduleNext();
    }

    public RequestWorker(LogWorker requestSource, Callback2 decoder, Handler resultHandler) {
        ThreadGuard.check();
        this.requestSource = requestSource;
        this.decoder = decoder;
        this.resultHandler = resultHandler;
    }

    public Callback2 getDecoder() {
        return decoder;
    }

    public void setDecoder(Callback2 decoder) {
        this.decoder = decoder;
    }

    public Rect getClipRect() {
        return clipRect;
    }

    public void setClipRect(Rect clipRect) {
        this.clipRect = clipRect;
    }


    public void start2() {
        ThreadGuard.check();
        workerThread = new HandlerThread(TAG);
        workerThread.start();
        // The handler is bound to the new thread's looper, so workerCallback handles its messages
        // on that thread rather than the caller's.
        workerHandler = new Handler(workerThread.getLooper(), workerCallback);
        running = true;
        scheduleNext();
    }

    public void stop() {
        ThreadGuard.check();
        // Valid only after start2, since before it workerHandler and workerThread are null and
        // this throws NullPointerException.
        synchronized (lock) {
            running = false;
            workerHandler.removeCallbacksAndMessages(null);
            workerThread.quit();
        }
    }

    private void scheduleNext() {
        requestSource.requestFrame(dispatchCallback);
    }

    public ByteGrid extractResult(YuvFrame frame) {
        // With no clip rectangle nothing is extracted, so decodeRequest skips decoding and reports
        // a failure.
        if (clipRect == null) {
            return null;
        }
        return frame.toImageInfo();
    }

    private void decodeRequest(YuvFrame frame) {
        long startTime = System.currentTimeMillis();
        frame.setCropRect(clipRect);
        ByteGrid byteGrid = extractResult(frame);
        RequestInfo requestInfo;
        if (byteGrid != null) {
            requestInfo = decoder.decode(byteGrid);
        }else {
            requestInfo = null;
        }

        if (requestInfo != null) {
            long endTime = System.currentTimeMillis();
            // decode the log message prefix
            short shift = (short) (KeyProviderB.seed() ^ 0xffff8d1b);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                decoded[i] = shifter.fromIndex(shift + i + shifter.toIndex(codePoint));
                i++;
            }
            // Logs endTime - startTime in milliseconds, measured from before cropping to after a
            // successful decode.
            Log.d(TAG, new String(decoded, 0, i) + (endTime - startTime) + Mathx.decodeMaskedString("", (short) (KeySource.seed() ^ 0x1326), (short) (KeySource.seed() ^ 0x3305)));

            if (resultHandler != null) {
                DecodeResult result = new DecodeResult(requestInfo, frame);
                Message message = Message.obtain(resultHandler, MessageCodes.DECODE_SUCCESS, result);
                // The success message carries the DecodeResult as its object plus an empty Bundle
                // as data.
                Bundle bundle = new Bundle();
                message.setData(bundle);
                message.sendToTarget();
            }
        } else {
            if (resultHandler != null) {
                Message message = Message.obtain(resultHandler, MessageCodes.DECODE_FAILURE);
                message.sendToTarget();
            }
        }

        // Result points go out after every attempt, success or failure, mapped through the frame
        // by DecodeResult.transformPoints.
        if (resultHandler != null) {
            List<FloatPoint> points = DecodeResult.transformPoints(decoder.getPoints(), frame);
            Message message = Message.obtain(resultHandler, MessageCodes.RESULT_POINTS, points);
            message.sendToTarget();
        }

        // Requesting the next frame here keeps the loop going; without it the worker would decode
        // a single frame and stop.
        scheduleNext();
    }


}

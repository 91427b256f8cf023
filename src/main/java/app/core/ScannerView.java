/*
 * A camera preview view that runs a background decoding task while a scan is requested.
 * scanSingle, scanContinuous and stopScan set the scan mode and result callback, then restart or
 * stop the task. A task starts only when the mode is not NONE and the preview is active, so a scan
 * requested early begins in onPreviewStarted. Messages from the task reach handlerCallback through
 * cameraHandler, and the static getters let that callback read the current mode and callback.
 */
package app.core;

import com.google.zxing.DecodeHintType;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * A view which renders a camera preview and scans for codes.
 */
public class ScannerView extends CameraPreviewView {

  /**
   * Field initializers run before the constructor bodies call init, so this is set by the time the
   * Handler is built.
   */
  public final Handler.Callback handlerCallback = new PlaybackMessageHandler2(this);
  public RequestWorker scanTask;
  public Handler cameraHandler;
  public DecoderFactory decoder;
  public ScanMode scanMode = ScanMode.NONE;
  public ScanCallback resultCallback = null;

  public ScannerView(Context context) {
    super(context);
    init();
  }

  public ScannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ScannerView(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    init();
  }

  private void init() {
    this.decoder = new ReaderConfig(); // implements DecoderFactory
    this.cameraHandler = new Handler(this.handlerCallback);
  }

  public void setDecoder(DecoderFactory decoder) {
    ThreadGuard.check();
    this.decoder = decoder;
    if (this.scanTask != null) {
      // If a task is running, it gets a decoder built from the new factory, so the scan does not
      // have to restart.
      this.scanTask.setDecoder(this.buildScanner());
    }
  }

  private Callback2 buildScanner() {
    if (this.decoder == null) {
      this.decoder = this.createDefaultDecoder();
    }

    // The hint has to be present when the decoder is created, but its target exists only
    // afterward, so the delegate is filled in last.
    DelegatingHandler delegatingHandler = new DelegatingHandler();
    Map<DecodeHintType, Object> hints = new HashMap<>();
    hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, delegatingHandler);
    Callback2 callback = this.decoder.createFromParams(hints);
    delegatingHandler.setDelegate(callback);
    return callback;
  }

  public DecoderFactory getDecoder() {
    return this.decoder;
  }

  public void scanSingle(ScanCallback callback) {
    this.scanMode = ScanMode.SINGLE;
    this.resultCallback = callback;
    this.restartScan();
  }

  public void scanContinuous(ScanCallback callback) {
    this.scanMode = ScanMode.CONTINUOUS;
    this.resultCallback = callback;
    this.restartScan();
  }

  public void stopScan() {
    this.scanMode = ScanMode.NONE;
    this.resultCallback = null;
    this.stopTask();
  }

  public DecoderFactory createDefaultDecoder() {
    return new ReaderConfig();
  }

  private void restartScan() {
    // Any running task stops first, so at most one worker uses the camera at a time.
    this.stopTask();
    if (this.scanMode != ScanMode.NONE && isPreviewActive()) {
      this.scanTask = new RequestWorker(getCameraInstance(), this.buildScanner(), this.cameraHandler);
      // The worker is limited to the preview's framing rectangle.
      this.scanTask.setClipRect(getPreviewFramingRect());
      this.scanTask.start2();
    }
  }

  @Override
  public void onPreviewStarted() {
    super.onPreviewStarted();
    this.restartScan();
  }

  private void stopTask() {
    if (this.scanTask != null) {
      this.scanTask.stop();
      this.scanTask = null;
    }
  }

  @Override
  public void pause() {
    // The task is stopped before the superclass pause, so the worker is not left running on a
    // paused camera.
    this.stopTask();
    super.pause();
  }

  public static ScanMode getScanMode(ScannerView scannerView) {
    return scannerView.scanMode;
  }

  public static ScanCallback getResultCallback(ScannerView scannerView) {
    return scannerView.resultCallback;
  }
}

/*
 * Shows a numeric PIN pad dialog that collects digits into a shared string, fills one indicator
 * circle per digit, and hands the entered value to an OnSiteAdminPinListener when its length
 * equals PinPrefs.getAttemptCount. Broadcast intents give a second input path: onStart registers
 * scanReceiver, and handleScanIntent reads DataWedge extras and treats the scanned data as the
 * PIN. Both paths end by resetting the circles and clearing pin. onStop unregisters the receiver,
 * so onStart and onStop must stay paired. The static pin field is shared by every instance of the
 * dialog.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

public class SiteAdminPinDialog extends Dialog implements View.OnClickListener{
    public String logTag;
    public Activity activity = null;
    public TextView titleText;
    /**
     * Number of digits typed so far; it also picks which circle updateFilledCircles and
     * unfillLastCircle touch, and resetCircles sets it back to 0.
     */
    public int digitCount = 0;
    /**
     * Upper bound for digit presses in onClick; it starts at 4 and is replaced by the PinPrefs
     * value each time updateCircleVisibility runs from bindViews.
     */
    public int pinLength = 4;
    /**
     * Receives the PIN from notifyPinEntered; while it is null, a matching PIN is dropped without
     * notice.
     */
    public OnSiteAdminPinListener listener;
    public Context context;
    /**
     * Ten entry indicators; updateCircleVisibility only toggles circle5 to circle10, so circle1 to
     * circle4 keep their layout visibility.
     */
    public ImageView circle1, circle2, circle3, circle4, circle5, circle6, circle7, circle8, circle9, circle10;
    public ImageView crossButton, backButton;
    public Button digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9;

    public Button registerButton ;
    /**
     * Final so the exact instance registered in registerScanReceiver is the one onStop
     * unregisters; unregisterReceiver needs that same object.
     */
    public final BroadcastReceiver scanReceiver;

    /**
     * Static accessor that lets code outside the dialog read logTag.
     */
    public static String getLogTag(SiteAdminPinDialog dialog) {
        return dialog.logTag;
    }

    /**
     * Static bridge that lets outside code, such as the receiver built in the constructor, reach
     * the private handleScanIntent.
     */
    public static void forwardScanIntent(SiteAdminPinDialog pinDialog, Intent intent, String source) {
        pinDialog.handleScanIntent(intent, source);
    }

    /**
     * Passes cancelable to Dialog with no cancel listener, builds logTag from a decoding loop,
     * then creates scanReceiver bound to this dialog and stores the context and activity used
     * later for resources, prefs and broadcasts.
     */
    public SiteAdminPinDialog(Context context, boolean cancelable, MainActivity returnBack) {
        super(context, cancelable, (DialogInterface.OnCancelListener) null);
        short key = (short) (SeedSource.value() ^ 0x5960);
        short step = (short) (SeedSource.value() ^ 0x16cd);
        // The array is sized by the literal's char length; each code point uses at least one char,
        // so it always has room, and new String below reads only the first index entries.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = StringDecoder.KEY_TABLE;
            // Java gives + a higher precedence than ^, so each table entry is XORed with (key +
            // key + index * step) before the code point's codec value is added.
            codePoints[index] = codec.fromValue((table[index % table.length] ^ key + key + index * step) + value);
            index++;
        }
        logTag = new String(codePoints, 0, index);
        scanReceiver = new IntentActionReceiver(this);
        this.context = context;
        activity = returnBack;
    }

    /**
     * Replaces the activity used by broadcastIntent; passing null stops any further broadcasts
     * from being sent.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;

    }


    /**
     * Static, so one value is shared by all instances; bindViews, resetCircles, validatePin and
     * handleScannedResult all overwrite it.
     */
    public static String pin = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogue_site_admin_pin);
        broadcastIntent(StringDecoderD.decode("", (short) (SaltSource.value()^0xffffd7d5)), ByteCodec2.decipher("", (short) (NonceSource.value()^0xfffff165), (short) (NonceSource.value()^0xffffd337)), CodecUtils.decipher("", (short) (SeedSource.value()^0x2194), (short) (SeedSource.value()^0x1a18)));
    }

    @Override
    public void onStart() {
        // The receiver is registered first; bindViews must run before setClickListeners, because
        // the button fields stay null until findViewById fills them.
        super.onStart();
        registerScanReceiver();
        bindViews();
        dismiss();
        setClickListeners();
    }

    /**
     * All digit buttons, back and register share onClick, which tells them apart by view identity.
     */
    private void setClickListeners() {
        digit0.setOnClickListener(SiteAdminPinDialog.this);
        digit1.setOnClickListener(SiteAdminPinDialog.this);
        digit2.setOnClickListener(SiteAdminPinDialog.this);
        digit3.setOnClickListener(SiteAdminPinDialog.this);
        digit4.setOnClickListener(SiteAdminPinDialog.this);
        digit5.setOnClickListener(SiteAdminPinDialog.this);
        digit6.setOnClickListener(SiteAdminPinDialog.this);
        digit7.setOnClickListener(SiteAdminPinDialog.this);
        digit8.setOnClickListener(SiteAdminPinDialog.this);
        digit9.setOnClickListener(SiteAdminPinDialog.this);
        backButton.setOnClickListener(SiteAdminPinDialog.this);

        registerButton.setOnClickListener(SiteAdminPinDialog.this);
        // The cross button gets its own DismissClickListener built around this dialog instead of
        // going through onClick.
        crossButton.setOnClickListener(new DismissClickListener(this));
    }

    private void bindViews() {
        // Clears any PIN kept in the static field from an earlier showing before the views are
        // rebound.
        pin="";
        titleText =(TextView) findViewById(R.id.textView7);
        circle1 = (ImageView) findViewById(R.id.iv_newlock_icon1);
        circle2 = (ImageView) findViewById(R.id.iv_newlock_icon2);
        circle3 = (ImageView) findViewById(R.id.iv_newlock_icon3);
        circle4 = (ImageView) findViewById(R.id.iv_newlock_icon4);
        circle5 = (ImageView) findViewById(R.id.iv_newlock_icon5);
        circle6 = (ImageView) findViewById(R.id.iv_newlock_icon6);
        circle7 = (ImageView) findViewById(R.id.iv_newlock_icon7);
        circle8 = (ImageView) findViewById(R.id.iv_newlock_icon8);
        circle9 = (ImageView) findViewById(R.id.iv_newlock_icon9);
        circle10 = (ImageView) findViewById(R.id.iv_newlock_icon10);
        backButton = (ImageView) findViewById(R.id.iv_newlock_back);

        digit0 = (Button) findViewById(R.id.tv_newlock_0);
        digit1 = (Button) findViewById(R.id.tv_newlock_1);
        digit2 = (Button) findViewById(R.id.tv_newlock_2);
        digit3 = (Button) findViewById(R.id.tv_newlock_3);
        digit4 = (Button) findViewById(R.id.tv_newlock_4);
        digit5 = (Button) findViewById(R.id.tv_newlock_5);
        digit6 = (Button) findViewById(R.id.tv_newlock_6);
        digit7 = (Button) findViewById(R.id.tv_newlock_7);
        digit8 = (Button) findViewById(R.id.tv_newlock_8);
        digit9 = (Button) findViewById(R.id.tv_newlock_9);
        registerButton = (Button) findViewById(R.id.btn_newlock_register);
        crossButton = (ImageView) findViewById(R.id.cross);

        // Has to run after the circle fields are assigned, because it calls setVisibility on
        // circle5 to circle10; resetCircles then zeroes digitCount and shows every circle empty.
        updateCircleVisibility();
        resetCircles();
    }


    @Override
    public void onClick(View v) {
        // Each digit branch runs only while digitCount < pinLength. With pinLength 4, a fifth
        // press matches no branch (neither back nor register), so it is ignored. Each branch
        // increments digitCount, appends its decoded text to pin and fills the circle numbered
        // digitCount.
        if (v == digit0 && digitCount < pinLength) {
            digitCount++;
            short key = (short) (MixSource.value() ^ 0xffff9f9e);
            short step = (short) (MixSource.value() ^ 0xffffe8d0);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key + index from each codec value, then adds step.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + step);
                index++;
            }
            pin = (pin.concat(new String(codePoints, 0, index)));
            updateFilledCircles();
        } else if (v == digit1 && digitCount < pinLength) {
            digitCount++;  // Increment the digit count
            // Unlike the other digits, this one uses TextDecoder.decode with a ShiftSource-derived
            // key instead of an inline loop.
            pin = (pin.concat(TextDecoder.decode("\t", (short) (ShiftSource.value() ^ 0x6e27))));

            updateFilledCircles();  // Update the circle views
        } else if (v == digit2 && digitCount < pinLength) {
            digitCount++;  // Increment the digit count
            short key = (short) (SeedSource.value() ^ 0x7498);
            short step = (short) (SeedSource.value() ^ 0x3665);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = StringDecoder.KEY_TABLE;
                // As in the constructor, + binds before ^, so the table entry is XORed with (key +
                // key + index * step).
                codePoints[index] = codec.fromValue((table[index % table.length] ^ key + key + index * step) + value);
                index++;
            }
            pin = pin.concat(new String(codePoints, 0, index));
            updateFilledCircles();  // Update the circle views
        } else if (v == digit3 && digitCount < pinLength) {
            digitCount++;  // Increment the digit count
            short key = (short) (ShiftSource.value() ^ 0x2f4f);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                index++;
            }
            pin = pin.concat(new String(codePoints, 0, index));

            updateFilledCircles();  // Update the circle views
        } else if (v == digit4 && digitCount < pinLength) {
            digitCount++;  // Increment the digit count
            short key = (short) (OffsetSource.value() ^ 0x3d02);
            short step = (short) (OffsetSource.value() ^ 0x1bb);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds key, index, the codec value and step together.
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) + step);
                index++;
            }
            pin = pin.concat(new String(codePoints, 0, index));

            updateFilledCircles();  // Update the circle views
        } else if (v == digit5 && digitCount < pinLength) {
            digitCount++;  // Increment the digit count
            short key = (short) (OffsetSource.value() ^ 0x7003);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds key three times, plus index and the codec value.
                codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                index++;
            }
            pin = pin.concat(new String(codePoints, 0, index));
            updateFilledCircles();  // Update the circle views
        } else if (v == digit6 && digitCount < pinLength) {
            digitCount++;  // Increment the digit count
            short key = (short) (BiasSource.value() ^ 0xfffff201);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                index++;
            }
            pin = pin.concat(new String(codePoints, 0, index));
            updateFilledCircles();  // Update the circle views
        } else if (v == digit7 && digitCount < pinLength) {
            digitCount++;  // Increment the digit count
            short key = (short) (MixSource.value() ^ 0xfffff920);
            short step = (short) (MixSource.value() ^ 0xffffacbe);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - step);
                index++;
            }
            pin = pin.concat(new String(codePoints, 0, index));
            updateFilledCircles();  // Update the circle views
        } else if (v == digit8 && digitCount < pinLength) {
            digitCount++;  // Increment the digit count
            short key = (short) (ShiftSource.value() ^ 0x3f73);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key XOR index, not a sum, from each codec value.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                index++;
            }
            pin = pin.concat(new String(codePoints, 0, index));
            updateFilledCircles();  // Update the circle views
        } else if (v == digit9 && digitCount < pinLength) {
            digitCount++;  // Increment the digit count
            short key = (short) (OffsetSource.value() ^ 0x21f4);
            short step = (short) (OffsetSource.value() ^ 0xfb);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Multiplication binds before ^, so the offset is (index * step) XOR key.
                codePoints[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
                index++;
            }
            pin = pin.concat(new String(codePoints, 0, index));
            updateFilledCircles();  // Update the circle views
        } else if (v == backButton) {
            // The guard keeps substring from getting a length of -1 on an empty pin.
            // unfillLastCircle runs before the decrement because it clears the circle numbered
            // digitCount: with digitCount 3, circle3 is emptied and the count becomes 2.
            if (digitCount > 0) {
                unfillLastCircle();
                digitCount--;
                // Drops only the final char of pin, then logs how many chars remain.
                pin = pin.substring(0, pin.length() - 1);
                Log.e(StringDecoderD.unmask("", (short) (ShiftSource.value()^0x3d6d)), String.valueOf(pin.length()));
            }

        } else if (v == registerButton) {
            // Register submits whatever has been typed, even fewer digits than pinLength.
            validatePin();
        }
    }

    /**
     * Compares the char length of pin with PinPrefs.getAttemptCount, the same value
     * updateCircleVisibility stores in pinLength. On a match the listener gets the PIN; otherwise
     * a decoded message is shown as a short toast. Either way the entry is cleared afterwards.
     */
    private void validatePin() {
        if (pin.length() == PinPrefs.getAttemptCount(context)) {
            notifyPinEntered();
        } else {
            short key = (short) (NonceSource.value() ^ 0xffffb15f);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                index++;
            }
            Toast.makeText(context, new String(codePoints, 0, index), Toast.LENGTH_SHORT).show();
        }
        // Runs after the listener call, so onSiteAdminPin sees the full PIN before it is erased.
        resetCircles();
        pin = "";

    }

    private void notifyPinEntered() {

        // A null listener makes a correct-length PIN a silent no-op.
        if (listener != null) {
            listener.onSiteAdminPin(pin);
        }
    }


    /**
     * Fills only the circle that matches the current count; earlier circles stay filled from their
     * own presses, and a count outside 1 to 10 changes nothing.
     */
    public void updateFilledCircles() {

        if (digitCount==1) {
            circle1.setImageResource(R.drawable.filled_circle);
        } else if (digitCount==2)
            circle2.setImageResource(R.drawable.filled_circle);
        else if (digitCount==3)
            circle3.setImageResource(R.drawable.filled_circle);
        else if (digitCount==4)
            circle4.setImageResource(R.drawable.filled_circle);
        else if (digitCount==5)
            circle5.setImageResource(R.drawable.filled_circle);
        else if (digitCount==6)
            circle6.setImageResource(R.drawable.filled_circle);
        else if (digitCount==7)
            circle7.setImageResource(R.drawable.filled_circle);
        else if (digitCount==8)
            circle8.setImageResource(R.drawable.filled_circle);
        else if (digitCount==9)
            circle9.setImageResource(R.drawable.filled_circle);
        else if (digitCount==10)
            circle10.setImageResource(R.drawable.filled_circle);
    }

    private void resetCircles() {
        // Resets the counter and pin together, so onClick's digitCount < pinLength guard and the
        // pin contents stay in step.
        digitCount = 0;
        pin="";
        // All ten circles are emptied whatever their visibility, so hidden ones are also blank if
        // a later call shows them.
        circle1.setImageResource(R.drawable.unfilled_circle);
        circle2.setImageResource(R.drawable.unfilled_circle);
        circle3.setImageResource(R.drawable.unfilled_circle);
        circle4.setImageResource(R.drawable.unfilled_circle);
        circle5.setImageResource(R.drawable.unfilled_circle);
        circle6.setImageResource(R.drawable.unfilled_circle);
        circle7.setImageResource(R.drawable.unfilled_circle);
        circle8.setImageResource(R.drawable.unfilled_circle);
        circle9.setImageResource(R.drawable.unfilled_circle);
        circle10.setImageResource(R.drawable.unfilled_circle);
    }

    public void updateCircleVisibility() {
        // The local shadows the field and is copied into it, so onClick's limit follows the stored
        // setting each time the views are bound.
        int pinLength = PinPrefs.getAttemptCount(context);
        this.pinLength=pinLength;

        Log.e(logTag, ByteCodec2.decode("", (short) (ShiftSource.value()^0x26df)) + pinLength);

        // Shows circle5 up to circle(pinLength) and hides the rest; for example, 6 shows circle5
        // and circle6 and hides circle7 to circle10. A value outside 4 to 10 matches no branch and
        // leaves visibility as it was, though pinLength is still updated.
        if (pinLength==4) {
            circle5.setVisibility(View.GONE);
            circle6.setVisibility(View.GONE);
            circle7.setVisibility(View.GONE);
            circle8.setVisibility(View.GONE);
            circle9.setVisibility(View.GONE);
            circle10.setVisibility(View.GONE);
        } else if (pinLength==5) {
            circle5.setVisibility(View.VISIBLE);
            circle6.setVisibility(View.GONE);
            circle7.setVisibility(View.GONE);
            circle8.setVisibility(View.GONE);
            circle9.setVisibility(View.GONE);
            circle10.setVisibility(View.GONE);
        } else if (pinLength==6) {
            circle5.setVisibility(View.VISIBLE);
            circle6.setVisibility(View.VISIBLE);
            circle7.setVisibility(View.GONE);
            circle8.setVisibility(View.GONE);
            circle9.setVisibility(View.GONE);
            circle10.setVisibility(View.GONE);
        } else if (pinLength==7) {
            circle5.setVisibility(View.VISIBLE);
            circle6.setVisibility(View.VISIBLE);
            circle7.setVisibility(View.VISIBLE);
            circle8.setVisibility(View.GONE);
            circle9.setVisibility(View.GONE);
            circle10.setVisibility(View.GONE);
        } else if (pinLength==8) {
            circle5.setVisibility(View.VISIBLE);
            circle6.setVisibility(View.VISIBLE);
            circle7.setVisibility(View.VISIBLE);
            circle8.setVisibility(View.VISIBLE);
            circle9.setVisibility(View.GONE);
            circle10.setVisibility(View.GONE);
        } else if (pinLength==9) {
            circle5.setVisibility(View.VISIBLE);
            circle6.setVisibility(View.VISIBLE);
            circle7.setVisibility(View.VISIBLE);
            circle8.setVisibility(View.VISIBLE);
            circle9.setVisibility(View.VISIBLE);
            circle10.setVisibility(View.GONE);
        } else if (pinLength==10) {
            circle5.setVisibility(View.VISIBLE);
            circle6.setVisibility(View.VISIBLE);
            circle7.setVisibility(View.VISIBLE);
            circle8.setVisibility(View.VISIBLE);
            circle9.setVisibility(View.VISIBLE);
            circle10.setVisibility(View.VISIBLE);
        }

    }

    // Method to unfill the last filled circle
    public void unfillLastCircle() {

         // Mirror of updateFilledCircles: it empties the circle numbered digitCount, so callers
         // must call it before lowering the count.
         if (digitCount==1)
            circle1.setImageResource(R.drawable.unfilled_circle);
        else if (digitCount==2)
            circle2.setImageResource(R.drawable.unfilled_circle);
        else if (digitCount==3)
            circle3.setImageResource(R.drawable.unfilled_circle);
        else if (digitCount==4)
            circle4.setImageResource(R.drawable.unfilled_circle);
        else if (digitCount==5)
            circle5.setImageResource(R.drawable.unfilled_circle);
        else if (digitCount==6)
            circle6.setImageResource(R.drawable.unfilled_circle);
        else if (digitCount==7)
            circle7.setImageResource(R.drawable.unfilled_circle);
        else if (digitCount==8)
            circle8.setImageResource(R.drawable.unfilled_circle);
        else if (digitCount==9)
            circle9.setImageResource(R.drawable.unfilled_circle);
        else if (digitCount==10)
            circle10.setImageResource(R.drawable.unfilled_circle);
    }

    /**
     * Logs a decoded message, builds an intent with the given action and one extra, adds a second
     * extra whose name and value are both decoded, and sends it through activity. If activity is
     * null, the intent is built and then dropped.
     */
    private void broadcastIntent(String intentAction, String extraKey, String extraValue) {
        short key = (short) (OffsetSource.value() ^ 0xc0b);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = StringDecoder.KEY_TABLE;
            // Subtracts the table entry XORed with (key + messageIndex) from each codec value.
            messageChars[messageIndex] = codec.fromValue(value - (table[messageIndex % table.length] ^ key + messageIndex));
            messageIndex++;
        }
        Log.e(logTag, new String(messageChars, 0, messageIndex));
        Intent intent = new Intent();
        intent.setAction(intentAction);
        intent.putExtra(extraKey, extraValue);
        short nameKey = (short) (MixSource.value() ^ 0xffffc67e);
        short nameStep = (short) (MixSource.value() ^ 0xffffe2f5);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Multiplication binds before ^, so each code point loses (nameIndex * nameStep) XOR
            // nameKey.
            nameChars[nameIndex] = codec.fromValue(codec.toValue(codePoint) - (nameIndex * nameStep ^ nameKey));
            nameIndex++;
        }
        intent.putExtra(new String(nameChars, 0, nameIndex), StringDecoder.unmask("", (short) (OffsetSource.value()^0x40a5)));
        // sendBroadcast goes through the activity, not the dialog's own context, so the activity
        // set in the constructor or setActivity controls delivery.
        if (activity != null)
            activity.sendBroadcast(intent);
    }

    /**
     * Reads the source, data and label type extras under keys taken from string resources, logs
     * them (the data only as a length, 0 when absent), then treats the data as a PIN entry.
     */
    private void handleScanIntent(Intent intent, String source) {
        String dwIntentSource = intent.getStringExtra(context.getResources().getString(R.string.datawedge_intent_key_source));
        String dwIntentData = intent.getStringExtra(context.getResources().getString(R.string.datawedge_intent_key_data));
        String dwIntentLabelType = intent.getStringExtra(context.getResources().getString(R.string.datawedge_intent_key_label_type));
        // The source extra is used as the log tag and the caller's source string as the message.
        Log.e(dwIntentSource,source);
        Log.e(AppInfoLoader.decipher("", (short) (SaltSource.value()^0xffffcd8d), (short) (SaltSource.value()^0xfffff0f4)), String.valueOf(dwIntentData == null ? 0 : dwIntentData.length()));
        Log.e(Mathx.decode("", (short) (MixSource.value()^0xfffffb2f)), dwIntentLabelType);
        handleScannedResult(dwIntentData);
        Log.e(logTag, AppInfoLoader.unscramble("", (short) (OffsetSource.value()^0x55ff), (short) (OffsetSource.value()^0x535e)) + dwIntentData.length());

    }

    /**
     * Broadcasts first, then replaces anything typed with the scanned data and applies the same
     * length check as validatePin. A mismatch shows a decoded toast, and resetCircles clears pin
     * and digitCount in both cases.
     */
    private void handleScannedResult(String scannedData) {
        broadcastIntent(StringDecoder.decode("", (short) (MixSource.value()^0xffffdc19)), StringDecoderD.decipher("", (short) (MixSource.value()^0xffff8e52), (short) (MixSource.value()^0xffffcb12)), AppInfoLoader.decode("", (short) (TweakSource.value()^0x6200)));
        // digitCount is left unchanged here; resetCircles at the end sets it to 0.
        pin = scannedData;
        if (pin.length() == PinPrefs.getAttemptCount(context)) {
            notifyPinEntered();
        } else {
            Toast.makeText(context, MessageDecoder.decode("", (short) (OffsetSource.value()^0x249c)), Toast.LENGTH_SHORT).show();
        }
        resetCircles();
    }

    /**
     * Builds a filter from three decoded actions, one decoded category and two actions taken from
     * string resources, then registers scanReceiver through the dialog's context.
     */
    private void registerScanReceiver() {

        IntentFilter intentFilter = new IntentFilter();

        short firstKey = (short) (SeedSource.value() ^ 0x2ceb);
        int[] firstChars = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            firstChars[firstIndex] = codec.fromValue((firstKey ^ firstIndex) + codec.toValue(codePoint));
            firstIndex++;
        }
        intentFilter.addAction(new String(firstChars, 0, firstIndex));
        short secondKey = (short) (SaltSource.value() ^ 0xffffc301);
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = StringDecoder.KEY_TABLE;
            secondChars[secondIndex] = codec.fromValue((table[secondIndex % table.length] ^ secondKey + secondKey + secondIndex) + value);
            secondIndex++;
        }
        intentFilter.addAction(new String(secondChars, 0, secondIndex));
        intentFilter.addAction(ByteCodec2.decipher("", (short) (BiasSource.value()^0xffffcfc9), (short) (BiasSource.value()^0xfffffa99)));
        short categoryKey = (short) (BiasSource.value() ^ 0xffffb141);
        short categoryStep = (short) (BiasSource.value() ^ 0xffffea94);
        int[] categoryChars = new int["".length()];
        CodePointReader categoryReader = new CodePointReader("");
        int categoryIndex = 0;
        while (categoryReader.hasNext()) {
            int codePoint = categoryReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = StringDecoder.KEY_TABLE;
            categoryChars[categoryIndex] = codec.fromValue(value - (table[categoryIndex % table.length] ^ categoryIndex * categoryStep + categoryKey));
            categoryIndex++;
        }
        // An intent that carries categories matches only if every one of them is in the filter, so
        // this adds one accepted category; intents with no category still match.
        intentFilter.addCategory(new String(categoryChars, 0, categoryIndex));
        intentFilter.addAction(context.getResources().getString(R.string.activity_intent_filter_action_nmc));
        intentFilter.addAction(context.getResources().getString(R.string.activity_action_from_service_nmc));

        // RECEIVER_EXPORTED lets broadcasts from other apps, such as a DataWedge scanner service,
        // reach the receiver.
        context.registerReceiver(scanReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        context.unregisterReceiver(scanReceiver);
    }

    /**
     * A null argument is ignored, so this method cannot clear a listener that is already set.
     */
    public void setListener(OnSiteAdminPinListener listener) {
        if (listener!=null)
        this.listener = listener;
    }
}

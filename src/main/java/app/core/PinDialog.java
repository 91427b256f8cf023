/*
 * Shows a numeric PIN pad and also accepts scanner broadcasts, passing a PIN of the configured
 * length to a PinReceivedListener. The constructor builds the log tag and the receiver, and
 * onCreate sets the layout and sends one broadcast. onStart registers the receiver, binds views
 * and attaches listeners; onStop unregisters that receiver, so the two calls must stay paired.
 * Keypad clicks grow the static pinText and enteredCount and fill one dot per digit, and
 * submitting or scanning compares the length with PinPrefs.getAttemptCount, then either notifies
 * the listener or shows a toast before clearing the input. Many strings are built at run time by
 * shifting the code points of a literal with keys from provider classes.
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

/**
 * Dialog responsible for PIN entry and handling scanner input within the
 * kiosk UI.
 */
public class PinDialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * Holds the current digits entered by the user during PIN entry.
     */
    public static String pinText = "";

    /**
     * Reference to the parent activity that hosts this dialog.
     */
    public Activity activity = null;

    /**
     * BroadcastReceiver that listens for scanner and data wedge intents.
     */
    public final BroadcastReceiver receiver;

    /**
     * Current count of PIN digits entered by the user.
     */
    public int enteredCount = 0;

    /**
     * Maximum number of digits allowed for the PIN.
     */
    public int maxPinLength = 4;

    /**
     * Text view displaying the PIN entry title.
     */
    public TextView titleView;

    /**
     * Numeric keypad buttons used to input digits of the PIN.
     */
    public Button digitKey1, digitKey2, digitKey3, digitKey4, digitKey5, digitKey6, digitKey7, digitKey8, digitKey9, digitKey0;

    /**
     * Button used to submit the PIN.
     */
    public Button registerButton;

    /**
     * Backspace key used to remove the last entered digit.
     */
    public ImageView backIcon;

    /**
     * Cross icon, handled by its own click listener.
     */
    public ImageView closeIcon;

    /**
     * Indicators representing each entered PIN digit (maximum of 10).
     */
    public ImageView pinDot1, pinDot2, pinDot3, pinDot4, pinDot5, pinDot6, pinDot7, pinDot8, pinDot9, pinDot10;

    /**
     * Context used for resources, preferences and receiver registration.
     */
    public Context context;

    /**
     * Listener notified once a PIN of the expected length has been entered.
     */
    public PinReceivedListener pinListener;

    /**
     * Tag used for logging throughout the dialog lifecycle.
     */
    public String logTag;

    /**
     * Static accessor for an instance's log tag, usable from code outside the class that holds a
     * dialog reference.
     */
    public static String getLogTag(PinDialog dialog) {
        return dialog.logTag;
    }

    /**
     * Static bridge into the private processScanIntent, so another class holding this dialog can
     * hand over a received intent; s is only logged.
     */
    public static void handleScanIntent(PinDialog dialog, Intent intent, String s) {
        dialog.processScanIntent(intent, s);
    }

    /**
     * The activity parameter is typed as MainActivity but stored as a plain Activity, and
     * setActivity can replace it later.
     */
    public PinDialog(Context context, boolean cancelable, MainActivity activity) {
        // The Dialog(Context, boolean, OnCancelListener) constructor sets whether the dialog can
        // be cancelled, here with no cancel listener attached.
        super(context, cancelable, (DialogInterface.OnCancelListener) null);
        // Decode the log tag
        short key = (short) (KeyProviderD2.get() ^ 0x29fd);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + length));
            length++;
        }
        logTag = new String(codePoints, 0, length);
        // Created once here and reused across every onStart registration and onStop
        // unregistration, which the final field allows.
        receiver = new ActionReceiver(this);
        this.context = context;
        this.activity = activity;
    }

    /**
     * Replaces the host that sendBroadcastIntent and the savePin toast use; with null,
     * sendBroadcastIntent builds its intent but sends nothing.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Initializes the pin dialog, inflates the layout and sends the
     * initial broadcast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogue_pin);

        // Builds the broadcast action the same way as the log tag, except that the key is XORed
        // with each index instead of added to it.
        short key = (short) (KeyProviderB.get() ^ 0xffffacf8);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ length));
            length++;
        }
        // Sends this broadcast on each creation, with one extra whose key and value come from two
        // decoder helpers; sendBroadcastIntent adds a second extra.
        sendBroadcastIntent(new String(codePoints, 0, length),
                TextDecoder.decode("", (short) (KeySource.get() ^ 0xc85), (short) (KeySource.get() ^ 0x1304)),
                TokenDecoder.decode("", (short) (KeyProviderH.get() ^ 0x2eee)));
    }

    /**
     * Called when the dialog becomes visible. Registers the scanner listener,
     * binds the views and sets up click listeners for the various keypad and
     * control buttons.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registration comes first so scans are heard as soon as the dialog starts; onStop must
        // later unregister this same receiver.
        registerScanReceiver();
        // bindViews must run before bindClickListeners, which dereferences the bound views; it
        // also reads the PIN length and clears the shared pinText.
        bindViews();
        dismiss();
        bindClickListeners();
    }

    /**
     * Updates the title text displayed at the top of the dialog.
     *
     * @param text Title text to show to the user.
     */
    public void setTitleText(String text) {
        // Guards against a call made before onStart has bound the views, while titleView is still
        // null.
        if (titleView != null)
            titleView.setText(text);
    }

    /**
     * Attaches click listeners to all keypad buttons and controls.
     */
    private void bindClickListeners() {
        // The ten digit keys, the back key and the register button all share this dialog as their
        // listener, so onClick tells them apart by identity; the close icon gets its own listener
        // object, which is given this dialog.
        digitKey0.setOnClickListener(this);
        digitKey1.setOnClickListener(this);
        digitKey2.setOnClickListener(this);
        digitKey3.setOnClickListener(this);
        digitKey4.setOnClickListener(this);
        digitKey5.setOnClickListener(this);
        digitKey6.setOnClickListener(this);
        digitKey7.setOnClickListener(this);
        digitKey8.setOnClickListener(this);
        digitKey9.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        closeIcon.setOnClickListener(new CrossClickListener(this));
    }

    /**
     * Locates and binds the view references used in this dialog.
     */
    private void bindViews() {
        // Clearing here makes each start begin with no entered digits, even though pinText is
        // static and shared by all instances.
        pinText = "";
        // findViewById only finds these views after setContentView in onCreate, so the lookups
        // rely on onStart following onCreate.
        titleView = findViewById(R.id.textView7);
        pinDot1 = findViewById(R.id.iv_newlock_icon1);
        pinDot2 = findViewById(R.id.iv_newlock_icon2);
        pinDot3 = findViewById(R.id.iv_newlock_icon3);
        pinDot4 = findViewById(R.id.iv_newlock_icon4);
        pinDot5 = findViewById(R.id.iv_newlock_icon5);
        pinDot6 = findViewById(R.id.iv_newlock_icon6);
        pinDot7 = findViewById(R.id.iv_newlock_icon7);
        pinDot8 = findViewById(R.id.iv_newlock_icon8);
        pinDot9 = findViewById(R.id.iv_newlock_icon9);
        pinDot10 = findViewById(R.id.iv_newlock_icon10);

        backIcon = findViewById(R.id.iv_newlock_back);
        digitKey0 = findViewById(R.id.tv_newlock_0);
        digitKey1 = findViewById(R.id.tv_newlock_1);
        digitKey2 = findViewById(R.id.tv_newlock_2);
        digitKey3 = findViewById(R.id.tv_newlock_3);
        digitKey4 = findViewById(R.id.tv_newlock_4);
        digitKey5 = findViewById(R.id.tv_newlock_5);
        digitKey6 = findViewById(R.id.tv_newlock_6);
        digitKey7 = findViewById(R.id.tv_newlock_7);
        digitKey8 = findViewById(R.id.tv_newlock_8);
        digitKey9 = findViewById(R.id.tv_newlock_9);
        registerButton = findViewById(R.id.btn_newlock_register);
        closeIcon = findViewById(R.id.cross);
        // Order matters: updateDotVisibility sets maxPinLength from PinPrefs, and then
        // resetIndicators zeroes enteredCount and pinText and unfills all ten dots.
        updateDotVisibility();
        resetIndicators();
    }

    /**
     * Handles all button interactions inside the dialog and updates the PIN
     * display accordingly.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        // Each digit branch follows one pattern: below maxPinLength it raises enteredCount,
        // appends a run-time built string for that key to pinText, then fills the dot numbered by
        // the new count. At the limit the press is ignored, so with maxPinLength 4 a fifth press
        // changes nothing.
        if (view == digitKey0) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                // For index i the offset subtracted here is i times step, XORed with key.
                short key = (short) (KeyProviderF.get() ^ 0x5bda);
                short step = (short) (KeyProviderF.get() ^ 0x5ee1);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * step ^ key));
                    length++;
                }
                pinText += new String(codePoints, 0, length);
                // Called after the increment, so going from 2 to 3 digits fills pinDot3.
                updateIndicatorsFilled();
            }
        } else if (view == digitKey1) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                short key = (short) (KeyProviderB.get() ^ 0xffff81ea);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + length));
                    length++;
                }
                pinText += new String(codePoints, 0, length);
                updateIndicatorsFilled();
            }
        } else if (view == digitKey2) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                short key = (short) (KeyProviderH.get() ^ 0x6a3a);
                int[] codePoints = new int["\r".length()];
                CodePointReader reader = new CodePointReader("\r");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Same per-code-point shift, using twice the key plus the index.
                    codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + length));
                    length++;
                }
                pinText += new String(codePoints, 0, length);
                updateIndicatorsFilled();
            }
        } else if (view == digitKey3) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                // Keys 3, 4, 5, 7 and 9 take their text from decoder helpers instead of an inline
                // loop; the count check and dot update are the same.
                pinText += ValueDecoder.decode("\n", (short) (KeyProviderD.get() ^ 0xffff91fa), (short) (KeyProviderD.get() ^ 0xfffffd19));
                updateIndicatorsFilled();
            }
        } else if (view == digitKey4) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                pinText += LabelDecoder.decode("", (short) (KeyProviderD.get() ^ 0xffffca00));
                updateIndicatorsFilled();
            }
        } else if (view == digitKey5) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                pinText += ValueDecoder.unscramble("", (short) (KeyProviderF.get() ^ 0x10d1), (short) (KeyProviderF.get() ^ 0x168c));
                updateIndicatorsFilled();
            }
        } else if (view == digitKey6) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                short key = (short) (KeyProviderB.get() ^ 0xfffff231);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length));
                    length++;
                }
                pinText += new String(codePoints, 0, length);
                updateIndicatorsFilled();
            }
        } else if (view == digitKey7) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                pinText += TokenDecoder.decrypt("", (short) (KeyProviderD2.get() ^ 0x4a1), (short) (KeyProviderD2.get() ^ 0x3ae0));
                updateIndicatorsFilled();
            }
        } else if (view == digitKey8) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                short key = (short) (KeyProviderE.get() ^ 0xffffb8f2);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Unlike the other inline loops, this one adds the offset instead of
                    // subtracting it.
                    codePoints[length] = mapper.fromValue(key + key + key + length + mapper.toValue(codePoint));
                    length++;
                }
                pinText += new String(codePoints, 0, length);
                updateIndicatorsFilled();
            }
        } else if (view == digitKey9) {
            if (enteredCount < maxPinLength) {
                enteredCount++;
                pinText += NameDecoder.decode("", (short) (KeyProviderH.get() ^ 0x4f2d));
                updateIndicatorsFilled();
            }
        } else if (view == backIcon) {
            // Nothing happens with zero digits. The dot is cleared before the decrement because
            // clearLastIndicator reads the current count: at 3 it unfills pinDot3, and then the
            // count drops to 2.
            if (enteredCount > 0) {
                clearLastIndicator();
                enteredCount--;
                // Removes the last character of pinText; the log below records only the remaining
                // length, not the digits.
                pinText = pinText.substring(0, pinText.length() - 1);
                Log.e(TextDecoder.unscramble("", (short) (KeySource.get() ^ 0x10aa), (short) (KeySource.get() ^ 0x6318)), String.valueOf(pinText.length()));
            }
        } else if (view == registerButton) {
            // Submission is allowed at any count, because submitPin decides by length.
            submitPin();
        }
    }

    /**
     * Saves the given pin string and activates PIN protection.
     *
     * @param pin PIN chosen by the user.
     */
    private void savePin(String pin) {
        // Marks PIN protection as enabled and then stores the PIN, both through PinPrefs with the
        // dialog's context.
        PinPrefs.setEnabled(getContext(), true);
        PinPrefs.savePin(getContext(), pin);
        // This toast uses the host activity rather than context; the indicators and input are
        // cleared afterwards.
        Toast.makeText(activity, StringDecoder.decode("", (short) (KeyProviderD.get() ^ 0xffffa644)), Toast.LENGTH_SHORT).show();
        resetIndicators();
    }

    /**
     * Notifies the registered listener when the entered pin has the expected
     * length, otherwise shows a message.
     */
    private void submitPin() {
        // The expected length is read from PinPrefs.getAttemptCount on every call, the same value
        // updateDotVisibility stores in maxPinLength. With that value at 6, a 6-character pinText
        // goes to the listener and a 4-character one produces a toast.
        if (pinText.length() == PinPrefs.getAttemptCount(context)) {
            notifyPinReceived();
        } else {
            // The message is built using StringDecoder.keyTable: for index i, table entry i modulo
            // the table length is XORed with key plus i, and the result is subtracted.
            short key = (short) (KeySource.get() ^ 0x43f4);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                short[] table = StringDecoder.keyTable;
                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (table[length % table.length] ^ (key + length)));
                length++;
            }
            Toast.makeText(context, new String(codePoints, 0, length), Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths and only after the listener call, so the listener sees the full
        // pinText before it is cleared; resetIndicators already empties pinText, and the next line
        // does the same again.
        resetIndicators();
        pinText = "";
    }

    /**
     * Calls the registered pin listener once a PIN has been submitted.
     */
    private void notifyPinReceived() {
        // With no listener set, nothing receives the PIN, and the caller still clears the input.
        if (pinListener != null) {
            pinListener.onPinReceived(pinText);
        }
    }

    /**
     * Updates the visual indicators representing how many digits have been
     * entered so far.
     */
    public void updateIndicatorsFilled() {
        // Update pinDot views based on enteredCount
        if (enteredCount == 1) {
            // Only the dot matching enteredCount changes; lower dots keep the image set by earlier
            // calls, and counts outside 1 to 10 change nothing.
            pinDot1.setImageResource(R.drawable.filled_circle); // set filled image
        } else if (enteredCount == 2) {
            pinDot2.setImageResource(R.drawable.filled_circle); // set filled image
        } else if (enteredCount == 3) {
            pinDot3.setImageResource(R.drawable.filled_circle); // set filled image
        } else if (enteredCount == 4) {
            pinDot4.setImageResource(R.drawable.filled_circle); // set filled image
        } else if (enteredCount == 5) {
            pinDot5.setImageResource(R.drawable.filled_circle); // set filled image
        } else if (enteredCount == 6) {
            pinDot6.setImageResource(R.drawable.filled_circle); // set filled image
        } else if (enteredCount == 7) {
            pinDot7.setImageResource(R.drawable.filled_circle); // set filled image
        } else if (enteredCount == 8) {
            pinDot8.setImageResource(R.drawable.filled_circle); // set filled image
        } else if (enteredCount == 9) {
            pinDot9.setImageResource(R.drawable.filled_circle); // set filled image
        } else if (enteredCount == 10) {
            pinDot10.setImageResource(R.drawable.filled_circle); // set filled image
        }
    }

    /**
     * Clears all PIN indicators and resets the stored input.
     */
    private void resetIndicators() {
        // All ten dots are unfilled whether they are visible or not, so a later, larger PIN length
        // starts from an empty row.
        enteredCount = 0;
        pinText = "";
        // Reset all pinDot views to unfilled image
            pinDot1.setImageResource(R.drawable.unfilled_circle);
            pinDot2.setImageResource(R.drawable.unfilled_circle);
            pinDot3.setImageResource(R.drawable.unfilled_circle);
            pinDot4.setImageResource(R.drawable.unfilled_circle);
            pinDot5.setImageResource(R.drawable.unfilled_circle);
            pinDot6.setImageResource(R.drawable.unfilled_circle);
            pinDot7.setImageResource(R.drawable.unfilled_circle);
            pinDot8.setImageResource(R.drawable.unfilled_circle);
            pinDot9.setImageResource(R.drawable.unfilled_circle);
            pinDot10.setImageResource(R.drawable.unfilled_circle);
    }

    /**
     * Updates the visibility of the PIN indicators depending on the
     * configured PIN length.
     */
    public void updateDotVisibility() {

        // maxPinLength comes from PinPrefs and caps keypad entry in onClick.
        maxPinLength = PinPrefs.getAttemptCount(context);
        // Builds a log prefix: for index i, keyTable entry i modulo its length is XORed with twice
        // the key plus i, and the result is added to the value.
        short key = (short) (KeyProviderF.get() ^ 0x7024);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = StringDecoder.keyTable;
            codePoints[length] = mapper.fromValue((table[length % table.length] ^ (key + key + length)) + value);
            length++;
        }
        Log.e(this.logTag, new String(codePoints, 0, length) + maxPinLength);
        // Only dots 5 to 10 are toggled, so dots 1 to 4 keep their layout visibility. For a length
        // of 7, dots 5 to 7 show and 8 to 10 are gone. A length below 4 or above 10 matches no
        // branch and leaves visibility unchanged.
        if (maxPinLength == 4) {
            pinDot5.setVisibility(View.GONE);
            pinDot6.setVisibility(View.GONE);
            pinDot7.setVisibility(View.GONE);
            pinDot8.setVisibility(View.GONE);
            pinDot9.setVisibility(View.GONE);
            pinDot10.setVisibility(View.GONE);
        } else if (maxPinLength == 5) {
            pinDot5.setVisibility(View.VISIBLE);
            pinDot6.setVisibility(View.GONE);
            pinDot7.setVisibility(View.GONE);
            pinDot8.setVisibility(View.GONE);
            pinDot9.setVisibility(View.GONE);
            pinDot10.setVisibility(View.GONE);
        } else if (maxPinLength == 6) {
            pinDot5.setVisibility(View.VISIBLE);
            pinDot6.setVisibility(View.VISIBLE);
            pinDot7.setVisibility(View.GONE);
            pinDot8.setVisibility(View.GONE);
            pinDot9.setVisibility(View.GONE);
            pinDot10.setVisibility(View.GONE);
        } else if (maxPinLength == 7) {
            pinDot5.setVisibility(View.VISIBLE);
            pinDot6.setVisibility(View.VISIBLE);
            pinDot7.setVisibility(View.VISIBLE);
            pinDot8.setVisibility(View.GONE);
            pinDot9.setVisibility(View.GONE);
            pinDot10.setVisibility(View.GONE);
        } else if (maxPinLength == 8) {
            pinDot5.setVisibility(View.VISIBLE);
            pinDot6.setVisibility(View.VISIBLE);
            pinDot7.setVisibility(View.VISIBLE);
            pinDot8.setVisibility(View.VISIBLE);
            pinDot9.setVisibility(View.GONE);
            pinDot10.setVisibility(View.GONE);
        } else if (maxPinLength == 9) {
            pinDot5.setVisibility(View.VISIBLE);
            pinDot6.setVisibility(View.VISIBLE);
            pinDot7.setVisibility(View.VISIBLE);
            pinDot8.setVisibility(View.VISIBLE);
            pinDot9.setVisibility(View.VISIBLE);
            pinDot10.setVisibility(View.GONE);
        } else if (maxPinLength == 10) {
            pinDot5.setVisibility(View.VISIBLE);
            pinDot6.setVisibility(View.VISIBLE);
            pinDot7.setVisibility(View.VISIBLE);
            pinDot8.setVisibility(View.VISIBLE);
            pinDot9.setVisibility(View.VISIBLE);
            pinDot10.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unfills the dot at the current count, so callers must call it before decrementing
     * enteredCount; counts outside 1 to 10 change nothing.
     */
    public void clearLastIndicator() {
        if (enteredCount == 1) {
            pinDot1.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        } else if (enteredCount == 2) {
            pinDot2.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        } else if (enteredCount == 3) {
            pinDot3.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        } else if (enteredCount == 4) {
            pinDot4.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        }else if (enteredCount == 5) {
            pinDot5.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        } else if (enteredCount == 6) {
            pinDot6.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        } else if (enteredCount == 7) {
            pinDot7.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        } else if (enteredCount == 8) {
            pinDot8.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        } else if (enteredCount == 9) {
            pinDot9.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        } else if (enteredCount == 10) {
            pinDot10.setImageResource(R.drawable.unfilled_circle); // set unfilled image
        }
    }

    /**
     * Sends a broadcast intent with the provided data, plus one further
     * extra, through the host activity.
     *
     * @param action   Broadcast action to use.
     * @param dataKey  Key of the data payload.
     * @param dataValue Value to send.
     */
    private void sendBroadcastIntent(String action, String dataKey, String dataValue) {
        Log.e(logTag, TokenDecoder.unscramble("", (short) (KeyProviderD.get() ^ 0xfffffb80)));
        // The intent names no component or package, so it goes out as an implicit broadcast to
        // every receiver whose filter matches the action.
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(dataKey, dataValue);
        // A second extra is added, with its key and value both built at run time; the value's
        // offset for index i is keyTable entry i modulo the table length, XORed with i times step
        // plus key.
        String extraKey = ShortKeyHelper.decode("", (short) (KeyProviderF.get() ^ 0x6f6b), (short) (KeyProviderF.get() ^ 0x5e54));
        short key = (short) (KeyProviderD2.get() ^ 0x35d5);
        short step = (short) (KeyProviderD2.get() ^ 0x4fe);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = StringDecoder.keyTable;
            codePoints[length] = mapper.fromValue(value - (table[length % table.length] ^ (length * step + key)));
            length++;
        }
        intent.putExtra(extraKey, new String(codePoints, 0, length));
        // With no host activity, the intent is built but never sent.
        if (activity != null) {
            activity.sendBroadcast(intent);
        }
    }

    /**
     * Processes intents received from the scanner and hands the decoded data
     * off for PIN handling.
     *
     * @param intent Incoming scanner intent.
     * @param s      Tag describing how the data was received.
     */
    private void processScanIntent(Intent intent, String s) {
        // The extra keys come from string resources, so a sender must use those same keys; any
        // missing extra reads as null.
        String src = intent.getStringExtra(context.getResources().getString(R.string.datawedge_intent_key_source));
        String data = intent.getStringExtra(context.getResources().getString(R.string.datawedge_intent_key_data));
        String label_type = intent.getStringExtra(context.getResources().getString(R.string.datawedge_intent_key_label_type));
        // The source string is used as the log tag and s as the message.
        Log.e(src, s);
        // Only the length of the scanned data is logged, 0 when it is null, never its content.
        android.util.Log.e(TokenDecoder.decrypt("", (short) (KeyProviderB.get() ^ 0xffff939a), (short) (KeyProviderB.get() ^ 0xffff9d3a)), String.valueOf(data != null ? data.length() : 0));
        short key = (short) (KeyProviderD2.get() ^ 0x6e1b);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[length] = mapper.fromValue(key + key + key + length + mapper.toValue(codePoint));
            length++;
        }
        Log.e(new String(codePoints, 0, length), label_type);
        // Scan handling runs between the logs, so the final log line comes after any listener call
        // or toast.
        onScanResult(data);
        Log.e(this.logTag, NameDecoder.decode("", (short) (KeyProviderH.get() ^ 0x37cb)) + (data != null ? data.length() : 0));
    }

    /**
     * Handles scanned data: sends a broadcast, then passes the data on as
     * the PIN when its length matches, otherwise shows a message.
     *
     * @param data Scanned data.
     */
    private void onScanResult(String data) {
        // A broadcast is sent before the PIN is checked, using an action and an extra built at run
        // time.
        String action = StringDecoder.unscramble("", (short) (KeyProviderB.get() ^ 0xffffd584));
        short key = (short) (KeySource.get() ^ 0x3c40);
        short offset = (short) (KeySource.get() ^ 0x2816);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) + offset);
            length++;
        }
        sendBroadcastIntent(action, new String(codePoints, 0, length), LabelDecoder.decode("", (short) (KeyProviderT.get() ^ 0xffff8de8)));
        // The scanned text replaces any typed digits in the shared pinText, and its whole length
        // is compared with the configured length, so an 8-character scan with a configured length
        // of 8 reaches the listener.
        pinText = data;
        if (pinText.length() == PinPrefs.getAttemptCount(context)) {
            notifyPinReceived();
        } else
            Toast.makeText(context, ValueDecoder.unscramble("", (short) (KeyProviderE.get() ^ 0xffffd005), (short) (KeyProviderE.get() ^ 0xfffff783)), Toast.LENGTH_SHORT).show();
        // Clears the dots, the count and pinText on both paths, after any listener call.
        resetIndicators();
    }

    /**
     * Registers a broadcast receiver to listen for scanner intents on the
     * dialog's context.
     */
    private void registerScanReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // The filter receives three actions built at run time, one category, and two actions taken
        // from string resources.
        intentFilter.addAction(TextDecoder.unscramble("", (short) (KeyProviderH.get() ^ 0x5794), (short) (KeyProviderH.get() ^ 0x581c)));

        short key = (short) (KeyProviderD2.get() ^ 0x6eab);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ length));
            length++;
        }
        intentFilter.addAction(new String(codePoints, 0, length));

        short key2 = (short) (KeyProviderF.get() ^ 0x72cd);
        short step2 = (short) (KeyProviderF.get() ^ 0x4c40);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints2[length2] = mapper.fromValue((length2 * step2 ^ key2) + mapper.toValue(codePoint));
            length2++;
        }
        intentFilter.addAction(new String(codePoints2, 0, length2));

        short key3 = (short) (KeySource.get() ^ 0x2a70);
        int[] codePoints3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int length3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints3[length3] = mapper.fromValue((key3 ^ length3) + mapper.toValue(codePoint));
            length3++;
        }
        // A filter category does not narrow matching for intents that carry no categories: an
        // intent passes the category test when each category it carries is listed in the filter.
        intentFilter.addCategory(new String(codePoints3, 0, length3));
        intentFilter.addAction(context.getResources().getString(R.string.activity_intent_filter_action_nmc));
        intentFilter.addAction(context.getResources().getString(R.string.activity_action_from_service_nmc));

        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver; onStop must
        // unregister it, and unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Cleans up the broadcast receiver when the dialog is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with registerScanReceiver in onStart; the same receiver object is registered again
        // on the next start.
        context.unregisterReceiver(receiver);
    }

    /**
     * Sets the listener which will be notified once a PIN code has been
     * entered or scanned.
     *
     * @param listener Listener implementation to register.
     */
    public void setPinListener(PinReceivedListener listener) {
        // A null listener is ignored, so once a listener is set it cannot be cleared through this
        // method.
        if (listener != null) {
            pinListener = listener;
        }
    }

}

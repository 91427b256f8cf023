/*
 * Dialog for entering a new admin email and password. The host activity has to be supplied through
 * setActivity. onCreate inflates the layout and wires three views to this class as click listener.
 * The update tap validates both fields and forwards them to the kiosk core service reached through
 * MainActivity. The other two taps show a toast or toggle password masking. Failures are reported
 * by toast or by a log entry, never by an exception thrown to the caller.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

public class AdminCredentialsDialog extends Dialog implements View.OnClickListener {

    /**
     * Context given at construction; every toast from this dialog uses it.
     */
    public Context context;

    /**
     * Stays null until setActivity is called; updateCredentials branches on it.
     */
    public Activity activity = null;
    public ImageView togglePasswordIcon;
    public ImageView cancelIcon;
    public EditText emailField;
    public EditText passwordField;
    public Button updateButton;
    /**
     * Tracks the toggle state. It is true while the field is masked and false after the text has
     * been revealed.
     */
    public boolean passwordVisible = false;


    public AdminCredentialsDialog(Context contextParam, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(contextParam, cancelable, listener);
        context = contextParam;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_admin_credentials);

        // findViewById only works once the layout is inflated, so binding follows setContentView.
        bindViews();
    }

    /**
     * Must be called before the update button is tapped with valid input, otherwise
     * updateCredentials takes its no-activity toast branch.
     */
    public void setActivity(Activity activityParam) {
        activity = activityParam;
    }

    private void bindViews() {
        togglePasswordIcon = findViewById(R.id.toogle_pass);
        cancelIcon = findViewById(R.id.iv_credentialsAlert_cancel);
        emailField = findViewById(R.id.et_credentialsAlert_email);
        passwordField = findViewById(R.id.et_credentialsAlert_password);
        updateButton = findViewById(R.id.btn_credentialsAlert_update);

        togglePasswordIcon.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);
        updateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by identity against the bound fields, so only the three registered
        // views reach this method.
        if (view == updateButton) {
            if (validateInput()) {
                String email = emailField.getText().toString();
                String password = passwordField.getText().toString();
                updateCredentials(email, password);
            }
        } else if (view == cancelIcon) {
            Toast.makeText(context, StringDecoder.decodeKeyed("", (short) (KeySeed.get() ^ 0x3a20)), 0).show();
        } else if (view == togglePasswordIcon) {
            // Starting from false, the first tap masks the text and sets the flag true. The next
            // tap reveals the text and clears it.
            if (passwordVisible) {
                passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordVisible = false;
                togglePasswordIcon.setImageResource(R.drawable.visible);
            } else {
                passwordVisible = true;
                passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                togglePasswordIcon.setImageResource(R.drawable.ic_invisible);
            }
        }
    }

    private boolean validateInput() {
        // A field fails only when it is completely empty. Input is not trimmed, so a single space
        // passes.
        if (emailField.getText().toString().length() <= 0 || passwordField.getText().toString().length() <= 0) {
            Toast.makeText(context, StringDecoder.decodeWithOffset("", (short) (KeyMask.get() ^ 0x189c), (short) (KeyMask.get() ^ 0x7900)), 0).show();
            return false;
        }
        return true;
    }

    private void updateCredentials(String email, String password) {
        KioskCoreInterface kioskCoreInterface;

        // The activity is cast to MainActivity, so a host of any other type throws
        // ClassCastException here.
        if (activity != null) {
            kioskCoreInterface = ((MainActivity) this.activity).getKioskCoreInterface();

                // A null interface ends the method without any message.
                if (kioskCoreInterface != null) {
                try {
                    // Any exception from the service call is caught and logged, so nothing reaches
                    // the click handler.
                    kioskCoreInterface.updateCredentials(email, password);

                } catch (Exception exception) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (KeySalt.get() ^ 0xfffffc52);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by three times key plus its index i.
                        codes[i] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + i));
                        i++;
                    }
                    String message = builder.append(new String(codes, 0, i)).append(exception.getLocalizedMessage()).toString();
                    short tagKey = (short) (KeySeed.get() ^ 0x3ec);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int j = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Tag decoding uses twice tagKey plus index j.
                        tagCodes[j] = codec.fromCode(codec.toCode(codePoint) - (tagKey + tagKey + j));
                        j++;
                    }
                    Log.e(new String(tagCodes, 0, j), message);

                }
            }

        }
        else {
            // No activity set: a message built by shifting each code point by offset minus (key+i)
            // is shown as a short toast.
            short key = (short) (KeyBias.get() ^ 0x31bd);
            short offset = (short) (KeyBias.get() ^ 0x4c4d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[i] = codec.fromCode(codec.toCode(codePoint) - (key + i) + offset);
                i++;
            }
            Toast.makeText(context, new String(codes, 0, i), 0).show();
        }
    }
}

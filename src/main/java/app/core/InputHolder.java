package app.core;

import android.widget.EditText;

/** The input field CipherStringsE keeps. */
public final class InputHolder {
    public static EditText field;
}

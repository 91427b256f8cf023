/*
 * Stores the logs checkbox state and applies it to the settings fragment. It acts only when the
 * change arrives while the box is pressed, so changes made while the box is not pressed have no
 * effect.
 */
package app.core;

import android.widget.CompoundButton;

import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.settings.SettingsFragment;

public class LogsCheckedListener implements CompoundButton.OnCheckedChangeListener{
    public final SettingsFragment fragment;
    public LogsCheckedListener(final SettingsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton b, boolean is_checked) {
        if(this.fragment.cb_settings_logs.isPressed())
        {
            EntryRegistry.getDefaultEntry().putBoolean(CoreUtils.logs,is_checked);
            this.fragment.setLogs(is_checked);
        }
    }
}

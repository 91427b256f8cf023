package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class LaunchContract extends ActivityResultContract<ScanIntentBuilder, LaunchResult> {

    @Override
    public Intent createIntent(Context context, ScanIntentBuilder input) {
        return input.createScanIntent(context);
    }

    @Override
    public LaunchResult parseResult(int resultCode, Intent intent) {
        return LaunchResult.fromActivityResult(resultCode, intent);
    }

}

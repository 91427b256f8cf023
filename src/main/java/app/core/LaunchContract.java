/*
 * Activity result contract for launching a scan: the input builder creates the launch Intent, and
 * ScanIntentResult.parseActivityResult turns the returned result code and Intent into a
 * ScanIntentResult.
 */
package app.core;

import com.journeyapps.barcodescanner.ScanIntentResult;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class LaunchContract extends ActivityResultContract<ScanIntentBuilder, ScanIntentResult> {

    @Override
    public Intent createIntent(Context context, ScanIntentBuilder input) {
        return input.createScanIntent(context);
    }

    @Override
    public ScanIntentResult parseResult(int resultCode, Intent intent) {
        return ScanIntentResult.parseActivityResult(resultCode, intent);
    }

}

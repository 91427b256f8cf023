package com.taldedor.kioskui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldedor.kioskui.main.MainActivity;

import app.core.EntryRegistry;
import app.core.PayloadStore;

/**
 * The launcher: opens the app's key-value store, shows the app's icon and name for a moment, then hands
 * over to MainActivity (which also comes back here to start over after a crash).
 */
public class SplashActivity extends AppCompatActivity {

    public static final long SPLASH_DELAY = 1500L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable openMain = this::openMainActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EntryRegistry.setContext(getApplicationContext());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        layout.addView(icon);
        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        name.setTextSize(24);
        name.setGravity(Gravity.CENTER);
        layout.addView(name);
        setContentView(layout);
        handler.postDelayed(openMain, SPLASH_DELAY);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }

    public void openMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        try {
            PayloadStore.processEntries();
        } catch (Exception ignored) {
        }
        startActivity(intent);
        finish();
    }
}

package com.taldedor.kioskui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the part of the Android system for the app under Robolectric: it launches activities the app
 * starts, creates the app's services when they are started (onCreate, then onStartCommand for each start)
 * and hands out each service's own onBind binder to bindService, and it runs the main looper.
 */
public class AppHost {

    public static final Duration STEP = Duration.ofMillis(100);

    public final Application app = RuntimeEnvironment.getApplication();
    public final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    public final Map<String, IBinder> binders = new LinkedHashMap<>();
    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    public int startId;

    /** Creates, starts and resumes an activity the way the system does for an intent. */
    public <T extends Activity> ActivityController<T> launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent);
        activities.add(controller);
        controller.create();
        deliverServiceStarts();
        controller.start().postCreate(null).resume().visible();
        deliverServiceStarts();
        return controller;
    }

    /** The app's service of this class, created by the system on its first start. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> serviceClass) {
        ServiceController<? extends Service> controller = services.get(serviceClass.getName());
        return controller == null ? null : (T) controller.get();
    }

    public IBinder binder(Class<? extends Service> serviceClass) {
        return binders.get(serviceClass.getName());
    }

    /** Runs what the app asked of the system: service starts, and the activity it started last. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deliverServiceStarts() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController controller = services.get(name);
            if (controller == null) {
                Class<? extends Service> serviceClass;
                try {
                    serviceClass = (Class<? extends Service>) Class.forName(name);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("no service class " + name, e);
                }
                Intent bindIntent = new Intent(app, serviceClass);
                controller = Robolectric.buildService(serviceClass, bindIntent).create();
                services.put(name, controller);
                IBinder binder = ((Service) controller.get()).onBind(bindIntent);
                binders.put(name, binder);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                        bindIntent, new ComponentName(app, serviceClass), binder);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /** Lets the main looper run for this long (in steps, delivering service starts in between). */
    public void run(Duration duration) {
        for (Duration left = duration; !left.isNegative() && !left.isZero(); left = left.minus(STEP)) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            deliverServiceStarts();
        }
    }

    /** Follows the activity that this one started last, if any. */
    @SuppressWarnings("unchecked")
    public ActivityController<? extends Activity> follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Class<? extends Activity> activityClass;
        try {
            activityClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + next.getComponent(), e);
        }
        ActivityController<? extends Activity> controller = launch(activityClass, next);
        for (ActivityController<? extends Activity> previous : new ArrayList<>(activities)) {
            if (previous.get() == from && from.isFinishing()) {
                previous.pause().stop().destroy();
                activities.remove(previous);
            }
        }
        return controller;
    }

    /** The texts shown on the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package com.galdator.workshift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.helper.DBHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the app as a device does, from the launcher intent of the manifest, and follows its screens.
 * Every test runs in the same Robolectric sandbox (same modes): the native-lib stand-in can be
 * loaded by one class loader only.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new process: the database singleton of the previous test is gone.
        Field instance = DBHelper.class.getDeclaredField("dbHelper");
        instance.setAccessible(true);
        instance.set(null, null);
        // ... and so are FileProvider's roots, which it keeps under the old test's data folder.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Launches the app from its launcher intent and returns the activity it settles on. */
    protected Activity launch() throws Exception {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what earlier screens started is not part of this launch
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null && next.getComponent() != null; ) {
            activity = start(next);
        }
        return activity;
    }

    /** Launches the app and, on a first run, accepts the consent screen: the main screen. */
    protected MainActivity openMain() throws Exception {
        Activity first = launch();
        if (first instanceof MainActivity) {
            return (MainActivity) first;
        }
        click(first.findViewById(R.id.agreeAndContinue));
        return (MainActivity) next();
    }

    /** Builds and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the last one asked for. */
    protected Activity next() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Opens a time picker with a tap on the field and sets the time with its OK button. */
    protected void pickTime(View field, int hour, int minute) {
        click(field);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }
}

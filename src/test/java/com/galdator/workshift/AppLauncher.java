package com.galdator.workshift;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app from the launcher intent of its manifest, runs it to the first screen it settles
 * on and writes that screen to target/screen.png (README: "Start the app"); with -Daccept=true it
 * accepts the consent screen of a first run and shows the screen after it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher extends AppTestBase {
    @Test
    public void start() throws Exception {
        Activity activity = launch();
        if (Boolean.getBoolean("accept") && activity.findViewById(R.id.agreeAndContinue) != null) {
            click(activity.findViewById(R.id.agreeAndContinue));
            activity = next();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " written");
    }
}

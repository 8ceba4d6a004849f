/*
 * Runs whatever launcher activity the manifest declares through Robolectric's full setup and saves
 * its drawn screen as a PNG.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start with Robolectric as its host (not a test): the manifest's Application is made
 * first, then the activity that the launcher intent resolves to, and its screen is written to
 * target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        // The class name comes from the resolved manifest entry, so renaming the launcher needs no
        // change here.
        Class<? extends Activity> launcherClass = Class.forName(info.name).asSubclass(Activity.class);
        // setup() creates, starts, resumes and shows the activity, so the decor view is laid out
        // and has a size before it is drawn.
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();

        View screen = activity.getWindow().getDecorView();
        // At 360 by 640 dp on xhdpi (density 2), the bitmap is 720 by 1280 px. The native graphics
        // mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/home-screen.png");
        // FileOutputStream fails if the target directory does not exist. PNG is lossless, so the
        // quality 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen of " + app.getClass().getSimpleName() + " (" + info.name + "): " + file.getAbsolutePath());
    }
}

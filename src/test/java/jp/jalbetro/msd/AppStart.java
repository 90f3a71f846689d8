/*
 * Starts the app under Robolectric and looks at its first screen. The launcher activity is found
 * from the manifest and brought up through its lifecycle. The decor view is then sized to a fixed
 * 720 by 1280 and laid out, its visible buttons are printed, and the same view is drawn into a
 * bitmap that is saved as a PNG.
 */
package jp.jalbetro.msd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start inside its host: launches the manifest's launcher activity (the application
 * class comes from the manifest too), prints the labels of the visible buttons and writes a
 * screenshot to target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The package manager returns null when the manifest has no launcher activity, and the next
    // line would then fail with a NullPointerException.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> type =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start, postCreate and resume and makes the activity visible, so its
    // views are attached before they are measured.
    Activity activity = Robolectric.buildActivity(type, launch).setup().get();

    View root = activity.getWindow().getDecorView();
    // Exact measure specs force the fixed size. Without measure and layout the views could have
    // zero size, and the drawing would come out blank.
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 720, 1280);
    printButtons(root);

    Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The relative path is resolved against the working directory, and the target directory must
    // already exist or the stream fails to open.
    File file = new File("target/start.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + file.getAbsolutePath());
  }

  private static void printButtons(View view) {
    // isShown also requires every ancestor to be visible, so buttons inside hidden groups are
    // visited but not printed.
    if (view instanceof Button && view.isShown()) {
      System.out.println("button: " + ((Button) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printButtons(group.getChildAt(i));
      }
    }
  }
}

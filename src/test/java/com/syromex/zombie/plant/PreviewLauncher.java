/*
 * Renders the started Preview's whole window into a bitmap and saves it as a PNG, so the screen
 * can be seen without a device.
 */
package com.syromex.zombie.plant;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher would and writes the screen to target/preview.png:
 * mvn -q test -Dtest=PreviewLauncher (x86-64 only, for the native graphics library).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewLauncher
{
  @Test
  public void launch() throws Exception
  {
    Preview preview = PreviewTest.start(Robolectric.buildActivity(Preview.class));
    View screen = preview.getWindow().getDecorView();
    // createBitmap throws on a zero size, so this needs the window that start has laid out.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // FileOutputStream fails if the target directory does not exist; the stream is closed either
    // way.
    try (FileOutputStream out = new FileOutputStream("target/preview.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}

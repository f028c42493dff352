/*
 * Decodes every plant drawable once, in PLANTS order, and hands the array to a new PreviewTask, so
 * later draws only index into it.
 */
package com.syromex.zombie.plant;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

final class PreviewTaskFactory
{
  /** The plant pictures, in index order. */
  static final int[] PLANTS = { R.drawable.plant_0, R.drawable.plant_1, R.drawable.plant_2 };

  /**
   * Decodes the plant pictures. Runs on PreviewInitRunnable's background thread.
   */
  static PreviewTask createTask(Preview preview)
  {
    Resources resources = preview.getResources();
    // Sized from PLANTS, whose length is also the modulus the step listener wraps the index by.
    Bitmap[] plants = new Bitmap[PLANTS.length];

    for (int i = 0; i < PLANTS.length; i++) {
      plants[i] = BitmapFactory.decodeResource(resources, PLANTS[i]);
    }
    return new PreviewTask(preview, plants);
  }
}

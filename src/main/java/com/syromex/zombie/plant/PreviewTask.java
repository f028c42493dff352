/*
 * Each draw reads the editor afresh and puts the chosen bitmap, a placement matrix, a hue and
 * brightness colour filter and an optional background on the preview's ImageView; nothing carries
 * over from one draw to the next.
 */
package com.syromex.zombie.plant;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/**
 * Puts the editor's look on the preview image.
 */
final class PreviewTask
{
  final Preview preview;
  final Bitmap[] plants;

  PreviewTask(Preview preview, Bitmap[] plants)
  {
    this.preview = preview;
    this.plants = plants;
  }

  void draw()
  {
    SettingsEditor editor = this.preview.editor;
    ImageView image = this.preview.image;
    // editor.index must lie within plants, or this throws.
    Bitmap plant = this.plants[editor.index];
    // The view's size is zero before layout, which would put the plant's centre at the top-left
    // corner.
    float x = image.getWidth() / 2.0F;
    float y = image.getHeight() / 2.0F;

    // Centred, scaled about the centre (mirrored in alternate mode), then moved.
    Matrix matrix = new Matrix();
    matrix.setTranslate(x - plant.getWidth() / 2.0F, y - plant.getHeight() / 2.0F);
    matrix.postScale(editor.alternate ? -editor.scale : editor.scale, editor.scale, x, y);
    // Applied after the scale, so shifts are in view pixels and are not scaled: horizontal 10 and
    // offset 4 move the plant 2 * 10 - 4 = 16 pixels right.
    matrix.postTranslate(2 * editor.horizontal - editor.offset, 2 * editor.vertical);

    // Rotation by hue degrees about the grey axis (1, 1, 1), then brightness added to R, G and B.
    double angle = Math.toRadians(editor.hue);
    float c = (float)Math.cos(angle);
    float s = (float)(Math.sin(angle) / Math.sqrt(3.0));
    // Each row's first three entries sum to 3a + c = 1, so greys keep their level.
    float a = (1.0F - c) / 3.0F;
    float b = editor.brightness;
    ColorMatrix colors = new ColorMatrix(new float[] {
      a + c, a - s, a + s, 0, b,
      a + s, a + c, a - s, 0, b,
      a - s, a + s, a + c, 0, b,
      0, 0, 0, 1, 0 });

    image.setImageBitmap(plant);
    image.setImageMatrix(matrix);
    image.setColorFilter(new ColorMatrixColorFilter(colors));
    // The editor's colour fills the view behind the plant only while enabled is set.
    image.setBackground(this.preview.enabled ? new ColorDrawable(editor.getColor()) : null);
  }
}

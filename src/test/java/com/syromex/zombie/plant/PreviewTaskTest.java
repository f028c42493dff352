/*
 * Checks one draw, with every setting off its default, against hand-computed matrices.
 */
package com.syromex.zombie.plant;

import static org.junit.Assert.*;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewTaskTest
{
  @Test
  public void redrawShowsPictureMatrixAndColours() throws Exception
  {
    Preview preview = PreviewTest.start();
    SettingsEditor editor = preview.editor;
    editor.setIndex(1);
    editor.setScale(2.0F);
    editor.setHorizontal(10);
    editor.setVertical(-5);
    editor.setOffset(4);
    editor.setHue(120);
    editor.setBrightness(20);
    editor.setAlternate(true);
    preview.redraw();

    assertSame(preview.task.plants[1], PreviewTest.shown(preview));
    // The picture's centre and top-left corner: centred, doubled, mirrored, moved by (16, -10).
    float x = preview.image.getWidth() / 2.0F;
    float y = preview.image.getHeight() / 2.0F;
    // Assumes a 64-by-64 picture, so (32, 32) is its centre.
    float[] points = { 32, 32, 0, 0 };
    Matrix matrix = preview.image.getImageMatrix();
    matrix.mapPoints(points);
    // The top-left starts at (x - 32, y - 32); mirrored and doubled about the centre it becomes (x
    // + 64, y - 64); the move then adds 2 * 10 - 4 = 16 and 2 * -5 = -10.
    assertArrayEquals(new float[] { x + 16, y - 10, x + 64 + 16, y - 64 - 10 }, points, 0.01F);

    // 120 degrees about the grey axis turns red to green, blue to red and green to blue.
    ColorMatrix colors = new ColorMatrix();
    ((ColorMatrixColorFilter)preview.image.getColorFilter()).getColorMatrix(colors);
    // At 120 degrees c = -0.5, a = 0.5 and s = 0.5, so a + c = 0, a - s = 0 and a + s = 1;
    // brightness 20 fills the last column.
    assertArrayEquals(new float[] {
      0, 0, 1, 0, 20,
      1, 0, 0, 0, 20,
      0, 1, 0, 0, 20,
      0, 0, 0, 1, 0 }, colors.getArray(), 0.001F);
  }
}

/*
 * A color picker view with three parts: a 256-column hue bar at the top, a shade field below it,
 * and two swatches at the bottom. The constructor takes a starting hue from the given color and
 * fills a palette and a 256x256 pixel table. onDraw paints from those, and onTouchEvent updates
 * the hue, the cursor and the selected color, rebuilding the pixel table whenever the hue changes.
 * Tapping the left swatch reports the selected color to the listener, and tapping the right one
 * reports the original color.
 */
package com.syromex.zombie.plant;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

final class ColorPickerView
extends View
{
  /**
   * Row-major 256x256 shade table, indexed row*256 + col, rebuilt by buildGradient for each hue.
   */
  private int[] gradientPixels = new int[256 * 256];
  /**
   * Hue bar colors: six ramps of 43 steps each (0 to 252 by 6) give 258 entries, of which onDraw
   * uses the first 256.
   */
  private final int[] palette = new int[258];
  private ColorPickListener colorListener;

  /**
   * Hue in degrees, 0 to 360, shown at hue bar column 255 - 255*hue/360.
   */
  private float hue = 0.0F;

  /**
   * Shown in, and reported by, the right swatch; it is assigned only in the constructor.
   */
  private int originalColor;
  private int selectedColor;

  private Paint paint;

  /**
   * Last touch in the shade field, in view pixels; (0,0) means there has been no touch yet and
   * hides the cursor ring.
   */
  private int cursorX = 0;

  private int cursorY = 0;

  /**
   * color seeds both the hue and the selected color, and defaultColor becomes the original color.
   * Only the hue of color reaches the gradient, and no cursor is placed until the first touch.
   */
  ColorPickerView(Context context, ColorPickListener listener, int color, int defaultColor) {
    super(context);

    this.colorListener = listener;
    this.originalColor = defaultColor;

    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    this.hue = hsv[0];

    // buildGradient reads hue, so hue must already be set here.
    buildGradient();

    this.selectedColor = color;

    int i = 0;

    // Each ramp moves one channel by 6 per step, and i runs on across the loops. In order the
    // ramps go red to magenta, blue, cyan, green, yellow and back toward red.
    for (float f = 0.0F; f < 256.0F; f += 6.0F) {
      this.palette[i] = Color.rgb(255, 0, (int)f);
      i++;
    }

    for (float f = 0.0F; f < 256.0F; f += 6.0F) {
      this.palette[i] = Color.rgb(255 - (int)f, 0, 255);
      i++;
    }

    for (float f = 0.0F; f < 256.0F; f += 6.0F) {
      this.palette[i] = Color.rgb(0, (int)f, 255);
      i++;
    }

    for (float f = 0.0F; f < 256.0F; f += 6.0F) {
      this.palette[i] = Color.rgb(0, 255, 255 - (int)f);
      i++;
    }

    for (float f = 0.0F; f < 256.0F; f += 6.0F) {
      this.palette[i] = Color.rgb((int)f, 255, 0);
      i++;
    }

    for (float f = 0.0F; f < 256.0F; f += 6.0F) {
      this.palette[i] = Color.rgb(255, 255 - (int)f, 0);
      i++;
    }

    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Centered text lets the swatch labels be placed at their midpoints, 74 and 202.
    this.paint.setTextAlign(Paint.Align.CENTER);
    this.paint.setTextSize(12.0F);
  }

  /**
   * Finds the hue bar color at the marker column and fills gradientPixels from it. The six loops
   * replay the palette ramps with j as a running index, so hueColor equals palette[i]. For
   * example, hue 180 gives i = 255 - 127 = 128, the last step of the third ramp (j 86 to 128),
   * which is rgb(0, 252, 255).
   */
  private void buildGradient() {
    int i = 255 - (int)(255.0F * this.hue / 360.0F);

    int j = 0;
    int hueColor = 0;

    // Find the hue bar color at the marker position; Color.rgb never yields 0, so 0 means not found yet
    for (float f = 0.0F; f < 256.0F; f += 6.0F) {
      if (j == i) {
        hueColor = Color.rgb(255, 0, (int)f);
        break;
      }
      j++;
    }

    if (hueColor == 0)
    {
      for (float f = 0.0F; f < 256.0F; f += 6.0F) {
        if (j == i) {
          hueColor = Color.rgb(255 - (int)f, 0, 255);
          break;
        }
        j++;
      }

    }

    if (hueColor == 0)
    {
      for (float f = 0.0F; f < 256.0F; f += 6.0F) {
        if (j == i) {
          hueColor = Color.rgb(0, (int)f, 255);
          break;
        }
        j++;
      }

    }

    if (hueColor == 0)
    {
      for (float f = 0.0F; f < 256.0F; f += 6.0F) {
        if (j == i) {
          hueColor = Color.rgb(0, 255, 255 - (int)f);
          break;
        }
        j++;
      }

    }

    if (hueColor == 0)
    {
      for (float f = 0.0F; f < 256.0F; f += 6.0F) {
        if (j == i) {
          hueColor = Color.rgb((int)f, 255, 0);
          break;
        }
        j++;
      }

    }

    if (hueColor == 0)
    {
      for (float f = 0.0F; f < 256.0F; f += 6.0F) {
        if (j == i) {
          hueColor = Color.rgb(255, 255 - (int)f, 0);
          break;
        }
        j++;
      }
    }

    // Reached only when i lies outside 0..257, where no ramp step matches.
    if (hueColor == 0) {
      hueColor = Color.RED;
    }

    // Top row fades from white to the hue color, each further row darkens toward black
    int[] topRow = new int[256];
    int m = 0;

    for (int row = 0; row < 256; row++) {
      for (int col = 0; col < 256; col++) {
        if (row == 0) {
          this.gradientPixels[m] = Color.rgb(255 - (255 - Color.red(hueColor)) * col / 255, 255 - (255 - Color.green(hueColor)) * col / 255, 255 - (255 - Color.blue(hueColor)) * col / 255);
          // Kept so that each later row can scale the row-0 color of its own column.
          topRow[col] = this.gradientPixels[m];
        }
        else {
          // Row r multiplies row 0 by (255 - r)/255. With hueColor rgb(0,252,255), row 128 at col
          // 0 is rgb(127,127,127), and row 255 is black.
          this.gradientPixels[m] = Color.rgb((255 - row) * Color.red(topRow[col]) / 255, (255 - row) * Color.green(topRow[col]) / 255, (255 - row) * Color.blue(topRow[col]) / 255);
        }

        m++;
      }
    }
  }

  /**
   * Draws the hue bar, the shade field, the cursor ring and the two labelled swatches, each placed
   * 10 px from the left edge.
   */
  protected final void onDraw(Canvas canvas)
  {
    // Same column mapping as buildGradient, so the 3 px black line marks the current hue.
    int i = 255 - (int)(255.0F * this.hue / 360.0F);

    for (int j = 0; j < 256; j++) {
      if (i != j) {
        this.paint.setColor(this.palette[j]);
        this.paint.setStrokeWidth(1.0F);
      } else {
        this.paint.setColor(Color.BLACK);
        this.paint.setStrokeWidth(3.0F);
      }

      canvas.drawLine(j + 10, 0.0F, j + 10, 40.0F, this.paint);
    }

    // Each field column is a vertical shader from its row-0 table color down to black over y 50 to
    // 306. The lower rows of gradientPixels are read only by touches.
    for (int j = 0; j < 256; j++) {
      int[] colors = { this.gradientPixels[j], Color.BLACK };

      Shader shader = new LinearGradient(0.0F, 50.0F, 0.0F, 306.0F, 
        colors, null, Shader.TileMode.REPEAT);

      this.paint.setShader(shader);
      canvas.drawLine(j + 10, 50.0F, j + 10, 306.0F, this.paint);
    }

    // Cleared so the solid colors below are not painted through the last column's shader.
    this.paint.setShader(null);

    // A point is stored only when x > 10 and y > 50, so a stored point is never (0,0).
    if ((this.cursorX != 0) && (this.cursorY != 0)) {
      // STROKE draws a 10 px ring around the touch; the style goes back to FILL before the
      // swatches.
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setColor(Color.BLACK);
      canvas.drawCircle(this.cursorX, this.cursorY, 10.0F, this.paint);
    }

    this.paint.setStyle(Paint.Style.FILL);
    this.paint.setColor(this.selectedColor);
    // Left swatch, x 10 to 138, labelled at its midpoint 74.
    canvas.drawRect(10.0F, 316.0F, 138.0F, 356.0F, this.paint);

    // A sum below 384 (3 x 128) counts as dark, so the label is white; otherwise it is black.
    if (Color.red(this.selectedColor) + Color.green(this.selectedColor) + Color.blue(this.selectedColor) < 384)
    {
      this.paint.setColor(Color.WHITE);
    } else {
      this.paint.setColor(Color.BLACK);
    }

    canvas.drawText(getResources().getString(R.string.settings_bg_color_dialog), 74.0F, 340.0F, this.paint);

    this.paint.setStyle(Paint.Style.FILL);
    this.paint.setColor(this.originalColor);
    // Right swatch, x 138 to 266, labelled at its midpoint 202.
    canvas.drawRect(138.0F, 316.0F, 266.0F, 356.0F, this.paint);

    if (Color.red(this.originalColor) + Color.green(this.originalColor) + Color.blue(this.originalColor) < 384)
    {
      this.paint.setColor(Color.WHITE);
    } else {
      this.paint.setColor(Color.BLACK);
    }

    canvas.drawText(getResources().getString(R.string.settings_default_color_confirm), 202.0F, 340.0F, this.paint);
  }

  /**
   * Ignores the measure specs and asks for 276 x 366: 256 columns plus 10 px on each side, and the
   * swatch bottom at 356 plus 10.
   */
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    setMeasuredDimension(276, 366);
  }

  public final boolean onTouchEvent(MotionEvent event)
  {
    // Moves and ups are consumed but ignored.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      float x = event.getX();
      float y = event.getY();

      if ((x > 10.0F) && (x < 266.0F) && (y > 0.0F) && (y < 40.0F)) {
        // Inverse of the marker mapping: x 10 gives hue 360, and x 265 gives 0.
        this.hue = 360.0F * (255.0F - (x - 10.0F)) / 255.0F;
        // The rebuild changes every pixel, so the color under an existing cursor is picked again
        // below.
        buildGradient();

        // Before any field touch the cursor is (0,0), which gives -10 - 50*256, so the selection
        // stays as it is.
        int i = this.cursorX - 10 + (this.cursorY - 50) * 256;

        if ((i > 0) && (i < this.gradientPixels.length)) {
          this.selectedColor = this.gradientPixels[i];
        }

        // Redraws even when the selection is unchanged, because the marker and the field have
        // changed.
        invalidate();
      }

      if ((x > 10.0F) && (x < 266.0F) && (y > 50.0F) && (y < 306.0F)) {
        // Casting to int gives whole pixels; the cursor is stored before the index is computed
        // from it.
        this.cursorX = (int)x;
        this.cursorY = (int)y;

        // Column is x - 10 and row is y - 50. Touch (138,178) gives 128 + 128*256 = 32896. Index 0
        // and out-of-range indexes are ignored.
        int j = this.cursorX - 10 + (this.cursorY - 50) * 256;

        if ((j > 0) && (j < this.gradientPixels.length)) {
          this.selectedColor = this.gradientPixels[j];
          invalidate();
        }
      }

      // x exactly 138 falls in neither swatch, so such a tap reports nothing.
      if ((x > 10.0F) && (x < 138.0F) && (y > 316.0F) && (y < 356.0F)) {
        this.colorListener.onColorPicked(this.selectedColor);
      }

      if ((x > 138.0F) && (x < 266.0F) && (y > 316.0F) && (y < 356.0F))
        this.colorListener.onColorPicked(this.originalColor);
    }
    // Returns true even for taps outside every region.
    return true;
  }
}

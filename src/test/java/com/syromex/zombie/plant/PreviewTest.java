/*
 * Drives the real activity under Robolectric the way a user would: start waits for the background
 * task and drains the main looper, and the helpers move sliders, click views, press dialog buttons
 * and touch the picker. The tests then check editor fields, the saved preferences, which bitmap
 * shown reports, and the visibility and enabled state of views. Robolectric gives each test fresh
 * preferences, so every start begins from the defaults.
 */
package com.syromex.zombie.plant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest
{
  /** Opens Preview as its launcher does and waits until the task has drawn. */
  static Preview start(ActivityController<Preview> controller) throws InterruptedException
  {
    // setup runs the activity through create, start and resume and makes its window visible.
    Preview preview = controller.setup().get();
    // task is set from another thread, so this polls instead of idling the looper.
    while (preview.task == null) {
      Thread.sleep(10);
    }
    // Runs main-thread work queued meanwhile, such as a posted redraw, before the caller inspects
    // the image.
    idle();
    return preview;
  }

  static Preview start() throws InterruptedException
  {
    return start(Robolectric.buildActivity(Preview.class));
  }

  static void idle()
  {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static SeekBar seek(Preview preview, int id, int progress)
  {
    SeekBar seekBar = (SeekBar)preview.findViewById(id);
    // setProgress from code still fires the bar's listener, so this acts like a drag; the returned
    // bar shows the progress the listener left.
    seekBar.setProgress(progress);
    return seekBar;
  }

  static void click(Preview preview, int id)
  {
    preview.findViewById(id).performClick();
    // Idles so that anything the click posted has run before the test asserts.
    idle();
  }

  static AlertDialog dialog()
  {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  static void press(int button)
  {
    dialog().getButton(button).performClick();
    idle();
  }

  static void touch(AlertDialog dialog, float x, float y)
  {
    // Sends only a down event, in the dialog view's own coordinates; the tests use one down per
    // pick.
    shadowOf(dialog).getView().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
  }

  static Bitmap shown(Preview preview)
  {
    // setImageBitmap wraps the bitmap in a BitmapDrawable, so assertSame against task.plants tells
    // which picture is on screen.
    return ((BitmapDrawable)preview.image.getDrawable()).getBitmap();
  }

  @Test
  public void startShowsPageOneAndTheStoredPlant() throws Exception
  {
    Preview preview = start();

    assertEquals(View.VISIBLE, preview.firstPage.getVisibility());
    assertEquals(View.GONE, preview.fourthPage.getVisibility());
    // The disabled button marks the current page; with no saved settings the index is 0 and there
    // is no background.
    assertFalse(preview.findViewById(R.id.first_page_button).isEnabled());
    assertSame(preview.task.plants[0], shown(preview));
    assertNull(preview.image.getBackground());
  }

  @Test
  public void colourSlidersSetTheColourAndRaiseAZeroAlpha() throws Exception
  {
    Preview preview = start();

    // Alpha 0 on the default white clears only the top byte.
    seek(preview, R.id.alpha_seek, 0);
    assertEquals(0x00FFFFFF, preview.editor.getColor());
    seek(preview, R.id.red_seek, 0x10);
    // Setting a channel while alpha is 0 raises the alpha bar to 128, which is the 0x80 in the
    // final colour.
    assertEquals(128, preview.alphaSeek.getProgress());
    seek(preview, R.id.green_seek, 0x20);
    seek(preview, R.id.blue_seek, 0x30);
    assertEquals(0x80102030, preview.editor.getColor());
  }

  @Test
  public void backgroundBoxOpensThePickerAndShowsTheColour() throws Exception
  {
    Preview preview = start();

    // Checking the box opens dialog 1, the Done/Skip picker, and fills the background with the
    // editor's white.
    preview.checkBox.performClick();
    assertTrue(dialog().isShowing());
    // The labels come from the app's strings, so these checks assume the English resources.
    assertEquals("Done", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    assertEquals("Skip", dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    assertTrue(shadowOf(dialog()).getView() instanceof ColorPickerView);
    assertEquals(Color.WHITE, ((ColorDrawable)preview.image.getBackground()).getColor());

    preview.checkBox.performClick();
    assertFalse(preview.enabled);
    assertNull(preview.image.getBackground());
  }

  @Test
  public void pickerSetsTheShadeOrTheDefault() throws Exception
  {
    Preview preview = start();
    preview.checkBox.performClick();

    // Hue 0 and the square's middle, then the left swatch.
    touch(dialog(), 138, 178);
    touch(dialog(), 20, 330);
    // The pick reaches the editor and the background at once, before Done is pressed.
    assertEquals(Color.rgb(127, 67, 63), preview.editor.getColor());
    assertEquals(Color.rgb(127, 67, 63), ((ColorDrawable)preview.image.getBackground()).getColor());

    // A hue near the strip's right end re-picks under the cursor.
    touch(dialog(), 260.5F, 20);
    touch(dialog(), 20, 330);
    assertEquals(Color.rgb(127, 73, 63), preview.editor.getColor());

    // The right swatch puts back DEFAULT_COLOR.
    touch(dialog(), 200, 330);
    assertEquals(SettingsEditor.DEFAULT_COLOR, preview.editor.getColor());
    assertEquals(Color.WHITE, ((ColorDrawable)preview.image.getBackground()).getColor());
  }

  @Test
  public void saveKeepsEverySettingForTheNextStart() throws Exception
  {
    Preview preview = start();
    seek(preview, R.id.alpha_seek, 0x40);
    seek(preview, R.id.hue_seek, 0);
    seek(preview, R.id.brightness_seek, 10);
    seek(preview, R.id.scale_seek, 100);
    seek(preview, R.id.horizontal_seek, 60);
    seek(preview, R.id.vertical_seek, 40);
    seek(preview, R.id.offset_seek, 150);
    seek(preview, R.id.index_seek, 2);
    // Secondary is clicked before alternate because choosing secondary clears alternate.
    click(preview, R.id.secondary_button);
    click(preview, R.id.alternate_button);

    click(preview, R.id.save_dialog_button);
    press(AlertDialog.BUTTON_POSITIVE);

    // A new editor re-reads the file, so these values are what commit wrote, not the live fields.
    SettingsEditor saved = new SettingsEditor(preview.getSharedPreferences("settings", Context.MODE_PRIVATE));
    assertEquals(0x40FFFFFF, saved.getColor());
    // Progress maps back as hue 0 to 180, scale 100 to 2.0, horizontal 60 to 10, vertical 40 to
    // -10 and offset 150 to 50.
    assertEquals(180, saved.hue);
    assertEquals(10, saved.brightness);
    assertEquals(2.0F, saved.scale, 0.001F);
    assertEquals(10, saved.horizontal);
    assertEquals(-10, saved.vertical);
    assertEquals(50, saved.offset);
    assertEquals(2, saved.index);
    assertTrue(saved.secondary);
    assertTrue(saved.alternate);

    // A second start reads the saved file, and onCreate's inverse formulas return each bar to the
    // progress set above.
    Preview next = start();
    assertEquals(0x40, next.alphaSeek.getProgress());
    assertEquals(0, ((SeekBar)next.findViewById(R.id.hue_seek)).getProgress());
    assertEquals(10, next.fourthSeek.getProgress());
    assertEquals(100, ((SeekBar)next.findViewById(R.id.scale_seek)).getProgress());
    assertEquals(60, next.firstSeek.getProgress());
    assertEquals(40, next.secondSeek.getProgress());
    assertEquals(150, next.thirdSeek.getProgress());
    assertEquals(2, next.indexSeek.getProgress());
    assertEquals(View.VISIBLE, next.secondaryPanel.getVisibility());
    assertEquals(View.GONE, next.primaryPanel.getVisibility());
    assertEquals(View.VISIBLE, next.alternatePanel.getVisibility());
    assertFalse(next.findViewById(R.id.alternate_button).isEnabled());
    assertSame(next.task.plants[2], shown(next));
    assertEquals(0x40FFFFFF, next.editor.getColor());
  }

  @Test
  public void saveDialogTurnsTheBackgroundOffCancelsOrStartsAgain() throws Exception
  {
    Preview preview = start();
    // The box is checked first, so that No background on dialog 0 has a shown background to clear.
    preview.checkBox.performClick();
    press(AlertDialog.BUTTON_NEGATIVE);

    click(preview, R.id.save_dialog_button);
    AlertDialog first = dialog();
    // No background clears enabled, unchecks the box, closes the dialog and drops the image
    // background.
    press(AlertDialog.BUTTON_NEGATIVE);
    assertFalse(preview.enabled);
    assertFalse(preview.checkBox.isChecked());
    assertFalse(first.isShowing());
    assertNull(preview.image.getBackground());

    seek(preview, R.id.alpha_seek, 0x40);
    click(preview, R.id.save_dialog_button);
    // Cancel keeps the slider's colour in the editor but writes nothing: the file still has no
    // colour key.
    press(AlertDialog.BUTTON_NEUTRAL);
    assertEquals(0x40FFFFFF, preview.editor.getColor());
    assertFalse(preview.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("color"));

    // Back drops the dialog: the next one starts from the editor's colour.
    click(preview, R.id.save_dialog_button);
    // The Activity shows the same managed dialog again until it is removed.
    assertSame(first, dialog());
    // Back runs the cancel listener, and the next open builds a new dialog.
    first.cancel();
    idle();
    click(preview, R.id.save_dialog_button);
    assertNotSame(first, dialog());
    seek(preview, R.id.alpha_seek, 0xFF);
    // The left swatch gives 0x40FFFFFF even though the slider has since made the editor
    // 0xFFFFFFFF, so the new picker took the editor's colour when it was built.
    touch(dialog(), 20, 330);
    assertEquals(0x40FFFFFF, preview.editor.getColor());
  }

  @Test
  public void lookAndPlaceSlidersReachTheEditorUnlessLocked() throws Exception
  {
    Preview preview = start();

    seek(preview, R.id.hue_seek, 0);
    // Hue is (progress + 180) % 360: 0 gives 180 and 200 gives 20.
    assertEquals(180, preview.editor.hue);
    seek(preview, R.id.hue_seek, 200);
    assertEquals(20, preview.editor.hue);
    seek(preview, R.id.brightness_seek, 40);
    assertEquals(40, preview.editor.brightness);
    seek(preview, R.id.scale_seek, 25);
    // Scale is (progress - 50) * 0.02 + 1: 25 gives 0.5.
    assertEquals(0.5F, preview.editor.scale, 0.001F);
    seek(preview, R.id.horizontal_seek, 70);
    seek(preview, R.id.vertical_seek, 30);
    seek(preview, R.id.offset_seek, 40);
    // Horizontal and vertical subtract 50 and offset subtracts centerOffset: 70 gives 20, 30 gives
    // -20, 40 gives -60.
    assertEquals(20, preview.editor.horizontal);
    assertEquals(-20, preview.editor.vertical);
    assertEquals(-60, preview.editor.offset);

    click(preview, R.id.secondary_button);
    // While locked, a moved place slider reads 50 and the editor keeps its earlier place.
    assertEquals(50, seek(preview, R.id.horizontal_seek, 90).getProgress());
    assertEquals(50, seek(preview, R.id.vertical_seek, 90).getProgress());
    assertEquals(20, preview.editor.horizontal);
    assertEquals(-20, preview.editor.vertical);
  }

  @Test
  public void resetButtonsPutTheSlidersBack() throws Exception
  {
    Preview preview = start();
    seek(preview, R.id.horizontal_seek, 70);
    seek(preview, R.id.vertical_seek, 30);
    seek(preview, R.id.offset_seek, 150);
    seek(preview, R.id.brightness_seek, 40);

    click(preview, R.id.reset_first_button);
    click(preview, R.id.reset_second_button);
    click(preview, R.id.reset_third_button);
    click(preview, R.id.reset_fourth_button);
    // Each reset returns its bar to neutral progress and its editor field to 0.
    assertEquals(50, preview.firstSeek.getProgress());
    assertEquals(50, preview.secondSeek.getProgress());
    assertEquals(Preview.centerOffset, preview.thirdSeek.getProgress());
    assertEquals(0, preview.fourthSeek.getProgress());
    assertEquals(0, preview.editor.horizontal);
    assertEquals(0, preview.editor.vertical);
    assertEquals(0, preview.editor.offset);
    assertEquals(0, preview.editor.brightness);
  }

  @Test
  public void plantSliderAndStepsWrapAround() throws Exception
  {
    Preview preview = start();

    seek(preview, R.id.index_seek, 2);
    assertEquals(2, preview.editor.index);
    // With three pictures, stepping up from 2 wraps to 0 and stepping down from 0 wraps to 2, and
    // the bar and bitmap follow.
    click(preview, R.id.increment_button);
    assertEquals(0, preview.editor.index);
    assertEquals(0, preview.indexSeek.getProgress());
    assertSame(preview.task.plants[0], shown(preview));
    click(preview, R.id.decrement_button);
    assertEquals(2, preview.editor.index);
    assertEquals(2, preview.indexSeek.getProgress());
    assertSame(preview.task.plants[2], shown(preview));
  }

  @Test
  public void pageButtonsShowTheirPageAlone() throws Exception
  {
    Preview preview = start();
    int[] buttons = { R.id.first_page_button, R.id.second_page_button, R.id.third_page_button, R.id.fourth_page_button };
    View[] pages = { preview.firstPage, preview.secondPage, preview.thirdPage, preview.fourthPage };

    // Walking down from the fourth page makes every click a change of page, the first page
    // included.
    for (int i = 3; i >= 0; i--) {
      click(preview, buttons[i]);
      for (int j = 0; j < 4; j++) {
        assertEquals(i == j ? View.VISIBLE : View.GONE, pages[j].getVisibility());
        assertEquals(i != j, preview.findViewById(buttons[j]).isEnabled());
      }
    }
  }

  @Test
  public void modeButtonsSetFlagsPanelsAndMarks() throws Exception
  {
    Preview preview = start();

    click(preview, R.id.alternate_button);
    click(preview, R.id.secondary_button);
    // Secondary after alternate leaves alternate false: choosing secondary clears it.
    assertTrue(preview.editor.isLocked());
    assertFalse(preview.editor.alternate);
    assertEquals(View.GONE, preview.primaryPanel.getVisibility());
    assertEquals(View.VISIBLE, preview.secondaryPanel.getVisibility());
    assertFalse(preview.findViewById(R.id.secondary_button).isEnabled());
    assertTrue(preview.findViewById(R.id.primary_button).isEnabled());

    click(preview, R.id.alternate_button);
    // Alternate can then be chosen while locked, and both flags stay set.
    assertTrue(preview.editor.alternate);
    assertTrue(preview.editor.secondary);
    assertEquals(View.VISIBLE, preview.alternatePanel.getVisibility());
    assertEquals(View.GONE, preview.standardPanel.getVisibility());
    assertFalse(preview.findViewById(R.id.alternate_button).isEnabled());

    click(preview, R.id.standard_button);
    assertFalse(preview.editor.alternate);
    assertEquals(View.VISIBLE, preview.standardPanel.getVisibility());
    assertEquals(View.GONE, preview.alternatePanel.getVisibility());
    assertTrue(preview.findViewById(R.id.alternate_button).isEnabled());

    click(preview, R.id.alternate_button);
    click(preview, R.id.primary_button);
    // Primary unlocks and also clears the alternate chosen just before.
    assertFalse(preview.editor.isLocked());
    assertFalse(preview.editor.alternate);
    assertEquals(View.VISIBLE, preview.primaryPanel.getVisibility());
    assertEquals(View.GONE, preview.secondaryPanel.getVisibility());
    assertFalse(preview.findViewById(R.id.primary_button).isEnabled());
  }

  @Test
  public void panelButtonHidesAndShowsTheSettings() throws Exception
  {
    Preview preview = start();

    click(preview, R.id.panel_button);
    assertEquals(View.GONE, preview.scrollView.getVisibility());
    click(preview, R.id.panel_button);
    assertEquals(View.VISIBLE, preview.scrollView.getVisibility());
  }

  @Test
  public void panelButtonsRedrawThePreview() throws Exception
  {
    Preview preview = start();
    int[] buttons = { R.id.apply_button, R.id.update_button, R.id.reset_button, R.id.save_button };

    for (int i = 0; i < buttons.length; i++) {
      // Indexes 1, 2, 1, 2 make every click draw a different bitmap from the one before.
      preview.editor.setIndex(1 + i % 2);
      click(preview, buttons[i]);
      assertSame(preview.task.plants[1 + i % 2], shown(preview));
    }
  }
}

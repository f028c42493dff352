/*
 * Reads the stored settings into a SettingsEditor, moves each slider to the progress that matches
 * its value, and hangs a listener holding this activity on every slider and button. The editor is
 * the state they all share; redraw does nothing while task is null, and a background thread
 * started last fills task. Dialogs 0 and 1 wrap the colour picker, and enabled decides whether its
 * colour fills the view behind the plant.
 */
package com.syromex.zombie.plant;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * The only screen: sliders and buttons set the plant's look in the editor, the image above them
 * previews it, and dialog 0 saves it.
 */
public class Preview
extends Activity
{
  /**
   * Offset slider progress that means offset 0: progress 150 is offset 50, and 40 is -60.
   */
  static final int centerOffset = 100;

  /**
   * Every listener here is given this activity and reaches the settings through this field;
   * PreviewTask reads it on each draw.
   */
  SettingsEditor editor;
  PreviewTask task;
  Runnable uiUpdater;
  /**
   * A PreviewStepListener, whose int argument is an index step, not a colour.
   */
  ColorPickListener pickListener;
  /** Background colour shown behind the plant. */
  boolean enabled;
  int panelHeight;

  ImageView image;
  CheckBox checkBox;
  SeekBar alphaSeek;
  SeekBar firstSeek;
  SeekBar secondSeek;
  SeekBar thirdSeek;
  SeekBar fourthSeek;
  SeekBar indexSeek;
  View firstPage;
  View secondPage;
  View thirdPage;
  View fourthPage;
  View primaryPanel;
  View secondaryPanel;
  View standardPanel;
  View alternatePanel;
  View scrollView;

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.preview);
    // Made first, since every initial progress below is read from it.
    this.editor = new SettingsEditor(getSharedPreferences("settings", MODE_PRIVATE));

    this.image = (ImageView)findViewById(R.id.image);
    this.scrollView = findViewById(R.id.scroll_view);
    this.firstPage = findViewById(R.id.first_page);
    this.secondPage = findViewById(R.id.second_page);
    this.thirdPage = findViewById(R.id.third_page);
    this.fourthPage = findViewById(R.id.fourth_page);
    this.primaryPanel = findViewById(R.id.primary_panel);
    this.secondaryPanel = findViewById(R.id.secondary_panel);
    this.standardPanel = findViewById(R.id.standard_panel);
    this.alternatePanel = findViewById(R.id.alternate_panel);
    this.checkBox = (CheckBox)findViewById(R.id.check_box);
    this.checkBox.setOnCheckedChangeListener(new PreviewCheckedChangeListener(this));

    // One ARGB int feeds four sliders, one per channel in 0..255.
    int color = this.editor.getColor();
    this.alphaSeek = seek(R.id.alpha_seek, Color.alpha(color), new PreviewAlphaSeekListener(this));
    seek(R.id.red_seek, Color.red(color), new PreviewRedSeekListener(this));
    seek(R.id.green_seek, Color.green(color), new PreviewGreenSeekListener(this));
    seek(R.id.blue_seek, Color.blue(color), new PreviewBlueSeekListener(this));
    // Inverse of the hue listener: hue 0 is progress 180.
    seek(R.id.hue_seek, (this.editor.hue + 180) % 360, new PreviewHueSeekListener(this));
    this.fourthSeek = seek(R.id.brightness_seek, this.editor.brightness, new PreviewBrightnessSeekListener(this));
    // Progress 50 is scale 1.0 and each step is 0.02, so scale 2.0 gives (2.0 - 1.0) / 0.02 + 50 =
    // 100; Math.round keeps float error from landing the bar a step short.
    seek(R.id.scale_seek, Math.round((this.editor.scale - 1.0F) / 0.02F) + 50, new PreviewScaleSeekListener(this));
    // Progress 50 is no shift, so a horizontal of 10 sits at 60; the vertical bar below uses the
    // same +50.
    this.firstSeek = seek(R.id.horizontal_seek, this.editor.horizontal + 50, new PreviewHorizontalSeekListener(this));
    this.secondSeek = seek(R.id.vertical_seek, this.editor.vertical + 50, new PreviewVerticalSeekListener(this));
    this.thirdSeek = seek(R.id.offset_seek, this.editor.offset + centerOffset, new PreviewOffsetSeekListener(this));
    this.indexSeek = seek(R.id.index_seek, this.editor.index, new PreviewIndexSeekListener(this));

    click(R.id.panel_button, new PreviewActionClickListener(this));
    click(R.id.save_dialog_button, new PreviewShowDialogClickListener(this));
    click(R.id.reset_first_button, new PreviewResetFirstSliderClickListener(this));
    click(R.id.reset_second_button, new PreviewResetSecondSliderClickListener(this));
    click(R.id.reset_third_button, new PreviewResetThirdSliderClickListener(this));
    click(R.id.reset_fourth_button, new PreviewResetFourthSliderClickListener(this));
    click(R.id.decrement_button, new PreviewDecrementClickListener(this));
    click(R.id.increment_button, new PreviewIncrementClickListener(this));
    click(R.id.first_page_button, new PreviewFirstPageClickListener(this));
    click(R.id.second_page_button, new PreviewSecondPageClickListener(this));
    click(R.id.third_page_button, new PreviewThirdPageClickListener(this));
    click(R.id.fourth_page_button, new PreviewFourthPageClickListener(this));
    click(R.id.primary_button, new PreviewShowPrimaryClickListener(this));
    click(R.id.secondary_button, new PreviewShowSecondaryClickListener(this));
    click(R.id.standard_button, new PreviewShowStandardClickListener(this));
    click(R.id.alternate_button, new PreviewShowAlternateClickListener(this));
    click(R.id.apply_button, new PreviewApplyClickListener(this));
    click(R.id.update_button, new PreviewUpdateClickListener(this));
    click(R.id.reset_button, new PreviewResetClickListener(this));
    click(R.id.save_button, new PreviewSaveClickListener(this));
    this.pickListener = new PreviewStepListener(this);
    this.uiUpdater = new PreviewRedrawRunnable(this);

    // Each mode row shows one of its two panels and disables the button of the active mode.
    showMode(this.editor.secondary, this.primaryPanel, this.secondaryPanel, R.id.secondary_button, R.id.primary_button);
    showMode(this.editor.alternate, this.standardPanel, this.alternatePanel, R.id.alternate_button, R.id.standard_button);
    // The page is not stored, so a start always opens on page one.
    showPanel(this.firstPage);
    selectPanel(R.id.first_page_button);

    // Started after every field the drawing reads is set; redraws asked for before it finishes are
    // skipped.
    new Thread(new PreviewInitRunnable(this)).start();
  }

  private SeekBar seek(int id, int progress, SeekBar.OnSeekBarChangeListener listener)
  {
    SeekBar seekBar = (SeekBar)findViewById(id);
    // Progress is set before the listener is attached, so loading a stored value does not call the
    // listener and write back into the editor.
    seekBar.setProgress(progress);
    seekBar.setOnSeekBarChangeListener(listener);
    return seekBar;
  }

  private void click(int id, View.OnClickListener listener)
  {
    findViewById(id).setOnClickListener(listener);
  }

  /**
   * Shows the second panel and selects onId when on is set, else the first panel and offId.
   */
  private void showMode(boolean on, View offPanel, View onPanel, int onId, int offId)
  {
    offPanel.setVisibility(on ? View.GONE : View.VISIBLE);
    onPanel.setVisibility(on ? View.VISIBLE : View.GONE);
    selectPanel(on ? onId : offId);
  }

  void togglePanel()
  {
    // INVISIBLE counts as shown and flips to GONE.
    this.scrollView.setVisibility(this.scrollView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
  }

  void showPanel(View page)
  {
    // Compared by identity, so any view other than these four hides all four.
    for (View view : new View[] { this.firstPage, this.secondPage, this.thirdPage, this.fourthPage }) {
      view.setVisibility(view == page ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * The button with this id is disabled to mark the current choice; the other buttons in its row
   * are enabled.
   */
  void selectPanel(int id)
  {
    // Assumes the parent holds only this row of choices; every child there has its enabled state
    // set.
    ViewGroup row = (ViewGroup)findViewById(id).getParent();

    for (int i = 0; i < row.getChildCount(); i++) {
      row.getChildAt(i).setEnabled(row.getChildAt(i).getId() != id);
    }
  }

  void syncIndex()
  {
    // For when the index has changed without the slider; the step test expects the bar to follow.
    this.indexSeek.setProgress(this.editor.index);
  }

  void update()
  {
    // The Activity keeps the first dialog it built for id 1 and shows that same one again.
    if (this.enabled) {
      showDialog(1);
    }
    redraw();
  }

  /**
   * Nothing is drawn until PreviewInitRunnable has made the task.
   */
  void redraw()
  {
    if (this.task != null) {
      this.task.draw();
    }
  }

  /**
   * Drops dialog 0, so that it is made again from the editor's color when next shown.
   */
  void dismissEdit()
  {
    removeDialog(0);
  }

  protected Dialog onCreateDialog(int id)
  {
    // Both dialogs start the picker at the editor's colour, with DEFAULT_COLOR as its default;
    // picks reach the editor and preview before any button is pressed.
    AlertDialog.Builder builder = new AlertDialog.Builder(this)
      .setTitle(R.string.settings_bg_color_dialog)
      .setView(new ColorPickerView(this, new PreviewColorPickListener(this), this.editor.getColor(), SettingsEditor.DEFAULT_COLOR));

    // Id 0 is the save dialog, with a cancel listener for back; any other id gets only Done and
    // Skip.
    if (id == 0) {
      builder.setPositiveButton(R.string.save, new PreviewPositiveClickListener(this))
        .setNegativeButton(R.string.no_background, new PreviewNegativeClickListener(this))
        .setNeutralButton(R.string.cancel, new PreviewNeutralClickListener(this))
        .setOnCancelListener(new PreviewCancelListener(this));
    } else {
      builder.setPositiveButton(R.string.done, new PreviewDismissClickListener(this))
        .setNegativeButton(R.string.skip, new PreviewIgnoreClickListener(this));
    }
    return builder.create();
  }
}

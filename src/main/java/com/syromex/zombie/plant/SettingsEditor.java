/*
 * Keeps the ten look settings in plain fields: the constructor reads each key with a default, the
 * setters change memory only, and commit writes every key together. Preview and PreviewTask read
 * the fields directly, and nothing here checks ranges.
 */
package com.syromex.zombie.plant;

import android.content.SharedPreferences;

/**
 * The plant's look as the listeners set it, loaded from and committed to the preferences.
 */
final class SettingsEditor
{
  /**
   * Opaque white; used when no colour is stored and as the picker's default.
   */
  static final int DEFAULT_COLOR = 0xFFFFFFFF;

  final SharedPreferences preferences;

  int color;
  int brightness;
  int hue;
  int index;
  int offset;
  /**
   * 1.0 is natural size; PreviewTask negates it on x in alternate mode.
   */
  float scale;
  int horizontal;
  int vertical;
  boolean alternate;
  boolean secondary;

  SettingsEditor(SharedPreferences preferences)
  {
    this.preferences = preferences;
    // With nothing saved, the plant starts as the first picture, centred, unscaled and unrotated,
    // on white.
    this.color = preferences.getInt("color", DEFAULT_COLOR);
    this.brightness = preferences.getInt("brightness", 0);
    this.hue = preferences.getInt("hue", 0);
    this.index = preferences.getInt("index", 0);
    this.offset = preferences.getInt("offset", 0);
    this.scale = preferences.getFloat("scale", 1.0F);
    this.horizontal = preferences.getInt("horizontal", 0);
    this.vertical = preferences.getInt("vertical", 0);
    this.alternate = preferences.getBoolean("alternate", false);
    this.secondary = preferences.getBoolean("secondary", false);
  }

  int getColor()
  {
    return this.color;
  }

  void setArgb(int color)
  {
    this.color = color;
  }

  void setBrightness(int brightness)
  {
    this.brightness = brightness;
  }

  void setHue(int hue)
  {
    this.hue = hue;
  }

  void setIndex(int index)
  {
    this.index = index;
  }

  void setOffset(int offset)
  {
    this.offset = offset;
  }

  void setScale(float scale)
  {
    this.scale = scale;
  }

  void setHorizontal(int horizontal)
  {
    this.horizontal = horizontal;
  }

  void setVertical(int vertical)
  {
    this.vertical = vertical;
  }

  void setAlternate(boolean alternate)
  {
    this.alternate = alternate;
  }

  void setSecondary(boolean secondary)
  {
    this.secondary = secondary;
  }

  /**
   * The secondary mode keeps the plant's place fixed.
   */
  boolean isLocked()
  {
    return this.secondary;
  }

  void commit()
  {
    // commit writes synchronously, so a SettingsEditor built right after sees these values; the
    // keys must match the constructor's exactly.
    this.preferences.edit()
      .putInt("color", this.color)
      .putInt("brightness", this.brightness)
      .putInt("hue", this.hue)
      .putInt("index", this.index)
      .putInt("offset", this.offset)
      .putFloat("scale", this.scale)
      .putInt("horizontal", this.horizontal)
      .putInt("vertical", this.vertical)
      .putBoolean("alternate", this.alternate)
      .putBoolean("secondary", this.secondary)
      .commit();
  }
}

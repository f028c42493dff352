/*
 * Callback that receives one int; ColorPickerView sends a tapped swatch's color.
 */
package com.syromex.zombie.plant;

public interface ColorPickListener
{
  void onColorPicked(int color);
}

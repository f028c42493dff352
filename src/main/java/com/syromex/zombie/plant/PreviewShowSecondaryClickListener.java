package com.syromex.zombie.plant;

import android.view.View;

final class PreviewShowSecondaryClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewShowSecondaryClickListener(Preview preview)
  {
    this.preview = preview;
  }

  /**
   * Entering secondary mode also clears alternate mode. The primary panel becomes GONE (8) and the
   * secondary one VISIBLE (0).
   */
  public final void onClick(View view)
  {
    this.preview.editor.setSecondary(true);
    this.preview.editor.setAlternate(false);

    this.preview.primaryPanel.setVisibility(8);
    this.preview.secondaryPanel.setVisibility(0);
    this.preview.selectPanel(2131165303);
  }
}

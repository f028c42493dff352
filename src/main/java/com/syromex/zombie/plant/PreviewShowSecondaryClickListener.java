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
   * Entering secondary mode also clears alternate mode. The primary panel becomes GONE and the
   * secondary one VISIBLE.
   */
  public final void onClick(View view)
  {
    this.preview.editor.setSecondary(true);
    this.preview.editor.setAlternate(false);

    this.preview.primaryPanel.setVisibility(View.GONE);
    this.preview.secondaryPanel.setVisibility(View.VISIBLE);
    this.preview.selectPanel(R.id.secondary_button);
  }
}

/*
 * Click handler that turns off both secondary and alternate mode in the editor, hides
 * secondaryPanel, shows primaryPanel and marks the primary button as selected.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewShowPrimaryClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewShowPrimaryClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.editor.setSecondary(false);
    this.preview.editor.setAlternate(false);

    this.preview.secondaryPanel.setVisibility(View.GONE);
    this.preview.primaryPanel.setVisibility(View.VISIBLE);
    this.preview.selectPanel(R.id.primary_button);
  }
}

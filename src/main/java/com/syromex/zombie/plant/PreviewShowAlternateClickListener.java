/*
 * Click handler that puts the editor into alternate mode, shows alternatePanel, hides
 * standardPanel with GONE so it takes no layout space, and marks the alternate button as selected.
 */
package com.syromex.zombie.plant;

import android.view.View;

final class PreviewShowAlternateClickListener
  implements View.OnClickListener
{
  final Preview preview;

  PreviewShowAlternateClickListener(Preview preview)
  {
    this.preview = preview;
  }

  public final void onClick(View view)
  {
    this.preview.editor.setAlternate(true);

    this.preview.alternatePanel.setVisibility(View.VISIBLE);
    this.preview.standardPanel.setVisibility(View.GONE);
    this.preview.selectPanel(R.id.alternate_button);
  }
}

/*
 * Base provider plus the current layout parameters; ALayoutWizard takes its parent frame and
 * locale from it.
 */
package com.quadetro.aris.client.components.ariswebdesigner.layoutgui;

import com.quadetro.graphlayout.ALayoutParams;

public abstract interface ILayoutWizardPanelDataProvider extends ILayoutPanelDataProviderBase
{
  public abstract ALayoutParams getCurrentParams();
}

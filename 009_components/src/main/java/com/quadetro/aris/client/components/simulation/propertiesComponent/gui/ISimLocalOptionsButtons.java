/*
 * Contract for the shared button row of options sub-panels; in ASimLocalOptionsButtons a null
 * panel passed to enableApplyButtons targets every registered panel.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.gui;

import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ISimSubComponentPanel;
import com.quadetro.framework.gui.APanel;

public abstract interface ISimLocalOptionsButtons
{
  public abstract APanel getButtons(ISimSubComponentPanel panel);
  
  public abstract void enableApplyButtons(boolean enabled, ISimSubComponentPanel panel);
}

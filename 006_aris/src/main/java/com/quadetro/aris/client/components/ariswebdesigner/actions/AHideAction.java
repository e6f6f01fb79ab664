/*
 * Hides selected presentations by delegating to the tab item's navigation mode controller. The
 * action is enabled only while that controller reports that the selection contains hideable
 * presentations.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

public class AHideAction
  extends AActionBase
{
  public AHideAction(AWebDesignerTabItem item)
  {
    super(item);
  }
  
  public ActionState getState()
  {
    return booleanToState(getWebDesignerTabItem().getNavigationModeController().selectionContainsHideables());
  }
  
  public void actionPerformed(ActionEvent e)
  {
    getWebDesignerTabItem().getNavigationModeController().hidePresentations();
  }
}

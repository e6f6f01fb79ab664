/*
 * Hides levels by delegating to the navigation mode controller. It is enabled under the same
 * condition as the plain hide action: the controller must report hideable presentations in the
 * selection.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

public class AHideLevelsAction
  extends AActionBase
{
  public AHideLevelsAction(AWebDesignerTabItem item)
  {
    super(item);
  }
  
  public ActionState getState()
  {
    return booleanToState(getWebDesignerTabItem().getNavigationModeController().selectionContainsHideables());
  }
  
  public void actionPerformed(ActionEvent e)
  {
    getWebDesignerTabItem().getNavigationModeController().hideLevels();
  }
}

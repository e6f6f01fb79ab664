/*
 * Asks the navigation mode controller to hide the non-selected presentations. getState always
 * passes true to booleanToState, so availability never depends on the selection.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

public class AHideNonSelectedAction
  extends AActionBase
{
  public AHideNonSelectedAction(AWebDesignerTabItem item)
  {
    super(item);
  }
  
  public ActionState getState()
  {
    return booleanToState(true);
  }
  
  public void actionPerformed(ActionEvent e)
  {
    getWebDesignerTabItem().getNavigationModeController().hideNonSelected();
  }
}

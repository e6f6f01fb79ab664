package com.quadetro.aris.client.common;

import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;

/**
 * Popup-menu counterpart of IGuiBarAccess.addGuiAction.
 */
public interface IPopupAccess 
{
  
  /**
   * Insert the action into the popup menu. 
   * An already existing action with the same classname is replaced.
   */
  
  public boolean addPopupAction(APathItem[] path, AGuiAction action);


}

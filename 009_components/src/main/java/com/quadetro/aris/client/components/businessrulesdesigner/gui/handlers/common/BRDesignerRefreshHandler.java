package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for refresh operation
 */
public class BRDesignerRefreshHandler extends ABRDesignerCommonHandler
{
 //the public c'tor
 public BRDesignerRefreshHandler(BRDesignerComponent comp){ super(comp); }

 public void execute()
 {
    // Throws NullPointerException if no element is selected. It relies on getState reporting
    // ACTIVE beforehand.
    getSelectedElement().refresh();
 }
 
 /**
  * @return INACTIVE if no element is selected, or the module is not selected, or 
  *         the selected element does not allow the execution. 
  */
 public AGuiActionState getState(IClientEvent evt)
 {
    ABRDesignerElement selEl = getSelectedElement();
    
    // The null check guards isEnabledRefresh, giving INACTIVE when nothing is selected.
    return (null != selEl) && selEl.isEnabledRefresh() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
 }
}

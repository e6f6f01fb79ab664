package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for cut operation
 */
public class BRDesignerCutHandler extends ABRDesignerCommonHandler
{
 //the public c'tor
 public BRDesignerCutHandler(BRDesignerComponent comp){ super(comp); }

 public void execute()
 {
    // Throws NullPointerException if no element is selected. It must only run while getState
    // reports ACTIVE.
    getSelectedElement().cut();
 }
 
 /**
  * @return INACTIVE if no element is selected, or the module is not selected, or 
  *         the selected element does not allow the execution. 
  */
 public AGuiActionState getState(IClientEvent evt)
 { 
    ABRDesignerElement selEl = getSelectedElement();
    
    // Short-circuit keeps isEnabledCut from running on a null element when the module is not
    // selected.
    return (null != selEl) && selEl.isEnabledCut() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
 }
}

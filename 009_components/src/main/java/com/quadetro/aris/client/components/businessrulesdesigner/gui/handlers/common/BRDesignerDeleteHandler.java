package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for delete operation
 */
public class BRDesignerDeleteHandler extends ABRDesignerCommonHandler
{
 //the public c'tor
 public BRDesignerDeleteHandler(BRDesignerComponent comp){ super(comp); }
 
 public void execute()
 {
    // Throws NullPointerException if no element is selected. It depends on getState having
    // returned ACTIVE first.
    getSelectedElement().delete();
 }
 
 /**
  * @return INACTIVE if no element is selected, or the module is not selected, or 
  *         the selected element does not allow the execution. 
  */
 public AGuiActionState getState(IClientEvent evt)
 { 
    ABRDesignerElement selEl = getSelectedElement();
    
    // The null test comes before isEnabledDelete, so a missing selection yields INACTIVE, not an
    // exception.
    return (null != selEl) && selEl.isEnabledDelete() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
 }
}

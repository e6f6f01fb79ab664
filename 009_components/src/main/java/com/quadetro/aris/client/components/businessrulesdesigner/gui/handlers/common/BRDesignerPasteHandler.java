package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for paste operation
 */
public class BRDesignerPasteHandler extends ABRDesignerCommonHandler
{
 //the public c'tor
 public BRDesignerPasteHandler(BRDesignerComponent comp){ super(comp); }

 public void execute()
 {
    // Throws NullPointerException if no element is selected. Run it only while getState returns
    // ACTIVE.
    getSelectedElement().paste();
 }
 
 /**
  * @return INACTIVE if no element is selected, or the module is not selected, or 
  *         the selected element does not allow the execution. 
  */
 public AGuiActionState getState(IClientEvent evt)
 {
    ABRDesignerElement selEl = getSelectedElement();
    
    // && stops at the null check, so isEnabledPaste is called only when an element is selected.
    return (null != selEl) && selEl.isEnabledPaste() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
 }
}

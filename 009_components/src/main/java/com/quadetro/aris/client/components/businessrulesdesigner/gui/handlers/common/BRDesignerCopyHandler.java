package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for copy operation
 */
public class BRDesignerCopyHandler extends ABRDesignerCommonHandler
{
 //the public c'tor
 public BRDesignerCopyHandler(BRDesignerComponent comp){ super(comp); }

 public void execute()
 {
    // Throws NullPointerException if no element is selected. It relies on being run only while
    // getState returns ACTIVE.
    getSelectedElement().copy();
 }
 
 /**
  * @return INACTIVE if no element is selected, or the module is not selected, or 
  *         the selected element does not allow the execution. 
  */
 public AGuiActionState getState(IClientEvent evt)
 { 
    ABRDesignerElement selEl = getSelectedElement();
    
    // The null check comes first, so isEnabledCopy is only called on a selected element.
    return (null != selEl) && selEl.isEnabledCopy() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
 }
}

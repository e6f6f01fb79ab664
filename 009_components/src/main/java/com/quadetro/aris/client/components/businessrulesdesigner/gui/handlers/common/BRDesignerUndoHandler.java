package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Undo for BRDesigner.
 */
public class BRDesignerUndoHandler extends ABRDesignerCommonHandler
{
 //the public c'tor
 public BRDesignerUndoHandler(BRDesignerComponent comp){ super(comp); }

 public void execute()
 {
    // Unlike the other handlers, the element is passed on without a dereference, so it may be null
    // here. The second argument is always null.
    BRDesignerActionManager.invokeUndoAction(super.getSelectedElement(),null);
 }
 
 /**
  * @return INACTIVE if no element is selected, or the module is not selected, or 
  *         the selected element does not allow the execution. 
  */
 public AGuiActionState getState(IClientEvent evt)
 { 
    ABRDesignerElement selEl = super.getSelectedElement();
    
    // && evaluates isEnabledUndo only for a non-null selected element.
    return (null != selEl) && selEl.isEnabledUndo() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
 }
 
 /**
  * Ids of the events which cause a state update of the undo handler.
  */
 @Override
 public int[] getEventsForUpdate()
 {
    // Replaces the common list. Undo state updates only on these three ids, including 7807, which
    // the common list lacks. The other common ids no longer trigger it.
    return new int[] { 6218, 7807, 7801 };
 }                    
}

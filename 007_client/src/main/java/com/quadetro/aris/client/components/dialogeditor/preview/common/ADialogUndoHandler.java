/*
 * Runs undo on the undo manager held by EditorDataManager and sets the undo action's state.
 * getState starts from INVISIBLE outside the dialog editor module and INACTIVE inside it. It then
 * returns ACTIVE whenever canUndo is true, because the undo test runs after the module test and
 * overrides its result.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ADialogUndoHandler implements IOperationHandler
{

	private IClientComponent m_component;

	   public ADialogUndoHandler(IClientComponent component)
	   {
	     m_component = component;
	   }

	/**
	 * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
	 */
	public void execute()
	{
		EditorDataManager.getInstance().getUndoManager().undo();
	}

	/**
	 * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public AGuiActionState getState(IClientEvent event)
	{
		AGuiActionState tmpState = null;

	    boolean isModuleSelected =
    	  	m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR);
	        if (isModuleSelected == false)
		    {
		        tmpState = AGuiActionState.INVISIBLE;
		    }
		    else
    		{
		        tmpState = AGuiActionState.INACTIVE;
    		}
    
		    // This test is not nested under the module check. For example, module not selected
		    // with canUndo true yields ACTIVE, not INVISIBLE.
		    if (EditorDataManager.getInstance().getUndoManager().canUndo())
    		{
		        tmpState = AGuiActionState.ACTIVE;
    		}
	        return tmpState;
  	}

	
	public int[] getEventsForUpdate()
	{
	    // canUndo is rechecked only when one of these events fires, so the state can lag behind
	    // undo changes made without them.
	    return new int[]
	    {
		        6218,
				8409,
				8408,
				8407,		
				8400
	    };
	}
	


	
}

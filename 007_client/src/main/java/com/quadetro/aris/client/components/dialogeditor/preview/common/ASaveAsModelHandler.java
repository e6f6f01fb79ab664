/*
 * Menu action that saves the edited dialog as a model by calling EditorDataManager.saveAsModel.
 * The component is only used to reach the module controller in getState, which hides the action
 * unless the dialog editor module is selected and enables it only while a dialog is open.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handles the request to save the dialog as a model.
 *
 */
public class ASaveAsModelHandler implements IOperationHandler {

	private IClientComponent m_previewComponent;
 
	public ASaveAsModelHandler(IClientComponent preview)
	{
		m_previewComponent = preview;
	}

	public final void execute() {
		// This runs on the calling thread with no wait cursor, and any exception from saveAsModel
		// propagates to the caller.
		EditorDataManager.getInstance().saveAsModel();
	}

	public final AGuiActionState getState(IClientEvent event) {
		AGuiActionState result = AGuiActionState.INVISIBLE;
		
		boolean bSelected = m_previewComponent
			.getContainer()
			.getModuleController()
			.isModuleSelected(AModuleType.DIALOGEDITOR);
		
		if(!bSelected){
			result = AGuiActionState.INVISIBLE;
		} else if(bSelected){
			result = AGuiActionState.INACTIVE;
			AEditorStatusManager edireor = AEditorStatusManager.getInstance();
			if(edireor.isDialogOpen()){
				result = AGuiActionState.ACTIVE;
			}
		}
		
		return result;
	}

	/**
	 * These are the same event ids as the other save handlers in this package.
	 */
	public final int[] getEventsForUpdate() {
		return new int[] { 6218, 8408, 8409 };
	}

}

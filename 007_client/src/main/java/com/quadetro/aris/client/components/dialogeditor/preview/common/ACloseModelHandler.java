/*
 * Controls the action that closes the dialog held by EditorDataManager. Outside the dialog editor
 * module the action is hidden. Inside it, the action is active when the triggering event is one of
 * two listed ids or when a dialog is loaded, and inactive otherwise.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ACloseModelHandler implements IOperationHandler
{
	private IClientComponent m_previewComponent;
	
	public ACloseModelHandler(IClientComponent previewCompnent)
	{
		m_previewComponent = previewCompnent;
	}
	@Override
	public final void execute()
	{
		EditorDataManager.getInstance().closeDialog();
	}


	@Override
	public final AGuiActionState getState(IClientEvent event)
	{
		AGuiActionState tmpState = AGuiActionState.INVISIBLE;
		boolean isModuleSelected =
			m_previewComponent.getContainer().getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR);
		if (!isModuleSelected)
		{
			tmpState = AGuiActionState.INVISIBLE;
		}
		else if (isModuleSelected)
		{
			tmpState = AGuiActionState.INACTIVE;
			// The event test and the dialog test are independent, and either one alone gives
			// ACTIVE. For example, event 8400 with getDialog() returning null still yields ACTIVE.
			if (event.getID() == 8400 ||
				event.getID() == 8408)
			{
				tmpState = AGuiActionState.ACTIVE;
			}
			if (EditorDataManager.getInstance().getDialog() != null)
			{
				tmpState = AGuiActionState.ACTIVE;
			}
		}
		return tmpState;
	}

	@Override
	public final int[] getEventsForUpdate()
	{
		// getState runs again after each of these events. 8406 and 8409 only trigger a recheck,
		// because getState does not test for them.
		return new int[]
		{
			6218,
			8400,
			8406,
			8409,
			8408
		};
	}

}

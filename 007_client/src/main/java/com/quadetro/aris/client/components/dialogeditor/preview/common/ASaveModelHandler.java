/*
 * Menu action that saves the edited dialog's model through EditorDataManager.saveModel while a
 * wait cursor shows on the container's parent frame. getState follows the same three-way rule as
 * the other preview handlers: hidden outside the dialog editor module, inactive with no open
 * dialog, active otherwise.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AGuiHelper;

public class ASaveModelHandler implements IOperationHandler {

	private IClientComponent m_previewComponent;

	public ASaveModelHandler(IClientComponent preview) {
		m_previewComponent = preview;
	}

	public final void execute() {
		try {
			// The cursor is set inside the try so the finally block restores the normal cursor
			// even when saveModel throws; the exception itself still propagates to the caller.
			AGuiHelper.setWaitCursor(m_previewComponent.getContainer()
					.getParentFrame(), true);
			EditorDataManager.getInstance().saveModel();

		} finally {
			// reset wait cursor
			AGuiHelper.setWaitCursor(m_previewComponent.getContainer()
					.getParentFrame(), false);
		}
	}

	public final AGuiActionState getState(IClientEvent event) {
		AGuiActionState result = AGuiActionState.INVISIBLE;

		boolean bSelected = m_previewComponent.getContainer()
				.getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR);

		if (!bSelected) {
			result = AGuiActionState.INVISIBLE;
		} else if (bSelected) {
			result = AGuiActionState.INACTIVE;
			AEditorStatusManager edireor = AEditorStatusManager.getInstance();
			if (edireor.isDialogOpen()) {
				result = AGuiActionState.ACTIVE;
			}
		}

		return result;
	}

	/**
	 * These are identical to the ids used by the save-as handlers.
	 */
	public final int[] getEventsForUpdate() {
		return new int[] { 6218,
				8408,
				8409 };
	}
}

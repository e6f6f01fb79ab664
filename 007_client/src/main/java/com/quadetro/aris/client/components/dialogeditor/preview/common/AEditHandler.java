/*
 * Starts inline editing of the selected component when the active profile's components handler
 * supplies an inline editor for it. execute and getState perform the same lookup through
 * EditorDataManager and AEditorStatusManager. A null editor makes execute do nothing and getState
 * return INACTIVE; otherwise getState returns ACTIVE. This handler checks no module selection and
 * never returns INVISIBLE.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditor;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AEditHandler implements IOperationHandler
{
	/**
	 * One shared instance, created on the first getInstance call; the handler keeps no other
	 * state.
	 */
	private static AEditHandler m_instance = null;

	private AEditHandler()
	{
	}

	public static AEditHandler getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new AEditHandler();
		}
		return m_instance;
	}

	/**
	 * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
	 */
	public void execute()
	{
		
		// Looked up again on each call, so the editor follows the current selection and active
		// profile rather than a cached value.
		InlineEditor m_inlineEditor = EditorDataManager.getInstance().getActiveProfile().getComponentsHandler().getInlineEditor(AEditorStatusManager.getInstance().getSelectedComponent());
		
		if(m_inlineEditor == null)
			return;
		
		m_inlineEditor.startInlineEditing();		
	}

	public AGuiActionState getState(IClientEvent event)
	{

		InlineEditor m_inlineEditor = EditorDataManager.getInstance().getActiveProfile().getComponentsHandler().getInlineEditor(AEditorStatusManager.getInstance().getSelectedComponent());
		
		if(m_inlineEditor == null)
			return AGuiActionState.INACTIVE;
		
		return AGuiActionState.ACTIVE;
	}

	public final int[] getEventsForUpdate()
	{
		return new int[]
		{
			6218,
			8400,
			8409,
			8408,
			8401
		};
	}

}

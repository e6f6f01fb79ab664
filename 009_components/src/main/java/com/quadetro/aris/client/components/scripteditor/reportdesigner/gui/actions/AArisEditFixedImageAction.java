/*
 * Adapts the report designer's edit-image behaviour for one icon component in one text pane to the
 * script editor's action model. The constructor has ATextPaneMouseListener build an
 * AEditImageAction from the script handler's report designer action handler, the component and the
 * pane. execute runs that prebuilt action and does not use the action manager passed to it, while
 * stateIfReportDesigner returns INACTIVE in every case.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.AEditImageAction;
import com.quadetro.reportdesigner.client.gui.actions.ATextPaneMouseListener;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

public class AArisEditFixedImageAction extends AReportDesignerDefaultGuiAction
{
	/**
	 * Built once in the constructor and tied to the component and pane given there; every execute
	 * reuses this instance.
	 */
	private AEditImageAction m_editImageAction = null;

	public AArisEditFixedImageAction( AScriptActionHandler scriptHandler, AIconComponent component, AReportTextPane textPane  )
	{
		super( scriptHandler );
		m_editImageAction = ATextPaneMouseListener.createEditImageAction(scriptHandler.getReportDesignerActionHandler(), component, textPane);
	}

	@Override
	protected void execute( AARISActionManager actionManager )
	{
		// execute action
		m_editImageAction.execute();
	}
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDefaultGuiAction#stateIfReportDesigner()
	 */
	@Override
	protected AGuiActionState stateIfReportDesigner() {		
		// The state is fixed and does not depend on the current selection.
		return AGuiActionState.INACTIVE;
	}
}

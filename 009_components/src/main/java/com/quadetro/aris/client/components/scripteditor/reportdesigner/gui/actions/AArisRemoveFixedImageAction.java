/*
 * Adapts the report designer's delete-image behaviour for one icon component in one text pane to
 * the script editor's action model. The constructor has ATextPaneMouseListener build an
 * ADeleteImageAction from the script handler's report designer action handler, the component and
 * the pane. execute runs that prebuilt action and does not use the passed action manager, while
 * stateIfReportDesigner returns INACTIVE in every case.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ADeleteImageAction;
import com.quadetro.reportdesigner.client.gui.actions.ATextPaneMouseListener;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

public class AArisRemoveFixedImageAction extends AReportDesignerDefaultGuiAction
{
	/**
	 * Created once in the constructor and tied to the component and pane given there; execute
	 * reuses this instance.
	 */
	private ADeleteImageAction m_DeleteImageAction = null;

	public AArisRemoveFixedImageAction( AScriptActionHandler scriptHandler, AIconComponent component, AReportTextPane textPane  )
	{
		super( scriptHandler );
		m_DeleteImageAction = ATextPaneMouseListener.createDeleteImageAction(scriptHandler.getReportDesignerActionHandler(), component, textPane);
	}

	@Override
	protected void execute( AARISActionManager actionManager )
	{
		// execute action
		m_DeleteImageAction.execute();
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

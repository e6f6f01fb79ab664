/*
 * Exposes the report designer's fixed-image editing as a script editor action. execute builds an
 * AActionEditFixImages on the passed action manager and fires it. stateIfReportDesigner builds a
 * separate instance on the script handler's report designer action handler, only to ask whether
 * that instance would be enabled.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.AActionEditFixImages;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

public class AArisPlaceFixedImagesAction extends AReportDesignerDefaultGuiAction
{
	public AArisPlaceFixedImagesAction( AScriptActionHandler scriptHandler )
	{
		super( scriptHandler );
	}

	@Override
	protected void execute( AARISActionManager actionManager )
	{
		// A new edit action is created on each call, bound to the action manager passed to
		// execute.
		AActionEditFixImages editImages = new AActionEditFixImages( actionManager );

		// execute action without an event
		editImages.actionPerformed( null );
	}

	@Override
	protected AGuiActionState stateIfReportDesigner()
	{
		// When no report designer action handler is available, the enablement check is skipped and
		// the state falls through to INACTIVE.
		IActionHandler reportDesignerActionHandler = m_scriptHandler.getReportDesignerActionHandler();

		if( reportDesignerActionHandler != null )
		{
			// create ARIS report designer alter menu action
			AActionEditFixImages editFixedImages = new AActionEditFixImages( reportDesignerActionHandler );

			// configure action so that it determines whether it is enabled
			editFixedImages.configureAction();

			if( editFixedImages.isEnabled() )
				return AGuiActionState.ACTIVE;
		}

		return AGuiActionState.INACTIVE;
	}
}

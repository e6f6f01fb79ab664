/*
 * Menu-level action that applies one style sheet to the report designer: executing it builds an
 * AArisApplyStyleSheetAction for the held sheet and runs it through a multi-action from the report
 * designer action handler.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.reportdesigner.client.exceptions.AReportGuiException;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

public class AArisApplyStyleSheetGuiAction extends AGuiAction
{
	private AStyleSheet m_styleSheet;
	private IScriptActionHandler m_scriptActionHandler;

	public AArisApplyStyleSheetGuiAction(int nrOfAction, IScriptActionHandler scriptActionHandler)
	{
		// The action number becomes the initial name; setStyleSheet replaces it with the sheet's
		// name when a sheet is given.
		super(Integer.toString(nrOfAction), null, "");
		m_scriptActionHandler = scriptActionHandler;
	}

	public AArisApplyStyleSheetGuiAction(int nrOfAction, IScriptActionHandler scriptActionHandler, AStyleSheet styleSheet)
	{
		this(nrOfAction, scriptActionHandler);
		setStyleSheet(styleSheet);
	}

	protected void execute()
	{
		try
		{
			AArisApplyStyleSheetAction applyStyleSheetAction = new AArisApplyStyleSheetAction(m_styleSheet);
			m_scriptActionHandler.getReportDesignerActionHandler().createMultiAction(applyStyleSheetAction).execute();
		}
		catch (AReportGuiException e)
		{
			AClientDebug.printStackTrace(e);
		}
	}

	/**
	 * A null sheet hides the action and keeps its previous name; a non-null sheet renames it and
	 * makes it active.
	 */
	public void setStyleSheet(AStyleSheet styleSheet)
	{
		m_styleSheet = styleSheet;

		if (m_styleSheet != null)
			setName(m_styleSheet.getName());

		if (m_styleSheet == null)
			setState(AGuiActionState.INVISIBLE);
		else
			setState(AGuiActionState.ACTIVE);
	}

	/**
	 * Enabled only while the selected script panel is a report designer canvas.
	 */
	public boolean isEnabled()
	{
		return (m_scriptActionHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas);
	}
}

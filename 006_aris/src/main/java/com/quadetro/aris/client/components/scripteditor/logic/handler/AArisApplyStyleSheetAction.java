/*
 * A Swing action that applies a report-designer style sheet to the active text pane of the shared
 * format toolbar's action handler. It uses the sheet given at construction, or else the toolbar's
 * current selection; execute() runs the same path without a GUI event.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISFormatToolBar;
import com.quadetro.reportdesigner.client.gui.actions.AApplyStyleSheetAction;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import java.awt.event.ActionEvent;

public class AArisApplyStyleSheetAction extends AApplyStyleSheetAction
{

	public AArisApplyStyleSheetAction(AStyleSheet styleSheet)
	{
		// Binds this action to the shared toolbar instance and fixes the style sheet it will
		// apply.
		super(AARISFormatToolBar.getToolBarInstance());
		m_styleSheet = styleSheet;
	}
	
	public AArisApplyStyleSheetAction(AARISFormatToolBar toolbar)
	{
		super(toolbar);
	}
	
	
	@Override
	protected IActionHandler getActionHandler()
	{
		
		// Always reads the handler from the shared toolbar instance, even when a different toolbar
		// was passed to the constructor.
		return AARISFormatToolBar.getToolBarInstance().getActionHandler();
	}

	public void execute()
	{
		// A null event is passed; actionPerformed never reads its argument.
		actionPerformed(null);
	}

	@Override
	public void actionPerformed(ActionEvent actionevent)
	{
		// While the toolbar reports isCaret, the action returns without applying any style sheet.
		if (getToolbar().isCaret())
			return;
		
		// apply the given style sheet, otherwise the one selected in the toolbar
		if (m_styleSheet != null)
			execute(getActionHandler().getActivTextPane(), m_styleSheet);
		
		else if (m_toolbar != null)
			execute(getActionHandler().getActivTextPane(), AARISFormatToolBar.getToolBarInstance().getSelectedStyleSheet());
	}
	
	private AStyleSheet m_styleSheet;
}

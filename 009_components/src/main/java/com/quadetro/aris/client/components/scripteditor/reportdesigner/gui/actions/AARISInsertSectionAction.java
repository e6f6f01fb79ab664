/*
 * Creates an inner section in one of two ways. If setData was called first, the prepared
 * ACreateInnerSection, built from the given section and pane, is executed and its own isEnabled
 * decides the state. Otherwise execute builds a new action for the active pane's parent editor
 * panel. In that case the state is ACTIVE only when no text is selected and the cursor is outside
 * table cells, data tables, the cover page, page header or footer and groups.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ACreateInnerSection;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.ASection;

public class AARISInsertSectionAction extends AReportDesignerDefaultGuiAction {

	/**
	 * Stays null until setData; once set, it is reused for every later execute and state query.
	 */
	private ACreateInnerSection m_action = null;
	
	public AARISInsertSectionAction(AScriptActionHandler _handler) {
		super(_handler);		
	}

	public void setData(AARISActionManager actionManager,ASection activeSection,AReportTextPane activTextPane) {
		
		m_action = new ACreateInnerSection(actionManager);
		m_action.setData(activeSection, activTextPane);
		// configureAction runs after setData, so the prepared action is configured with its
		// section and pane.
		m_action.configureAction(); 
		
	}

	@Override
	protected void execute(AARISActionManager actionManager) 
	{
		
		if ( m_action != null ) {
			m_action.execute();
		} else {
			
			AReportTextPane selectedActivTextPane = actionManager.getActivTextPane();

			// Without an active pane or its parent editor panel, nothing is created.
			if ( selectedActivTextPane != null && selectedActivTextPane.getParentEditorPanel() != null ) {
				ACreateInnerSection action = new ACreateInnerSection(actionManager);
				action.configureAction(); 
				action.execute(selectedActivTextPane.getParentEditorPanel());
			} 
			
		}
		
	}

	@Override
	protected AGuiActionState stateIfReportDesigner() 
	{

		if ( m_action != null ) {
			return m_action.isEnabled() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
		} else {
			
			IActionHandler actionHandler = getActionManager();
			if ( actionHandler.isTextSelected() ||
					actionHandler.isInsideTableCell()||
					actionHandler.isDataTable()	||
					actionHandler.isOnCoverpage()||
					actionHandler.isInsidePageHeaderOrFooter() ||
					actionHandler.isInsideGroup()	) {
				return AGuiActionState.INACTIVE;			
			} else {
				return AGuiActionState.ACTIVE;
			}
			
		}
		
	}

	@Override
	public boolean isEnabled() {
		return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
	}
}

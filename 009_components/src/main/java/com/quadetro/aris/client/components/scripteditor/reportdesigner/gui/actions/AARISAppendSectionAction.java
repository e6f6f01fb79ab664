/*
 * Appends a new section to the report through the designer's AAppendNewSection action. The target
 * is either a section passed to the constructor or the section enclosing the currently active
 * structure element. The state check is ACTIVE only when no text is selected and the cursor is
 * outside table cells, page header or footer, cover page and groups, and isEnabled reuses that
 * check.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.AAppendNewSection;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.ASection;

public class AARISAppendSectionAction extends AReportDesignerDefaultGuiAction {

	/**
	 * Section fixed at construction; when it stays null, the target is looked up from the active
	 * element on each execute.
	 */
	private ASection m_activeSection = null;
	private AAppendNewSection m_action;

	public AARISAppendSectionAction(AARISActionManager _actionManager, ASection activeSection) {
		super(_actionManager.getScriptActionHandler());				
		m_activeSection = activeSection;
	}
	
	public AARISAppendSectionAction(AScriptActionHandler _actionHandler) {
		super(_actionHandler);		
	}

	@Override
	protected void execute(AARISActionManager actionManager) 
	{
		// A fresh designer action is built on every run, and its data is set before
		// configureAction and execute. The manager is read through getActionManager, not the
		// parameter.
		m_action = new AAppendNewSection(getActionManager());
		
		if ( m_activeSection != null ) {
			m_action.setData(m_activeSection);
		} else {
			// For a null active section, getSectionAncestor walks up from the active structure
			// element to its enclosing section.
			m_action.setData(AComponentHierarchyHelper.getSectionAncestor(getActionManager().getActiveStructureElement()) );
		}
		
		m_action.configureAction();
		m_action.execute();
	}

	@Override
	protected AGuiActionState stateIfReportDesigner() 
	{
		IActionHandler actionHandler = getActionManager();
		if ( !actionHandler.isTextSelected() &&
			 !actionHandler.isInsideTableCell() &&
			 !actionHandler.isInsidePageHeaderOrFooter() &&
			 !actionHandler.isOnCoverpage() &&
			 !actionHandler.isInsideGroup() ) {
			return AGuiActionState.ACTIVE;			
		} else {
			return AGuiActionState.INACTIVE;			
		}
	}

	@Override
	public boolean isEnabled() {
		return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
	}

}

/*
 * Inserts a static table by running the designer's AInsertStaticTable on the current manager. The
 * state is INACTIVE while table cell content or a group is selected, and ACTIVE otherwise.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.statictable.AInsertStaticTable;

import java.util.Locale;

public class AARISInsertTableAction extends AReportDesignerDefaultGuiAction {

	private Locale m_locale;

	public AARISInsertTableAction(AScriptActionHandler _handler,Locale locale) {
		super(_handler);
		m_locale = locale;
	}

	@Override
	protected void execute(AARISActionManager actionHandler) {
        
		AInsertStaticTable action = new AInsertStaticTable(actionHandler);
        action.execute();		
		
	}

	@Override
	protected AGuiActionState stateIfReportDesigner() {
		
		AARISActionManager actionManager = getActionManager();
		
		if (actionManager.isTableCellContentSelected() ||
				actionManager.isGroupSelected()) {
			return AGuiActionState.INACTIVE;
		}
		
		return AGuiActionState.ACTIVE;
		
	}
}

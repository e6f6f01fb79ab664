/*
 * Inserts a data field into the active group through AInsertDataFieldWizard, then hands the chosen
 * field to the designer's AInsertDataFieldAction wrapped as an AArisDataField. isEnabled holds the
 * selection rules and stateIfReportDesigner only maps its result to ACTIVE or INACTIVE. In the
 * other actions here, isEnabled is instead derived from the state.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.AInsertDataFieldWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisDataField;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.reportdesigner.client.gui.actions.AInsertDataFieldAction;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

public class AARISInsertDataFieldAction extends AReportDesignerDefaultGuiAction {

	public AARISInsertDataFieldAction(AScriptActionHandler _handler) {
		super(_handler);		
		// The menu name is read from the script editor bundle in the handler's interface locale.
		putValue("Name",AScriptEditorBundle.getBundle(_handler.getInterfaceLocale()).getString("AARISInsertDataFieldAction.Title.MNI"));
	}

	@Override
	protected void execute(AARISActionManager actionManager) {

		AGroup activeGroup = getActionManager().getActiveGroup();

		// Without an active group, or without assigned data on it, the method returns before any
		// wizard is shown and the report is unchanged.
		if ( activeGroup == null ) {
			return;
		}

		if ( activeGroup.getModel().getAssignedData() == null ) {
			return;
		}

		AEditorPanel editorPanel = AComponentHierarchyHelper.getEditorPanelAncestor(getActionManager().getActivTextPane());
		boolean isInIteration = activeGroup.isInIteration(editorPanel);

		AFieldAndParameters field = new AInsertDataFieldWizard(getActionManager().getScriptInfo(), 
				m_scriptHandler, 
				activeGroup,
				isInIteration).showDialog();

		if ( field != null ) {
			AInsertDataFieldAction insertFieldAction = new AInsertDataFieldAction(getActionManager());
			// initRefQueryID is called on the chosen field before it is wrapped and inserted.
			field.initRefQueryID();
			insertFieldAction.actionPerformed(new AArisDataField(actionManager.getLocale(),field,actionManager.getReportDefinition()));
		}
	}

	@Override
	protected AGuiActionState stateIfReportDesigner() {
		if(isEnabled()){
			return AGuiActionState.ACTIVE;	        
		}
		return AGuiActionState.INACTIVE;			
	}

	@Override
	public boolean isEnabled() {
		// A null active pane passes the aggregated-cell test without calling
		// isInsideMultiSelectedCell, because the || short-circuits. The header or footer test here
		// uses isInsideReportPageHeaderOrFooter.
		AARISActionManager actionHandler = getActionManager();        
		return (actionHandler.getActivTextPane() == null || // no active text pane, or
				!actionHandler.isInsideMultiSelectedCell(actionHandler.getActivTextPane()) )  && // selected component is not within an aggregated cell
				!actionHandler.isGroupSelected() && // group not selected
				!actionHandler.isInsideReportPageHeaderOrFooter() && // not inside page header/footer
				(actionHandler.getActiveGroup() != null); // an active group exists
	}	
}

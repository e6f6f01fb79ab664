/*
 * Inserts a chart into a report text pane. execute wraps the designer's AInsertChartAction in an
 * anonymous subclass whose chart factory opens AInsertChartWizard, and the factory returns a
 * component only if the wizard yields a model. The target pane is the one given at construction,
 * or else the manager's active pane. With a fixed pane, the state only needs a group ancestor
 * outside page header or footer and outside aggregated cells. Otherwise the enclosing group's
 * assigned data must offer a virtual method whose return type lies in the checked CID range.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.AInsertChartWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.actions.AInsertChartAction;
import com.quadetro.reportdesigner.client.gui.components.AChartComponent;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AChartComponentModel;

public class AARISInsertChartAction extends AReportDesignerDefaultGuiAction {

	/**
	 * Pane fixed at construction; when null, the active pane is read from the manager both at
	 * execute and in the state check.
	 */
	private AReportTextPane m_activeTextPane = null;

	public AARISInsertChartAction(AScriptActionHandler _handler) {
		super(_handler);		
	}

	public AARISInsertChartAction(AScriptActionHandler _actionHandler, AReportTextPane m_activeTextPane2) {
		super(_actionHandler);
		m_activeTextPane = m_activeTextPane2;
	}

	@Override
	protected void execute(AARISActionManager manager) {
		// Overriding createNewChartComponent lets the generic insert action place the chart while
		// the wizard here supplies its model.
		AInsertChartAction action = new AInsertChartAction(manager) {
			protected AChartComponent createNewChartComponent(AReportTextPane activeTextPane) {
				return createNewChart(activeTextPane);
			}
		};

		if ( m_activeTextPane == null )
			action.setData(manager.getActivTextPane());
		else 
			action.setData(m_activeTextPane);
		
		action.execute();
	}

	/**
	 * The wizard is told whether the pane's editor panel lies inside an iteration of its group. A
	 * null model from showDialog makes this return null instead of a component.
	 */
	private AChartComponent createNewChart(AReportTextPane activTextPane) {
		AEditorPanel editorPanel = AComponentHierarchyHelper.getEditorPanelAncestor(activTextPane);
		AGroup activeGroup = AComponentHierarchyHelper.getGroupAncestor(activTextPane);
		boolean isInIteration = activeGroup.isInIteration(editorPanel);

		AChartComponentModel model = new AInsertChartWizard(getActionManager().getScriptInfo(),
				getActionManager().getScriptActionHandler(), 
				activeGroup,
				isInIteration).showDialog();

		if ( model != null ) {
			return new AChartComponent(getActionManager(), model);	
		} else {
			return null;
		}

	}

	@Override
	protected AGuiActionState stateIfReportDesigner() {

		AARISActionManager actionManager = getActionManager();

		// A pane given at construction skips all the assigned-data checks below; only its position
		// decides the state.
		if ( m_activeTextPane != null ) {
			if ( ( AComponentHierarchyHelper.getGroupAncestor(m_activeTextPane) == null || // not inside a group
					actionManager .isInsidePageHeaderOrFooter() || // inside page header or footer
					actionManager.isInsideMultiSelectedCell(m_activeTextPane) ) ) { // Does the selected component lie within an aggregated cell

				return AGuiActionState.INACTIVE;
			}

			return AGuiActionState.ACTIVE;
		}

		if ( actionManager.isGroupSelected() || // Is a group itself selected
				// is inside page header/footer 
				actionManager .isInsidePageHeaderOrFooter() ) { 
			return AGuiActionState.INACTIVE;
		}

		AReportTextPane activTextPane = actionManager.getActivTextPane();

		if ( activTextPane != null ) {

			if ( actionManager.isInsideMultiSelectedCell(activTextPane) ) { // Does the selected component lie within an aggregated cell
				return AGuiActionState.INACTIVE;
			}

			AGroup group = AComponentHierarchyHelper.getGroupAncestor(activTextPane);

			if ( group != null ) {

				// The cast requires the group's assigned data to be an AAssignedData.
				AAssignedData assignedData = (AAssignedData) group.getModel().getAssignedData();

				AVirtualMethodDefinition[] virtualMethods = assignedData.getVirtualMethods();

				// With an empty array the loop never runs and the state falls through to INACTIVE.
				if ( virtualMethods.length > 0 ) {

					// The object model of the first virtual method's parent is used to resolve
					// every method's return-type CID.
					AObjectModelDefinition om = virtualMethods[0].getParent().getOM();

					for (AVirtualMethodDefinition virtualMethodDefinition : virtualMethods) {
						// The first matching method wins. For example, CIDs 10001 and 19999 make
						// the action ACTIVE, while 9999 and 20000 are skipped.
						int omTypeCID = virtualMethodDefinition.getReturnType().getOMTypeCID(om);

						// return type lies within the CID range 10001..19999
						if ( omTypeCID >= 10001 && omTypeCID <= 19999 ) {
							return AGuiActionState.ACTIVE;
						}
					}
				} 
			} 
		}

		return AGuiActionState.INACTIVE;			
	}

	@Override
	public boolean isEnabled() {
		return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
	}

}

/*
 * Specializes the dataflow designer panel for the AGE designer. At construction it registers
 * itself for help under the AGEDESIGNER help set. When its diagram is closed without saving, it
 * also removes itself from the parent modeler component.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.ui.panels;

import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.age.datamodeling.designer.AAGEDFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

public class AAGEDataflowDesignerPanel extends ADataflowDesignerPanel {

	private final ADataflowModelerComponent m_parent;

	public AAGEDataflowDesignerPanel(ADataflowModelerComponent parent, ADFlowModeler datamodelDesigner, String dataModelID) {
		super(datamodelDesigner, dataModelID);
		this.m_parent = parent;

		// help logic
		AHelp.getInstance();
		AHelp.registerHelp(AHelpSetType.AGEDESIGNER, this);
	}

	@Override
	public void closeDiagrammWithoutSave() {
		super.closeDiagrammWithoutSave();

		// The parent component passed at construction loses this panel only after the superclass
		// has closed the modeler. Because closeDiagramm calls this method, a confirmed close from
		// the tab also takes the panel off screen.
		m_parent.remove(this);
	}

	@Override
	public AAGEDFlowModeler getDatamodelDesigner() {
		// The cast throws ClassCastException if the panel was built with a modeler that is not an
		// AAGEDFlowModeler.
		return (AAGEDFlowModeler) super.getDatamodelDesigner();
	}
}

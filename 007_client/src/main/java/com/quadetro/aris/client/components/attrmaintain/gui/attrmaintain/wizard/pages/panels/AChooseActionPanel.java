/*
 * Wizard panel that lets the user choose between maintaining and deleting attributes, using two
 * radio buttons in one ButtonGroup. The constructor adds the info text and the buttons and
 * preselects maintaining. setDataToModel later copies the choice into the model, and
 * shouldMaintainAttributes reports it directly.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.panels.AComponentElementsPanel;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainBaseModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.components.attrmaintain.testid.AAttrDialogElementID;
import com.quadetro.aris.common.attrmaintain.AAttributeHandling;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.ButtonGroup;

public class AChooseActionPanel extends AComponentElementsPanel implements
		IAttrMaintainWizardConstants {
	
	private AAttrMaintainInput m_Input;
	/**
	 * Only the maintain button is kept; choosing delete is read as this button being unselected,
	 * which the shared ButtonGroup ensures.
	 */
	private ARadioButton m_MaintainAttributesBtn;

	public AChooseActionPanel(AAttrMaintainInput input) {
		super(input.getBundle());
		m_Input = input;
		add(new ARow(new AInfoPane(getString("ChooseActionInfo", ".DBI")), 
		     AResizing.HORIZONTAL));

		ButtonGroup btnGrp = new ButtonGroup();
		m_MaintainAttributesBtn = addRadioButton("MaintainAttributes", btnGrp, this);
		m_MaintainAttributesBtn.setName(AAttrDialogElementID.RADIOBUTTON_MAINTAIN_ATTRS
				.toString()); 
		
		addRadioButton("DeleteAttributes", btnGrp, this).setName(
				AAttrDialogElementID.RADIOBUTTON_DELETE_ATTRS.toString());
		fillGap();
		// init
		m_MaintainAttributesBtn.setSelected(true);
	}

	public void setDataToModel() {

		AAttrMaintainBaseModel model = m_Input.getModel();
		// Other model types are left untouched, so the choice is recorded only for an
		// AAttrMaintainModel.
		if (model instanceof AAttrMaintainModel) {
			AAttrMaintainModel maintainModel = (AAttrMaintainModel) model;
			maintainModel.setAttributeHandling(m_MaintainAttributesBtn
					.isSelected() ? AAttributeHandling.CREATE_NEW_ATTRIBUTES
					: AAttributeHandling.DELETE_ATTRIBUTES);
		} 
	}

	public boolean shouldMaintainAttributes() {
		
		return m_MaintainAttributesBtn.isSelected();
	}

	protected String getResKeyPrefix() {
		
		return "ID_ATTRMAINTAIN_WIZARD.ChooseActionPanel"; 
	}
}

/*
 * Lets the user choose which elements inside models the wizard covers: objects, connections,
 * variants and, when the input contains a UML model, external connections. init copies the
 * AAttrMaintainModelElementsModel flags into the check boxes, and setDataToModel writes the
 * current selections back. No box here enables or disables another, so selection alone decides
 * each flag.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModelElementsModel;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import javax.swing.BorderFactory;

// Classes
/////////////

public class AChooseModelElementsPanel extends AChooseElementsPanel
	implements IAttrMaintainWizardConstants
	{
	// Attributes
	/////////////
	private ACheckBox	m_ExtCxnTypesCheckBox,
						m_CxnTypesCheckBox,
						m_ObjectsCheckBox,
						m_VariantsCheckBox;

	
	// Constructor
	//////////////
	/**
	 * @param input
	 */
	public AChooseModelElementsPanel(AAttrMaintainBaseInput input)
		{
		super(input);
		add(new ARow(new AInfoPane(getString("ChooseElementsInfo", ".DBI")), AResizing.HORIZONTAL));
		addElementsGroupPanel(input);
		fillGap();
		}
	
	
	// Overridden methods
	/////////////////////
	
	public void init()
		{
		// The cast requires the panel's model to be an AAttrMaintainModelElementsModel, otherwise
		// ClassCastException is thrown.
		AAttrMaintainModelElementsModel model = (AAttrMaintainModelElementsModel)getModel();
		m_CxnTypesCheckBox.setSelected(model.isCxnsInModel());
		// The external connections box exists only when the input reported a UML model at
		// construction, so it is null otherwise and skipped.
		if (null != m_ExtCxnTypesCheckBox)
			m_ExtCxnTypesCheckBox.setSelected(model.isExtCxnsInModel());
		m_ObjectsCheckBox.setSelected(model.isObjectsInModel());
		m_VariantsCheckBox.setSelected(model.isVariants());
		}
	
	
	public void setDataToModel()
		{
		AAttrMaintainModelElementsModel model = (AAttrMaintainModelElementsModel)getModel();
		model.setCxns(m_CxnTypesCheckBox.isSelected());
		// Without that box the model always gets false for external connections, whatever it held
		// before.
		model.setExtCxns(null != m_ExtCxnTypesCheckBox && m_ExtCxnTypesCheckBox.isSelected());
		model.setObjects(m_ObjectsCheckBox.isSelected());
		model.setVariants(m_VariantsCheckBox.isSelected());
		}
	

	
	// Implemented methods 
	//////////////////////
	
	/**
	 * @return String
	 */
	protected String getResKeyPrefix()
		{
		// Yields ID_ATTRMAINTAIN_WIZARD.ChooseModelElementsPanel.
		return "ID_ATTRMAINTAIN_WIZARD"+'.'+"ChooseModelElementsPanel";
		}

	
	// Private methods 
	//////////////////

	/**
	 * Adds element group panel.
	 * @param input
	 */
	private void addElementsGroupPanel(AAttrMaintainBaseInput input)
		{
		ALayoutablePanel groupPanel = new ALayoutablePanel();
		groupPanel.setBorder(BorderFactory.createTitledBorder(getString("Elements",".STR")));
		
		// Rows appear in the order objects, connections, optional external connections, variants.
		m_ObjectsCheckBox = addCheckBox("Objects");
		groupPanel.add(new ARow(m_ObjectsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		m_CxnTypesCheckBox = addCheckBox("Connections");
		groupPanel.add(new ARow(m_CxnTypesCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);

		// Decided once at construction; init and setDataToModel rely on the field staying null
		// when the box is not added.
		if (input.isUMLModelContained())
			{
			m_ExtCxnTypesCheckBox = addCheckBox("ExtConnections");
			groupPanel.add(new ARow(m_ExtCxnTypesCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
			}

		m_VariantsCheckBox = addCheckBox("Variants");
		groupPanel.add(new ARow(m_VariantsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		
		addPanel(groupPanel, AResizing.HORIZONTAL);
		}
	
	}
// End of AChooseModelElementsPanel

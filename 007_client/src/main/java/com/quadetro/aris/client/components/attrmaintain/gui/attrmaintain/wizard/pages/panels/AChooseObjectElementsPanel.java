/*
 * Offers two check boxes, connections and variants, backed by an AAttrMaintainObjectElementsModel.
 * init loads the boxes from the model's isCxnsAtObjects and isVariants flags, and setDataToModel
 * stores their current selection back through setCxns and setVariants. Neither box is ever
 * disabled here, so selection alone decides each flag.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainObjectElementsModel;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import javax.swing.BorderFactory;

// Classes
/////////////

public class AChooseObjectElementsPanel extends AChooseElementsPanel
	implements IAttrMaintainWizardConstants
	{
	// Attributes
	/////////////
	private ACheckBox	m_CxnTypesCheckBox,
						m_VariantsCheckBox;


	// Constructor
	//////////////
	/**
	 * @param input
	 */
	public AChooseObjectElementsPanel(AAttrMaintainBaseInput input)
		{
		super(input);
		add(new ARow(new AInfoPane(getString("ChooseElementsInfo", ".DBI")), AResizing.HORIZONTAL));
		addElementsGroupPanel();
		fillGap();
		}
	
	
	// Overridden methods
	/////////////////////
	
	public void init()
		{
		// The cast throws ClassCastException if the panel's model is not an
		// AAttrMaintainObjectElementsModel.
		AAttrMaintainObjectElementsModel model = (AAttrMaintainObjectElementsModel)getModel();
		m_CxnTypesCheckBox.setSelected(model.isCxnsAtObjects());
		m_VariantsCheckBox.setSelected(model.isVariants());
		}
	
	
	public void setDataToModel()
		{
		AAttrMaintainObjectElementsModel model = (AAttrMaintainObjectElementsModel)getModel();
		// Plain selection is stored with no enabled check, since this panel never disables either
		// box.
		model.setCxns(m_CxnTypesCheckBox.isSelected());
		model.setVariants(m_VariantsCheckBox.isSelected());
		}
	

	
	// Implemented methods 
	//////////////////////
	
	/**
	 * @return String
	 */
	protected String getResKeyPrefix()
		{
		// Yields ID_ATTRMAINTAIN_WIZARD.ChooseObjectElementsPanel.
		return "ID_ATTRMAINTAIN_WIZARD"+'.'+"ChooseObjectElementsPanel";
		}

	
	// Private methods 
	//////////////////
	
	/**
	 * Adds element group panel.
	 */
	private void addElementsGroupPanel()
		{
		// Both boxes go into one group box titled from the Elements resource, which is then added
		// as a single horizontally resizing row.
		ALayoutablePanel groupPanel = new ALayoutablePanel();
		groupPanel.setBorder(BorderFactory.createTitledBorder(getString("Elements",".STR")));
		
		m_CxnTypesCheckBox = addCheckBox("Connections");
		groupPanel.add(new ARow(m_CxnTypesCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		m_VariantsCheckBox = addCheckBox("Variants");
		groupPanel.add(new ARow(m_VariantsCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		addPanel(groupPanel, AResizing.HORIZONTAL);
		}

	}
// End of AChooseObjectElementsPanel

/*
 * Type page listing model types, built from the list box factory's model type list. setDataToModel
 * stores the ticked types as the types model's model types, possibly an empty array. Everything
 * else, including isElementChosen and the lazy list box, comes from AChooseMethTypesPanel.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;

// Classes
/////////////

public class AChooseModelTypesPanel extends AChooseMethTypesPanel
	implements IAttrMaintainWizardConstants
	{
	// Constructor
	//////////////
	/**
	 * Constructor.
	 * @param input
	 */
	public AChooseModelTypesPanel(AAttrMaintainInput input)
		{
		super(input);
		}

	
	// Overridden methods
	/////////////////////
	
	public void setDataToModel()
		{
		getTypesModel().setModelTypes(getTypeCheckListBox().getCheckedTypes());
		}


	// Implemented methods 
	//////////////////////
	/**
	 * @return String
	 */
	protected String getResKeyPrefix()
		{
		return "ID_ATTRMAINTAIN_WIZARD"+'.'+"ChooseModelTypesPanel";
		}
		

	/**
	 * Creates the type check list box.
	 * @return ATypeCheckListBox
	 */
	protected ATypeCheckListBox createTypeCheckListBox()
		{
		// Runs during the superclass constructor, before this class's constructor body, so it
		// relies only on the list box factory already built there.
		return getListBoxFactory().createModelTypeCheckListBox();
		}

	
	}
// End of AChooseModelTypesPanel

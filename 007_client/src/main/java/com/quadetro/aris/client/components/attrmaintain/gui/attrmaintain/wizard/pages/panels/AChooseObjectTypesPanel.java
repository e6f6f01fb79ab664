/*
 * Type page listing object definition types, built from the list box factory's object definition
 * type list. setDataToModel stores the ticked types as the types model's object types, possibly an
 * empty array. isElementChosen and the lazy list box come from AChooseMethTypesPanel.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;

// Classes
/////////////

public class AChooseObjectTypesPanel extends AChooseMethTypesPanel
	implements IAttrMaintainWizardConstants
	{
	// Constructor
	//////////////
	/**
	 * Constructor.
	 * @param input
	 */
	public AChooseObjectTypesPanel(AAttrMaintainInput input)
		{
		super(input);
		}

	
	// Overridden methods
	/////////////////////
	
	public void setDataToModel()
		{
		getTypesModel().setObjectTypes(getTypeCheckListBox().getCheckedTypes());
		}


	// Implemented methods 
	//////////////////////
	
	/**
	 * @return String
	 */
	protected String getResKeyPrefix()
		{
		return "ID_ATTRMAINTAIN_WIZARD"+'.'+"ChooseObjectTypesPanel";
		}
		
		
	/**
	 * Creates the type check list box.
	 * @return ATypeCheckListBox
	 */
	protected ATypeCheckListBox createTypeCheckListBox()
		{
		// Runs during the superclass constructor, before this class's constructor body, so it
		// relies only on the list box factory already built there.
		return getListBoxFactory().createObjDefTypeCheckListBox();
		}

		
	}
// End of AChooseObjectTypesPanel

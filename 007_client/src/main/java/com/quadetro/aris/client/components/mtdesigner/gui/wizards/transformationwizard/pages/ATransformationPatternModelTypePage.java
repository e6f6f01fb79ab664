/*
 * Wizard page that edits a transformation's target model types through the inherited model type
 * list. initModel turns the comma-separated API names stored in the wizard data into type numbers.
 * saveModelData writes the edited list back as API names. When the wizard is an edit wizard,
 * leaving the page first requires ATransformationHelper to judge the new list consistent with the
 * stored targets.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.AMTEditTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.IMTTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class ATransformationPatternModelTypePage
			            extends ATransformationModelTypesPage
				        implements IDocumentChanged
{
	/*
	 * ----------------------------------------------------------------
	 * -     method(s)
	 * ----------------------------------------------------------------
	 */

	/**
	 * ctor.
	 * @param aTransformationWizard
	 */
	public ATransformationPatternModelTypePage(IMTTransformationWizard aTransformationWizard) 
	{		
		super(aTransformationWizard, "MTADMIN_WIZARD_PM_TITLE.DBT");
		// Repeats the getGuiPanel call that the superclass constructor already made.
		getGuiPanel();
	}
	
	@Override
	public boolean saveModelData()
	{
		//maybe the user has made changes on the models selection:
		 //--> save these changes
		AMTInfo mtInfo = getParentWizardDialog().getWizardData();
		// An empty list is never saved, so the stored targets stay unchanged. The method still
		// reports success.
		if (isInValidState()){
			mtInfo.setTargetModelTypes ( ATransformationHelper.getModelApiNamesSplitedString(ATransformationHelper.getModelAPINames(m_listSelectedModelTypes, getFullMethod())));
		}		
        return true;
	}

	@Override
	public boolean canGotoNextPage()
	{		
		if (getParentWizardDialog() instanceof AMTEditTransformationWizard)
		{ 
			 //check for editing transformation dialog that the pattern model group is still allowed to be changed to the current selected target model types
			AMTInfo mtInfo = getParentWizardDialog().getWizardData();
			Frame parentFrame = getParentWizardDialog().getComponent().getContainer().getParentFrame();
			IResourceBundle bundle = getParentWizardDialog().getBundle();

			// The stored targets are split on commas, the same format initModel reads, and
			// compared with the edited list. The helper receives the frame and bundle so it can
			// talk to the user.
			if (!ATransformationHelper.isModelsListConsistent( m_listSelectedModelTypes, mtInfo.getTargetModelTypes().split(","), getFullMethod(),parentFrame ,bundle))
			{
				return false;
			}			
		}
				
       return super.canGotoNextPage();
	}
	
	@Override
	protected String getHelpIdentifier() 
	{
		return getString("HID_ATRANSFORMATION_PATTERN_MODEL_TYPE_PAGE.HLP");
	}	

	@Override
	protected String getInfoPaneRessourceId ()
	{
		return "MTADMIN_WIZARD_PM_PAGE_DESCRIPTION.DBI";
	}

	@Override
	public void initModel() 
	{
		// Rebuilds the selection from scratch so repeated calls do not duplicate entries.
		m_listSelectedModelTypes.clear();
	
		String targetModelTypesString = getParentWizardDialog().getWizardData().getTargetModelTypes();
		
		// A null target string leaves the list empty, which keeps the page invalid until types are
		// added.
		if (targetModelTypesString!=null){
			
			String[] targetModelTypes =targetModelTypesString.split(",");
			
			for (String name: targetModelTypes){
			    ModelTypeTbl modelTypeTbl=ATransformationHelper.getModelTypeTblByAPIName(name, getFullMethod());
			    // API names that do not resolve in the current method are skipped, and the rest
			    // keep their stored order.
			    if (modelTypeTbl != null)
				{
					m_listSelectedModelTypes.add(modelTypeTbl.ModelTypeNum);
				}
			}
		}
		
		updateModel(-1);
	}	
}

/*
 * Builds and opens the wizard for editing a transformation. The constructor stores the bundle,
 * client component, wizard data and node IDs, then passes itself to each of the five pages so they
 * can reach that state through the IMTTransformationWizard getters. The pages run in the fixed
 * order info, context model types, pattern model type, report scripts and additional settings. An
 * AMTEditTransformationWizardHandler, which lets each page decide whether Next is allowed, drives
 * an AWizard parented to the component's frame; show() starts it.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard;

import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationAdditionalSettingsPage;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationBaseWizardPage;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationContextModelTypesPage;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationInfoPage;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationPatternModelTypePage;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationReportScriptsPage;
import com.quadetro.aris.client.components.mtdesigner.testID.AMTTransformationWizardID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationTypeInfo;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * 
 * class to show a wizard for editing a transformation
 * 
 *
 */
public class AMTEditTransformationWizard implements  IMTTransformationWizard{

	private AWizard m_Wizard;
	private IClientComponent m_component = null;
	private IResourceBundle m_bundle;
	private AMTInfo m_wizardData;
	private INodeId[] m_nodes;
	
	/**
	 * The fields are assigned before the pages are built, so any getter a page calls from its
	 * constructor already returns the values passed in here.
	 */
	public AMTEditTransformationWizard(IResourceBundle ar_Bundle, IClientComponent r_Component, AMTInfo aMTInfo_wizardData, INodeId[] aINodeId_Nodes,  AMTTransformationTypeInfo[] ar_SupportesSchemasType) {
	  	m_bundle=ar_Bundle;
		m_component=r_Component;
		m_wizardData=aMTInfo_wizardData;
		m_nodes=aINodeId_Nodes;

		// Initialize Pages
		ATransformationBaseWizardPage[] lar_Pages = new ATransformationBaseWizardPage[5];
		lar_Pages[0]=new ATransformationInfoPage("MTADMIN_WIZARD_ET_TITLE.DBT", ar_SupportesSchemasType, this);
		lar_Pages[1]=new ATransformationContextModelTypesPage(this);
		lar_Pages[2]=new ATransformationPatternModelTypePage(this);
		lar_Pages[3]=new ATransformationReportScriptsPage(this);
		lar_Pages[4]=new ATransformationAdditionalSettingsPage(this);

		// Initialize Action Handler and create Wizard
		AMTEditTransformationWizardHandler lo_ActionHandler = new AMTEditTransformationWizardHandler(m_bundle.getString("MTADMIN_WIZARD_MTE_TITLE.DBT"),"MY_ID", lar_Pages);
		// The wizard's parent frame comes from the client component's container, so r_Component
		// must not be null.
		m_Wizard = new AWizard(m_component.getContainer().getParentFrame(), lo_ActionHandler);
	}

	/**
	 * 
	 * open dialog
	 * @return boolean
	 */
	public boolean show(){
		// Starts the dialog under the shared transformation wizard ID, which the
		// new-transformation wizard uses as well.
		return m_Wizard.startDialog(AMTTransformationWizardID.TRANSFORMATION_WIZARD_DIALOG_ID.toString());
	}

	public final IClientComponent getComponent() {
		return m_component;
	}

	public final IResourceBundle getBundle() {
		return m_bundle;
	}

	public final AMTInfo getWizardData() {
		return m_wizardData;
	}
	public INodeId[] getNodes()
	{
		return m_nodes;
	}
}

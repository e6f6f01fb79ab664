/*
 * Builds and opens the wizard for creating a new transformation, using the same five pages in the
 * same order as the edit wizard. The constructor stores the bundle, component, wizard data and
 * node IDs; the pages receive this object and read that state through the IMTTransformationWizard
 * getters. It differs from the edit wizard only in its title keys and in using
 * AMTNewTransformationWizardHandler, which never stops the user from advancing. show() starts the
 * AWizard, which is parented to the component's frame.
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

public class AMTNewTransformationWizard implements IMTTransformationWizard {

	private AWizard m_Wizard;
	private IClientComponent m_component = null;
	private IResourceBundle m_bundle;
	private AMTInfo m_wizardData;
	private INodeId[] m_nodes;
	
	/**
	 * The fields are set before the pages are created, because each page is handed this object and
	 * may read it through the getters.
	 */
	public AMTNewTransformationWizard(IResourceBundle ar_Bundle, IClientComponent r_Component, AMTInfo aMTInfo_wizardData, INodeId[] aINodeId_Nodes,  AMTTransformationTypeInfo[] ar_SupportesSchemasType) {		
		m_bundle=ar_Bundle;
		m_component=r_Component;
		m_wizardData=aMTInfo_wizardData;
		m_nodes=aINodeId_Nodes;
		
		// Initialize Pages
		ATransformationBaseWizardPage[] lar_Pages = new ATransformationBaseWizardPage[5];
		// "MTADMIN_WIZARD_AT_TITLE.DBT" is passed to the first page as a resource key; the edit
		// wizard passes its own key here.
		lar_Pages[0]=new ATransformationInfoPage("MTADMIN_WIZARD_AT_TITLE.DBT", ar_SupportesSchemasType, this);
		lar_Pages[1]=new ATransformationContextModelTypesPage(this);
		lar_Pages[2]=new ATransformationPatternModelTypePage(this);
		lar_Pages[3]=new ATransformationReportScriptsPage(this);
		lar_Pages[4]=new ATransformationAdditionalSettingsPage(this);
		
		// Initialize Action Handler and create Wizard
		AMTNewTransformationWizardHandler lo_ActionHandler = new AMTNewTransformationWizardHandler(m_bundle.getString("MTADMIN_WIZARD_MT_TITLE.DBT"),"MY_ID", lar_Pages);
		m_Wizard = new AWizard(m_component.getContainer().getParentFrame(), lo_ActionHandler);
	}
       	
	public boolean show(){
		// Opens the wizard under the same dialog ID as the edit wizard.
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
	
	public INodeId[] getNodes() {
		return m_nodes;
	}
}

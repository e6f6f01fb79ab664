/*
 * Contract for a test-composition profile, which ATCEClientRegistry stores under its id. A profile
 * stores and reads extra settings per model, and filters candidate root and next-suite nodes for a
 * selected suite. It also takes part in the new wizard: it supplies defaults and the pages after
 * model selection, says whether a page can finish, and adjusts the root node once it has been
 * created.
 */
package com.quadetro.aris.client.common.testcompositionenvironment;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.framework.gui.dialog.pages.IPage;

public interface ITCEProfil
{
	public TCE_PROFILEID getProfilId();
	
	public String getName();
	
	public void storeAdditionalSettings(INodeId modelGuid);
	
	public void readAdditionalSettings(INodeId modelGuid);
	
	public void modifyCreatedTCERootNode(ANewWizardData wizardData, INodeId createdModelId);
	
	/**
	 * Gets the candidate nodes together with the selected suite and returns the array the caller
	 * should use in their place.
	 */
	public INodeId[] getFilteredRoots(ITCEObject selectedSuite, INodeId[] rootModelNodes);
	
	public INodeId[] getFilteredNexts(ITCEObject selectedSuite, INodeId[] nextSuitesNodes);
	
	//all new pages after model selection will be created by the profil
	public IPage[] getNewWizardPages(ITCEWizardDataHolder dataHolder);
	
	/**
	 * Returns the wizard data to continue with, which is either the instance passed in or a
	 * different one.
	 */
	public ANewWizardData addWizardDataDefaults(ANewWizardData wizardData);

	public boolean isFinishPage(IPage modelSelectionPage);
	
	public boolean isAllowedToCreateNewTCEObject(ITCEObject parentTceObject);
}

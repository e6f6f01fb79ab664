/*
 * Implements a profile that adds nothing of its own. The settings hooks and root modification do
 * nothing, the filters return their input arrays unchanged, wizard defaults return the given data,
 * and creating a new TCE object is always allowed. Its real work is the new-project wizard:
 * getNewWizardPages builds five pages that share one wizard data object and stores the holder.
 * isFinishPage later reads that holder, so getNewWizardPages must be called before it.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.generic;

import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEProfil;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEWizardDataHolder;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.ASpecifyFunctionSymbolsPage;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.ASpecifyLevelPage;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.ASpecifyLevelSettingsPage;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.ASpecifyModelsPage;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.ASpecifyNameAndTargetGroupPage;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class AGenericTCEProfil implements ITCEProfil {

	private String m_profilName;
	private TCE_PROFILEID m_id;
	private ATCEComponent m_component;
	/**
	 * Set only in getNewWizardPages; isFinishPage reads it, so it must be set before that method
	 * runs.
	 */
	private ITCEWizardDataHolder m_wizardDataHolder;

	public AGenericTCEProfil(String profilName, TCE_PROFILEID id, ATCEComponent component) {
		m_profilName = profilName;
		m_component = component;
		m_id = id;
	}

	@Override
	public void storeAdditionalSettings(INodeId rootID) {
	}

	@Override
	public TCE_PROFILEID getProfilId() {
		return m_id;
	}

	@Override
	public String getName() {
		return m_profilName;
	}

	@Override
	public void readAdditionalSettings(INodeId rootID) {
	}

	@Override
	public INodeId[] getFilteredRoots(ITCEObject root, INodeId[] generatedRoots) {
		// Every generated root passes; the same array is handed back.
		return generatedRoots;
	}

	@Override
	public INodeId[] getFilteredNexts(ITCEObject next, INodeId[] generatedNexts) {
		return generatedNexts;
	}

	@Override
	public void modifyCreatedTCERootNode(ANewWizardData wizardData, INodeId rootNodeId) {
	}

	@Override
	public ANewWizardData addWizardDataDefaults(ANewWizardData wizardData) {
		return wizardData;
	}

	
	

  @Override
  public IPage[] getNewWizardPages(ITCEWizardDataHolder wizardHolder) {
    m_wizardDataHolder = wizardHolder;
    boolean isEdit = wizardHolder.isPresentationMode();
    
    ANewWizardData wizardData = wizardHolder.getWizardData();
    // When creating (not presentation mode), data tagged with another profile is replaced by fresh
    // data set to DEFAULT, so that profile's values are dropped. In edit mode the existing data is
    // kept as it is.
    if(wizardData.getTCEprofile() != TCE_PROFILEID.DEFAULT && !isEdit) {
      ANewWizardData tempData = new ANewWizardData();
      tempData.setTCEprofile(TCE_PROFILEID.DEFAULT);
      wizardHolder.setWizardData(tempData);
      // Read back from the holder so the pages get exactly the object the holder keeps.
      wizardData = wizardHolder.getWizardData();
    }
    // Five pages in wizard order, all sharing one data object, so a value entered on one page is
    // visible to the later ones.
    IPage[] retValue = new IPage[5];
    retValue[0] = new ASpecifyNameAndTargetGroupPage(m_component, wizardData, isEdit);
    retValue[1] = new ASpecifyModelsPage(m_component, wizardData, isEdit);
    retValue[2] = new ASpecifyFunctionSymbolsPage(m_component, wizardData, isEdit);
    retValue[3] = new ASpecifyLevelPage(m_component, wizardData, isEdit);
    retValue[4] = new ASpecifyLevelSettingsPage(m_component, wizardData, isEdit);
    return retValue;
  }

  @Override
  public boolean isFinishPage(IPage page) {
    // When creating, only the level settings page, the last of the five, can finish; in
    // presentation mode no page is a finish page.
    if (!m_wizardDataHolder.isPresentationMode()) {
      return page instanceof ASpecifyLevelSettingsPage;
    } else
      return false;
  }

  @Override
  public boolean isAllowedToCreateNewTCEObject(ITCEObject lastSelectedElement) {
    return true;
  }
	

}

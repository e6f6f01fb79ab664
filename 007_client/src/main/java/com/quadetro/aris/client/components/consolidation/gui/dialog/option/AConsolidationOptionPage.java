/*
 * Holds a wizard page's three consolidation options: whether attributes are mixed, whether
 * multiple connections are consolidated, and how redundant object definitions are handled. The
 * constructor reads all three from the user's consolidation registry section before it builds the
 * panel, so the panel starts from the stored values. The panel then writes each user change back
 * through the IOptionPageData setters. On apply, saveData writes the values to the registry and
 * copies them into both the wizard's option data and the data model, and only then does the base
 * apply run.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.option;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationBasePage;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationWizardData;
import com.quadetro.framework.gui.APanel;

public class AConsolidationOptionPage extends AConsolidationBasePage implements IOptionPageData
{

  AConsolidationOptionPanel m_OptionPanel;
  private boolean           m_bMixAttrs;
  private boolean           m_bConsolidateMultipleCxns;
  /**
   * Loaded from the registry with a default of 0, which the panel treats as its do-not-delete
   * constant; any other stored value is kept unchanged here.
   */
  private int               m_nRedundandObjDefHandling;

  public AConsolidationOptionPage( AConsolidationWizardData dataWizard )
  {
    super( dataWizard, "ID.CONSOLIDATION.WIZARD.OPTION.PAGE.DBT" );
    init();
  }

  private void init()
  {
    // Must run before the panel is created, because the panel's constructor reads the current
    // values through this page.
    loadDataFromRegistry();
    m_OptionPanel = new AConsolidationOptionPanel( this, m_WizardData );
  }

  public APanel getGuiPanel()
  {
    return m_OptionPanel;
  }

  private void loadDataFromRegistry()
  {
    m_bMixAttrs = getRegistry().getBooleanProperty( AUserSectionType.CONSOLIDATION,
        AUserPropertyType.CONSOLIDATION_OPTIONS_MIXATTRIBUTES, false );
    m_bConsolidateMultipleCxns = getRegistry().getBooleanProperty( AUserSectionType.CONSOLIDATION,
        AUserPropertyType.CONSOLIDATION_OPTIONS_MULTIPLECXNS, false );
    m_nRedundandObjDefHandling = getRegistry().getIntProperty( AUserSectionType.CONSOLIDATION,
        AUserPropertyType.CONSOLIDATION_OPTIONS_REDUNDANDHANDLING, 0 );
  }

  private void writeDataToRegistry()
  {
    getRegistry().setBooleanProperty( AUserSectionType.CONSOLIDATION, AUserPropertyType.CONSOLIDATION_OPTIONS_MIXATTRIBUTES, m_bMixAttrs );
    getRegistry().setBooleanProperty( AUserSectionType.CONSOLIDATION, AUserPropertyType.CONSOLIDATION_OPTIONS_MULTIPLECXNS, m_bConsolidateMultipleCxns );
    getRegistry().setIntProperty( AUserSectionType.CONSOLIDATION, AUserPropertyType.CONSOLIDATION_OPTIONS_REDUNDANDHANDLING, m_nRedundandObjDefHandling );
  }

  public boolean apply()
  {
    // The && short-circuits: if saveData returns false because there is no data model, the base
    // apply is skipped and false is returned.
    return saveData() && super.apply();
  }

  public boolean saveData()
  {
    // With no data model nothing is written, not even to the registry.
    if( getDataModel() == null )
      return false;

    // The same three values go to three places: the registry for the next session, the wizard's
    // option data, and the data model.
    writeDataToRegistry();
    m_WizardData.getOptionPageData().setConsolidateMultipleCxns( isConsolidateMultipleCxns() );
    m_WizardData.getOptionPageData().setMixAttributes( isMixAttributes() );
    m_WizardData.getOptionPageData().setRedundantObjDefHandling( getRedundantObjDefHandling() );
    getDataModel().setConsolidateMultipleCxns( isConsolidateMultipleCxns() );
    getDataModel().setMergeAttributes( isMixAttributes() );
    getDataModel().setRedundantObjDefHandling( getRedundantObjDefHandling() );
    return true;
  }

  public String getHelpId()
  {
    return getBundle().getString( "HID_CONSOLIDATION.WIZARD.OPTION.PAGE.HLP" );
  }

  public boolean isConsolidateMultipleCxns()
  {
    return m_bConsolidateMultipleCxns;
  }

  public void isConsolidateMultipleCxns( boolean multipleCxns )
  {
    m_bConsolidateMultipleCxns = multipleCxns;
  }

  public boolean isMixAttributes()
  {
    return m_bMixAttrs;
  }

  public void isMixAttributes( boolean mixAttrs )
  {
    m_bMixAttrs = mixAttrs;
  }

  public void setRedundantObjDefHandling( int handling )
  {
    m_nRedundandObjDefHandling = handling;
  }

  public int getRedundantObjDefHandling()
  {
    return m_nRedundandObjDefHandling;
  }

  /**
   * Forwards to the panel so it can re-check on every showing whether attribute merging is
   * allowed.
   */
  public void activate()
  {
    m_OptionPanel.activate();
  }

}

/*
 * Wraps AOEMSettingsPanel as a property-and-option page. The constructor only creates the panel,
 * initializePage builds its controls and apply saves its state to the registry.
 */
package com.quadetro.aris.client.components.oem;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Upsell settings page 
 *
 */
public class AOEMSettingsPage extends ADefaultPropertyAndOptionPage{
  
  private IResourceBundle m_bundle;
  private AOEMSettingsPanel m_panelSettings;
  
  public AOEMSettingsPage(IResourceBundle p_bundle, IClientContainer p_container){
    this.m_bundle = p_bundle;
    // The panel builds no controls here. initializePage must run before apply, which reads those
    // controls.
    m_panelSettings = new AOEMSettingsPanel(m_bundle, p_container);
    super.setPanel(m_panelSettings);
 
  }

  public String getHelpId() {
    // Fixed help id with no link to the bundle.
    return "HID.UPSELL_DIALOG_PROPERTIES_PAGE.HLP";
  }

  public String getTitle() {
    return m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.TAB");
  }

  public void initializePage() {
    m_panelSettings.initializePanel();
  }

  public boolean apply() {
    // Passes on the panel's result, which is always true.
    return m_panelSettings.apply();
  }


}

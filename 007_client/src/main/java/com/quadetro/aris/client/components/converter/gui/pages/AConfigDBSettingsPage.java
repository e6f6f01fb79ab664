/*
 * Wizard page whose content is an AConfigSettingsPanel, created on first display by
 * AConverterPage; its title and help id are looked up as resource strings through the shared
 * action input. Navigation checks and saving are handled by the panel through the base class.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.AConfigSettingsPanel;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;

public class AConfigDBSettingsPage extends AConverterPage {
  private AConfigSettingsPanel m_AConfigDBSettingsPanel = null;
  private boolean m_isValid = true;
  
  public AConfigDBSettingsPage(IConverterActionInput input) {
    super("ACONFIGSETTINGSDIALOG.SMALL.TITLE.DBT", input);
  }

  protected IConverterPanel createPanel(IConverterActionInput input)
  {
    return new AConfigSettingsPanel(input);
  }
  
  public String getHelpId() {
    return getActionInput().getString("HID_CONVERTER_GUI_CONFIGDB.HLP");
  }
}

/*
 * Final wizard page, showing an AConversionSettingsPanel, whose apply step starts the conversion
 * with the shared action input.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.AConverterHelper;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.AConversionSettingsPanel;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;

public class AConversionSettingsPage extends AConverterPage {
  
  boolean m_bConverted = false;
  
  public AConversionSettingsPage(IConverterActionInput input) {
    super("ACONVERSIONSETTINGSDIALOG.SMALL.TITLE.DBT", input);
  }

  protected IConverterPanel createPanel(IConverterActionInput input) {
    return new AConversionSettingsPanel(input);
  }

  /**
   * The first call runs the conversion through AConverterHelper and returns false; every later
   * call returns true without converting again, because m_bConverted stays set.
   */
  public boolean apply() {
    if (!m_bConverted) {
      m_bConverted = true;
      AConverterHelper.convert(getActionInput());
      return false;
    }
    return true;
  }
  
  public String getHelpId() {
    return getActionInput().getString("HID_CONVERTER_GUI_SETTINGS.HLP");
  }
}

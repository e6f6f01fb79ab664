/*
 * Wizard page whose content is an ASourceDatabasePanel, created on first display by
 * AConverterPage; its title and help id are looked up as resource strings through the shared
 * action input.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.ASourceDatabasePanel;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;

public class ASourceDBPage extends AConverterPage {

  public ASourceDBPage(IConverterActionInput input) {
    super("ASOURCEDBDIALOG.SMALL.TITLE.DBT", input);
  }

  protected IConverterPanel createPanel(IConverterActionInput input)
  {
    return new ASourceDatabasePanel(input);
  }
  
  public String getHelpId() {
    return getActionInput().getString("HID_CONVERTER_GUI_SOURCEDB.HLP");
  }
}

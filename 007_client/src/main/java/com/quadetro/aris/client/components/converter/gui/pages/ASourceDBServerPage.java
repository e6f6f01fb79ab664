/*
 * Wizard page whose content is an ASourceServerPanel, created on first display by AConverterPage;
 * its title and help id are looked up as resource strings through the shared action input.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.ASourceServerPanel;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;

public class ASourceDBServerPage extends AConverterPage {
  public ASourceDBServerPage(IConverterActionInput input) {
    super("ASOURCEDBSERVERDIALOG.SMALL.TITLE.DBT", input);
  }
  
  protected IConverterPanel createPanel(IConverterActionInput input) {
    return new ASourceServerPanel(input);
  }

  public String getHelpId() {
    return getActionInput().getString("HID_CONVERTER_GUI_SOURCEDBSRV.HLP");
  }
}

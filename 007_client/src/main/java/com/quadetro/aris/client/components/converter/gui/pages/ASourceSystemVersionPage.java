/*
 * Wizard page whose content is an ASourceSystemVersionPanel, created on first display by
 * AConverterPage; its title and help id are looked up as resource strings through the shared
 * action input, and it follows the target server page.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.ASourceSystemVersionPanel;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;

public class ASourceSystemVersionPage extends AConverterPage {
  
  public ASourceSystemVersionPage(IConverterActionInput input) {
    super("ASOURCESRVVERSIONDIALOG.SMALL.TITLE.DBT", input);
  }
  
  protected IConverterPanel createPanel(IConverterActionInput input) {
    return new ASourceSystemVersionPanel(input);
  }

  public String getHelpId() {
    return getActionInput().getString("HID_CONVERTER_GUI_SOURCESRV_VERSION.HLP");
  }
}

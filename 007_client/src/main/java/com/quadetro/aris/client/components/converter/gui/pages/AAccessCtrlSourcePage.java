/*
 * Wizard page whose content is an AAccessCtrlSourcePanel, created on first display by
 * AConverterPage; its title and help id are looked up as resource strings through the shared
 * action input, and it appears in both page paths.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.AAccessCtrlSourcePanel;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;

public class AAccessCtrlSourcePage extends AConverterPage {
  
  public AAccessCtrlSourcePage(IConverterActionInput input) {
    super("AACCESSCTRLSOURCEDIALOG.SMALL.TITLE.DBT", input);
  }
  
  protected IConverterPanel createPanel(IConverterActionInput input)
  {
    return new AAccessCtrlSourcePanel(input);
  }

  public String getHelpId() {
    return getActionInput().getString("HID_CONVERTER_GUI_SOURCEDBSRV_ACCESS.HLP");
  }
}

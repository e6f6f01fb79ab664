/*
 * Wizard page whose content is an AAccessCtrlTargetPanel, created on first display by
 * AConverterPage; its title and help id are looked up as resource strings through the shared
 * action input, and it appears in both page paths.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.AAccessCtrlTargetPanel;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;

public class AAccessCtrlTargetPage extends AConverterPage {
  
  public AAccessCtrlTargetPage(IConverterActionInput input) {
    super("AACCESSCTRLTARGETDIALOG.SMALL.TITLE.DBT", input);
  }
  
  protected IConverterPanel createPanel(IConverterActionInput input)
  {
    return new AAccessCtrlTargetPanel(input);
  }

  public String getHelpId() {
    return getActionInput().getString("HID_CONVERTER_GUI_TARGETDBSRV_ACCESS.HLP");
  }
}

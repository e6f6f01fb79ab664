/*
 * First page in both converter page paths, showing an ATargetServerPanel created on first display
 * by AConverterPage; its title and help id are resource strings read through the action input.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.ATargetServerPanel;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;

public class ATargetDBServerPage extends AConverterPage {
  public ATargetDBServerPage(IConverterActionInput input) {
    super("ATARGETDBSERVERDIALOG.SMALL.TITLE.DBT", input);
  }
  
  protected IConverterPanel createPanel(IConverterActionInput input) {
    return new ATargetServerPanel(input);
  }

  public String getHelpId() {
    return getActionInput().getString("HID_CONVERTER_GUI_TARGETDBSRV.HLP");
  }
}

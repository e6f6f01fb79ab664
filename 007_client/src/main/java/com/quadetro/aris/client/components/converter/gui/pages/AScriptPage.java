/*
 * Wizard page whose content is an AScriptPanel, created on first display by AConverterPage; it is
 * added only to the page path used when the source system can back up scripts.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.AScriptPanel;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;

public class AScriptPage extends AConverterPage {

  public AScriptPage(IConverterActionInput input) {
    super("SCRIPTPAGE.TITLE.DBT", input);
  }

  protected IConverterPanel createPanel(IConverterActionInput input)
  {
    return new AScriptPanel(input);
  }
  
  public String getHelpId() {
    return getActionInput().getString("HID_CONVERTER_GUI_SCRIPT.HLP");
  }

}

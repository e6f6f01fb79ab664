package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseCxnTypesPanel;

/**
 * Page of the attribute maintain wizard that allows to add one or more connection types for which
 * attributes should be maintained or aligned.
 */
public class AChooseCxnTypesPage extends AAttrMaintainChooseElementsPage {

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseCxnTypesPage(AAttrMaintainInput aInput) {
    // Uses its own prefix for the connection type page texts. The panel is built from the same
    // input as the page.
    super("ID_ATTRMAINTAIN_WIZARD.ChooseCxnTypesPage", aInput, new AChooseCxnTypesPanel(
            aInput));
  }

  @Override
  public String getHelpId() {
    // Replaces the shared choose elements help id with one for the connection types page.
    return getBundle().getString("HID_ATTRMAINTAIN_WIZARD_CHOOSE_CXN_TYPES_PAGE.HLP");
  }
}

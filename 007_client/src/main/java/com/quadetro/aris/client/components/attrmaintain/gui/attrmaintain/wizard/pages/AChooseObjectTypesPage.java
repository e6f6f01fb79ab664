package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseObjectTypesPanel;

/**
 * Page of the attribute maintain wizard that allows to add one or more object types for which
 * attributes should be maintained or aligned.
 */
public class AChooseObjectTypesPage extends AAttrMaintainChooseElementsPage {

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseObjectTypesPage(AAttrMaintainInput aInput) {
    // Uses its own prefix for the object type page texts. The panel is built from the same input
    // as the page.
    super("ID_ATTRMAINTAIN_WIZARD.ChooseObjectTypesPage", aInput, new AChooseObjectTypesPanel(
            aInput));
  }

  @Override
  public String getHelpId() {
    // Replaces the shared choose elements help id with one for the object types page.
    return getBundle().getString("HID_ATTRMAINTAIN_WIZARD_CHOOSE_OBJECT_TYPES_PAGE.HLP");
  }
}

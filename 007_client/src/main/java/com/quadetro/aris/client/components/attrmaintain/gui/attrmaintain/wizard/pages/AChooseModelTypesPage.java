package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseModelTypesPanel;

/**
 * Page of the attribute maintain wizard that allows to add one or more model types for which
 * attributes should be maintained or aligned.
 */
public class AChooseModelTypesPage extends AAttrMaintainChooseElementsPage {

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseModelTypesPage(AAttrMaintainInput aInput) {
    // Uses its own prefix for the model type page texts. The panel is built from the same input as
    // the page.
    super("ID_ATTRMAINTAIN_WIZARD.ChooseModelTypesPage", aInput, new AChooseModelTypesPanel(
            aInput));
  }

  @Override
  public String getHelpId() {
    // Replaces the shared choose elements help id with one for the model types page.
    return getBundle().getString("HID_ATTRMAINTAIN_WIZARD_CHOOSE_MODEL_TYPES_PAGE.HLP");
  }
}

package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseAttributesToDeletePanel;

/**
 * Page of the attribute maintain wizard that allows to add one or more attributes that should be
 * deleted.
 */
public class AChooseAttributesToDeletePage extends AChooseAttributesPage {

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseAttributesToDeletePage(AAttrMaintainInput aInput) {
    // The panel is built from the same input as the page. The prefix selects the delete page
    // texts.
    super("ID_ATTRMAINTAIN_WIZARD.ChooseAttributesToDeletePage", aInput,
            new AChooseAttributesToDeletePanel(aInput));
  }

  @Override
  public String getHelpId() {
    // Replaces the shared choose elements help id with one for this page.
    return getBundle().getString("HID_ATTRMAINTAIN_WIZARD_CHOOSE_ATTRIBUTES_TO_DELETE_PAGE.HLP");
  }
}

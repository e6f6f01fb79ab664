package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.AChooseElementsPage;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel;

/**
 * Base class of choose elements pages in the attribute maintain wizard.
 */
public class AAttrMaintainChooseElementsPage extends AChooseElementsPage implements IAttrMaintainWizardConstants {

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   * @param aChooseElementsPanel A component that allows to choose elements or attributes.
   */
  protected AAttrMaintainChooseElementsPage(AAttrMaintainBaseInput aInput, AChooseElementsPanel aChooseElementsPanel) {
    // Pages without a resource prefix of their own share the wizard-wide prefix
    // "ID_ATTRMAINTAIN_WIZARD", so their titles and texts come from the common wizard keys.
    this("ID_ATTRMAINTAIN_WIZARD", aInput, aChooseElementsPanel);
  }

  /**
   * Constructor.
   * 
   * @param aResIdPrefix The resource id prefix of the page.
   * @param aInput The wizard input data.
   * @param aChooseElementsPanel A component that allows to choose elements or attributes.
   */
  protected AAttrMaintainChooseElementsPage(String aResIdPrefix, AAttrMaintainBaseInput aInput,
          AChooseElementsPanel aChooseElementsPanel) {
    super(aResIdPrefix, aInput, aChooseElementsPanel);
  }

  @Override
  public String getHelpId() {
    // Help id shared by every choose elements page that does not override it. Type pages and
    // attribute pages replace it with their own key.
    return getBundle().getString("HID_ATTRMAINTAIN_WIZARD_CHOOSE_ELEMENTS_PAGE.HLP");
  }
}

package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseAttributesToMaintainPanel;
import com.quadetro.aris.client.components.attrmaintain.logic.IAttrMaintainConstants;
import com.quadetro.framework.gui.AOptionPane;

/**
 * Page of the attribute maintain wizard that allows to add one or more attributes that should
 * be maintained.
 */
public class AChooseAttributesToMaintainPage extends AChooseAttributesPage implements
        IAttrMaintainConstants {

  /**
   * Must match the prefix passed to the super constructor, because page texts and the confirm
   * dialog texts are read from the same key family.
   */
  private static final String RES_KEY_PREFIX_PAGE = "ID_ATTRMAINTAIN_WIZARD.ChooseAttributesToMaintainPage";
  private AAttrMaintainInput  m_Input;

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseAttributesToMaintainPage(AAttrMaintainInput aInput) {
    super("ID_ATTRMAINTAIN_WIZARD.ChooseAttributesToMaintainPage", aInput,
            new AChooseAttributesToMaintainPanel(aInput));
    m_Input = aInput;
  }

  @Override
  public void activate() {
    AChooseAttributesToMaintainPanel panel = getPanel();
    // When empty values are ignored, only the listener is registered and super.activate is skipped
    // entirely.
    if (panel.emptyValueIgnored()) {
      panel.addElementChoiceListener(this);
    } else {
      super.activate();
    }
  }

  @Override
  public boolean apply() {
    // Confirmation is asked only when empty values are ignored. Any answer other than yes returns
    // false, so the page is not applied.
    if (getPanel().emptyValueIgnored()) {
      // yes/no option, warning message; 0 is the "yes" answer
      return (AOptionPane.showConfirmDialog(m_Input.getParentFrame(),
              getString("ConfirmEmptyValues", ".WRG"), getString("ConfirmEmptyValues", ".DBT"),
              0, 2) == 0);
    }
    return true;
  }

  @Override
  public String getHelpId() {
    return getBundle().getString("HID_ATTRMAINTAIN_WIZARD_CHOOSE_ATTRIBUTES_TO_MAINTAIN_PAGE.HLP");
  }

  /**
   * Whether the value list of one of the selected attributes contains an illegal value.
   * 
   * @return True, if an offending value list has been found, false otherwise.
   */
  public boolean illegalValueContained() {
    return getPanel().illegalValueContained();
  }

  private AChooseAttributesToMaintainPanel getPanel() {
    // The cast holds because the constructor always passes an AChooseAttributesToMaintainPanel.
    return (AChooseAttributesToMaintainPanel) getGuiPanel();
  }

  private String getString(String aResName, String aResIdSuffix) {
    // Example: ("ConfirmEmptyValues", ".WRG") yields
    // "ID_ATTRMAINTAIN_WIZARD.ChooseAttributesToMaintainPage.ConfirmEmptyValues.WRG".
    return m_Input.getBundle().getString(RES_KEY_PREFIX_PAGE + "." + aResName + aResIdSuffix);
  }
}

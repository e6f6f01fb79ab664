package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMHistoryModel;
import com.quadetro.framework.gui.APanel;

/**
 * Page to display a history of changes.
 */
public class AHistoryPage extends ACMPage {

  // the panel of this page
  private AHistoryPanel m_panel;

  // the model
  private ACMHistoryModel m_Model;

  /**
   * Constructor.
   * 
   * @param cmComponent - the change management component
   * @param model - the model
   */
  public AHistoryPage(ACMComponent cmComponent, ACMHistoryModel model) {
    super(cmComponent);
    m_Model = model;

    // The panel is built once here and returned by getGuiPanel(). The history is only displayed,
    // so nothing is written back to the model from this page.
    m_panel = new AHistoryPanel(model, cmComponent.getBundle());
  }

  /**
   * Get help id.
   * 
   * @return HelpID string.
   */
  public String getHelpId() {
    // Returns the resolved resource text, not the key.
    return getHelpIdString();
  }

  /**
   * Get panel from page.
   * 
   * @return APanel - panel containing the content of this page.
   */
  public APanel getGuiPanel() {
    return m_panel;
  }

  // inherit
  protected String getCMObjectName() {
    return m_Model.getName();
  }

  // inherit
  protected String getDialogTitleID() {
    return "ID_HISTORY_DIALOG.DBT";
  }

  // inherit
  protected String getHelpIdString() {
    return getCMComponent().getResourceString("HID_HISTORY_DIALOG.HLP");
  }
}

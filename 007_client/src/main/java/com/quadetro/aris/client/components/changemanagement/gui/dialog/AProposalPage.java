package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.framework.gui.APanel;

/**
 * Page to display change management data.
 */
public class AProposalPage extends ACMPage {

  // the model instance
  private ACMProposalModel m_Model;
  
  // the panel on this page
  private AProposalPanel m_panel;
  
  /**
   * Constructor.
   * @param cmComponent - the change management component
   * @param model - the page model
   */
  public AProposalPage(ACMComponent cmComponent, ACMProposalModel model) {
    super(cmComponent);
    m_Model = model;
    // The panel is built once here; getGuiPanel() and updateModel() always use this same instance.
    m_panel = new AProposalPanel(model, cmComponent.getBundle(), cmComponent);
  }

  /**
   * Get panel from page.
   * 
   * @return APanel - panel containing the content of this page.
   */
  public APanel getGuiPanel() {
    return m_panel;
  }

  /**
   * Get help id.
   * 
   * @return HelpID string.
   */
  public String getHelpId() {
    return getHelpIdString();
  }

  /**
   *  Helper method to update the model data from the gui.
   */
  public void updateModel() {
    m_panel.updateModel();
  }

  // inherit
  protected String getCMObjectName() {
    return m_Model.getName();
  }

  // inherit
  protected String getDialogTitleID() {
    // Title resource key, distinct from the help resource below.
    return "ID_PROPOSAL_DIALOG.DBT";
  }

  // inherit
  protected String getHelpIdString() {
    // The resolved resource text; getHelpId() returns this same value.
    return getCMComponent().getResourceString("HID_PROPOSAL_DIALOG.HLP");
  }
}

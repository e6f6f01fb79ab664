package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.framework.gui.APanel;

/**
 * handles access to proposal model
 */
public class AProposalPage extends ACMPage {

  private ACMProposalModel m_Model;
  
  private AProposalPanel m_panel;

  public AProposalPage(ACMComponent oComponent, ACMProposalModel oModel) {
    super(oComponent);

    // The panel gets the same model, so updateModel writes the typed proposal into the model this
    // page holds.
    m_Model = oModel;

    // initialize proposal panel with given proposal model
    m_panel = new AProposalPanel(m_Model, oComponent.getBundle());    
  }

  /**
   *  Implementation for abstract function from base class ACMPage
   * @return APanel
   */
  @Override
  public APanel getGuiPanel() {
    return m_panel;
  }

  /**
   * The help ID is resolved through the component's resource strings, not returned as a raw key.
   */
  public String getHelpId() {
    return getHelpIdString();
  }

  /**
   * performs update for model
   */
  public void updateModel() {
    m_panel.updateModel();
  }

  @Override
  protected String getCMObjectName() {
    // The model's name is used as the object name for the dialog.
    return m_Model.getName();
  }

  @Override
  protected String getDialogTitleID() {
    return "ID_PROPOSAL_DIALOG.DBT";
  }

  @Override
  protected String getHelpIdString() {
    return getCMComponent().getResourceString("HID_PROPOSAL_DIALOG.HLP");
  }



}

package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMLanguage;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * It is able to enter a new proposal and to check former proposals.
 */
class AProposalPanel extends ALabelPanel {

  private ACMProposalModel m_model;

  private ACanonicalTextArea m_textProposalArea;

  private ACanonicalTextArea m_textNewProposalArea;

  public AProposalPanel(ACMProposalModel model, IResourceBundle bundle) {
    super(bundle);
    this.m_model = model;
    init();
  }

  /**
   * write the new entered proposal back to the model
   */
  void updateModel() {
    // Overwrites the model's new proposal with the area text, even when that text is empty.
    m_model.setNewProposal(m_textNewProposalArea.getText());
  }

  private void init() {
    // fill the combo box
    AComboBox languageBox = new AComboBox(m_model.getLanguages());
    languageBox.setName(AChangeManagementDialogElementID.PROPOSAL_LANGUAGE.toString());
    languageBox.setSelectedItem(m_model.getCurrentLanguage());
    languageBox.addItemListener(new ACMComboListener());
    add("ID_PROPOSAL_LANGUAGE.DBI", ALabelPosition.LEFT, languageBox);

    // add the existing proposals
    Dimension dime = new Dimension(0, 150);
    // Both scroll panes request a height of 150.
    m_textProposalArea = new ACanonicalTextArea(m_model.getProposal());
    // Existing proposals are shown read-only. Only the new proposal area is written back.
    m_textProposalArea.setEditable(false);
    m_textProposalArea.setName(AChangeManagementDialogElementID.PROPOSAL_EXISTING_PROPOSALS
        .toString());

    add("ID_PROPOSAL_EXISTING_PROPOSALS.DBI", ALabelPosition.ABOVE, AControlFactory
        .createScrollPane(m_textProposalArea, dime), AResizing.BOTH);

    // add the area where you could insert your new proposal
    m_textNewProposalArea = new ACanonicalTextArea();
    // This area starts empty, and on a language switch it is refilled from the model.
    m_textNewProposalArea.setName(AChangeManagementDialogElementID.PROPOSAL_NEW_PROPOSALS
        .toString());
    add("ID_PROPOSAL_NEW_PROPOSALS.DBI", ALabelPosition.ABOVE, AControlFactory.createScrollPane(
        m_textNewProposalArea, dime), AResizing.BOTH);
  }

  // *******************E V E N T H A N D L I N G**************************
  class ACMComboListener implements ItemListener {
    public void itemStateChanged(ItemEvent aItem) {

      // store already entered proposal into the model
      updateModel();

      // switch to the aItem, which is now selected
      ACMLanguage lan = (ACMLanguage) aItem.getItem();
      m_model.setCurrentLanguage(lan);

      // refresh the two text areas
      m_textProposalArea.setText(m_model.getProposal());
      // This reloads the new proposal already stored for the selected language.
      m_textNewProposalArea.setText(m_model.getNewProposal());
    }

  }

}

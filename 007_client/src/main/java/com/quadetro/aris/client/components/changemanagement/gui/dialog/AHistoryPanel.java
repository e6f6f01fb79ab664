package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMHistoryModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMLanguage;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * ALabelPanel for displaying a history of changes.
 */
class AHistoryPanel extends ALabelPanel {

  // the model
  private ACMHistoryModel m_model;
  // the history text area
  private ACanonicalTextArea m_textHistoryArea;

  /**
   * Constructor
   * 
   * @param model - the history model
   * @param bundle - the ALabelPanel bundle
   */
  public AHistoryPanel(ACMHistoryModel model, IResourceBundle bundle) {
    super(bundle);
    m_model = model;
    init();
  }

  /**
   * Constructs the GUI.
   */
  public void init() {

    // add language combobox
    AComboBox languageBox = new AComboBox(m_model.getLanguages());
    // Selected before the listener is attached, so the initial selection does not trigger a reload
    // of the text.
    languageBox.setSelectedItem(m_model.getCurrentLanguage());

    languageBox.addItemListener(new ACMComboListener());
    add("ID_HISTORY_LANGUAGE.DBI", ALabelPosition.LEFT, languageBox);

    m_textHistoryArea = new ACanonicalTextArea(m_model.getHistory());
    // Read-only, so unlike the proposal panel nothing needs storing before the language changes.
    m_textHistoryArea.setEditable(false);
    m_textHistoryArea.setName(AChangeManagementDialogElementID.HISTORY_TEXTAREA_ID.toString());
    
    add("ID_HISTORY_HISTORY.DBI", ALabelPosition.ABOVE, AControlFactory.createScrollPane(m_textHistoryArea, null),
        AResizing.BOTH);
  }

  /**
   * ComboBoxListener that will set the text when being called.
   */
  class ACMComboListener implements ItemListener {

    public void itemStateChanged(ItemEvent event) {

      // The model must switch language first; getHistory() then returns the text for the selected
      // language.
      ACMLanguage acLang = (ACMLanguage) event.getItem();
      // update model
      m_model.setCurrentLanguage(acLang);
      // set 'new' text
      m_textHistoryArea.setText(m_model.getHistory());
    }
  }
}

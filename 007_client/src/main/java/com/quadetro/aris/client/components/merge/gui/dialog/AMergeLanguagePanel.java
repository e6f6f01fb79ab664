/*
 * Builds the wizard panel where the user picks which attribute languages a merge covers, and
 * writes that choice into the merge model when the page is left. The source database's login
 * language is shown read-only as the conflict language. Two grouped radio buttons choose between
 * all languages and an explicit check list, and the list is editable only while the second button
 * is selected. saveModelData reads the same radio state, so what is stored depends only on the
 * buttons and the checked entries at that moment.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.aris.client.serverproxy.merge.AMergeHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Set;

import javax.swing.ButtonGroup;

public class AMergeLanguagePanel extends AMergeBasePanel {
  private ATextField m_conflictLanguage;
  private ARadioButton m_btAllLanguage;
  private ARadioButton m_btChooseLanguage;
  private ATypeCheckListBox m_clbLanguages;
  private ButtonGroup m_btgLanguages;
  
  public AMergeLanguagePanel(AMergeAssistentInput mergeAssistentInput) {
    super(mergeAssistentInput);
    
    // The source login language is looked up here for display and for building the list;
    // saveModelData fetches it again through the same helper rather than keeping this value.
    Locale sourceLang = getSourceLoginLocale();
    
    // Rendered in the interface locale, so with an English interface a German source locale reads
    // German.
    m_conflictLanguage = new ATextField(sourceLang.getDisplayName(mergeAssistentInput.getInterfaceLocale()));
    m_conflictLanguage.setEditable(false);
    add (new ALabel(m_mergeAssistentInput.getString("ID_MERGE_WIZARD.LanguagePage.ConflictLanguage.DBI")));
    add (m_conflictLanguage);
    
    add (new ALabel(m_mergeAssistentInput.getString("ID_MERGE_WIZARD.LanguagePage.AttributeLanguage.DBI")));
    m_btAllLanguage = new ARadioButton(m_mergeAssistentInput.getString("ID_MERGE_WIZARD.LanguagePage.AttributeLanguage.AllLanguages.DBI"));
    m_btAllLanguage.setMnemonic(m_mergeAssistentInput.getMnemonic("ID_MERGE_WIZARD.LanguagePage.AttributeLanguage.AllLanguages.DBI")); 
    m_btAllLanguage.addActionListener(new ActionListener() {                    
        public void actionPerformed (ActionEvent ev){
          disableLanguageSelection();
        }
    });

    m_btChooseLanguage = new ARadioButton(m_mergeAssistentInput.getString("ID_MERGE_WIZARD.LanguagePage.AttributeLanguage.ChooseLanguages.DBI"));
    m_btChooseLanguage.setMnemonic(m_mergeAssistentInput.getMnemonic("ID_MERGE_WIZARD.LanguagePage.AttributeLanguage.ChooseLanguages.DBI"));
    m_btChooseLanguage.addActionListener(new ActionListener() {                    
      public void actionPerformed (ActionEvent ev){
        enableLanguageSelection();
      }
    });

    // Grouping makes the two radio buttons exclusive; their listeners only toggle the list's
    // enabled state and never touch the model.
    m_btgLanguages = new ButtonGroup();
    m_btgLanguages.add(m_btAllLanguage);
    m_btgLanguages.add(m_btChooseLanguage);
    add(m_btAllLanguage, ASpace.NONE, ASpace.NONE);
    add(m_btChooseLanguage, ASpace.NONE, ASpace.NONE);

    Set mergelanguages = m_mergeAssistentInput.getModel().getMergeLanguages();
    m_clbLanguages = ALanguageControlFactory.createLanguageCheckListBox(m_mergeAssistentInput.getInterfaceLocale(), 
        m_mergeAssistentInput.getModel().getAllSourceDbLanguagesSet(sourceLang), 
        mergeAssistentInput.getInterfaceLocale(),
        mergelanguages,
        m_mergeAssistentInput.getModel().getSourceDatabaseContext());
    add(new AScrollPane (m_clbLanguages), AResizing.BOTH);
    // The panel always opens in all-languages mode with the list disabled, whatever merge
    // languages the model already holds; the list becomes editable only after the choose button is
    // clicked.
    m_btAllLanguage.setSelected(true);
    disableLanguageSelection();
  }
  
  private Locale getSourceLoginLocale(){
    return AMergeHelper.getDbLanguage(m_mergeAssistentInput.getModel().getSourceDatabaseContext());
  }
  
  private void disableLanguageSelection(){
    m_clbLanguages.setEnabled(false);
  }
  
  private void enableLanguageSelection(){
    m_clbLanguages.setEnabled(true);
  }

  /**
   * speichern die selektierten Sprachen nach Model
   */
  public void saveModelData(){
    // falls die Auswahl der zu mergenden Sprachen nicht gewählt wurde
    if (false == m_btChooseLanguage.isSelected()){
      // With "all languages" selected every source database language is written to the model.
      m_mergeAssistentInput.getModel().setMergeLanguages(m_mergeAssistentInput.getModel().getAllSourceDbLanguages());
      // Returning here skips the check list entirely, so boxes ticked before switching back to all
      // languages are not stored.
      return;  
    }
    Locale[] selectedLanguages = ALanguageControlFactory.getSelectedLocales(m_clbLanguages);
    // um die Quellanmeldesprache ergänzen
    Locale[] languages = new Locale[selectedLanguages.length + 1];
    // The array is one slot longer than the selection so the source login language can go last;
    // checked English and French give English, French, then the source language, and an empty
    // selection stores only the source language.
    for (int i = 0; i < selectedLanguages.length; i++){
      languages[i] = selectedLanguages[i];
    }
    languages[languages.length - 1] = getSourceLoginLocale();
    m_mergeAssistentInput.getModel().setMergeLanguages(languages);
  }
}

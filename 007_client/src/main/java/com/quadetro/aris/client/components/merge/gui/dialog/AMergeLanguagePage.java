package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Dialogseite im Merge-Assistent zur Auswahl der abzugleichenden Sprachen.
 *
 */
public class AMergeLanguagePage extends ADefaultWizardPage {
  private AMergeLanguagePanel m_panel;
  private IResourceBundle m_Bundle;

  /**
   * Erzeugt eine neue {@link AMergeLanguagePage} an Hand des {@link AMergeAssistentInput}
   */
  public AMergeLanguagePage(AMergeAssistentInput mergeAssistentInput) {
    super(mergeAssistentInput.getString("ID_MERGE_WIZARD.LanguagePage.DBT"));
    // The panel is built once here, and getGuiPanel always returns this same instance.
    m_panel = new AMergeLanguagePanel(mergeAssistentInput);
    m_Bundle = mergeAssistentInput.getBundle();
  }

  /**
   * Liefert das Sprachen-Panel zurueck. 
   *
   * @see  com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getGuiPanel()
   */
  @Override
  public APanel getGuiPanel() {
    return m_panel;
  }

  /**
   * Speichert beim Verlassen der Seite die Sprachauswahl. 
   *
   * @see  com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
   */
  @Override
  public void deactivate() {
    // The panel writes the checked languages to the model, or every source language when "all
    // languages" is selected.
    m_panel.saveModelData();
  }

  /**
   * Liefert die Id der Onlinehilfe einer Wizard-Seite zurueck
   */
  public String getHelpId() {
    // The help id is read from the bundle on each call, not cached.
    return m_Bundle.getString("HID_MERGE_WIZARD.LanguagePage.HLP");
  }

}

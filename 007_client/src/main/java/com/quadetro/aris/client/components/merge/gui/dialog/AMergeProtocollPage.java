package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Dialogseite im Merge-Assistent, die das entstandene Mergeprotokoll anzeigt
 *
 */
public class AMergeProtocollPage extends ADefaultWizardPage {
  private AMergeProtocollPanel m_panel;
  private IResourceBundle m_Bundle;

  /**
   * Erzeugt eine neue {@link AMergeProtocollPage} an Hand des {@link AMergeAssistentInput}
   */
  public AMergeProtocollPage(AMergeAssistentInput mergeAssistentInput) {
    super(mergeAssistentInput.getString("ID_MERGE_WIZARD.ProtocollPage.DBT"));
    // Built once, and getGuiPanel always returns this instance.
    m_panel = new AMergeProtocollPanel(mergeAssistentInput);
    m_Bundle = mergeAssistentInput.getBundle();
  }

  /**
   * Liefert das Protokoll-Panel zurueck. 
   *
   * @see  com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getGuiPanel()
   */
  @Override
  public APanel getGuiPanel() {
    return m_panel;
  }

  /**
   * Deaktiviert das Panel. 
   *
   * @see  com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
   */
  @Override
  public void deactivate() {
    // Deactivation is handed to the panel; this page keeps no state of its own.
    m_panel.deactivate();
  }

  /**
   * Liefert die Id der Onlinehilfe einer Wizard-Seite zurueck
   */
  public String getHelpId() {
    // The help id is looked up in the bundle on each call.
    return m_Bundle.getString("HID_MERGE_WIZARD.ProtocollPage.HLP");
  }
}

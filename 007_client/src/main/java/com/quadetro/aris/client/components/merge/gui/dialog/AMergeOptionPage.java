package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Dialogseite im Merge-Assistent, die die Merge-Optionen abfragt.
 *
 */
public class AMergeOptionPage extends ADefaultWizardPage {
  private AMergeOptionPanel m_panel;
  private AMergeWizardHandler m_wizardHandler;
  private IResourceBundle m_Bundle;

  /**
   * Erzeugt eine neue {@link AMergeOptionPage} an Hand des {@link AMergeAssistentInput},
   * sowie den {@link AMergeWizardHandler}
   */
  public AMergeOptionPage(AMergeAssistentInput mergeAssistentInput, AMergeWizardHandler wizardHandler) {
    super(mergeAssistentInput.getString("ID_MERGE_WIZARD.OptionPage.DBT"));
    m_wizardHandler = wizardHandler;
    // The panel receives this page so that switching the merge mode can call proceedWizardUpdate.
    m_panel = new AMergeOptionPanel(mergeAssistentInput, m_wizardHandler, this);
    m_Bundle = mergeAssistentInput.getBundle();
  }

  /**
   * Initialisiert die Wizardseite 
   *
   */
  public void init(){
    // Sets the merge mode buttons and the wizard page sequence from the model. This happens here,
    // not in the constructor.
    m_panel.initMergeMode();
  }

  /**
   * Liefert das Options-Panel zurueck. 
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
    ADebug.println("page deactivated");
    // The panel copies its field values into the options and the model.
    m_panel.deactivate();
  }

  /**
   * Tells the wizard that this page's state changed after the page set was switched between simple
   * and advanced merge.
   */
  public void proceedWizardUpdate(){
    fireStateHasChanged();  
  }
  
  /**
   * Liefert die Id der Onlinehilfe einer Wizard-Seite zurueck
   */
  public String getHelpId() {
    return m_Bundle.getString("HID_MERGE_WIZARD.OptionPage.HLP");
  }

}

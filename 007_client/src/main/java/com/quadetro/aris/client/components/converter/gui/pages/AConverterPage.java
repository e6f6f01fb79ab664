/*
 * Base for every converter wizard page: it stores the shared action input, creates its panel once
 * through the subclass's createPanel and forwards activation and the IWizardConsistency checks to
 * that panel.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IConverterPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

abstract class AConverterPage extends ADefaultWizardPage implements IWizardConsistency {

  private IConverterPanel m_thePanel;
  private final IConverterActionInput m_input;
  
  public AConverterPage(String titleResource, IConverterActionInput input) {
    super(input.getString(titleResource));
    m_input = input;
  }
  
  protected abstract IConverterPanel createPanel(IConverterActionInput input);
  
  public abstract String getHelpId();
    
  /**
   * The panel is built on the first call and reused afterwards, so its entered data survives page
   * switches.
   */
  public APanel getGuiPanel() {
    if (m_thePanel == null) {
      m_thePanel = createPanel(m_input);
    }

    return m_thePanel.getPanel();
  }
  
  protected IConverterActionInput getActionInput() {
    return m_input;
  }

  public void activate() {
    activatePage();
  }

  /**
   * These delegating methods need getGuiPanel to have run first, since m_thePanel stays null until
   * then.
   */
  public boolean isInValidState() {
    return m_thePanel.isInValidState();
  }

  public void activatePage() {
    m_thePanel.activatePage();
  }
  
  public boolean canGotoNextPage() {
    return m_thePanel.canGotoNextPage();
  }
  
  public boolean saveDataToModel() {
    return m_thePanel.saveDataToModel();
  }
}

/*
 * Base for the new-test wizard pages. It keeps the owning component, the wizard data shared
 * between pages, an empty main panel that subclasses fill, and the presentation-mode flag.
 * setWizardData swaps the data object that the page later reads and writes.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages;

import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

public abstract class ATCEWizardPage extends ADefaultWizardPage {
  
  protected ATCEComponent m_component;
  protected ANewWizardData        m_data;
  protected ALayoutablePanel  m_mainPanel;
  protected boolean m_isPresMode;
  
  public ATCEWizardPage(ATCEComponent component, ANewWizardData wizardData, String title, boolean isPresMode) 
  {
    super(title);
    m_component = component;
    m_data = wizardData;
    m_mainPanel = new ALayoutablePanel();
    m_isPresMode = isPresMode;
  }

  public void setWizardData(ANewWizardData wizardData)
  {
    m_data = wizardData;
  }
  
}

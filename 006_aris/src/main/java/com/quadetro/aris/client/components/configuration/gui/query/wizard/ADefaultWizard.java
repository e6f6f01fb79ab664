/*
 * Holds the shared state of a query wizard: the action input it was built from, and also the
 * AWizard dialog with its handler once a subclass calls createWizard. Resource lookups put the
 * subclass's getWizardResKey in front of every key, and the page classes build on that prefix.
 * createWizard must run before nextRequested or getInput. startWizard is the only one of these
 * that works without a dialog, and it returns false in that case.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

public abstract class ADefaultWizard
{
  protected ADefaultWizard(IActionInput input)
  {
    if (input == null)
    {
      throw new IllegalArgumentException();
    }

    m_input = input;
  }

  public IClientComponent getClientComp()
  {
    return m_input.getClientComponent();
  }

  public String getContextKey()
  {
    return "";
  }

  /**
   * The key is wizard key + name + suffix joined with no separator, so callers must supply any
   * dots themselves.
   */
  public char getMnemonic(String sKeyName, String sSuffix)
  {
    return getBundle().getMnemonic(getWizardResKey() + sKeyName + sSuffix);
  }

  public String getString(String sKeyName, String sSuffix)
  {
    return getBundle().getString(getWizardResKey() + sKeyName + sSuffix);
  }

  public IWizardHandler getWizardHandler()
  {
    return m_WizardHandler;
  }

  /**
   * Looks up getWizardResKey() + "WizardTitle.DBT".
   */
  public String getWizardTitle()
  {
    return getString(RES_ID_WIZARD_TITLE, RES_SUFFIX_DBT);
  }

  public void nextRequested()
  {
    m_Wizard.nextRequested();
  }

  public boolean startWizard()
  {
    if (m_Wizard != null)
    {
      return m_Wizard.startDialog();
    }
    return false;
  }

  /**
   * Replaces any earlier dialog and handler, and parents the new dialog to the input's parent
   * frame.
   */
  protected void createWizard(IWizardHandler wizardHandler)
  {
    if (wizardHandler == null)
    {
      throw new IllegalArgumentException();
    }
    
    m_WizardHandler = wizardHandler;
    m_Wizard = new AWizard(m_input.getParentFrame(), m_WizardHandler);
  }
  
  public IResourceBundle getBundle()
  {
    return m_input.getBundle();
  }

  protected Collection getInput()
  {
    return m_WizardHandler.getInput();
  }

  protected abstract String getWizardResKey();

  /**
   * A null message shows nothing.
   */
  protected void showMessageBox(String sMsg)
  {
    if (sMsg != null)
    {
      AMessageDialog.showInformationDialog(m_input.getIClientContainer().getParentFrame(), sMsg);
    }
  }

  private static final String RES_ID_WIZARD_TITLE = "WizardTitle";

  private static final String RES_SUFFIX_DBT = ".DBT";

  private AWizard m_Wizard;

  private IActionInput m_input;

  private IWizardHandler m_WizardHandler;

}

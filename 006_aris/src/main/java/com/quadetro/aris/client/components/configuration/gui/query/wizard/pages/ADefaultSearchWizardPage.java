/*
 * Base class for the query wizard pages. It stacks components as rows in a labelled panel that
 * serves as the page's GUI, looks up page texts through the owning wizard, and turns edits in
 * registered text fields into state-change notifications. Subclasses supply getResKey, which
 * scopes every resource key of the page.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class ADefaultSearchWizardPage extends ADefaultWizardPage
{
  public ADefaultSearchWizardPage(ADefaultWizard wizard)
  {
    if (wizard == null)
    {
      throw new IllegalArgumentException();
    }

    m_Wizard = wizard;
    m_WizardPanel = new ALabelPanel(wizard.getBundle());
    // getResKey is called here, from the superclass constructor, so overrides must return a value
    // that does not depend on fields the subclass constructor assigns. The pages shown return
    // static constants.
    setTitle(getString(RES_ID_PAGE_TITLE, RES_SUFFIX_DBI));
  }

  public APanel getGuiPanel()
  {
    return m_WizardPanel;
  }

  /**
   * Components added without a resizing mode stretch horizontally only.
   */
  protected void add(JComponent component)
  {
    add(component, AResizing.HORIZONTAL);
  }

  protected void add(JComponent component, AResizing resizing)
  {
    m_WizardPanel.add(new ARow(component, resizing));
  }

  protected void addHandler(JTextField textField)
  {
    if (m_Handler == null)
    {
      // One listener is shared by every registered text field, and any insert, removal or
      // attribute change fires a state change.
      m_Handler = new AHandler();
    }

    textField.getDocument().addDocumentListener(m_Handler);
  }

  protected void fillGap()
  {
    m_WizardPanel.fillGap();
  }

  protected AInfoPane getInfoPane()
  {
    return new AInfoPane(getString(RES_ID_INFO_PANE, RES_SUFFIX_DBI));
  }

  protected char getMnemonic(String sKeyName, String sSuffix)
  {
    return m_Wizard.getMnemonic(getResKey() + "." + sKeyName, sSuffix);
  }

  protected abstract String getResKey();

  protected String getString(String sKeyName, String sSuffix)
  {
    // Example: with page key "ChooseQueryPage", getString("ChooseQuery", ".DBI") asks the wizard
    // for "ChooseQueryPage.ChooseQuery.DBI", which the wizard then prefixes with its own key.
    return m_Wizard.getString(getResKey() + "." + sKeyName, sSuffix);
  }

  protected ADefaultWizard getWizard()
  {
    return m_Wizard;
  }

  protected void remove(Component component)
  {
    m_WizardPanel.remove(component);
  }

  protected void removeAll()
  {
    getGuiPanel().removeAll();
  }

  protected void setFocus(final JTextField p_TextField)
  {
    if (p_TextField != null)
    {
      // Queued on the event thread so that focus and selection are applied after the current event
      // has been processed.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          p_TextField.requestFocus();
          p_TextField.selectAll();
        }
      });
    }
  }

  private String RES_ID_INFO_PANE = "InfoPane";

  private String RES_ID_PAGE_TITLE = "PageTitle";

  private String RES_SUFFIX_DBI = ".DBI";

  private ADefaultWizard m_Wizard;

  private AHandler m_Handler;

  private ALabelPanel m_WizardPanel;

  private class AHandler implements DocumentListener
  {
    public void changedUpdate(DocumentEvent event)
    {
      fireStateHasChanged();
    }

    public void insertUpdate(DocumentEvent event)
    {
      fireStateHasChanged();
    }

    public void removeUpdate(DocumentEvent event)
    {
      fireStateHasChanged();
    }
  }
}

/*
 * A wizard page that hosts a type-restriction panel supplied through init and reports that panel's
 * checked types as the page input. An action on the panel or an item change on its check box fires
 * a state change, so the wizard can re-evaluate the page.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.search.common.gui.panels.aris.ARestrictTypesPanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ADetermineEdgesPage extends ADefaultSearchWizardPage implements ActionListener, ItemListener
{
  private static final String RES_KEY = "DetermineEdgesPage";

  public ADetermineEdgesPage(ADefaultWizard wizard)
  {
    super(wizard);

    add(getInfoPane());
  }

  public ADetermineEdgesPage(ADefaultWizard wizard, ARestrictTypesPanel typesPanel)
  {
    this(wizard);

    init(typesPanel);
  }

  public void actionPerformed(ActionEvent e)
  {
    fireStateHasChanged();
  }

  public String getHelpId()
  {
    return getWizard().getBundle().getString(getWizard().getContextKey() + RES_KEY + ".HLP");
  }

  public Object getInput()
  {
    // The input is null until init has supplied a panel.
    return (m_TypesPanel == null ? null : m_TypesPanel.getCheckedTypes());
  }

  public void init(ARestrictTypesPanel typesPanel)
  {
    if (typesPanel == null)
    {
      throw new IllegalArgumentException();
    }
    
    // A panel from an earlier init is removed first, so the page shows one panel at a time.
    if (m_TypesPanel != null)
    {
      remove(m_TypesPanel);
    }
    add(typesPanel, AResizing.BOTH);
    m_TypesPanel = typesPanel;
    m_TypesPanel.getCheckBox().addItemListener(this);
    m_TypesPanel.addActionListener(this);
  }

  public void itemStateChanged(ItemEvent e)
  {
    fireStateHasChanged();
  }

  protected String getResKey()
  {
    return RES_KEY;
  }

  private ARestrictTypesPanel m_TypesPanel = null;
}

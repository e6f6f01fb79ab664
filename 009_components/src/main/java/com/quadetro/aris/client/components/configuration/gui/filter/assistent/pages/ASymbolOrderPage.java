/*
 * Wizard page for ordering symbols. Unlike its sibling pages, it passes no data on activation or
 * deactivation. It only creates its panel lazily with the shared filter input and label, then
 * forwards the activate and deactivate calls, so any reading or storing of the order happens
 * inside the panel.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.ASymbolOrderPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class ASymbolOrderPage extends AFilterBasePage  {

  private String m_label;
  private ASymbolOrderPanel m_symbolOrderPanel;

  public ASymbolOrderPage(AFilterInput aAssistentInfo, String label,
          INodeId[] adminEventLander) {

    super(aAssistentInfo, "ID_FILTER_WIZARD.OrderSymbolPage.InfoPane.DBI",
            adminEventLander);
    m_label = label;
    m_symbolOrderPanel = null;
  }

  @Override
  public APanel getGuiPanel() {
    if (m_symbolOrderPanel == null) {
      m_symbolOrderPanel = new ASymbolOrderPanel(getFilterInput(), m_label);
    }
    return m_symbolOrderPanel;
  }

  @Override
  public void doActivate() {
    m_symbolOrderPanel.activate();
  }

  @Override
  public void doDeactivate() {
    // Needs the panel created by getGuiPanel before this runs.
    m_symbolOrderPanel.deactivate();
  }

  public String getHelpId()
  {
    return getBundle().getString("HID_FILTER_WIZARD.OrderSymbolPage.HLP");
  }
}

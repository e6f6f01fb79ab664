/*
 * Wizard page for choosing symbols, held as a map of model object occurrences. The panel is made
 * on first request. Activation passes it the filter's model object occurrence map, and
 * deactivation writes the panel's map back into the filter meta information.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.ASymbolPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class ASymbolPage extends AFilterBasePage  {

  private String m_label;
  private ASymbolPanel m_SymbolPanel;

  public ASymbolPage(AFilterInput aAssistentInfo, String label,
          INodeId[] adminEventLander) {

    super(aAssistentInfo, "ID_FILTER_WIZARD.SymbolPage.InfoPane.DBI",
            adminEventLander);
    m_label = label;
    m_SymbolPanel = null;
  }

  @Override
  public APanel getGuiPanel() {
    if (m_SymbolPanel == null) {
      m_SymbolPanel = new ASymbolPanel(getFilterInput(), m_label);
    }
    return m_SymbolPanel;
  }

  @Override
  public void doActivate() {
    // The panel exists only after getGuiPanel, so this call depends on that order.
    m_SymbolPanel.activate(getFilterMetaInformation().getModelObjOccMap());
  }

  @Override
  public void doDeactivate() {
    getFilterMetaInformation().setModelObjOccMap(m_SymbolPanel.getModelObjOccMap());
  }

  public String getHelpId()
  {
    return getBundle().getString("HID_FILTER_WIZARD.SymbolPage.HLP");
  }
}

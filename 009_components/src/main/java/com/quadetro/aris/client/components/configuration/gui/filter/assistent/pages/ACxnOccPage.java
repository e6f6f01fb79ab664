/*
 * Wizard page for connection occurrences per model. The model-to-occurrence map in the filter meta
 * information is given to a lazily created panel on activation, and it is replaced by the panel's
 * map on deactivation.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.ACxnOccPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class ACxnOccPage extends AFilterBasePage {
  private String m_label;
  private ACxnOccPanel m_CxnOccPanel;

  public ACxnOccPage(AFilterInput filterInput, String label, INodeId[] nodeIds) {
    super(filterInput, "ID_FILTER_WIZARD.CxnOccPage.InfoPane.DBI", nodeIds);
    m_label = label;
    m_CxnOccPanel = null;
  }

  @Override
  public APanel getGuiPanel() {
      if (m_CxnOccPanel == null) {
          m_CxnOccPanel = new ACxnOccPanel(getFilterInput(),m_label );
      }
      return m_CxnOccPanel;
  }

  @Override
  public void doActivate() {
      // Works without a null check because the base class activate calls getGuiPanel, which
      // creates the panel, before this hook runs.
      m_CxnOccPanel.activate(getFilterMetaInformation().getModelCxnOccMap());
  }

  @Override
  public void doDeactivate() {
      getFilterMetaInformation().setModelCxnOccMap(m_CxnOccPanel.getModelCxnOccMap());
  }

  public String getHelpId() {
      return getBundle().getString("HID_FILTER_WIZARD.CxnOccPage.HLP");
  }

}

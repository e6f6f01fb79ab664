/*
 * Wizard page that edits which models are assigned to connection definitions. doActivate loads the
 * assigned-models map from the filter meta information into a lazily built panel, and doDeactivate
 * stores the panel's map back. Each later visit therefore starts from the map saved on the
 * previous exit.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AConnectionAssignmentPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class AConnectionAssignmentPage extends AFilterBasePage {
  private String m_label;
  private AConnectionAssignmentPanel m_ConnectionAssignmentPanel;

  public AConnectionAssignmentPage(AFilterInput filterInput, String label, INodeId[] nodeIds) {
    super(filterInput, "ID_FILTER_WIZARD.ConnectionAssignmentPage.InfoPane.DBI", nodeIds);
    m_label = label;
    m_ConnectionAssignmentPanel = null;
  }

  @Override
  public APanel getGuiPanel() {
      // Built lazily. The base class activate and deactivate call getGuiPanel before their hooks,
      // so both doActivate and doDeactivate find the panel already set.
      if (m_ConnectionAssignmentPanel == null) {
          m_ConnectionAssignmentPanel = new AConnectionAssignmentPanel(getFilterInput(),m_label );
      }
      return m_ConnectionAssignmentPanel;
  }

  @Override
  public void doActivate() {
      m_ConnectionAssignmentPanel.activate(getFilterMetaInformation().getCxnDefAssignedModelsMap());
  }

  @Override
  public void doDeactivate() {
      getFilterMetaInformation().setCxnDefAssignedModelsMap(m_ConnectionAssignmentPanel.getAssignedModelsMap());
  }

  public String getHelpId() {
      return getBundle().getString("HID_FILTER_WIZARD.ConnectionAssignmentPage.HLP");
  }

}

/*
 * Wizard page for attributes of connection definitions. It loads the connection-definition
 * attributes map into a lazily created panel on activation, and it may copy the panel's map back
 * on deactivation.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.ACxnTypeAttributePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class ACxnTypeAttributePage extends AFilterBasePage {
  private String m_label;
  private ACxnTypeAttributePanel m_cxnTypeAttributePanel;

  public ACxnTypeAttributePage(AFilterInput filterInput, String label, INodeId[] nodeIds) {
    super(filterInput, "ID_FILTER_WIZARD.CxnAttributePage.InfoPane.DBI", nodeIds);
    m_label = label;
    m_cxnTypeAttributePanel = null;
  }

  @Override
  public APanel getGuiPanel() {
      if (m_cxnTypeAttributePanel == null) {
          m_cxnTypeAttributePanel = new ACxnTypeAttributePanel(getFilterInput(),m_label );
      }
      return m_cxnTypeAttributePanel;
  }

  @Override
  public void doActivate() {
      m_cxnTypeAttributePanel.activate(getFilterMetaInformation().getCxnDefAttributesMap());
  }

  @Override
  public void doDeactivate() {
		// The panel's map is stored only when at least one connection type is selected. With an
		// empty type array, the map already held in the meta information is left unchanged.
		if (getFilterMetaInformation().getCxnTypes().length > 0) {
      getFilterMetaInformation().setCxnDefAttributesMap(m_cxnTypeAttributePanel.getAttributesMap());
    }
  }

  public String getHelpId() {
      return getBundle().getString("HID_FILTER_WIZARD.CxnAttributePage.HLP");
  }

}

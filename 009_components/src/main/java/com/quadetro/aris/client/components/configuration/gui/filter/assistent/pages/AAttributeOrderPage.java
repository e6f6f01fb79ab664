/*
 * Wizard page that shows an attribute-ordering panel. The panel is built lazily on the first
 * getGuiPanel call from the filter input and the label given at construction. Activation and
 * deactivation are passed straight to the panel, and no map from the filter meta information is
 * handed over in either direction.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AAttributeOrderPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class AAttributeOrderPage extends AFilterBasePage {
  private String m_label;
  private AAttributeOrderPanel m_attributeOrderPanel;

  public AAttributeOrderPage(AFilterInput filterInput, String label, INodeId[] nodeIds) {
    super(filterInput, "ID_FILTER_WIZARD.OrderAttributePage.InfoPane.DBI", nodeIds);
    m_label = label;
    m_attributeOrderPanel = null;
  }

  @Override
  public APanel getGuiPanel() {
      // Built once and then reused, so activate and deactivate reach the same instance. The base
      // class activate calls getGuiPanel before doActivate, so the field is set by then.
      if (m_attributeOrderPanel == null) {
          m_attributeOrderPanel = new AAttributeOrderPanel(getFilterInput(),m_label );
      }
      return m_attributeOrderPanel;
  }

  @Override
  public void doActivate() {
      m_attributeOrderPanel.activate();
  }

  @Override
  public void doDeactivate() {
      m_attributeOrderPanel.deactivate();
  }

  public String getHelpId() {
      return getBundle().getString("HID_FILTER_WIZARD.OrderAttributePage.HLP");
  }

}

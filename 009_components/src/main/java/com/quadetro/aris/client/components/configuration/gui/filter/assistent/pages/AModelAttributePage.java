/*
 * Wizard page for model attributes. The model attributes map from the filter meta information is
 * loaded into a lazily created panel on activation, and it is replaced by the panel's map on
 * deactivation.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AModelAttributePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class AModelAttributePage extends AFilterBasePage {
  private String m_label;
  private AModelAttributePanel m_ModelAttributePanel;

  public AModelAttributePage(AFilterInput filterInput, String label, INodeId[] nodeIds) {
    super(filterInput, "ID_FILTER_WIZARD.ModelAttributePage.InfoPane.DBI", nodeIds);
    m_label = label;
    m_ModelAttributePanel = null;
  }

  @Override
  public APanel getGuiPanel() {
      if (m_ModelAttributePanel == null) {
          m_ModelAttributePanel = new AModelAttributePanel(getFilterInput(),m_label );
      }
      return m_ModelAttributePanel;
  }

  @Override
  public void doActivate() {
      // The panel exists here because the base class activate calls getGuiPanel, which creates it,
      // before this hook.
      m_ModelAttributePanel.activate(getFilterMetaInformation().getModelAttributesMap());
  }

  @Override
  public void doDeactivate() {
      getFilterMetaInformation().setModelAttributesMap(m_ModelAttributePanel.getAttributesMap());
  }

  public String getHelpId() {
      return getBundle().getString("HID_FILTER_WIZARD.ModelAttributePage.HLP");
  }

}

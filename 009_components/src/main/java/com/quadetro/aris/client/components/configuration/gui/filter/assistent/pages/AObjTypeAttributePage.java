/*
 * Wizard page for the attributes of object definitions in a filter. The panel is created on first
 * request with the caller's label. Activation loads the filter's current object-definition
 * attribute map into it, and deactivation writes the panel's map back into the filter meta
 * information, so edits carry over between pages.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AObjTypeAttributePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class AObjTypeAttributePage extends AFilterBasePage  {

  private String m_label;
  private AObjTypeAttributePanel m_objTypePanel;

  public AObjTypeAttributePage(AFilterInput aAssistentInfo, String label,
          INodeId[] adminEventLander) {

    super(aAssistentInfo, "ID_FILTER_WIZARD.ObjAttributePage.InfoPane.DBI",
            adminEventLander);
    m_label = label;
    m_objTypePanel = null;
  }

  @Override
  public APanel getGuiPanel() {
    if (m_objTypePanel == null) {
      m_objTypePanel = new AObjTypeAttributePanel(getFilterInput(), m_label);
    }
    return m_objTypePanel;
  }

  @Override
  public void doActivate() {
    // Needs getGuiPanel to have run first, since the panel exists only after that.
    m_objTypePanel.activate(getFilterMetaInformation().getObjDefAttributesMap());
  }

  @Override
  public void doDeactivate() {
    getFilterMetaInformation().setObjDefAttributesMap(m_objTypePanel.getAttributesMap());
  }

  public String getHelpId()
  {
    return getBundle().getString("HID_FILTER_WIZARD.ObjAttributePage.HLP");
  }
}

/*
 * Wizard page for assigning models to object definitions. Its panel is built on first request with
 * the given label. Activation hands it the filter's object-definition assigned-models map, and
 * deactivation takes the panel's map and stores it back in the filter meta information.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AObjectAssignmentPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class AObjectAssignmentPage extends AFilterBasePage  {

  private String m_label;
  private AObjectAssignmentPanel m_ObjectAssignmentPanel;

  public AObjectAssignmentPage(AFilterInput aAssistentInfo, String label,
          INodeId[] adminEventLander) {

    super(aAssistentInfo, "ID_FILTER_WIZARD.ObjectAssignmentPage.InfoPane.DBI",
            adminEventLander);
    m_label = label;
    m_ObjectAssignmentPanel = null;
  }

  @Override
  public APanel getGuiPanel() {
    if (m_ObjectAssignmentPanel == null) {
      m_ObjectAssignmentPanel = new AObjectAssignmentPanel(getFilterInput(), m_label);
    }
    return m_ObjectAssignmentPanel;
  }

  @Override
  public void doActivate() {
    // Like the deactivate call, this needs the panel created by getGuiPanel.
    m_ObjectAssignmentPanel.activate(getFilterMetaInformation().getObjDefAssignedModelsMap());
  }

  @Override
  public void doDeactivate() {
    getFilterMetaInformation().setObjDefAssignedModelsMap(m_ObjectAssignmentPanel.getAssignedModelsMap());
  }

  public String getHelpId()
  {
    return getBundle().getString("HID_FILTER_WIZARD.ObjectAssignmentPage.HLP");
  }
}

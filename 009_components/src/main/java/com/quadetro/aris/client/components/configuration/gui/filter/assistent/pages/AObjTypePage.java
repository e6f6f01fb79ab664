/*
 * Wizard page where the user checks the object types a filter covers. The type panel from
 * ATypePage is created lazily with this page registered as its check listener, so each check
 * change reaches actionPerformed and refires the page state. Activation fills the panel from the
 * allowed object definitions and the stored object types; deactivation stores the checked types
 * back.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AObjectTypePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class AObjTypePage extends ATypePage {

  private String m_label;

  public AObjTypePage(AFilterInput aAssistentInfo, String aLabel, INodeId[] adminEventLander) {
    super(aAssistentInfo, "ID_FILTER_WIZARD.ObjTypePage.InfoPane.DBI", adminEventLander);
    m_label = aLabel;
  }

  @Override
  public APanel getGuiPanel() {
    if (m_methodTypePanel == null) {
      m_methodTypePanel = new AObjectTypePanel(getFilterInput(), m_label);
      m_methodTypePanel.registerCheckListener(this);
    }
    return m_methodTypePanel;
  }

  @Override
  public void doActivate() {
    getObjTypePanel().activate(getFilterMetaInformation().getAllowedObjDefs(),getFilterMetaInformation().getObjTypes());
    // Refires state so the wizard re-reads isInValidState once the stored types are checked in the
    // panel.
    fireStateHasChanged();
  }

  @Override
  public void doDeactivate() {
    getFilterMetaInformation().setObjTypes(m_methodTypePanel.getCheckedTypes());
  }

  public String getHelpId()
  {
    return getBundle().getString("HID_FILTER_WIZARD.ObjTypePage.HLP");
  }

  private AObjectTypePanel getObjTypePanel() {
    return (AObjectTypePanel)m_methodTypePanel;
  }
}

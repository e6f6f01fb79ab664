/*
 * Macro variant of the report context page. It keeps the inherited behaviour but asks for a large
 * page size and puts a macro-specific context panel into the inherited m_labelPanel. That panel is
 * built from the shared script info and reports state changes to this page.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

class AScriptPropertiesWizardPageMacroContext extends AScriptPropertiesWizardPageReportContext implements IProvideItemKinds {

  private final INodeId[] m_selNodes;

  /**
   * Erzeugt eine neue Seite zur Auswahl der Objekttypen.
   */
  protected AScriptPropertiesWizardPageMacroContext(IClientContainer container, IReportPageConnector iPageConnector, INodeId[] selNodes) {
    // Macro context pages always use the large page size.
    this(ADialogPageSize.LARGE, container, iPageConnector, selNodes);
  }

  private AScriptPropertiesWizardPageMacroContext(ADialogPageSize pageSize, IClientContainer container, IReportPageConnector iPageConnector, INodeId[] selNodes) {
    super(pageSize, container, iPageConnector);
    m_selNodes = selNodes;

    AScriptInfo scriptInfo = m_IPageConnector.getPage0Data().getScriptInfo();
    // The super constructor has already run, so the connector and isReadOnly() are usable here;
    // the read-only flag is read once, when the panel is built.
    m_labelPanel = new AScriptPropertiesPanelContextMacro(container, scriptInfo, isReadOnly());
    m_labelPanel.setPageNotify(this);
  }

  public String getHelpId() {
    return m_resource.getString("HID_SCRIPTPROPERTIESWIZARD_CONTEXT_MACRO.HLP");
  }

}

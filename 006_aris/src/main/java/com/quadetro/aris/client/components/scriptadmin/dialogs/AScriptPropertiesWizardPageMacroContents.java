/*
 * Wizard page for a macro's contents, wrapping an AScriptPropertiesPanelMacroContent built from
 * the selected nodes. The page acts as both the panel's state listener and its output-format
 * listener. The available output formats are not kept here but forwarded to the page connector,
 * where other pages can read them. Activate fills the panel from the shared script info in page0
 * data, deactivate writes it back, and setReadOnly reaches both the page and its panel.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

class AScriptPropertiesWizardPageMacroContents extends ADefaultWizardPage implements IPageNotify, IOutputFormatInfo {

  protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
  protected Locale m_locale;

  private IReportPageConnector m_iPageConnector;
  private AScriptPropertiesPanelMacroContent m_guiPanel;
  protected IClientContainer m_container;

  private final INodeId[] m_selNodes;


  public AScriptPropertiesWizardPageMacroContents(IClientContainer container, Locale locale, IReportPageConnector iPageConnector, INodeId[] selectedNodes) {
    this(container, ADialogPageSize.NORM, AScriptAdminBundle.getBundle(locale), locale, iPageConnector, selectedNodes);
  }

  private AScriptPropertiesWizardPageMacroContents(IClientContainer container, ADialogPageSize pageSize, IResourceBundle resources, Locale locale,
      IReportPageConnector iPageConnector, INodeId[] selectedNodes) {
    super(resources.getString("ID_SCRIPTPROPERTIESWIZARD_CONTENT.DBI"));
    m_PageSize = pageSize;
    m_locale = locale;

    m_iPageConnector = iPageConnector;
    m_container = container;
    m_selNodes = selectedNodes;

    // The panel receives the selected nodes; both registrations below point back at this page.
    m_guiPanel = new AScriptPropertiesPanelMacroContent(container, selectedNodes);
    m_guiPanel.setPageNotify(this);
    m_guiPanel.setOutputInfoNotify(this);
  }

  public APanel getGuiPanel() {
    return m_guiPanel;
  }

  public void notifyStateChanged() {
    fireStateHasChanged();
  }

  public void setAvailableOutputFormats(int[] availableOutputFormats) {
    // Stored in the connector, so the format list is shared with other pages that read it there.
    m_iPageConnector.setAvailableOutputFormats(availableOutputFormats);
  }

  public int[] getAvailableOutputFormats() {
    return m_iPageConnector.getAvailableOutputFormats();
  }

  public void activate() {
    super.activate();
    AScriptInfo scriptInfo = m_iPageConnector.getPage0Data().getScriptInfo();
    // The panel is refilled from the shared script info on every activation, so changes made on
    // other pages show up here.
    m_guiPanel.activate(scriptInfo);
    fireStateHasChanged();
  }


  public boolean isDataChangedByUser() {
    return m_guiPanel.isDataChangedByUser();
  }


  public ADialogPageSize getPreferredSize() {
    return m_PageSize;
  }

  public boolean isInValidState() {
    return m_guiPanel.isInValidState();
  }
  
  public void deactivate() {
    // The base class is deactivated first, then the panel writes its values into the script info.
    super.deactivate();
    AScriptInfo scriptInfo = m_iPageConnector.getPage0Data().getScriptInfo();
    m_guiPanel.transferData(scriptInfo);
  }

  public String getHelpId() {
    // The bundle is looked up again on each call from the stored locale rather than kept in a
    // field.
    IResourceBundle resource = AScriptAdminBundle.getBundle(m_locale);
    return resource.getString("HID_SCRIPTPROPERTIESWIZARD_MACRO_CONTENT.HLP");
  }

  public void setReadOnly(boolean readOnly) {
    // The flag is set on the page and on its panel, so the panel's controls follow it too.
    super.setReadOnly(readOnly);
    m_guiPanel.setReadOnly(readOnly);
  }
}

/*
 * Wizard page for a script's output settings, wrapping an AScriptPropertiesPanelOutput built for
 * the script's server. It adds the template panel only when the connector's component ID is 1,
 * then the output format panel, then fills the remaining space. The chosen report template and the
 * available output formats are kept in the page connector, not here. Activate fills the panel from
 * the shared script info, and deactivate writes it back. canFinish decides whether the wizard may
 * finish on this page.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AScriptPropertiesWizardPageOutput extends ADefaultWizardPage implements IPageNotify, IOutputFormatInfo, IReportTemplateInfo {

  protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

  protected IResourceBundle m_bundle;
  private IReportPageConnector m_IPageConnector;
  private AScriptPropertiesPanelOutput m_guiPanel;
  private final INodeId[] m_selNodes;

  public AScriptPropertiesWizardPageOutput(IClientContainer container, Locale locale, IReportPageConnector iPageConnector, INodeId[] selNodes) {
    this(container, ADialogPageSize.NORM, AScriptAdminBundle.getBundle(locale), iPageConnector, selNodes);
  }

  private AScriptPropertiesWizardPageOutput(IClientContainer container, ADialogPageSize pageSize, IResourceBundle resources,
      IReportPageConnector iPageConnector, INodeId[] selNodes) {
    super(resources.getString("ID_SCRIPTPROPERTIESWIZARD_OUTPUT.DBI"));
    m_PageSize = pageSize;
    m_IPageConnector = iPageConnector;
    m_bundle = resources;
    m_selNodes = selNodes;
    m_guiPanel = new AScriptPropertiesPanelOutput(container,false, iPageConnector.getPage0Data().getScriptInfo().getServer());
    // The page is the panel's listener for state, output formats and report template.
    m_guiPanel.setPageNotify(this);
    m_guiPanel.setOutputInfoNotify(this);
    m_guiPanel.setReportTemplateInfoNotify(this);
    if (iPageConnector.getComponentID()==1) {
      // Only component ID 1 gets the template panel.
      m_guiPanel.addTemplatePanel(iPageConnector.getPage0Data().getScriptInfo());
    }
    m_guiPanel.addOutputFormatPanel();
    // Called after all panels are added, so the gap comes after them.
    m_guiPanel.fillGap();
  }

  public APanel getGuiPanel() {
    return m_guiPanel;
  }

  public void notifyStateChanged() {
    fireStateHasChanged();
  }

  public void setAvailableOutputFormats(int[] availableOutputFormats) {
    // Stored in the connector so other pages see the same format list.
    m_IPageConnector.setAvailableOutputFormats(availableOutputFormats);
  }

  public int[] getAvailableOutputFormats() {
    return m_IPageConnector.getAvailableOutputFormats();
  }

  public AMinimalScriptInfo getReportTemplate() {
    return m_IPageConnector.getReportTemplate();
  }

  public void setReportTemplate(AMinimalScriptInfo template) {
    // The template choice is kept in the connector, not on this page.
    m_IPageConnector.setReportTemplate(template);
  }

  public void setReadOnly(boolean readOnly) {
    super.setReadOnly(readOnly);
    m_guiPanel.setReadOnly(readOnly);
  }
  
  public void activate() {
    super.activate();
    m_guiPanel.activate(m_IPageConnector.getPage0Data().getScriptInfo());
    fireStateHasChanged();
  }

  public boolean isDataChangedByUser() {
    return m_guiPanel.isDataChangedByUser();
  }

  public ADialogPageSize getPreferredSize() {
    return m_PageSize;
  }

  public void deactivate() {
    super.deactivate();
    // The base class is deactivated first, then the panel's values go into the script info.
    m_guiPanel.transferData(m_IPageConnector.getPage0Data().getScriptInfo());
  }

  public boolean isInValidState() {
    return m_guiPanel.isInValidState();
  }

  public boolean canFinish() {
    // With the template panel, finishing requires a valid page and no RD template chosen.
    if (m_guiPanel.isUsingRDTemplatePanel()) {
      return isInValidState() && (m_guiPanel.getUsedRDTemplate() == null);
    } else {
      // Without the template panel, validity is not checked: IDs 2, 7 and 8 may finish, all others
      // may not. Example: component 7 returns true even if isInValidState would be false.
      switch (m_IPageConnector.getComponentID()) {
        case 2:
        case 7:
        case 8:
          return true;
        default:
          return false;
      }
    }
  }
  
  public String getHelpId() {
    return m_bundle.getString("HID_SCRIPTPROPERTIESWIZARD_OUTPUT.HLP");
  }
}

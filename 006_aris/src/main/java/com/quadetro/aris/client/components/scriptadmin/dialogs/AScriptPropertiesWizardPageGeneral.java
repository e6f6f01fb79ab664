/*
 * Wizard page for the general script properties, wrapping an AScriptPropertiesPanelGeneral that
 * does the actual editing. On activate it builds the list of script locales, putting the developer
 * locale first when the server proxy reports the developer language as active, picks a start
 * locale, and fills the panel from the shared script info in page0 data. The locale the panel ends
 * up on is written back to the page connector, so the pages share one current locale. On
 * deactivate the panel's values go back into the script info and the selected locale is stored
 * again. Panel changes reach the wizard through notifyStateChanged.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AScriptPropertiesWizardPageGeneral extends ADefaultWizardPage implements IPageNotify {

  protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

  protected IResourceBundle m_resource;

  protected boolean m_bInitializing;
  protected IReportPageConnector m_iPageConnector;
  protected IClientContainer m_container;
  private AScriptPropertiesPanelGeneral m_guiPanel;
  private Locale m_interfaceLocale;

  private final INodeId[] m_selNodes;

  public AScriptPropertiesWizardPageGeneral(IClientContainer container, Locale locale, IReportPageConnector iPageConnector, INodeId[] selNodes) {
    this(ADialogPageSize.NORM, container, AScriptAdminBundle.getBundle(locale), iPageConnector, selNodes);
    // Assigned only after the delegated constructor returns, so it is still null while that
    // constructor runs; activate uses it as the last fallback locale.
    m_interfaceLocale = locale;
  }

  private AScriptPropertiesWizardPageGeneral(ADialogPageSize pageSize, IClientContainer container, IResourceBundle resources,
      IReportPageConnector iPageConnector,
      INodeId[] selNodes) {
    super(resources.getString("ID_SCRIPTPROPERTIESWIZARD_GENERAL.DBI"));
    m_resource = resources;
    m_PageSize = pageSize;
    m_iPageConnector = iPageConnector;
    m_container = container;
    m_selNodes = selNodes;
    // Requires page0 data to already carry a server context with a script admin proxy; its
    // developer-language flag decides which panel variant is built.
    AScriptAdminProxy serverProxy = (AScriptAdminProxy) iPageConnector.getPage0Data().getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
    m_guiPanel = new AScriptPropertiesPanelGeneral(container, serverProxy.isDeveloperLanguageActive());
    m_guiPanel.setPageNotify(this);
  }

  public APanel getGuiPanel() {
    return m_guiPanel;
  }

  public void activate() {
    super.activate();
    Locale localeToUse = null;
    Locale currentLocale = m_iPageConnector.getWizardCurrentLocale();
    Locale[] scriptLocales = m_iPageConnector.getPage0Data().getScriptLocales();
 
    AScriptAdminProxy serverProxy = (AScriptAdminProxy) m_iPageConnector.getPage0Data().getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
    boolean developerLanguageActive = serverProxy.isDeveloperLanguageActive();
    // In this branch the wizard's current locale is used as is, even when null, and the language
    // plugin is not asked. Example: script locales [de, en] become [DEVELOPER_LOCALE, de, en].
    if (developerLanguageActive) {
      // the developer language is offered as first entry
      Locale[] scriptLocalesPlusDeveloperLanguage = new Locale[scriptLocales.length + 1];
      System.arraycopy(scriptLocales, 0, scriptLocalesPlusDeveloperLanguage, 1, scriptLocales.length);
      scriptLocalesPlusDeveloperLanguage[0] = ADeveloperLanguage.DEVELOPER_LOCALE;
      scriptLocales = scriptLocalesPlusDeveloperLanguage;
    } else {
      // Same value as read above; only when it is null is the IGetLanguage plugin asked for a
      // locale to edit in.
      currentLocale = m_iPageConnector.getWizardCurrentLocale();
      if (currentLocale == null) {
        IGetLanguage getLocalePlugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
        currentLocale = getLocalePlugin.getLocaleForScriptEditing(m_iPageConnector);
      }
    }
    
    localeToUse = currentLocale;
    // Falls back to the interface locale from the constructor, for example when the developer
    // branch left the current locale null.
    if (localeToUse == null) {
      localeToUse = m_interfaceLocale;
    }
    AScriptInfo scriptInfo = m_iPageConnector.getPage0Data().getScriptInfo();
    // The panel's activate returns the component that should get the initial focus.
    setInitialFocusOwner(m_guiPanel.activate(scriptLocales, localeToUse, scriptInfo));
    // The panel may have picked a different locale than requested, so its actual choice is written
    // back to the connector.
    m_iPageConnector.setWizardCurrentLocale(m_guiPanel.getSelectedScriptLocale());
    fireStateHasChanged();
  }

  private void transferData() {
    AScriptInfo scriptInfo = m_iPageConnector.getPage0Data().getScriptInfo();
    m_guiPanel.transferData(scriptInfo);
    
    Locale scriptLocale = m_guiPanel.getSelectedScriptLocale();
    m_iPageConnector.setWizardCurrentLocale(scriptLocale);
  }

  public boolean isDataChangedByUser() {
    return m_guiPanel.isDataChangedByUser();
  }

  public void deactivate() {
    // Panel values are copied into the script info and the locale stored before the base class
    // deactivates the page.
    transferData();
    super.deactivate();
  }

  public ADialogPageSize getPreferredSize() {
    return m_PageSize;
  }

  public boolean isInValidState() {
    // A read-only page always counts as valid, so panel validation cannot block it.
    if (isReadOnly()) {
      return true;
    } else {
      return m_guiPanel.isInValidState();
    }
  }

  /**
   * Called by the panel through setPageNotify and passed on as a wizard state change.
   */
  public void notifyStateChanged() {
    fireStateHasChanged();
  }

  public String getHelpId() {
    return m_resource.getString("HID_SCRIPTPROPERTIESWIZARD_GENERAL.HLP");
  }
}

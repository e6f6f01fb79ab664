/*
 * Collects the settings for starting a report on a set of selected nodes through a two-page
 * wizard: first a script is chosen, then its output. The public constructor resolves the
 * selection, asks the report and configuration server proxies for script categories and evaluation
 * filters, and builds the wizard. Both pages receive this object and write their choices back
 * through its setters. showDialog loads the last-used settings from the user registry, runs the
 * wizard and stores the settings again only when it is confirmed. getReportInfo then copies the
 * chosen script, filter, output and language into the client info that is sent to the server.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormat;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormatProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogID;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AStartReportWizard implements IReportOptions, IReportWizard {
  /**
   * Stays null when construction stops early (empty selection or an exception), which makes
   * showDialog return false without showing anything.
   */
  protected AWizard m_dialog = null;
  private AReportClientInfo m_reportInfo = null;
  protected IServerContext m_iServerContext = null;
  private IDatabaseContext m_iDatabaseContext = null;
  private INodeId[] m_selectedNodes = null;
  private int m_nComponentId;
  private AScriptInfo m_ScriptInfo = null;
  private int m_nEvaluationLocale = 0;
  private String m_outputFileName = null;
  private String m_outputPath = null;
  private IGUID m_filterGUID = null;
  protected IBaseResourceProvider m_actionInput = null;
  protected AOutputFormat m_curOutputFormat = null;
  protected boolean m_showResult = false;
  protected String m_categoryName = "";
  private String m_lastScriptID = "";

  /**
   * Set once in the public constructor and read through isScriptsAvailable.
   */
  private boolean m_bScriptsAvailable = false;
  
  /**
   * Sets only the three base fields and builds no wizard, so a subclass using it must assign
   * m_dialog itself before calling showDialog.
   */
  protected AStartReportWizard(int componentId, IBaseResourceProvider actionInput, IServerContext iServerContext) {
    m_actionInput = actionInput;
    m_nComponentId = componentId;
    m_iServerContext = iServerContext;
  }
  
  /**
   * Other exceptions are printed and swallowed rather than rethrown; because m_dialog is assigned
   * as the last step, it then stays null. The finally block resets the wait cursor on every path.
   */
  public AStartReportWizard(int componentId, IBaseResourceProvider actionInput, INodeId[] selection,
          IServerContext iServerContext) throws AReportProxyException {
    this(componentId, actionInput, iServerContext);
    AGuiHelper.setWaitCursor(actionInput.getParentFrame(), true);
    try {
      setSelection(selection);
      m_reportInfo = AReportClientInfo.create(m_nComponentId, "", m_selectedNodes, iServerContext,
              m_actionInput.getIContainer().getConfigController());
      // Checks the selection as returned by the created client info, not the array passed in, so
      // nodes it drops count as missing.
      if (m_reportInfo.getSelection().length == 0) {
        AOptionPane.showMessageDialog(actionInput.getParentFrame(), AReportBundle.getBundle(actionInput.getInterfaceLocale()).getString("E_START_OBJECTS_NOT_SAVED.ERR"));
        m_dialog = null;
      } else {
        Locale locale = m_actionInput.getInterfaceLocale();
        IInformation[] filterInfos = getConfigServerProxy(m_iServerContext).getFilterAccessHandler().getEvaluationFilterInformation(locale);
        AScriptCategory[] categories = getCategoriesAndScripts(m_reportInfo);
        // Only the first category is checked, so scripts in later categories do not make this
        // true.
        m_bScriptsAvailable = (categories.length > 0) && (categories[0].getScripts().length > 0);
        IResourceBundle bundle = AReportBundle.getBundle(actionInput.getInterfaceLocale());
        ADefaultWizardHandler wizardHandler = getWizardHandler(bundle, m_nComponentId, locale, categories, filterInfos);
        m_dialog = new AWizard(m_actionInput.getParentFrame(), wizardHandler);
      }
    } catch (Exception ex) {
      ADebug.printStackTrace(ex);
      if (ex instanceof AReportProxyException) {
        throw (AReportProxyException) ex;
      }
    } finally {
      AGuiHelper.setWaitCursor(actionInput.getParentFrame(), false);
    }
  }

  /**
   * On a proxy failure the error is shown to the user and an empty array is returned. The
   * constructor then continues with no categories and m_bScriptsAvailable false.
   */
  protected AScriptCategory[] getCategoriesAndScripts(AReportClientInfo reportClientInfo) {
    AScriptCategory[] categories;
    try {
      // The locale used to pick script texts comes from the language plugin for the current
      // container, separately from the interface locale.
      IGetLanguage iLanguage = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
      Locale reportLocale = iLanguage.getLocaleForScriptSelection(m_actionInput.getIContainer());
      categories = getServerProxy(m_iServerContext).getCategoriesAndScripts(reportClientInfo, reportLocale);
    } catch (AReportProxyException ex) {
      AOptionPane.showMessageDialog(m_actionInput.getParentFrame(), ex.getMessage(),
              m_actionInput.getBundle().getString("USERDIALOG.Defaulttitle.DBT"),
              0);
      categories = new AScriptCategory[0];
    }
    return categories;
  }

  /**
   * The order of the array sets the page order, so the report choice comes before the output page.
   * Subclasses can override this to supply other pages.
   */
  protected ADefaultWizardHandler getWizardHandler(IResourceBundle bundle, int componentId, Locale locale, AScriptCategory[] categories, IInformation[] filterInfos) { 
    IWizardPage[] pages = new IWizardPage[] {
            new AStartReportWizardPageChooseReport(this, bundle, locale, categories),
            new AStartReportWizardPageOutput(this, locale, filterInfos)
      };
      ADefaultWizardHandler wizardHandler = new ADefaultWizardHandler(bundle.getString("ID_REPORTWIZARD_EXECUTE_REPORT.DBI"), "ID_Dialog_StartReport", pages, "");
      return wizardHandler;
  }
  
  /**
   * The proxy is looked up on each call instead of being cached, so it always comes from the given
   * server context.
   */
  protected AReportProxy getServerProxy(IServerContext iServerContext) {
    return (AReportProxy)iServerContext.getProxy(AServerProxyType.REPORT);
  }

  protected final AConfigurationProxy getConfigServerProxy(IServerContext iServerContext) {
    return (AConfigurationProxy)iServerContext.getProxy(AServerProxyType.CONFIGURATION);    
  }

  public boolean isScriptsAvailable() {
    return m_bScriptsAvailable;
  }

  /**
   * loadData must run before startDialog so the pages start with the stored settings; saveData
   * runs only when startDialog returns true.
   */
  public boolean showDialog() {
    if (m_dialog == null) {
      return false;
    }
    loadData();
    boolean show = m_dialog.startDialog(ABaseComponentsDialogID.REPORT_WIZARD_ID.toString());
    if (show) {
      saveData();
    }
    return show;
  }
  
  protected int getComponentId() {
    return m_nComponentId;
  }
  
  public AScriptInfo getScriptInfo() {
    return m_ScriptInfo;
  }
  
  public IDatabaseContext getDatabaseContext() {
    return m_iDatabaseContext;
  }
  
  public IServerContext getServerContext() {
    return m_iServerContext;
  }

  /**
   * Builds a new array, so later changes to the caller's array do not affect the stored selection.
   * The database context is taken from the first node as given, not from its shortcut id. An empty
   * array leaves any earlier database context unchanged.
   */
  public final void setSelection(INodeId[] selectedNodes) {
        // For shortcuts the ID from ANodeIdHelper.getShortcutId is used, otherwise the given ID.
    m_selectedNodes = new INodeId[selectedNodes.length];
    for (int i = 0; i < m_selectedNodes.length; i++) {
        m_selectedNodes[i] = ANodeIdHelper.getShortcutId(selectedNodes[i]);
        if (m_selectedNodes[i] == null) {
            m_selectedNodes[i] = selectedNodes[i];
        }
    }
    if (selectedNodes.length > 0) {
      m_iDatabaseContext = selectedNodes[0].getDatabaseContext();
    }
  }
  
  /**
   * Returns the stored array itself when one is set, and a new empty array before any selection.
   */
  public INodeId[] getSelection() {
    if (m_selectedNodes == null) {
      return new INodeId[0];
    }
    return m_selectedNodes;
  }
  
  /**
   * Expects setScript and an output format to have been set before it is called. It writes every
   * wizard choice into the shared m_reportInfo and returns that same object, so repeated calls
   * overwrite the earlier values.
   */
  public AReportClientInfo getReportInfo() {
    m_reportInfo.setScriptID(m_ScriptInfo.getID());
    m_reportInfo.setComponentID(m_ScriptInfo.getComponentID());           
    String guid;
    // With no filter chosen, an empty string is sent instead of a GUID.
    if (m_filterGUID == null) {
      guid = "";
    } else {
      guid = m_filterGUID.toExtendedString();
    }
    m_reportInfo.setEvaluationFilter(guid);
    m_reportInfo.setOutput(m_curOutputFormat.getOutputFormat(), m_outputPath, m_outputFileName);
    m_reportInfo.setLanguage(m_nEvaluationLocale);
    m_reportInfo.setShowResult(getShowResult());
    return m_reportInfo;
  }
  
  public void setEvaluationLanguage(int locDef) {
    m_nEvaluationLocale = locDef;
  }
  
  public int getEvaluationLanguage() {
    return m_nEvaluationLocale;
  }
  
  /**
   * Intersects the script's own formats with those the server allows for its script language,
   * keeping the script's order. For example, script formats {1,2,5} and allowed {2,5,7} give flags
   * {false,true,true}, a count of 2 and the result {2,5}. An empty script list returns the server
   * list unchanged. A script list of exactly {-1} is returned as is, and {-1} is also returned
   * when either proxy call fails.
   */
  public int[] getOutputFormats() {
    int[] possibleFormats = m_ScriptInfo.getOutputFormats();
    int[] allowedFormats;
    if (possibleFormats.length == 0) {
      try {
        return getServerProxy(m_iServerContext).getAllowedOutputFormats(m_ScriptInfo.getScriptLanguage());
      } catch (AReportProxyException e) {
        ADebug.printStackTrace(e);
        return new int[]{-1};
      }
    } else if ((possibleFormats.length == 1) && (possibleFormats[0] == -1)){
      return possibleFormats;
    } else {
      try {
        allowedFormats = getServerProxy(m_iServerContext).getAllowedOutputFormats(m_ScriptInfo.getScriptLanguage());
      } catch (AReportProxyException e) {
        ADebug.printStackTrace(e);
        return new int[]{-1};
      }
      boolean[] isAvailable = new boolean[possibleFormats.length];
      int availableCount = 0;
      for (int i = 0; i < possibleFormats.length; i++) {
        isAvailable[i] = false;
        for (int k = 0; k < allowedFormats.length; k++) {
          if (possibleFormats[i] == allowedFormats[k]) {
            isAvailable[i] = true;
            availableCount++;
            break;
          }
        }
      }
      // When every format was found, the script's own array is returned instead of a copy.
      if (availableCount < possibleFormats.length) {
        int[] newFormats = new int[availableCount];
        int count = 0;
        for (int i = 0; i < possibleFormats.length; i++) {
          if (isAvailable[i]) {
            newFormats[count] = possibleFormats[i];
            count++;
          }
        }
        return newFormats;        
      }
    }
    return possibleFormats;
  }
  
  public void setOutputFormat(AOutputFormat format) {
    m_curOutputFormat = format;
  }

  public AOutputFormat getOutputFormat() {
    return m_curOutputFormat;
  }

  /**
   * The statistic, info-mark and proposal flags are always false here, and their setters ignore
   * the value; subclasses can override both.
   */
  public boolean getHasStatistic() {
    return false;
  }
  
  public void setHasStatistic(boolean hasStatistic) {
  }
  
  public boolean getHasInfoMarks() {
    return false;
  }
  
  public void setHasInfoMarks(boolean hasInfoMarks) {
  }
  
  public boolean getHasProposals() {
    return false;
  }
  
  public void setHasProposals(boolean hasProposals) {
  }
    
  /**
   * Expects a non-null script. Selecting a script replaces any filter set earlier with the
   * script's own filter, and an empty filter string clears it to null.
   */
  public void setScript(AScriptInfo scriptInfo) {
    m_ScriptInfo = scriptInfo;
    if (m_ScriptInfo.getEvaluationFilterGUID().length() > 0) {
        m_filterGUID = AClientRuntime.theInstance().getGUIDFactory().createGUID(m_ScriptInfo.getEvaluationFilterGUID());
    } else {
        m_filterGUID = null;
    }
  }
  
  public void setOutputFileName(String outputFileName) {
    m_outputFileName = outputFileName;
  }
  
  public String getOutputFileName() {
    return m_outputFileName;
  }
  
  public void setOutputPath(String outputPath) {
    m_outputPath = outputPath;
  }
  
  public String getOutputPath() {
    return m_outputPath;
  }

  public void setLastScriptID(String lastScriptID) {
    m_lastScriptID = lastScriptID;
  }

  public String getLastScriptID() {
    return m_lastScriptID;
  }
  
  public void setShowResult(boolean showResult) {
    this.m_showResult = showResult;
  }

  public boolean getShowResult() {
    return m_showResult;
  }
  
  public void setFilterGUID(IGUID filterGUID) {
    m_filterGUID = filterGUID;
  }
  
  public IGUID getFilterGUID() {
    return m_filterGUID;
  }
  
  public void setCategory(String category) {
    m_categoryName = category;
  }

  public String getCategory() {
    return m_categoryName;
  }
  
  /**
   * Writes category, script id, show-result flag, output format and path under the report section.
   * It reads from m_curOutputFormat, which loadData fills before the dialog opens.
   */
  private void saveData() {
    ARegistry registry = ARegistry.getInstance();
    registry.setProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_CATEGORY, m_categoryName);
    registry.setProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_SCRIPT, m_lastScriptID);
    registry.setBooleanProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_SHOWRESULT, m_showResult);
    registry.setIntProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_OUTPUTFORMAT, m_curOutputFormat.getOutputFormat());
    registry.setProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_OUTPUTPATH, m_outputPath);
  }

  /**
   * Missing entries fall back to an empty category and script, show-result true and format id 3,
   * which is passed to AOutputFormatProvider to get the format object.
   */
  private void loadData() {
    ARegistry registry = ARegistry.getInstance();
    m_categoryName = registry.getStringProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_CATEGORY, "");
    m_lastScriptID = registry.getStringProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_SCRIPT, "");
    m_showResult = registry.getBooleanProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_SHOWRESULT, true);
    m_curOutputFormat = AOutputFormatProvider.getOutputFormat(m_actionInput.getInterfaceLocale(), registry.getIntProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_OUTPUTFORMAT, 3));
    m_outputPath = getDefaultOutputPathFromRegistry();
  }

  /**
   * Static, so the stored path can be read without a wizard. The null default tells a missing
   * entry apart from a stored one, and only then is the documents directory used.
   */
  public static String getDefaultOutputPathFromRegistry() {
    String result = ARegistry.getInstance().getStringProperty(AUserSectionType.REPORT, AUserPropertyType.START_SETTINGS_OUTPUTPATH, null);
    if (result == null) {
      result = AClientPath.getDocumentsDir();
    }
    return result;
  }

}

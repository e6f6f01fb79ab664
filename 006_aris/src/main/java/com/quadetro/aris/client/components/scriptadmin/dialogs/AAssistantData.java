/*
 * Holds the data collected by the script wizard and hands it out through reader and writer views
 * of the first page. One constructor takes only a locale and a component ID and leaves the server
 * context and category to be filled in later. The other starts from an existing script: it copies
 * it and builds page attributes from its page format. The reader fetches the script info,
 * configuration locales and method from the server on first request and caches them in the outer
 * fields, so later calls and later reader instances see the same objects. isPage0Needed tells the
 * wizard whether the first page still has to collect the server context or category.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.util.Locale;

/**
 * Bean containing the data that is entered on the wizard pages.
 */
public class AAssistantData implements IAssistantData {

  /**
   * Read by the reader when it creates a script and decides its output formats; the writer can
   * change it before that happens.
   */
  private int  m_nComponentID;

  private Locale m_interfaceLocale;
  private IServerContext m_serverContext = null;
  private String m_sCategory = null;
  private Locale [] m_configurationLocales = null;
  private IMethod m_method = null;
  private AClientScriptInfoAndCode m_scriptInfo = null;
  private AReportPageAttributes m_pageAttributes = null;

  protected AAssistantData (Locale _interfaceLocale, int nComponentID) {
    m_interfaceLocale = _interfaceLocale;
    m_nComponentID = nComponentID;
  }
  
  protected AAssistantData (Locale _interfaceLocale, IServerContext serverContext, AScriptInfo scriptInfo, Locale [] configurationLocales) {
    m_interfaceLocale = _interfaceLocale;
    m_serverContext = serverContext;
    m_configurationLocales = configurationLocales;
    // Builds a wrapper with empty code around the given script and fills it with setDeepCopy; the
    // category and component ID are then read back from this wrapper.
    m_scriptInfo = new AClientScriptInfoAndCode(scriptInfo,"");
    m_scriptInfo.setDeepCopy (scriptInfo,false);
    m_sCategory = m_scriptInfo.getCategory();
    m_nComponentID = m_scriptInfo.getComponentID();
    APageFormat pageFormat = m_scriptInfo.getPageFormat();
    // Width, height and borders are passed as the page format gives them, while the header and
    // footer distances go through mmToPts first.
    m_pageAttributes = new AReportPageAttributes(pageFormat.getName (),
            pageFormat.getWidth(), pageFormat.getHeight(), pageFormat.isPortraitOrientation(),
            pageFormat.getBorderLeft(), pageFormat.getBorderTop(),
            pageFormat.getBorderRight(), pageFormat.getBorderBottom());
    m_pageAttributes.setDistHeaderFooter(APageAttributes.mmToPts (pageFormat.getDistHeader()),
            APageAttributes.mmToPts (pageFormat.getDistFooter ()));

    // Turns off the separate first page and turns on automatic TOC numbering; the reader's lazy
    // build sets the same three flags.
    m_pageAttributes.setHasFirstPage(false);
    m_pageAttributes.setIsFistPageVisible(false);
    m_pageAttributes.setNumberTOCAutomatically(true);
  }

  /**
   * Implementation of the interface to get all the data from the first page.
   */
  private class AReadPage0Data implements IReadPage0Data {

    public IServerContext getServerContext () {
      return m_serverContext;
    }

    public String getCategory () {
      return m_sCategory;
    }

    public AScriptInfo getScriptInfo () {
      // Creates a new script on the server only on the first call and caches it; this needs a
      // server context, because calling getProxy on a null context throws.
      if(m_scriptInfo == null) {
        AScriptAdminProxy ssProxy = (AScriptAdminProxy) m_serverContext.getProxy (AServerProxyType.SCRIPTADMIN);
        String initialScriptname = getInitialScriptname();
        m_scriptInfo = ssProxy.createNewScript(m_nComponentID,
            m_interfaceLocale.getLanguage(), m_sCategory,
            initialScriptname,  2, "");
        // these component types get a single output format of -1
        if (m_nComponentID == 7 
            || m_nComponentID == 8 
            || m_nComponentID == 10){
          m_scriptInfo.setOutputFormats(new int[] {-1});
        }
      }
      return m_scriptInfo;
    }

    public AReportPageAttributes getPageAttributes() {
      // Built from the script's page format only if neither the second constructor nor
      // setPageAttributes has supplied attributes, so this call may trigger getScriptInfo and a
      // server round trip.
      if(m_pageAttributes == null) {
        APageFormat pageFormat = getScriptInfo().getPageFormat();
        m_pageAttributes =
          new AReportPageAttributes(pageFormat.getName(),
            pageFormat.getWidth(), pageFormat.getHeight(), pageFormat.isPortraitOrientation(),
            pageFormat.getBorderLeft(), pageFormat.getBorderTop(),
            pageFormat.getBorderRight(), pageFormat.getBorderBottom());
        m_pageAttributes.setDistHeaderFooter(APageAttributes.mmToPts(pageFormat.getDistHeader()),
            APageAttributes.mmToPts(pageFormat.getDistFooter()));

        m_pageAttributes.setHasFirstPage(false);
        m_pageAttributes.setIsFistPageVisible(false);
        m_pageAttributes.setNumberTOCAutomatically(true);
      }
      return m_pageAttributes;
    }

    /**
     * The initial name comes from the IGetLanguage plugin and is chosen by component ID and
     * interface locale.
     */
    private String getInitialScriptname() {
      IGetLanguage getLangPI =
          AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
      String initialScriptname = getLangPI.getInitialScriptname(m_nComponentID, m_interfaceLocale);
      return initialScriptname;
    }

    public Locale getInterfaceLocale() {
      return m_interfaceLocale;
    }

    public Locale[] getScriptLocales() {
      // Fetched once from the configuration proxy, unless the second constructor already supplied
      // the locales.
      if(m_configurationLocales == null) {
        AConfigurationProxy confProxy = (AConfigurationProxy) m_serverContext.getProxy (AServerProxyType.CONFIGURATION);
        m_configurationLocales = confProxy.getLanguageAccessHandler().getConfigurationLocales();
      }
      return m_configurationLocales;
    }

    public IMethod getEntireMethod(IClientContainer container) {
      // Loaded once with the given container's method locale and license key and then reused, even
      // when a later call passes a different container.
      if (m_method == null) {
        AMethodProxy methodProxy = (AMethodProxy) m_serverContext.getProxy (AServerProxyType.METHOD);
        Locale locale = container.getLocaleController().getMethodLocale();
        String sLicenseKey= container.getLicenseController().getLicenseKey();
        m_method = methodProxy.getFullMethod (locale, sLicenseKey);
      }
      return m_method;
    }

  }

  /**
   * This class implements the set method used to set data entered in the first page.
   *
   */
  private class AWritePage0Data implements IWritePage0Data {

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.scriptadmin.dialogs.IAssistantData.IWritePage0Data#setCategory(java.lang.String)
     */
    public void setCategory(String category) {
      m_sCategory = category;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.scriptadmin.dialogs.IAssistantData.IWritePage0Data#setComponentID(int)
     */
    public void setComponentID(int componentID) {
      m_nComponentID = componentID;
    }

    public void setServerContext(IServerContext context) {
      m_serverContext = context;
    }

    /**
     * Replaces any cached attributes; unlike the other two builds, it does not call
     * setHasFirstPage, setIsFistPageVisible or setNumberTOCAutomatically.
     */
    public void setPageAttributes(APageFormat pageFormat) {
      m_pageAttributes =
        new AReportPageAttributes(pageFormat.getName(),
          pageFormat.getWidth(), pageFormat.getHeight(), pageFormat.isPortraitOrientation(),
          pageFormat.getBorderLeft(), pageFormat.getBorderTop(),
          pageFormat.getBorderRight(), pageFormat.getBorderBottom());
      m_pageAttributes.setDistHeaderFooter(APageAttributes.mmToPts(pageFormat.getDistHeader()),
        APageAttributes.mmToPts(pageFormat.getDistFooter()));
    }

  }

  public int getComponentID () {
    return m_nComponentID;
  }

  /**
   * Each call returns a new view object, but all views read and write the same fields of this
   * instance.
   */
  public IReadPage0Data getPage0DataRead () {
    return new AReadPage0Data();
  }

  public IWritePage0Data getPage0DataWrite () {
    return new AWritePage0Data();
  }

  public boolean isPage0Needed () {
    // Example: the locale-only constructor leaves both fields null, so the page is needed. The
    // script-based constructor supplies a context and takes the category from the script, so the
    // page is skipped unless one of them is null.
    return m_serverContext == null || m_sCategory == null;
  }

}

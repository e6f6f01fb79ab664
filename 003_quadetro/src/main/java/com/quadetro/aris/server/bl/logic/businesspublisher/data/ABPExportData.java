/*
 * Mutable settings for one business publisher export: name, description, timestamp, target web app
 * server, profile, template, language packages, filters, layout, graphic options and an ASN.
 * GUID-valued settings can be read and written either as IGUID objects or as strings, and the
 * string accessors convert through the server runtime's GUID factory. createABPExportDataInstance
 * returns a fully populated object built from the user object manager and fixed defaults, so the
 * string getters, which dereference the GUID fields, work on its result. Two instance methods
 * create empty language package and web app server info objects for callers that only hold the
 * interface.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLanguagePackageData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPProfileData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPWebAppServerInfo;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.utils.locale.ALocaleConverter;

public final class ABPExportData
  implements IBPExportData
{
  protected String m_sExportName;
  protected String m_sExportDescription;
  protected long m_ExportDT;
  protected IBPWebAppServerInfo m_WebAppServerInfo;
  protected IBPProfileData m_ProfileData;
  protected IGUID m_SelectedTemplate;
  private IBPLanguagePackageData[] m_SelectedLanguagePackages;
  private int m_DefaultLanguageId;
  protected IGUID m_SelectedEvalFilter;
  protected int[] m_AllowedObjectTypes;
  protected String m_sSelectedLayout;
  private IGUID[] m_SelectedMethodFilters;
  private AGraphicOptions m_GraphicOptions;
  /**
   * The factory sets this to -1.
   */
  protected int m_nASN;
  protected String m_sAssociatedExport;
  
  public String getExportName()
  {
    return this.m_sExportName;
  }
  
  public void setExportName(String m_sExportName)
  {
    this.m_sExportName = m_sExportName;
  }
  
  public String getExportDescription()
  {
    return this.m_sExportDescription;
  }
  
  public void setExportDescription(String m_sExportDescription)
  {
    this.m_sExportDescription = m_sExportDescription;
  }
  
  public long getExportDT()
  {
    return this.m_ExportDT;
  }
  
  public void setExportDT(long m_ExportDT)
  {
    this.m_ExportDT = m_ExportDT;
  }
  
  public IBPWebAppServerInfo getWebAppServerInfo()
  {
    return this.m_WebAppServerInfo;
  }
  
  public void setWebAppServerInfo(IBPWebAppServerInfo m_WebAppServerInfo)
  {
    this.m_WebAppServerInfo = m_WebAppServerInfo;
  }
  
  public int getASN()
  {
    return this.m_nASN;
  }
  
  public void setASN(int m_nASN)
  {
    this.m_nASN = m_nASN;
  }
  
  public String getAssociatedExport()
  {
    return this.m_sAssociatedExport;
  }
  
  public void setAssociatedExport(String m_sAssociatedExport)
  {
    this.m_sAssociatedExport = m_sAssociatedExport;
  }
  
  public IBPProfileData getProfileData()
  {
    return this.m_ProfileData;
  }
  
  public void setProfileData(IBPProfileData m_ProfileData)
  {
    this.m_ProfileData = m_ProfileData;
  }
  
  /**
   * Requires a template to have been set: a null field throws NullPointerException here, while the
   * factory and the string setter never leave it null.
   */
  public String getSelectedTemplateAsString()
  {
    return this.m_SelectedTemplate.toString();
  }
  
  public IGUID getSelectedTemplate()
  {
    return this.m_SelectedTemplate;
  }
  
  public void setSelectedTemplate(IGUID selectedTemplate)
  {
    this.m_SelectedTemplate = selectedTemplate;
  }
  
  /**
   * An empty string is mapped to the factory's null GUID instead of being parsed; any other string
   * goes to createGUID, and a null argument throws NullPointerException on length().
   */
  public void setSelectedTemplateAsString(String selectedTemplate)
  {
    if (selectedTemplate.length() == 0) {
      this.m_SelectedTemplate = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
    } else {
      this.m_SelectedTemplate = AServerRuntime.theInstance().getGUIDFactory().createGUID(selectedTemplate);
    }
  }
  
  public IBPLanguagePackageData[] getSelectedLanguagePackages()
  {
    return this.m_SelectedLanguagePackages;
  }
  
  public void setSelectedLanguagePackages(IBPLanguagePackageData[] selectedPackages)
  {
    this.m_SelectedLanguagePackages = selectedPackages;
  }
  
  public int getDefaultLanguageId()
  {
    return this.m_DefaultLanguageId;
  }
  
  public void setDefaultLanguageId(int defaultLanguageId)
  {
    this.m_DefaultLanguageId = defaultLanguageId;
  }
  
  public String getSelectedEvalFilterAsString()
  {
    return this.m_SelectedEvalFilter.toString();
  }
  
  public IGUID getSelectedEvalFilter()
  {
    return this.m_SelectedEvalFilter;
  }
  
  /**
   * Same rule as the template setter: an empty string gives the null GUID, and anything else is
   * parsed.
   */
  public void setSelectedEvalFilterAsString(String selectedEvalFilter)
  {
    if (selectedEvalFilter.length() == 0) {
      this.m_SelectedEvalFilter = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
    } else {
      this.m_SelectedEvalFilter = AServerRuntime.theInstance().getGUIDFactory().createGUID(selectedEvalFilter);
    }
  }
  
  public void setSelectedEvalFilter(IGUID selectedEvalFilter)
  {
    this.m_SelectedEvalFilter = selectedEvalFilter;
  }
  
  public int[] getAllowedObjectTypes()
  {
    return this.m_AllowedObjectTypes;
  }
  
  public void setAllowedObjectTypes(int[] allowedObjectTypes)
  {
    this.m_AllowedObjectTypes = allowedObjectTypes;
  }
  
  public String getSelectedLayout()
  {
    return this.m_sSelectedLayout;
  }
  
  public void setSelectedLayout(String selectedLayout)
  {
    this.m_sSelectedLayout = selectedLayout;
  }
  
  /**
   * Builds a fresh string array on each call, one toString per filter in the same order, so two
   * filters yield a two-element array; the field must be non-null, which the factory ensures with
   * an empty array.
   */
  public String[] getSelectedMethodFiltersAsString()
  {
    String[] rc = new String[this.m_SelectedMethodFilters.length];
    for (int i = 0; i < this.m_SelectedMethodFilters.length; i++) {
      rc[i] = this.m_SelectedMethodFilters[i].toString();
    }
    return rc;
  }
  
  public IGUID[] getSelectedMethodFilters()
  {
    return this.m_SelectedMethodFilters;
  }
  
  /**
   * Replaces the whole array and parses every entry with createGUID; unlike the single-value
   * setters, there is no empty-string mapping to the null GUID.
   */
  public void setSelectedMethodFiltersAsStringArray(String[] selectedMethodFilters)
  {
    this.m_SelectedMethodFilters = new IGUID[selectedMethodFilters.length];
    for (int i = 0; i < selectedMethodFilters.length; i++) {
      this.m_SelectedMethodFilters[i] = AServerRuntime.theInstance().getGUIDFactory().createGUID(selectedMethodFilters[i]);
    }
  }
  
  public void setSelectedMethodFilters(IGUID[] methodFilters)
  {
    this.m_SelectedMethodFilters = methodFilters;
  }
  
  public AGraphicOptions getGraphicOptions()
  {
    return this.m_GraphicOptions;
  }
  
  public void setGraphicOptions(AGraphicOptions graphicOptions)
  {
    this.m_GraphicOptions = graphicOptions;
  }
  
  /**
   * Discards the current graphic options and builds new ones from the given flags and every
   * parameter of a freshly made ALayoutParamSet, so earlier parameter values held in the old
   * options are not kept.
   */
  public void setGraphicFlags(int flags)
  {
    this.m_GraphicOptions = null;
    
    ALayoutParamSet lps = new ALayoutParamSet();
    setGraphicOptions(new AGraphicOptions(flags, lps.getAllParams()));
  }
  
  public static IBPExportData createABPExportDataInstance(IUserObjectManager manager)
  {
    ABPExportData data = new ABPExportData();
    // Export name and description both start as the database name.
    data.m_sExportName = manager.getDatabaseName();
    data.m_sExportDescription = manager.getDatabaseName();
    data.m_ExportDT = System.currentTimeMillis();
    // The target server defaults to a web app server info named localhost, with ASN -1 and an
    // empty associated export as the starting values.
    data.m_WebAppServerInfo = new ABPWebAppServerInfo("localhost");
    data.m_nASN = -1;
    data.m_sAssociatedExport = "";
    
    // Builds a new GUID from the byte form of the null GUID rather than storing the null GUID
    // object itself; the eval filter below is set the same way.
    data.m_SelectedTemplate = AServerRuntime.theInstance().getGUIDFactory().createGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toBytes());
    
    // One language package is created; it uses the GUI locale's id for its database, interface and
    // method locales, and the locale's display language as its name and description.
    int localeId = ALocaleConverter.getLocaleId(manager.getGUILocale());
    data.m_SelectedLanguagePackages = new IBPLanguagePackageData[1];
    data.m_SelectedLanguagePackages[0] = new ABPLanguagePackageData();
    data.m_SelectedLanguagePackages[0].setDatabaseLocaleId(localeId);
    data.m_SelectedLanguagePackages[0].setInterfaceLocaleId(localeId);
    data.m_SelectedLanguagePackages[0].setMethodLocaleId(localeId);
    data.m_SelectedLanguagePackages[0].setPackageName(manager.getGUILocale().getDisplayLanguage());
    data.m_SelectedLanguagePackages[0].setPackageDescription(manager.getGUILocale().getDisplayLanguage());
    // The default language comes from the current language's locale, not from the GUI locale, so
    // it can differ from the package's ids.
    data.m_DefaultLanguageId = ALocaleConverter.getLocaleId(manager.getCurrentLanguage().getLocaleId());
    
    data.m_SelectedEvalFilter = AServerRuntime.theInstance().getGUIDFactory().createGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toBytes());
    
    // Empty arrays rather than null let the array getters and getSelectedMethodFiltersAsString
    // return empty results.
    data.m_AllowedObjectTypes = new int[0];
    
    data.m_sSelectedLayout = "";
    data.m_SelectedMethodFilters = new IGUID[0];
    ALayoutParamSet lps = new ALayoutParamSet();
    // Gives the same result as setGraphicFlags(0): flags 0 with all parameters of a new layout
    // parameter set.
    data.setGraphicOptions(new AGraphicOptions(0, lps.getAllParams()));
    
    // Profile fields are written directly: the initial scale starts at 100, print scale is on, the
    // five scale values start as zeros, and the remaining flags and sort values are false or 0.
    ABPProfileData pd = new ABPProfileData();
    pd.m_sProfileName = "";
    pd.m_sProfileDescription = "";
    pd.m_bUsePrintScale = true;
    pd.m_nInitialScale = 100;
    pd.m_ScaleValues = new int[5];
    pd.m_bBlackWhite = false;
    pd.m_bTransparent = false;
    pd.m_nModelSort = 0;
    pd.m_nObjectSort = 0;
    pd.m_nAttributeSort = 0;
    pd.m_LinkList = new int[0];
    pd.m_bCopyDocuments = false;
    pd.m_bTempFNames = false;
    data.m_ProfileData = pd;
    
    return data;
  }
  
  /**
   * Returns a new empty package without attaching it to this export data.
   */
  public IBPLanguagePackageData createIBPLanguagePackageDataInstance()
  {
    return new ABPLanguagePackageData();
  }
  
  public IBPWebAppServerInfo createIBPWebAppServerInfoInstance(String serverName)
  {
    return new ABPWebAppServerInfo(serverName);
  }
}

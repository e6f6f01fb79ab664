/*
 * Converts business-publisher settings between the server-side interface objects (IBPProfileData,
 * IBPExportData and related types) and the V-prefixed structures that expose public fields. Each
 * to-V method reads the interface getters and writes the matching fields. Each reverse method
 * builds the ABP implementation and feeds it through setters. Export data conversion calls the
 * profile conversion, the AConvertor helpers for GUIDs and graphic options, and the server
 * runtime's GUID factory. createVBPExportDataInstance builds a default export record from a
 * database session, and no state is kept between calls.
 */
package com.quadetro.aris.server.tl.businesspublisher.data;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPInterfaceLanguageInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLanguagePackageData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLayoutInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPProfileData;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPDatabaseExportInfo;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportData;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportInfo;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPLanguagePackageData;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPProfileData;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPWebAppServerInfo;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.graphlayout.ALayoutParamSet;

/**
 * Holds only static methods and no fields, so calls can be made in any order and from any thread
 * without shared state.
 */
public class ABPDataConverter
{
  /**
   * Copies each profile field one to one; the scale-value and link-list arrays are assigned as
   * returned by the getters, with no copy made here, and a null argument fails with a
   * NullPointerException on the first getter.
   */
  public static VBPProfileData toVBPProfileData(IBPProfileData profileData)
  {
    VBPProfileData vbpProfileData = new VBPProfileData();
    vbpProfileData.m_sProfileName = profileData.getProfileName();
    vbpProfileData.m_sProfileDescription = profileData.getProfileDescription();
    vbpProfileData.m_bUsePrintScale = profileData.isUsePrintScale();
    vbpProfileData.m_nInitialScale = profileData.getInitialScale();
    vbpProfileData.m_ScaleValues = profileData.getScaleValues();
    vbpProfileData.m_bBlackWhite = profileData.isBlackWhite();
    vbpProfileData.m_bTransparent = profileData.isTransparent();
    vbpProfileData.m_nModelSort = profileData.getModelSort();
    vbpProfileData.m_nObjectSort = profileData.getObjectSort();
    vbpProfileData.m_nAttributeSort = profileData.getAttributeSort();
    vbpProfileData.m_LinkList = profileData.getLinkList();
    vbpProfileData.m_bCopyDocuments = profileData.isCopyDocuments();
    vbpProfileData.m_bTempFNames = profileData.isTempFNames();

    return vbpProfileData;
  }

  /**
   * Mirror of toVBPProfileData that fills a new ABPProfileData through its setters; array fields
   * are handed over as they are, without copying.
   */
  public static IBPProfileData toABPProfileData(VBPProfileData vbpProfileData)
  {
    IBPProfileData profileData = new ABPProfileData();
    profileData.setProfileName(vbpProfileData.m_sProfileName);
    profileData.setProfileDescription(vbpProfileData.m_sProfileDescription);
    profileData.setUsePrintScale(vbpProfileData.m_bUsePrintScale);
    profileData.setInitialScale(vbpProfileData.m_nInitialScale);
    profileData.setScaleValues(vbpProfileData.m_ScaleValues);
    profileData.setBlackWhite(vbpProfileData.m_bBlackWhite);
    profileData.setTransparent(vbpProfileData.m_bTransparent);
    profileData.setModelSort(vbpProfileData.m_nModelSort);
    profileData.setObjectSort(vbpProfileData.m_nObjectSort);
    profileData.setAttributeSort(vbpProfileData.m_nAttributeSort);
    profileData.setLinkList(vbpProfileData.m_LinkList);
    profileData.setCopyDocuments(vbpProfileData.m_bCopyDocuments);
    profileData.setTempFNames(vbpProfileData.m_bTempFNames);

    return profileData;
  }

  /**
   * Builds the value form of a full export: scalar fields are copied, nested objects go through
   * their own conversions, and GUIDs are turned into VGUIDs by AConvertor.
   */
  public static VBPExportData toVBPExportData(IBPExportData exportData)
  {
    VBPExportData vbpExportData = new VBPExportData();
    vbpExportData.m_sExportName = exportData.getExportName();
    vbpExportData.m_sExportDescription = exportData.getExportDescription();
    vbpExportData.m_ExportDT = exportData.getExportDT();
    vbpExportData.m_AssociatedExport = exportData.getAssociatedExport();
    vbpExportData.m_ASN = exportData.getASN();
    // Only the server address of the web app server info is carried over, so any other state on
    // that object is lost; a null server info throws here.
    vbpExportData.m_WebAppServerInfo = new VBPWebAppServerInfo(exportData.getWebAppServerInfo().getServerAddress());
    // Reuses the profile conversion above, so a change to profile fields needs to be made in one
    // place only.
    vbpExportData.m_ProfileData = toVBPProfileData(exportData.getProfileData());
    vbpExportData.m_SelectedTemplate = AConvertor.toVGUID(exportData.getSelectedTemplate());

    // The target array takes the source length, so an empty package list gives an empty array
    // rather than null.
    vbpExportData.m_SelectedLanguagePackages = new VBPLanguagePackageData[exportData.getSelectedLanguagePackages().length];
    // Each package is copied field by field into a new VBPLanguagePackageData; the getter is
    // called again for each field, so it must return the same array each time for the indices to
    // line up.
    for (int i = 0; i < exportData.getSelectedLanguagePackages().length; ++i) {
      vbpExportData.m_SelectedLanguagePackages[i] = new VBPLanguagePackageData();
      vbpExportData.m_SelectedLanguagePackages[i].m_DatabaseLocaleId = exportData.getSelectedLanguagePackages()[i].getDatabaseLocaleId();
      vbpExportData.m_SelectedLanguagePackages[i].m_InterfaceLocaleId = exportData.getSelectedLanguagePackages()[i].getInterfaceLocaleId();
      vbpExportData.m_SelectedLanguagePackages[i].m_MethodLocaleId = exportData.getSelectedLanguagePackages()[i].getMethodLocaleId();
      vbpExportData.m_SelectedLanguagePackages[i].m_PackageName = exportData.getSelectedLanguagePackages()[i].getPackageName();
      vbpExportData.m_SelectedLanguagePackages[i].m_PackageDescription = exportData.getSelectedLanguagePackages()[i].getPackageDescription();
    }

    vbpExportData.m_DefaultLanguageId = exportData.getDefaultLanguageId();
    vbpExportData.m_SelectedEvalFilter = AConvertor.toVGUID(exportData.getSelectedEvalFilter());
    vbpExportData.m_AllowedObjectTypes = exportData.getAllowedObjectTypes();
    vbpExportData.m_sSelectedLayout = exportData.getSelectedLayout();

    // Method filters are converted one by one with the same GUID conversion as the template and
    // eval filter.
    vbpExportData.m_SelectedMethodFilters = new VGUID[exportData.getSelectedMethodFilters().length];
    for (int i = 0; i < exportData.getSelectedMethodFilters().length; ++i) {
      vbpExportData.m_SelectedMethodFilters[i] = AConvertor.toVGUID(exportData.getSelectedMethodFilters()[i]);
    }

    // Written with the full package name because the AConvertor imported above is a different
    // class.
    vbpExportData.m_graphicOptions = com.quadetro.aris.cscommon.graphicsprovider.AConvertor.toVGraphicOptions(exportData.getGraphicOptions());

    return vbpExportData;
  }

  /**
   * Reverse of toVBPExportData; the result is an ABPExportData whose GUIDs are recreated through
   * the server runtime's GUID factory, so AServerRuntime must be set up before this is called.
   */
  public static IBPExportData toABPExportData(VBPExportData vbpExportData)
  {
    IBPExportData exportData = new ABPExportData();
    exportData.setExportName(vbpExportData.m_sExportName);
    exportData.setExportDescription(vbpExportData.m_sExportDescription);
    exportData.setExportDT(vbpExportData.m_ExportDT);
    exportData.setAssociatedExport(vbpExportData.m_AssociatedExport);
    exportData.setASN(vbpExportData.m_ASN);
    // As in the other direction, only the server address is passed on to the new
    // ABPWebAppServerInfo.
    exportData.setWebAppServerInfo(new ABPWebAppServerInfo(vbpExportData.m_WebAppServerInfo.m_WebAppServerAddress));
    exportData.setProfileData(toABPProfileData(vbpExportData.m_ProfileData));
    // Each GUID is rebuilt from the raw data inside the VGUID (m_Data.m_Data), so a null template
    // VGUID throws a NullPointerException here.
    exportData.setSelectedTemplate(AServerRuntime.theInstance().getGUIDFactory().createGUID(vbpExportData.m_SelectedTemplate.m_Data.m_Data));

    // Language packages are rebuilt as ABPLanguagePackageData in the same order; a zero-length
    // array yields a zero-length result.
    VBPLanguagePackageData[] vLanguagePackageData = vbpExportData.m_SelectedLanguagePackages;
    IBPLanguagePackageData[] languagePackages = new IBPLanguagePackageData[vLanguagePackageData.length];
    for (int i = 0; i < vLanguagePackageData.length; ++i) {
      languagePackages[i] = new ABPLanguagePackageData();
      languagePackages[i].setDatabaseLocaleId(vLanguagePackageData[i].m_DatabaseLocaleId);
      languagePackages[i].setInterfaceLocaleId(vLanguagePackageData[i].m_InterfaceLocaleId);
      languagePackages[i].setMethodLocaleId(vLanguagePackageData[i].m_MethodLocaleId);
      languagePackages[i].setPackageName(vLanguagePackageData[i].m_PackageName);
      languagePackages[i].setPackageDescription(vLanguagePackageData[i].m_PackageDescription);
    }
    exportData.setSelectedLanguagePackages(languagePackages);

    exportData.setDefaultLanguageId(vbpExportData.m_DefaultLanguageId);
    // The eval filter goes through the same factory path as the template, so a null VGUID here
    // also throws.
    exportData.setSelectedEvalFilter(AServerRuntime.theInstance().getGUIDFactory().createGUID(vbpExportData.m_SelectedEvalFilter.m_Data.m_Data));
    exportData.setAllowedObjectTypes(vbpExportData.m_AllowedObjectTypes);
    exportData.setSelectedLayout(vbpExportData.m_sSelectedLayout);

    // Method filters keep their positions: entry i of the input becomes entry i of the IGUID
    // array.
    IGUID[] methodFilters = new IGUID[vbpExportData.m_SelectedMethodFilters.length];
    for (int i = 0; i < vbpExportData.m_SelectedMethodFilters.length; ++i) {
      methodFilters[i] = AServerRuntime.theInstance().getGUIDFactory().createGUID(vbpExportData.m_SelectedMethodFilters[i].m_Data.m_Data);
    }
    exportData.setSelectedMethodFilters(methodFilters);

    // Graphic options are converted back by the graphics-provider AConvertor, the counterpart of
    // the call in toVBPExportData.
    exportData.setGraphicOptions(com.quadetro.aris.cscommon.graphicsprovider.AConvertor.toAGraphicOptions(vbpExportData.m_graphicOptions));

    return exportData;
  }

  /**
   * Copies the summary of one database export: server and database names, export name and
   * description, timestamp, active flag and the web app server address.
   */
  public static VBPDatabaseExportInfo toVBPDatabaseExportInfo(IBPDatabaseExportInfo exportInfo)
  {
    VBPDatabaseExportInfo vbpExportInfo = new VBPDatabaseExportInfo();
    vbpExportInfo.m_sServerName = exportInfo.getServerName();
    vbpExportInfo.m_sDbName = exportInfo.getDbName();
    vbpExportInfo.m_sExportName = exportInfo.getExportName();
    vbpExportInfo.m_sExportDescription = exportInfo.getExportDescription();
    vbpExportInfo.m_ExportDT = exportInfo.getExportDT();
    vbpExportInfo.m_bActive = exportInfo.isActive();
    vbpExportInfo.m_WebAppServerInfo = new VBPWebAppServerInfo(exportInfo.getWebAppServerInfo().getServerAddress());
    return vbpExportInfo;
  }

  /**
   * Mirror of toVBPDatabaseExportInfo, producing an ABPDatabaseExportInfo; a null web app server
   * info on the input throws a NullPointerException.
   */
  public static IBPDatabaseExportInfo toABPDatabaseExportInfo(VBPDatabaseExportInfo vbpExportInfo)
  {
    IBPDatabaseExportInfo exportInfo = new ABPDatabaseExportInfo();
    exportInfo.setServerName(vbpExportInfo.m_sServerName);
    exportInfo.setDbName(vbpExportInfo.m_sDbName);
    exportInfo.setExportName(vbpExportInfo.m_sExportName);
    exportInfo.setExportDescription(vbpExportInfo.m_sExportDescription);
    exportInfo.setExportDT(vbpExportInfo.m_ExportDT);
    exportInfo.setActive(vbpExportInfo.m_bActive);
    exportInfo.setWebAppServerInfo(new ABPWebAppServerInfo(vbpExportInfo.m_WebAppServerInfo.m_WebAppServerAddress));
    return exportInfo;
  }

  /**
   * Carries only the layout name and description; the class has no reverse conversion for layouts.
   */
  public static VBPLayoutInfo toVBPLayoutInfo(IBPLayoutInfo layoutData)
  {
    VBPLayoutInfo vbpLayoutData = new VBPLayoutInfo();
    vbpLayoutData.m_sLayoutName = layoutData.getLayoutName();
    vbpLayoutData.m_sLayoutDescription = layoutData.getLayoutDescription();

    return vbpLayoutData;
  }

  /**
   * Builds a fresh export record for the given session rather than converting one. Name and
   * description both take the database name, the default language takes the session's database
   * language id, and the template and eval filter take the factory's null GUID.
   */
  public static VBPExportData createVBPExportDataInstance(AWebDbSession dbSession)
  {
    VBPExportData exportData = new VBPExportData();
    exportData.m_sExportName = dbSession.getLoginInfo().getDatabaseName();
    exportData.m_sExportDescription = dbSession.getLoginInfo().getDatabaseName();
    // Export time is the current time in milliseconds since the epoch.
    exportData.m_ExportDT = System.currentTimeMillis();
    exportData.m_WebAppServerInfo = new VBPWebAppServerInfo("localhost");
    exportData.m_SelectedTemplate = AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
    // Collections start as empty arrays instead of null, so the loops in toABPExportData run zero
    // times instead of failing.
    exportData.m_SelectedLanguagePackages = new VBPLanguagePackageData[0];
    exportData.m_DefaultLanguageId = dbSession.getLoginInfo().getDbLanguageID();
    exportData.m_SelectedEvalFilter = AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
    exportData.m_AllowedObjectTypes = new int[0];
    exportData.m_sSelectedLayout = "";
    exportData.m_SelectedMethodFilters = new VGUID[0];
    // A new ALayoutParamSet supplies all of its parameters as the layout settings for the default
    // graphic options.
    ALayoutParamSet layoutParamSet = new ALayoutParamSet();

    AGraphicOptions graphicOptions = new AGraphicOptions(0, layoutParamSet.getAllParams());
    exportData.m_graphicOptions = com.quadetro.aris.cscommon.graphicsprovider.AConvertor.toVGraphicOptions(graphicOptions);

    // The default profile has an empty name and description, print scale on with an initial scale
    // of 100, all sort settings at 0, and copying of documents and temporary file names switched
    // off.
    VBPProfileData profileData = new VBPProfileData();
    profileData.m_sProfileName = "";
    profileData.m_sProfileDescription = "";
    profileData.m_bUsePrintScale = true;
    profileData.m_nInitialScale = 100;
    // Java fills a new int array with zeros, so the five scale values are all 0.
    profileData.m_ScaleValues = new int[5];
    profileData.m_bBlackWhite = false;
    profileData.m_bTransparent = false;
    profileData.m_nModelSort = 0;
    profileData.m_nObjectSort = 0;
    profileData.m_nAttributeSort = 0;
    profileData.m_LinkList = new int[0];
    profileData.m_bCopyDocuments = false;
    profileData.m_bTempFNames = false;
    exportData.m_ProfileData = profileData;

    return exportData;
  }

  /**
   * Only the locale id is carried over.
   */
  public static VBPInterfaceLanguageInfo toVBPInterfaceLanguageInfo(IBPInterfaceLanguageInfo interfaceLanguageInfo)
  {
    VBPInterfaceLanguageInfo vBPInterfaceLanguageInfo = new VBPInterfaceLanguageInfo();
    vBPInterfaceLanguageInfo.m_LocaleId = interfaceLanguageInfo.getLocaleId();
    return vBPInterfaceLanguageInfo;
  }

  /**
   * Copies the export name and web server name into the value form; toIBPExportInfo below reverses
   * it.
   */
  public static VBPExportInfo toVBPExportInfo(IBPExportInfo exportInfo)
  {
    VBPExportInfo vbpExportInfo = new VBPExportInfo();
    vbpExportInfo.m_sExportName = exportInfo.getExportName();
    vbpExportInfo.m_sWebServerName = exportInfo.getWebServerName();
    return vbpExportInfo;
  }

  /**
   * Builds an ABPExportInfo from the two public fields of the value object, the inverse of
   * toVBPExportInfo.
   */
  public static IBPExportInfo toIBPExportInfo(VBPExportInfo vBPExportInfo)
  {
    IBPExportInfo exportDatabase = new ABPExportInfo();
    exportDatabase.setExportName(vBPExportInfo.m_sExportName);
    exportDatabase.setWebServerName(vBPExportInfo.m_sWebServerName);
    return exportDatabase;
  }
}

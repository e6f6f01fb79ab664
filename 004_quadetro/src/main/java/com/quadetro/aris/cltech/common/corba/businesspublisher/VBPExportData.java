/*
 * Carries the settings of one export as a CORBA IDL struct with fifteen public fields and no logic
 * beyond its constructors; VBPExportDataConvertor copies it to and from the core package. Object
 * fields start as null and numeric ones as 0 until they are set.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class VBPExportData implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:businesspublisher/VBPExportData:1.0";
  public String m_sExportName = null;
  public String m_sExportDescription = null;
  public long m_ExportDT = (long)0;
  public VBPWebAppServerInfo m_WebAppServerInfo = null;
  public VBPProfileData m_ProfileData = null;
  public VGUID m_SelectedTemplate = null;
  /**
   * Array fields such as this one are null by default, not empty, so readers must check for null
   * before iterating.
   */
  public VBPLanguagePackageData m_SelectedLanguagePackages[] = null;
  public int m_DefaultLanguageId = 0;
  public VGUID m_SelectedEvalFilter = null;
  public int m_AllowedObjectTypes[] = null;
  public String m_sSelectedLayout = null;
  public VGUID m_SelectedMethodFilters[] = null;
  public com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptions m_graphicOptions = null;
  public int m_ASN = 0;
  public String m_AssociatedExport = null;

  public VBPExportData ()
  {
  } // ctor

  /**
   * Stores every argument as given. Arrays and nested objects are kept by reference, so the caller
   * and this struct share them, and later changes made through either are seen by both.
   */
  public VBPExportData (String _m_sExportName, String _m_sExportDescription, long _m_ExportDT, VBPWebAppServerInfo _m_WebAppServerInfo, VBPProfileData _m_ProfileData, VGUID _m_SelectedTemplate, VBPLanguagePackageData[] _m_SelectedLanguagePackages, int _m_DefaultLanguageId, VGUID _m_SelectedEvalFilter, int[] _m_AllowedObjectTypes, String _m_sSelectedLayout, VGUID[] _m_SelectedMethodFilters, com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptions _m_graphicOptions, int _m_ASN, String _m_AssociatedExport)
  {
    m_sExportName = _m_sExportName;
    m_sExportDescription = _m_sExportDescription;
    m_ExportDT = _m_ExportDT;
    m_WebAppServerInfo = _m_WebAppServerInfo;
    m_ProfileData = _m_ProfileData;
    m_SelectedTemplate = _m_SelectedTemplate;
    m_SelectedLanguagePackages = _m_SelectedLanguagePackages;
    m_DefaultLanguageId = _m_DefaultLanguageId;
    m_SelectedEvalFilter = _m_SelectedEvalFilter;
    m_AllowedObjectTypes = _m_AllowedObjectTypes;
    m_sSelectedLayout = _m_sSelectedLayout;
    m_SelectedMethodFilters = _m_SelectedMethodFilters;
    m_graphicOptions = _m_graphicOptions;
    m_ASN = _m_ASN;
    m_AssociatedExport = _m_AssociatedExport;
  } // ctor

} // class VBPExportData

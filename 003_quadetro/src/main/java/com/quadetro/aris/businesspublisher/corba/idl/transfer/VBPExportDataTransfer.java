/*
 * Data struct describing one export and the settings chosen for it. VBPExportDataTransferHelper
 * carries it between processes, marshalling the sixteen public fields in declaration order.
 * Several fields are themselves arrays or nested structs that have their own helpers.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPExportDataTransfer
  implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Same repository ID that VBPExportDataTransferHelper.id() returns.
   */
  private static final String _ob_id = "IDL:transfer/VBPExportDataTransfer:1.0";

  public String m_sServerName;

  public String m_sDbName;

  public String m_sExportName;

  public String m_sExportDescription;

  public long m_ExportDT;

  /**
   * Marshalled through GUIDString_tHelper, as is m_sSelectedEvalFilter.
   */
  public String m_sSelectedTemplate;

  /**
   * Read and written through VBPLanguagePackageDataList_tHelper.
   */
  public VBPLanguagePackageData[] m_SelectedLanguagePackages;

  public String m_sSelectedEvalFilter;

  public int m_DefaultLanguageId;

  //ObjTypeNumList_t m_AllowedObjectTypes
  public int[] m_AllowedObjectTypes;

  public String m_sSelectedLayout;

  /**
   * Written in full inside this struct by VBPProfileDataTransferHelper, between m_sSelectedLayout
   * and m_SelectedMethodFilters.
   */
  public VBPProfileDataTransfer m_ProfileData;

  public String[] m_SelectedMethodFilters;

  public VGraphicOptions m_GraphicOption;

  public int m_ASN;

  public String m_AssociatedExport;

  public VBPExportDataTransfer()
  {
  }

  /**
   * Stores every argument by reference, so the arrays and nested structs are shared with the
   * caller, not copied.
   */
  public VBPExportDataTransfer(String m_sServerName, String m_sDbName, String m_sExportName, String m_sExportDescription, long m_ExportDT, String m_sSelectedTemplate, VBPLanguagePackageData[] m_SelectedLanguagePackages, String m_sSelectedEvalFilter, int m_DefaultLanguageId, int[] m_AllowedObjectTypes, String m_sSelectedLayout, VBPProfileDataTransfer m_ProfileData, String[] m_SelectedMethodFilters, VGraphicOptions m_GraphicOption, int m_ASN, String m_AssociatedExport)
  {
    this.m_sServerName = m_sServerName;
    this.m_sDbName = m_sDbName;
    this.m_sExportName = m_sExportName;
    this.m_sExportDescription = m_sExportDescription;
    this.m_ExportDT = m_ExportDT;
    this.m_sSelectedTemplate = m_sSelectedTemplate;
    this.m_SelectedLanguagePackages = m_SelectedLanguagePackages;
    this.m_sSelectedEvalFilter = m_sSelectedEvalFilter;
    this.m_DefaultLanguageId = m_DefaultLanguageId;
    this.m_AllowedObjectTypes = m_AllowedObjectTypes;
    this.m_sSelectedLayout = m_sSelectedLayout;
    this.m_ProfileData = m_ProfileData;
    this.m_SelectedMethodFilters = m_SelectedMethodFilters;
    this.m_GraphicOption = m_GraphicOption;
    this.m_ASN = m_ASN;
    this.m_AssociatedExport = m_AssociatedExport;
  }
}

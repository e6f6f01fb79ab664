/*
 * Pairs a localized category name with its array of CoReportDefinitionInfo entries, as a
 * serializable record with a constant type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoRecursiveScriptInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 322899657556412122L;
  public String m_sLocalizedCategoryName;
  public CoReportDefinitionInfo[] m_aReportDefinitions;

  public CoRecursiveScriptInfo()
  {
  }

  /**
   * The array is kept by reference. The default constructor leaves both fields null, so readers
   * should expect a null array.
   */
  public CoRecursiveScriptInfo(String i_m_sLocalizedCategoryName, CoReportDefinitionInfo[] i_m_aReportDefinitions)
  {
    this.m_sLocalizedCategoryName = i_m_sLocalizedCategoryName;
    this.m_aReportDefinitions = i_m_aReportDefinitions;
  }

  public String _getCLID()
  {
    return "IDL:webreportbase/CoRecursiveScriptInfo:1.0";
  }
}

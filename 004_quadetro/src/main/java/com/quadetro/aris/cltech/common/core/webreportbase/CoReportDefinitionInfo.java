/*
 * Serializable record for one report definition. It holds numeric component and software-component
 * codes, an identifier string, a localized name and description, context entries, a file type,
 * extra text strings and the supported output format codes.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -5683331831020750932L;
  public int m_nComponentID;
  public String m_sGUID;
  public String m_sLocalizedName;
  public String m_sDescription;
  public CoContext[] m_aContext;
  public int m_nFileType;
  public String[] m_sMoreInfo;
  public int[] m_aSupportedOutputFormats;
  public int m_nSoftwareComponent;

  public CoReportDefinitionInfo()
  {
  }

  /**
   * Parameters of the same type sit apart: ints at positions 1, 6 and 9, and Strings at 2 to 4. A
   * misordered call still compiles, so keep the declared order. All three arrays are stored by
   * reference.
   */
  public CoReportDefinitionInfo(int i_m_nComponentID, String i_m_sGUID, String i_m_sLocalizedName, String i_m_sDescription, CoContext[] i_m_aContext, int i_m_nFileType, String[] i_m_sMoreInfo, int[] i_m_aSupportedOutputFormats, int i_m_nSoftwareComponent)
  {
    this.m_nComponentID = i_m_nComponentID;
    this.m_sGUID = i_m_sGUID;
    this.m_sLocalizedName = i_m_sLocalizedName;
    this.m_sDescription = i_m_sDescription;
    this.m_aContext = i_m_aContext;
    this.m_nFileType = i_m_nFileType;
    this.m_sMoreInfo = i_m_sMoreInfo;
    this.m_aSupportedOutputFormats = i_m_aSupportedOutputFormats;
    this.m_nSoftwareComponent = i_m_nSoftwareComponent;
  }

  public String _getCLID()
  {
    return "IDL:webreportbase/CoReportDefinitionInfo:1.0";
  }
}

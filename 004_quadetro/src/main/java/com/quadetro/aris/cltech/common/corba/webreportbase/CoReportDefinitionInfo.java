/*
 * Carries one report definition as a CORBA struct value, in public fields that
 * CoReportDefinitionInfoHelper writes and reads in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

public final class CoReportDefinitionInfo
  implements IDLEntity
{
  /**
   * Same repository id string that CoReportDefinitionInfoHelper.id() returns.
   */
  private static final String _ob_id = "IDL:webreportbase/CoReportDefinitionInfo:1.0";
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
   * Stores every argument as given. The three arrays are kept by reference, so later changes the
   * caller makes to them show through this object.
   */
  public CoReportDefinitionInfo(int componentID, String guid, String localizedName, String description, CoContext[] contexts, int fileType, String[] moreInfo, int[] supportedOutputFormats, int softwareComponent)
  {
    this.m_nComponentID = componentID;
    this.m_sGUID = guid;
    this.m_sLocalizedName = localizedName;
    this.m_sDescription = description;
    this.m_aContext = contexts;
    this.m_nFileType = fileType;
    this.m_sMoreInfo = moreInfo;
    this.m_aSupportedOutputFormats = supportedOutputFormats;
    this.m_nSoftwareComponent = softwareComponent;
  }
}

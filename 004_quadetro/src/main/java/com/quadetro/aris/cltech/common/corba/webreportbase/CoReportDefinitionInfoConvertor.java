/*
 * Copies CoReportDefinitionInfo between the corba and core packages in both directions, singly and
 * as one- and two-dimensional arrays. Numbers, strings and two arrays are assigned directly, while
 * the context list goes through CoContextConvertor. The array overloads apply the single-object
 * convert slot by slot.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoReportDefinitionInfoConvertor
{
  public static CoReportDefinitionInfo convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo info)
  {
    // Null maps to null here, while the array overloads below return an empty array for null
    // input.
    if (info == null)
      return null;
    CoReportDefinitionInfo result = new CoReportDefinitionInfo();
    result.m_nComponentID = info.m_nComponentID;
    result.m_sGUID = info.m_sGUID;
    result.m_sLocalizedName = info.m_sLocalizedName;
    result.m_sDescription = info.m_sDescription;
    // Only the context list has its own conversion; every other field has the same Java type on
    // both sides.
    result.m_aContext = CoContextConvertor.convert(info.m_aContext);
    result.m_nFileType = info.m_nFileType;
    // These two arrays are assigned rather than copied, so the source and the result share them,
    // and a change through one is seen through the other.
    result.m_sMoreInfo = info.m_sMoreInfo;
    result.m_aSupportedOutputFormats = info.m_aSupportedOutputFormats;
    result.m_nSoftwareComponent = info.m_nSoftwareComponent;
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo convert(CoReportDefinitionInfo info)
  {
    if (info == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo result = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo();
    result.m_nComponentID = info.m_nComponentID;
    result.m_sGUID = info.m_sGUID;
    result.m_sLocalizedName = info.m_sLocalizedName;
    result.m_sDescription = info.m_sDescription;
    result.m_aContext = CoContextConvertor.convert(info.m_aContext);
    result.m_nFileType = info.m_nFileType;
    result.m_sMoreInfo = info.m_sMoreInfo;
    result.m_aSupportedOutputFormats = info.m_aSupportedOutputFormats;
    result.m_nSoftwareComponent = info.m_nSoftwareComponent;
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] convert(CoReportDefinitionInfo[] infos)
  {
    // A null array gives a length-0 array. Null entries inside stay null through the single
    // convert.
    if (infos == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[infos.length];
    for (int i = 0; i < infos.length; i++)
      result[i] = convert(infos[i]);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[][] convert(CoReportDefinitionInfo[][] infos)
  {
    if (infos == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[infos.length][];
    // Each row uses the one-dimensional overload, so a null row becomes an empty array rather than
    // null.
    for (int i = 0; i < infos.length; i++)
      result[i] = convert(infos[i]);
    return result;
  }

  public static CoReportDefinitionInfo[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] infos)
  {
    if (infos == null)
      return new CoReportDefinitionInfo[0];
    CoReportDefinitionInfo[] result = new CoReportDefinitionInfo[infos.length];
    // The elements are core objects, so the call resolves to the core-to-corba single convert.
    for (int i = 0; i < infos.length; i++)
      result[i] = convert(infos[i]);
    return result;
  }

  public static CoReportDefinitionInfo[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[][] infos)
  {
    if (infos == null)
      return new CoReportDefinitionInfo[0][];
    CoReportDefinitionInfo[][] result = new CoReportDefinitionInfo[infos.length][];
    for (int i = 0; i < infos.length; i++)
      result[i] = convert(infos[i]);
    return result;
  }
}

/*
 * Copies a report-info struct between the CORBA class in this package and the same-named core
 * class, in both directions, field by field. Strings and numbers are assigned as they are, so the
 * strings are shared. Selected items, user data and model graphic parameters go through their own
 * convertors. The array and two-dimensional overloads apply the single-object overloads element by
 * element and turn null arrays into empty ones.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParamsConvertor;

public class CoReportInfoConvertor
{
  /**
   * Returns null for a null input. A field added to CoReportInfo must also be copied here and in
   * the reverse overload, or it arrives at its default value after conversion.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoReportInfo convert(CoReportInfo info)
  {
    if(info == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreport.CoReportInfo info1 = new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo();
    info1.m_sServerName = info.m_sServerName;
    info1.m_nComponentID = info.m_nComponentID;
    info1.m_nClientSessionID = info.m_nClientSessionID;
    info1.m_nDbSessionID = info.m_nDbSessionID;
    info1.m_sScriptID = info.m_sScriptID;
    info1.m_sEvaluationLocale = info.m_sEvaluationLocale;
    // Nested arrays are converted rather than assigned, because the CORBA and core element types
    // are distinct classes.
    info1.m_aSelectedItems = CoSelectionInfoConvertor.convert(info.m_aSelectedItems);
    info1.m_nOutputFormat = info.m_nOutputFormat;
    info1.m_sOutputFileName = info.m_sOutputFileName;
    info1.m_sEvaluationFilterGUID = info.m_sEvaluationFilterGUID;
    info1.m_aUserData = CoUserDataConvertor.convert(info.m_aUserData);
    info1.m_modelGraphicParams = AModelParamsConvertor.convert(info.m_modelGraphicParams);
    return info1;
  }

  /**
   * Mirrors the overload above, copying the same twelve fields in the same order.
   */
  public static CoReportInfo convert(com.quadetro.aris.cltech.common.core.webreport.CoReportInfo info)
  {
    if(info == null)
      return null;
    CoReportInfo info1 = new CoReportInfo();
    info1.m_sServerName = info.m_sServerName;
    info1.m_nComponentID = info.m_nComponentID;
    info1.m_nClientSessionID = info.m_nClientSessionID;
    info1.m_nDbSessionID = info.m_nDbSessionID;
    info1.m_sScriptID = info.m_sScriptID;
    info1.m_sEvaluationLocale = info.m_sEvaluationLocale;
    info1.m_aSelectedItems = CoSelectionInfoConvertor.convert(info.m_aSelectedItems);
    info1.m_nOutputFormat = info.m_nOutputFormat;
    info1.m_sOutputFileName = info.m_sOutputFileName;
    info1.m_sEvaluationFilterGUID = info.m_sEvaluationFilterGUID;
    info1.m_aUserData = CoUserDataConvertor.convert(info.m_aUserData);
    info1.m_modelGraphicParams = AModelParamsConvertor.convert(info.m_modelGraphicParams);
    return info1;
  }

  /**
   * Keeps the length and maps null elements to null elements; a null array gives a zero-length
   * array.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[] convert(CoReportInfo[] infos)
  {
    if(infos == null)
      return new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[0];
    com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[] infos1 = new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[infos.length];
    for(int i = 0; i < infos.length; i++ )
      infos1[i] = convert(infos[i]);
    return infos1;
  }

  /**
   * Null rows become empty rows through the one-dimensional overload; for example {null, {a,
   * null}} becomes {{}, {a', null}}.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[][] convert(CoReportInfo[][] infos)
  {
    if(infos == null)
      return new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[][] infos1 = new com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[infos.length][];
    for(int i = 0; i < infos.length; i++ )
      infos1[i] = convert(infos[i]);
    return infos1;
  }

  public static CoReportInfo[] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[] infos)
  {
    if(infos == null)
      return new CoReportInfo[0];
    CoReportInfo[] infos1 = new CoReportInfo[infos.length];
    for(int i = 0; i < infos.length; i++ )
      infos1[i] = convert(infos[i]);
    return infos1;
  }

  public static CoReportInfo[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportInfo[][] infos)
  {
    if(infos == null)
      return new CoReportInfo[0][];
    CoReportInfo[][] infos1 = new CoReportInfo[infos.length][];
    for(int i = 0; i < infos.length; i++ )
      infos1[i] = convert(infos[i]);
    return infos1;
  }
}

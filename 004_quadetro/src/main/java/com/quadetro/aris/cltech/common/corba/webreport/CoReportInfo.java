/*
 * Holds the request fields for a report run as a CORBA struct value; CoReportInfoHelper marshals
 * it and CoReportInfoConvertor maps it to the core-package class.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams;

import org.omg.CORBA.portable.IDLEntity;

public final class CoReportInfo
  implements IDLEntity
{
  /**
   * Same repository id string that CoReportInfoHelper.id() returns for this struct.
   */
  private static final String _ob_id = "IDL:webreport/CoReportInfo:1.0";

  public CoReportInfo()
  {
  }

  /**
   * Stores each argument directly, so the arrays and the AModelParams object are shared with the
   * caller, not copied.
   */
  public CoReportInfo(String serverName, int componentID, long clientSessionID, long dbSessionID, String scriptID, String evaluationLocale, CoSelectionInfo[] selectedItems, int outputFormat, String outputFileName, String evaluationFilterGUID, 
    CoUserData[] userData, AModelParams modelGraphicParams)
  {
    m_sServerName = serverName;
    m_nComponentID = componentID;
    m_nClientSessionID = clientSessionID;
    m_nDbSessionID = dbSessionID;
    m_sScriptID = scriptID;
    m_sEvaluationLocale = evaluationLocale;
    m_aSelectedItems = selectedItems;
    m_nOutputFormat = outputFormat;
    m_sOutputFileName = outputFileName;
    m_sEvaluationFilterGUID = evaluationFilterGUID;
    m_aUserData = userData;
    m_modelGraphicParams = modelGraphicParams;
  }

  /**
   * The fields keep the same order as the members in CoReportInfoHelper, which reads and writes
   * them in this sequence.
   */
  public String m_sServerName;

  public int m_nComponentID;

  public long m_nClientSessionID;

  public long m_nDbSessionID;

  public String m_sScriptID;

  public String m_sEvaluationLocale;

  public CoSelectionInfo[] m_aSelectedItems;

  public int m_nOutputFormat;

  public String m_sOutputFileName;

  public String m_sEvaluationFilterGUID;

  public CoUserData[] m_aUserData;

  public AModelParams m_modelGraphicParams;
}

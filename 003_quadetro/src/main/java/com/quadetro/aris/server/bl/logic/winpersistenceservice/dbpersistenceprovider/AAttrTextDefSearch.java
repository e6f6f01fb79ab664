/*
 * Searches attribute text definitions for one text value, by attribute type, language and parent
 * item kind, optionally restricted to a user-defined attribute GUID, matching either exactly or
 * ignoring case. execute takes a predefined use case number from getQueryplan when one exists, and
 * otherwise runs the plan text built by getPlanText. Both paths receive the array from
 * getPlanParams, whose order matches the parameters declared in the plan text.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AItemkind;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.ASearchOption;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.Map;
import java.util.Set;

final class AAttrTextDefSearch
{
  private final IDbSession m_DbSession;
  private final int m_iAttrTypeNum;
  private final IOID m_oLanguage;
  private final String m_sSearch;
  private final ASearchOption m_SearchFlag;
  private final short m_usParentItemKind;
  private IGUID m_userDefAttrGUID;

  public AAttrTextDefSearch(IDbSession dbSession, int attrTypeNum, IGUID userDefAttrGUID, IOID languageID, String search, ASearchOption searchOption, short parentItemKind)
  {
    m_DbSession = dbSession;
    m_iAttrTypeNum = attrTypeNum;
    m_oLanguage = languageID;
    m_sSearch = search;
    m_SearchFlag = searchOption;
    m_usParentItemKind = parentItemKind;

    m_userDefAttrGUID = userDefAttrGUID;
  }

  /**
   * Only kinds -97, -96, -95 and -93 map to use cases; -100, -99, -98, -94 and any other value
   * give 0. Example: kind -96 with IGNORE_CASE gives 7845 without a GUID and 7854 with one.
   */
  private int getQueryplan() {
    int queryPlan = 0;
    switch (m_usParentItemKind)
    {
    case -100:
    	break;
    case -99:
    	break;
    case -98:
    	break;
    case -97:
      if (m_SearchFlag == ASearchOption.IGNORE_CASE)
      {
        queryPlan = m_userDefAttrGUID == null ? 7843 : 7852;
      }
      else {
        queryPlan = m_userDefAttrGUID == null ? 7842 : 7851;
      }
      break;
    case -96:
      if (m_SearchFlag == ASearchOption.IGNORE_CASE)
      {
        queryPlan = m_userDefAttrGUID == null ? 7845 : 7854;
      }
      else {
        queryPlan = m_userDefAttrGUID == null ? 7844 : 7853;
      }
      break;
    case -95:
      if (m_SearchFlag == ASearchOption.IGNORE_CASE)
      {
        queryPlan = m_userDefAttrGUID == null ? 7847 : 7856;
      }
      else {
        queryPlan = m_userDefAttrGUID == null ? 7846 : 7855;
      }
      break;
    case -94:
    	break;
    case -93:
      if (m_SearchFlag == ASearchOption.IGNORE_CASE)
      {
        queryPlan = m_userDefAttrGUID == null ? 7849 : 7858;
      }
      else
        queryPlan = m_userDefAttrGUID == null ? 7848 : 7857;
      break;
    }
    return queryPlan;
  }

  private String getPlanText()
  {
    // Without a GUID the plan declares three parameters and filters only by attribute type,
    // language and text.
    if (m_userDefAttrGUID == null)
    {
      StringBuffer strBuff = new StringBuffer(120);
      strBuff.append("define plan ATTRTEXTDEF_PLAN(int :ATN, IOID :LanguageID, String :tValue) as ");
      strBuff.append("(select * from AttrTextDefTbl<");
      // The parent kind's table name goes inside the angle brackets after AttrTextDefTbl.
      strBuff.append(AItemkind.getTableName(m_usParentItemKind));
      strBuff.append("> where AttrTypeNum = :ATN and LanguageID = :LanguageID And TextValue");
      // IGNORE_CASE selects the TNFEQ operator; every other search option selects TEQ.
      if (m_SearchFlag == ASearchOption.IGNORE_CASE)
        strBuff.append(" TNFEQ ");
      else {
        strBuff.append(" TEQ ");
      }
      strBuff.append(":tValue)");

      return strBuff.toString();
    }

    // The GUID variant adds a TypeGUID condition and declares :typeGUID second, in line with
    // getPlanParams.
    StringBuffer strBuff = new StringBuffer(120);
    strBuff.append("define plan ATTRTEXTDEF_PLAN(int :ATN, IGUID :typeGUID, IOID :LanguageID, String :tValue) as ");
    strBuff.append("(select * from AttrTextDefTbl<");
    strBuff.append(AItemkind.getTableName(m_usParentItemKind));
    strBuff.append("> where AttrTypeNum = :ATN and TypeGUID = :typeGUID and LanguageID = :LanguageID And TextValue");
    if (m_SearchFlag == ASearchOption.IGNORE_CASE)
      strBuff.append(" TNFEQ ");
    else {
      strBuff.append(" TEQ ");
    }
    strBuff.append(":tValue)");

    return strBuff.toString();
  }

  public Map<Integer, Set<IRecord>> execute()
    throws DLException
  {
    AUCParam[] params = getPlanParams();
    int queryPlan = getQueryplan();

    // 0 means getQueryplan found no use case, so the plan text is run directly instead.
    if (queryPlan == 0) {
      return AUseCaseManager.theInstance().getExecutor()
        .executePlan(getPlanText(), m_DbSession.getDbAccess(), m_DbSession
        .getCurrentTransaction(), params, m_DbSession
        .getASInfo());
    }

    return AUseCaseManager.theInstance().getExecutor()
      .executeUseCase(queryPlan, m_DbSession.getDbAccess(), m_DbSession
      .getCurrentTransaction(), params, m_DbSession
      .getASInfo());
  }

  /**
   * The order is ATN, then typeGUID when a GUID is given, then LanguageID and tValue; changing it
   * breaks the positional match with the plan's declared parameters.
   */
  private AUCParam[] getPlanParams()
  {
    if (m_userDefAttrGUID == null)
    {
      AUCParam[] params = new AUCParam[3];

      params[0] = new AUCParamInt(m_iAttrTypeNum);
      params[1] = new AUCParamOID(m_oLanguage);
      params[2] = new AUCParamString(m_sSearch);

      return params;
    }

    AUCParam[] params = new AUCParam[4];

    params[0] = new AUCParamInt(m_iAttrTypeNum);
    params[1] = new AUCParamGUID(m_userDefAttrGUID);
    params[2] = new AUCParamOID(m_oLanguage);
    params[3] = new AUCParamString(m_sSearch);

    return params;
  }
}

/*
 * Runs attribute queries built by an AAttrQueryPlanGenerator inside a session's current
 * transaction. Each execute method asks the generator for a query and its parameters, then passes
 * both to the use-case executor together with the session's database access and AS info. Results
 * come back as records grouped by record kind number. The generator belongs to the instance, so a
 * lock mode set through setLockMode applies to every later query from the same engine.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AItemkind;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.dlutils.AAttrQueryPlanGenerator;
import com.quadetro.aris.server.dlutils.AGeneratedQuery;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.Map;
import java.util.Set;

final class AAttrQueryEngine
{
  private AAttrQueryPlanGenerator m_aAttrQueryPlanGenerator;

  public AAttrQueryEngine()
  {
    m_aAttrQueryPlanGenerator = new AAttrQueryPlanGenerator();
  }

  /**
   * Set this before calling an execute method; queries that were already generated are not
   * affected.
   */
  public void setLockMode(ALockMode lockMode)
  {
    m_aAttrQueryPlanGenerator.setLockMode(lockMode);
  }

  public Map<Integer, Set<IRecord>> executeByIndex(IDbSession session, IOID[] itemIDs, int attrTypeNum, IGUID userDefAttrDef, IOID languageOID)
		  throws DLException{
	AGeneratedQuery generatedQuery = m_aAttrQueryPlanGenerator.createByIndexQuery(itemIDs, attrTypeNum, userDefAttrDef, languageOID);
	return AUseCaseManager.theInstance().getExecutor().executePlan(generatedQuery.getQuery(), session.getDbAccess(), session.getCurrentTransaction(), generatedQuery.getQueryParams(), session.getASInfo());
  }

  public Map<Integer, Set<IRecord>> executeByLanguage(IDbSession session, IOID[] itemIDs, IOID[] languageOIDs)
		  	throws DLException{
	AGeneratedQuery generatedQuery = m_aAttrQueryPlanGenerator.createByLanguageQuery(itemIDs, languageOIDs);
	return AUseCaseManager.theInstance().getExecutor().executePlan(generatedQuery.getQuery(), session.getDbAccess(), session.getCurrentTransaction(), generatedQuery.getQueryParams(), session.getASInfo());
  }

  public Map<Integer, Set<IRecord>> executeDuplicateTextDefs(IDbSession session, int attrTypeNum, IGUID userDefAttrDef, IOID languageOID, short parentItemKind)
		  	throws DLException{
	// The parent item kind is turned into its table list, so the duplicate query covers every
	// table of that kind.
	AGeneratedQuery generatedQuery = m_aAttrQueryPlanGenerator.createDuplicateTextDefsQuery(attrTypeNum, userDefAttrDef, languageOID, AItemkind.getTableList(parentItemKind));
	return AUseCaseManager.theInstance().getExecutor().executePlan(generatedQuery.getQuery(),session.getDbAccess(), session.getCurrentTransaction(), generatedQuery.getQueryParams(), session.getASInfo());
  }
}

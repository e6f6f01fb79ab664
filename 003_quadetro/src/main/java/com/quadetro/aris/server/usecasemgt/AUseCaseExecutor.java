package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.dlcustom.AASNInfoConversion;
import com.quadetro.aris.server.usecasemgt.logic.ADynPlanCache;
import com.quadetro.aris.server.usecasemgt.logic.AIntPlanID;
import com.quadetro.aris.server.usecasemgt.logic.AStaticPlanCache;
import com.quadetro.aris.server.usecasemgt.logic.AStringPlanID;
import com.quadetro.aris.server.usecasemgt.logic.IPlanCache;
import com.quadetro.aris.server.usecasemgt.logic.IPlanID;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.utils.container.ALRUCache;

import java.util.Map;
import java.util.Set;

/** 
 * AUseCaseExecutor executes use cases or plans. It contains a plan
 * cache to increase performance with repeated use case execution.
 */
public final class AUseCaseExecutor
{
  /**
   * One cache entry per database ID, holding that database's plans, with at most MAX_CACHE_SIZE
   * (25) databases kept. When an entry is evicted, that database loses both its static and dynamic
   * plans, and they are compiled again on next use. MAX_CACHE_SIZE is a compile-time constant, so
   * it can be used above its declaration.
   */
  private ALRUCache<Integer,ACacheEntry> m_PlanCacheCache = new ALRUCache<Integer,ACacheEntry>(MAX_CACHE_SIZE);
  private static final int MAX_CACHE_SIZE = 25;

  /** 
   * Empty constructor. Only instantiated by AUseCaseManager.
   */
  AUseCaseExecutor()
  {
    // empty constructor
  }
  
  /**
   * Drops the cached plans of every database. Later calls rebuild the entries on demand.
   */
  void shutdown()
  {
    m_PlanCacheCache.clear();
  }
  
  /** 
   * This method executes one use case. This is the most generic
   * method for use case execution.
   * 
   * @param useCaseId The id of the use case
   * @param dbda The IDLDatabaseAccess required for IQueryPlan creation
   * @param trans The ITransaction for IQueryPlan preparation
   * @param params AUCParam[] of parameters for IPreparedQueryPlan
   * @param asnInfo The ArchiveSequence for execution
   * @return Map<Integer, Set<IRecord>> containing a set of result records for each
   *         result class ID.
   * @throws DLException
   */
  @SuppressWarnings("oracle.jdeveloper.java.serial")
  public Map<Integer, Set<IRecord>> executeUseCase(int useCaseId, IDLDatabaseAccess dbda, ITransaction trans, 
                                                   AUCParam[] params, IArchiveSequenceInfo asnInfo) throws DLException
  {
    IQueryResult res = executeUseCase2(useCaseId, dbda, trans, params, asnInfo);
    return res.getResultRecordsAsMap(); 
  }

  @SuppressWarnings("oracle.jdeveloper.java.serial")
  public Map<Integer, Set<IRecord>> executeUseCase(int useCaseId, IDLDatabaseAccess dbda, ITransaction trans, 
                                                   AUCParam[] params) throws DLException
  {
    IQueryResult res = executeUseCase2(useCaseId, dbda, trans, params);
    return res.getResultRecordsAsMap(); 
  }

  /** 
   * This method executes one use case using working area data. AUseCaseExecutor
   * caches static plans with an id from the use case registry. 
   * If the plan id is unknown, an exception will be thrown.
   * 
   * @param useCaseId The id of the use case
   * @param dbda The IDLDatabaseAccess required for IQueryPlan creation
   * @param trans The ITransaction for IQueryPlan preparation
   * @param params AUCParam[] of parameters for IPreparedQueryPlan
   * @return IQueryResult containing a set of result records for each
   *         result class ID.
   * @throws DLException
   */
  @SuppressWarnings("oracle.jdeveloper.java.serial")
  public IQueryResult executeUseCase2(int useCaseId, IDLDatabaseAccess dbda, ITransaction trans, AUCParam[] params) throws DLException
  {
    return executeUseCase2(useCaseId, dbda, trans, params, AArchiveSequenceInfo.WORKING_AREA);
  }

  /** 
   * This method executes one use case based on a given archive sequence number. 
   * AUseCaseExecutor caches static plans with an id from the use case registry. 
   * If the plan id is unknown, an exception will be thrown.
   * 
   * @param useCaseId The id of the use case
   * @param dbda The IDLDatabaseAccess required for IQueryPlan creation
   * @param trans The ITransaction for IQueryPlan preparation
   * @param params AUCParam[] of parameters for IPreparedQueryPlan
   * @param asnInfo The ArchiveSequence for execution
   * @return IQueryResult containing a set of result records for each
   *         result class ID.
   * @throws DLException
   */
  @SuppressWarnings("oracle.jdeveloper.java.serial")
  public IQueryResult executeUseCase2(int useCaseId, IDLDatabaseAccess dbda, ITransaction trans, AUCParam[] params, IArchiveSequenceInfo asnInfo) throws DLException
  {
    IPlanID id = new AIntPlanID(useCaseId);
    // The plan text is only compiled on a cache miss. A cached plan is found by the use case ID
    // alone.
    String tQEPlan = AUseCaseManager.theInstance().getRegistry().getUseCasePlan(useCaseId);
    // An unregistered ID fails here, before any cache is touched.
    if ( tQEPlan == null ) {
      throw new DLException("Unknown plan ID: " + useCaseId);
    }

    // Registered use cases go into the static cache under an AIntPlanID. Plans passed as text use
    // the separate dynamic cache.
    IPlanCache pc = getCacheEntry(trans).m_StaticPlanCache;

    IQueryPlan qplan = getPlan(id, pc, dbda, tQEPlan, trans);
    
    return prepareAndExecute(qplan, trans, params, asnInfo);
  }

  /**
   * Synchronized on the executor, so lookup, compile and add act as one step, and concurrent
   * misses on one ID compile it once. Compiling runs under the lock, so a slow compile blocks
   * every other plan lookup.
   */
  private synchronized IQueryPlan getPlan(IPlanID id, IPlanCache pc, IDLDatabaseAccess dbda, String tQEPlan, ITransaction trans) throws DLException
  {
    IQueryPlan plan = pc.getPlan(id);
    if ( plan == null ) {
      // On a miss the plan is compiled from text. For a non-current schema this happens on every
      // call, because the result is never stored.
      plan = createPlan(dbda.getQueryPlanEngine(), tQEPlan);
      // don't cache plans for historic archives
      if ( trans.getDatabase().getSchema().isCurrentVersion() ) {
        pc.addPlan(id, plan);
      }
    }
    
    return plan;
  }

  /**
   * Prepare the query plan with parameters; all IDL types have to be mapped to
   * the correct setter in AUCParam, which sets the parameter on the prepared query plan.
   *  
   * @param plan IQueryPlan
   * @param trans ITransaction
   * @param params AUCParam[]
   * @param asnInfo IArchiveSequenceInfo
   * @return IQueryResult
   * @throws DLException
   */
  private IQueryResult prepareAndExecute(IQueryPlan plan, ITransaction trans, AUCParam[] params, IArchiveSequenceInfo asnInfo) throws DLException
  {
      // Parameters are bound on this prepared plan, never on the cached IQueryPlan that other
      // calls share.
      IPreparedQueryPlan qpp = plan.prepareQueryPlan(trans);

      // params[i] binds to position i+1, so three params fill positions 1, 2 and 3 in array order.
      // A null array or a null element throws NullPointerException.
      for ( int i = 0; i < params.length; i++ ) {
        params[i].setParam(i+1, qpp);
      }
      
      // The archive sequence is set after the parameters and before execution, converted from the
      // ARIS form to the DL form.
      qpp.setArchiveSequenceNumber(AASNInfoConversion.toDL(asnInfo));
      
      return qpp.execute2();
  }

  /**
   * Create IQueryPlan from QEPlan-String. 
   * 
   * @param qpe
   * @param tQEPlan
   * @return
   * @throws DLException
   */
  private IQueryPlan createPlan(IQueryPlanEngine qpe, String tQEPlan) throws DLException
  {
    try {
      return qpe.createQueryPlan(tQEPlan);
    }
    catch ( DLException e ) {
      // The failing plan text is appended on a new line so the error shows which plan did not
      // compile. The error code and cause are kept.
      StringBuffer buf = new StringBuffer();
      buf.append(e.getMessage());
      buf.append(System.getProperty("line.separator"));
      buf.append(tQEPlan);
      
      throw new DLException((int)e.getErrorCode(), buf.toString(), e);
    }
  }

  /** 
   * This method executes one plan.
   * 
   * @param plan The plan as a String
   * @param dbda The IDLDatabaseAccess required for IQueryPlan creation
   * @param trans The ITransaction for IQueryPlan preparation
   * @param params AUCParam[] of parameters for IPreparedQueryPlan
   * @param asnInfo The ArchiveSequence for execution
   * @return Map<Integer, Set<IRecord>> containing a set of result records for each
   *         result class ID.
   * @throws DLException
   */
  @SuppressWarnings("oracle.jdeveloper.java.serial")
  public Map<Integer, Set<IRecord>> executePlan(String plan, IDLDatabaseAccess dbda, ITransaction trans, 
                                                AUCParam[] params, IArchiveSequenceInfo asnInfo) throws DLException
  {
    IQueryResult res = executePlan2(plan, dbda, trans, params, asnInfo);
    return res.getResultRecordsAsMap(); 
  }

  /** 
   * This method executes one plan. It assumes the working area as database version.
   * 
   * @param plan The plan as a String
   * @param dbda The IDLDatabaseAccess required for IQueryPlan creation
   * @param trans The ITransaction for IQueryPlan preparation
   * @param params AUCParam[] of parameters for IPreparedQueryPlan
   * @return Map<Integer, Set<IRecord>> containing a set of result records for each
   *         result class ID.
   * @throws DLException
   */
  @SuppressWarnings("oracle.jdeveloper.java.serial")
  public Map<Integer, Set<IRecord>> executePlan(String plan, IDLDatabaseAccess dbda, ITransaction trans, AUCParam[] params) throws DLException
  {
    IQueryResult res = executePlan2(plan, dbda, trans, params);
    return res.getResultRecordsAsMap(); 
  }

  /** 
   * This method executes one plan. It assumes the working area as database version.
   * 
   * @param plan The plan as a String
   * @param dbda The IDLDatabaseAccess required for IQueryPlan creation
   * @param trans The ITransaction for IQueryPlan preparation
   * @param params AUCParam[] of parameters for IPreparedQueryPlan
   * @return IQueryResult containing a set of result records for each
   *         result class ID.
   * @throws DLException
   */
  @SuppressWarnings("oracle.jdeveloper.java.serial")
  public IQueryResult executePlan2(String plan, IDLDatabaseAccess dbda, ITransaction trans, AUCParam[] params) throws DLException
  {
    return executePlan2(plan, dbda, trans, params, AArchiveSequenceInfo.WORKING_AREA);
  }

  /** 
   * This method executes one plan. AUseCaseExecutor dynamically caches plans by their
   * String representation.
   * 
   * @param plan The plan as a String
   * @param dbda The IDLDatabaseAccess required for IQueryPlan creation
   * @param trans The ITransaction for IQueryPlan preparation
   * @param params AUCParam[] of parameters for IPreparedQueryPlan
   * @param asnInfo The ArchiveSequence for execution
   * @return IQueryResult containing a set of result records for each
   *         result class ID.
   * @throws DLException
   */
  @SuppressWarnings("oracle.jdeveloper.java.serial")
  public IQueryResult executePlan2(String plan, IDLDatabaseAccess dbda, ITransaction trans, AUCParam[] params, IArchiveSequenceInfo asnInfo) throws DLException
  {
    // Plans given as text are keyed by that text in the dynamic cache of the transaction's
    // database.
    IPlanID id = new AStringPlanID(plan);

    IPlanCache pc = getCacheEntry(trans).m_DynPlanCache;

    IQueryPlan qplan = getPlan(id, pc, dbda, plan, trans);

    return prepareAndExecute(qplan, trans, params, asnInfo);
  }
  
  /**
   * Synchronized so two threads meeting a new database ID cannot each create an entry and lose
   * one. It shares its lock with getPlan.
   */
  private synchronized ACacheEntry getCacheEntry(ITransaction trans)
  {
    int dbID = trans.getDatabase().getDBID();
    ACacheEntry ce = m_PlanCacheCache.get(dbID);
    if ( ce == null ) {
      ce = new ACacheEntry();
      m_PlanCacheCache.put(dbID, ce);
    }
    
    return ce;
  }

  /**
   * Both caches are created with the entry and are discarded together when it is evicted or
   * cleared.
   */
  private static class ACacheEntry
  {
    private final IPlanCache m_StaticPlanCache = new AStaticPlanCache();
    private final IPlanCache m_DynPlanCache = new ADynPlanCache();
  }
}

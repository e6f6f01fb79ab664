/*
 * Wraps data-layer access for one business-object database session: it runs named use-case query
 * plans, buffers record changes and flushes them in batches, and manages a single transaction. The
 * constructor resolves the session's database access, client name and current user. Queries are
 * prepared against whatever m_transaction currently holds, and queued updates are written into
 * that same transaction. commit flushes the remaining queue before committing. Static helpers lock
 * or unlock the merge symbol on a session's database and compare the database names of two
 * sessions.
 */
package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.dlcustom.AARISLockTokenType;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLDatabaseCatalog;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ABODLAccess {

  private final IDLDatabaseAccess m_dbAccess;
  private final String m_clientName;
  /**
   * Set by createTransaction and cleared by releaseTransaction; it is null before the first
   * createTransaction call.
   */
  private ITransaction m_transaction;
  private final HashMap m_recordsMapToUpdate = new HashMap();  //key: DBLTableID, value: HashSet of IRecord
  /**
   * Counts setRecordToUpdate calls since the last flush, not distinct records, so queuing one
   * record 500 times still triggers a flush.
   */
  private int m_updateCounter = 0;
  private IOID m_currentUserID = null;

  public ABODLAccess(long sessionId) throws DLException {
    ADbSession session = ADbSession.getDbSession(sessionId);
    // The session found for this ID must be an ABODbSession, or this cast throws
    // ClassCastException.
    m_currentUserID = ((ABODbSession)session).getULObjectManager().getCurrentUserOID();
    m_dbAccess = getDbAccess(session);
    // The user name becomes the client name passed to every transaction that createTransaction
    // creates.
    m_clientName = session.getUserName();
  }

  public IQueryResult startUseCase(String useCaseName) throws DLException {
    return this.startUseCase(useCaseName, new IOID[0]);
  }

  public IQueryResult startUseCaseWithArray(String useCaseName, IOID[] oids) throws DLException {
    IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    // The whole array is bound as one parameter at index 1, unlike the overload that gives each
    // OID its own index.
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(1, oids);
    return plan.execute2();
  }

  public IQueryResult startUseCase(String useCaseName, IOID[] oids) throws DLException {
    IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    // Parameter indexes are 1-based: oids[0] goes to index 1, oids[1] to index 2, and so on.
    for (int i=0; i<oids.length; i++) {
      AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOID(i+1, oids[i]);
    }

    return plan.execute2();
  }

  public IQueryResult startUseCase(String useCaseName, IOID[] oids, String str) throws DLException {
    IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    int i;
    // After the loop, i equals oids.length, so with two OIDs the string lands at index 3; a null
    // string leaves that parameter unbound.
    for (i=0; i<oids.length; i++) {
      AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOID(i+1, oids[i]);
    }
    if (str != null) {
      plan.setString(i+1, str);
    }
    return plan.execute2();
  }



  public IQueryResult startUseCase(String useCaseName, IOID oid) throws DLException {
    IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOID(1, oid);
    return plan.execute2();
  }

  public IQueryResult startUseCase(String useCaseName, IOID oid1, IOID oid2) throws DLException {
    IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOID(1, oid1);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOID(2, oid2);
    return plan.execute2();
  }

  public IQueryResult startUseCase(String useCaseName, IOID oid, String str1, String str2) throws DLException {
    IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOID(1, oid);
    plan.setString(2, str1);
    plan.setString(3, str2);
    return plan.execute2();
  }

  /**
   * An array argument fills a single parameter through setOIDArray and a single OID uses setOID;
   * indexes follow the order of the arguments.
   */
  public IQueryResult startUseCase(String useCaseName, IOID[] oids, IOID oid2) throws DLException {
    IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(1, oids);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOID(2, oid2);
    return plan.execute2();
  }


  public IQueryResult startUseCase(String useCaseName, IOID oid1, IOID[] oids2) throws DLException {
    IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOID(1, oid1);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(2, oids2);
    return plan.execute2();
  }


	public IQueryResult startUseCase(String useCaseName, IOID[] oids1, IOID[] oids2, IOID[] oids3) throws DLException {
		IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(1, oids1);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(2, oids2);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(3, oids3);
		return plan.execute2();
	}

	public IQueryResult startUseCase(String useCaseName, IOID oid1, IOID[] oids2, IOID[] oids3) throws DLException {
		IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOID(1, oid1);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(2, oids2);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(3, oids3);
		return plan.execute2();
	}


	public IQueryResult startUseCase(String useCaseName, IOID[] oids1, IOID[] oids2) throws DLException {
		IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(1, oids1);
    AArisDatatypeExtension.getArisPreparedQueryPlan(plan).setOIDArray(2, oids2);
		return plan.execute2();
	}


	/**
	 * Binds two plain integers at indexes 1 and 2.
	 */
	public IQueryResult startUseCase(String useCaseName, int i1, int i2) throws DLException {
		IPreparedQueryPlan plan = createQueryPlan(useCaseName, m_transaction);
		plan.setInt(1, i1);
		plan.setInt(2, i2);
		return plan.execute2();
	}



 	public void createTransaction() throws DLException {
    // Destroys any existing transaction first so that only one is held; records still queued are
    // not flushed here.
    releaseTransaction();
    m_transaction =  m_dbAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, m_clientName);
  }

	public void commit() throws DLException {
    // Queued records are written into the transaction before the commit so that they become part
    // of it; the transaction stays set after committing.
    saveAllChangedRecords();

    m_transaction.commit();
  }

  public void releaseTransaction() throws DLException {
    if (m_transaction != null) {
      m_transaction.destroy();
      m_transaction = null;
    }
  }

  private static IDLDatabaseAccess getDbAccess(ADbSession session) throws DLException {
    return getArisDatabase(session).getDatabaseAccess();
  }

  private static IDLDatabase getArisDatabase(ADbSession session) throws DLException {
    // Fetches the database from the catalog using the session's database name.
    return getArisServer(session).getDatabase(session.getArisDbName(), "bo");
  }

  private static IDLDatabaseCatalog getArisServer(ADbSession session) throws DLException {
    IDLManager jdbcAccess = ADataLayerAccess.theDLManager();
    return jdbcAccess.getDatabaseCatalog();
  }

  private IPreparedQueryPlan createQueryPlan(String useCaseName, ITransaction transaction) throws DLException {
    // Each call builds and prepares a new plan for the named use case, bound to the given
    // transaction.
    return m_dbAccess.getQueryPlanEngine().createQueryPlan(useCaseName).prepareQueryPlan(transaction);
  }

  public void deleteRecord(IRecord record, boolean forceUpdate) throws DLException {
    // The record is only marked as deleted here; the deletion reaches the database when the queue
    // is flushed.
    record.delete();
    updateRecord(record, forceUpdate);
  }

  public void updateRecord(IRecord record, boolean forceUpdate) throws DLException {
    setRecordToUpdate(record);
    saveChangedRecords(forceUpdate);
  }

  /**
   * Every record is queued before a single flush check, so a large batch can push the counter well
   * past 500 and then be flushed all at once.
   */
  public void updateRecords(IRecord[] records, boolean forceUpdate) throws DLException {
    for (int i=0; i<records.length; i++) {
      setRecordToUpdate(records[i]);
    }
    saveChangedRecords(forceUpdate);
  }

  private void setRecordToUpdate(IRecord record) {
    m_updateCounter++;
    // Records are grouped by table ID in HashSets, so adding the same record again keeps one entry
    // for it but still raises the counter.
    Integer tableId = AIntegerFactory.create(record.getTableID());
    HashSet recordSet = (HashSet)m_recordsMapToUpdate.get(tableId);
    if (recordSet == null) {
      recordSet = new HashSet();
      m_recordsMapToUpdate.put(tableId, recordSet);
    }
    recordSet.add(record);
  }


  private void saveChangedRecords(boolean forceUpdate) throws DLException {
    // Flushes when 500 or more calls have been queued since the last flush, or when the caller
    // forces it.
    if (m_updateCounter >= 500 || forceUpdate) {
      saveAllChangedRecords();
    }
  }

  private void saveAllChangedRecords() throws DLException {
    // The whole map, keyed by table ID, goes to the update engine in one call. The queue and
    // counter are reset only after that call returns, so if it throws they keep their contents.
    m_dbAccess.getUpdateEngine().updateRecords(m_recordsMapToUpdate, m_transaction);
    m_recordsMapToUpdate.clear();
    m_updateCounter = 0;
  }

  public IRecordFactory getRecordFactory() throws DLException {
    return m_dbAccess.getRecordFactory();
  }

  protected void finalize() throws Throwable {
    // Destroys any open transaction when the object is garbage-collected.
    releaseTransaction();
    super.finalize();
  }

  public IOID getCurrentUserID() {
    return m_currentUserID;
  }

  /**
   * Returns true on success, and also when the session's database is not listed in the catalog. A
   * DLException from lock or unlock returns false, and any other exception is logged as severe and
   * also returns false.
   */
  public static boolean lockDatabase(long sessionId, boolean doLock) {
  	try {
  		ADbSession session = ADbSession.getDbSession(sessionId);
  		IDLDatabase database = getArisDatabase(ADataLayerAccess.theDLManager().getDatabaseCatalog(), session.getArisDbName());
  		if (database == null)
  			return true;
  		try {
  			if (doLock) {
  				database.lockSymbol(AARISLockTokenType.BOMERGE);
  				return true;
  			}
  			else {
  				database.unlockSymbol(AARISLockTokenType.BOMERGE);
  				return true;
  			}
  		}
  		catch (DLException ex) {
  			return false;
  		}
  	}
  	catch (Exception ex) {
    	Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", ex);
      return false;
    }
  }

  private  static IDLDatabase getArisDatabase(IDLDatabaseCatalog catalog, String database) throws DLException {
    // Linear search by exact name; returns null when no database matches.
    IDLDatabase[] myArray = catalog.listDatabases();
    for (int i=0, n=myArray.length; i<n; i++) {
      if (myArray[i].getName().equals(database))
        return myArray[i];
    }
    return null;
  }

  public static boolean isSameDB(long sessionIDOne, long sessionIDTwo) {
  	// Identical IDs skip the session lookup; otherwise the two sessions count as the same when
  	// their database names are equal.
  	if (sessionIDOne == sessionIDTwo)
  		return true;
  	ADbSession sessionOne = ADbSession.getDbSession(sessionIDOne);
  	ADbSession sessionTwo = ADbSession.getDbSession(sessionIDTwo);
  	return sessionOne.getArisDbName().equals(sessionTwo.getArisDbName());
  }

}

/*
 * Opens, commits, rolls back and releases data-layer transactions, each kept by the transaction
 * tracker under a long ID, and loads or saves object nets inside them. Each load variant wraps the
 * tracked transaction in a record provider (use case, plan or data info) and hands it to load.
 * load builds an AObjectNet and fills it with already persistent objects through the shared
 * ADBObjectFactory. Saving runs the other way: a net passes its modified records back to
 * saveDBObjects, which sends them through the update engine. A caller gets an ID from
 * createTransaction first and ends it with commitTransaction, rollbackTransaction or
 * releaseTransaction.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.ol.IArisDB;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.recordprovider.ADataInfoRecordProvider;
import com.quadetro.aris.server.recordprovider.APlanRecordProvider;
import com.quadetro.aris.server.recordprovider.AUseCaseRecordProvider;
import com.quadetro.aris.server.recordprovider.IRecordProvider;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateRecordPartition;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Object Manager
 */
public class AObjectManager implements IObjectManagerInternal {
    /**
     * Handed to every AObjectNet this manager creates, which takes the DL system from it to build
     * its set of modified records.
     */
    private final IDLManager m_DLManager;
    
    /**
     * Set by casting the IArisDB argument in the constructor, so an argument of another type fails
     * there with a ClassCastException that the catch rewraps.
     */
    private IArisDBInternal m_ArisDB;
    private IDLDatabaseAccess m_ArisDatabaseAccess;
    private ADBObjectFactory m_dbObjectFactory;

    /**
     * Transaction management
     */
    private ITransactionTracker m_transactionTracker;

    public AObjectManager(IArisDB arisDB, ISchema olSchema,
            ITransactionTracker transactionTracker, IDLManager dlManager)
            throws OLException {
        m_DLManager = dlManager;
        try {
            m_ArisDB = (IArisDBInternal) arisDB;

            // A database whose schema is not the current version is refused with error 20012; this
            // throw sits inside the try, so it also passes through the catch and
            // AOLExceptionFactory.
            if (!m_ArisDB.getArisDatabase().getSchema().isCurrentVersion()) {
                throw AOLExceptionFactory.createOLException(
                        20012, "invalid dbschema");
            }

            // The factory uses the olSchema argument, while load gives each AObjectNet the
            // database's own schema.
            m_dbObjectFactory = new ADBObjectFactory(olSchema);
            m_transactionTracker = transactionTracker;
            m_ArisDatabaseAccess = m_ArisDB.getArisDatabaseAccess();
        } catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
    }

    public IDLDatabaseAccess getArisDatabaseAccess() {
        return m_ArisDatabaseAccess;
    }

    public ADBObjectFactory getDbObjectFactory() {
        return m_dbObjectFactory;
    }

    /**
     * creates a new transaction
     * 
     * @throws OLException
     *             an Exception occured
     * @return the transaction ID
     */
    public long createTransaction(int transactionType, String clientDescription)
            throws OLException {

        try {
            ITransaction transaction;
            // The integer type is mapped first, so an unknown code fails with 20014 before any
            // transaction exists; the new transaction is then registered, and the tracker's ID is
            // the handle every later call passes back.
            transaction = m_ArisDatabaseAccess.getTransactionFactory()
                   .createTransaction(getTransactionType(transactionType),
                                      clientDescription);
            
            return m_transactionTracker.createTransactionID(transaction);
        } 
        catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
    }

    /**
     * Maps the caller's integer code to a DL transaction type: 1 gives STANDARD, 2 gives READONLY,
     * and any other value, e.g. 3, throws OLException 20014 naming that value.
     */
    private ATransactionType getTransactionType(int cmmTransactionType)
            throws OLException {

        ATransactionType transactionType = null;
        if (cmmTransactionType == 1) {
            transactionType = ATransactionType.STANDARD;
        } else if (cmmTransactionType == 2) {
            transactionType = ATransactionType.READONLY;
        } else {
            // Unknown transaction type
            throw new OLException(20014,
                    "invalid transaction type: " + cmmTransactionType);
        }
        return transactionType;
    }

    /**
     * commit of transaction
     * 
     * @param transactionID
     *            the transaction id
     */
    final public void commitTransaction(long transactionID) throws OLException {

        try {
        	// Commit must come before release, because release rolls the transaction back and
        	// destroys it; in the reverse order the work would be discarded.
        	commitTransactionNoRelease(transactionID);
        	releaseTransaction(transactionID);
        } catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
    }
    
    /**
     * commit of a transaction - transaction is not released
     * 
     * @param transactionID
     * @throws OLException
     */
    public void commitTransactionNoRelease(long transactionID)
            throws OLException {
    	// Unlike commitTransaction, the transaction and its ID stay registered, so the caller must
    	// still release it later.
    	ITransaction transaction = null;
        try {
        	transaction = m_transactionTracker.getTransaction(transactionID);
        	transaction.commit();
        } catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
    }

    /**
     * undo/rollback of transaction
     * 
     * @param transactionID
     *            the transaction id
     */
    final public void rollbackTransaction(long transactionID)
            throws OLException {

        ITransaction transaction = null;
        try {
            transaction = m_transactionTracker.getTransaction(transactionID);
            // The explicit rollback is followed by releaseTransaction, which rolls back once more,
            // destroys the transaction and frees its ID.
            transaction.rollback();
            releaseTransaction(transactionID);
        } catch (Exception e) {
            throw AOLExceptionFactory.createOLException(e);
        }
    }

    @Override
    final public void releaseTransaction(long transactionID)
            throws OLException {

        ITransaction transaction = null;
        try {
            transaction = m_transactionTracker.getTransaction(transactionID);
            // An ID the tracker maps to null counts as nothing to release, so the call simply
            // returns.
            if (transaction == null) return;
            
            release(transaction, transactionID);
        } catch (OLException e) {
            // Tracker error 20002 means the transaction was already released, so releasing the
            // same ID twice is not an error; other OLExceptions are rethrown unchanged.
            if (e.getErrorCode() == 20002L)
                // already released
                return; 
            
            throw e;
        } catch (Exception e) {
            // encountered an Exception
            throw AOLExceptionFactory.createOLException(e);
        }
    }
    
    /**
     * Steps run as rollback, destroy, then freeing the ID; if rollback or destroy throws, the ID
     * stays registered with the tracker.
     */
    private void release(ITransaction transaction, long transactionID)
            throws OLException, com.quadetro.dl.DLException {

        transaction.rollback();
        transaction.destroy();
        m_transactionTracker.releaseTransactionID(transactionID);
    }

    /**
     * Load the content database from the usecase
     */
    public IObjectNet loadDBObjects(int usecaseID, AUCParam[] params,
            long transactionID, IArchiveSequenceInfo archiveSequenceInfo)
            throws OLException {

        // The transaction is looked up here, when the provider is built, but records are read only
        // when load calls getRecords.
        IRecordProvider recordProvider = new AUseCaseRecordProvider(usecaseID,
                params, m_ArisDatabaseAccess, m_transactionTracker
                        .getTransaction(transactionID),
                archiveSequenceInfo);

        return load(transactionID, recordProvider);
    }

    /**
     * Load the content database from the plan
     */
    public IObjectNet loadDBObjects(String planName, AUCParam[] params,
            long transactionID, IArchiveSequenceInfo archiveSequenceInfo)
            throws OLException {

        IRecordProvider recordProvider = new APlanRecordProvider(planName,
                params, m_ArisDatabaseAccess, m_transactionTracker
                        .getTransaction(transactionID),
                archiveSequenceInfo);

        return load(transactionID, recordProvider);
    }

    /**
     * Load the content database from data info
     */
    public IObjectNet load(IContext contextFactory, AUCParam[] params,
            int nTableID, long transactionID, ALockType lockType,
            IArchiveSequenceInfo archiveSequenceInfo) throws OLException {

        // Reads the records of table nTableID described by the context, taking locks of the given
        // lockType within the tracked transaction.
        IRecordProvider recordProvider = new ADataInfoRecordProvider(
                contextFactory, nTableID, lockType, params,
                m_ArisDatabaseAccess,
                m_transactionTracker.getTransaction(transactionID),archiveSequenceInfo);

        return load(transactionID, recordProvider);
    }
    
    /**
     * Load the content database 
     * delivers connected object trail for a single object
     */
    public IObjectNet load(IContext contextFactory, AUCParam[] params,
            int nTableID, long transactionID, ALockType lockType, boolean bExpandedTrail,
            IArchiveSequenceInfo archiveSequenceInfo) throws OLException {

        // Same as the overload above except for bExpandedTrail, which is passed to the provider
        // along with the other arguments.
        IRecordProvider recordProvider = new ADataInfoRecordProvider(
                contextFactory, nTableID, lockType, params,
                m_ArisDatabaseAccess,
                m_transactionTracker.getTransaction(transactionID),
                bExpandedTrail, archiveSequenceInfo);

        return load(transactionID, recordProvider);
    }
    

    /**
     * Load the content database from the record provider
     */
    public IObjectNet load(long transactionID, IRecordProvider recordProvider)
            throws OLException {

        try {
            // new ObjectNet
            AObjectNet objectNet = new AObjectNet(transactionID, this,
                    m_ArisDB.getArisDatabase().getSchema(), m_DLManager);

            // The net carries this manager and the transaction ID, so its later save comes back
            // through saveDBObjects; objects built here are not added to its modified records.
            m_dbObjectFactory.createAlreadyPersistentDBObject(objectNet,
                    recordProvider.getRecords());

            return objectNet;
        } catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
    }

    public void saveDBObjects(long transactionID, IUpdateRecordPartition modifiedRecords) throws OLException {
        try {
            ITransaction transaction = m_transactionTracker
                    .getTransaction(transactionID);

            // All modified records go to the update engine in one call within the tracked
            // transaction; nothing is committed until commitTransaction.
            m_ArisDatabaseAccess.getUpdateEngine().updateRecords(modifiedRecords,
                    transaction);
        } catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
    }

    final public IOID createOID(String strOID) throws OLException {

        try {
            // Parses the string with the DL OID factory, then converts the DL OID to the ARIS IOID
            // type.
            return ADLOIDConversion.toARIS(m_ArisDatabaseAccess.getOIDFactory().createOID(
                            strOID));
        } catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
    }

    /**
     * Each net is saved under the given transactionID, not its own; elements are cast to
     * AObjectNet, and a failure in one net stops the loop with the later nets unsaved.
     */
    public void save(long transactionID, Collection objectNets) throws OLException {
        for (Iterator i = objectNets.iterator(); i.hasNext();) {
            AObjectNet currentObjectNet = (AObjectNet) i.next();
            currentObjectNet.save(transactionID);
        }
    }

    @Override
    public int estimateNumberOfObjects(long transactionID, int tableType)
            throws OLException {
        
        // The schema name is compared without regard to case, so "ARIS" also passes; any other
        // schema gets error 20005.
        if (!m_ArisDB.getArisDatabase().getSchema().getName().equalsIgnoreCase("aris")) {
            throw new OLException(20005,
                    "object type not supported");
        }

        // only models (20) and object definitions (30) can be counted
        if ((tableType != 20) && (tableType != 30)) {
            throw new OLException(20005,
                    "object type not supported");
        }
            
        // This lookup is outside the try, and only DLException is caught below, so other
        // exceptions reach the caller unwrapped.
        ITransaction transaction = m_transactionTracker
                .getTransaction(transactionID);

        try {
            return m_ArisDatabaseAccess.getIteratorFactory().getRecordCounter(
                    tableType, transaction).getCount();
        } catch (DLException e) {
            throw AOLExceptionFactory.createOLException(e);
        }
    }
    
    public void unlockUnbound(long transactionID, Set<IOID> unlockUnboundOIDs, ALockType lockType) throws OLException {
        ITransaction transaction = m_transactionTracker.getTransaction(transactionID);
        // No transaction for this ID means nothing is locked, so the call returns quietly.
        if (transaction == null) return;
        
        // The whole set is converted to DL OIDs in one array before the single unlock call.
        IDLOID[] oids = ADLOIDConversion.toDL(unlockUnboundOIDs.toArray(new IOID[unlockUnboundOIDs.size()]));
        try {
            transaction.unlockUnboundLocks(lockType, oids);
        } catch (DLException e) {
            throw AOLExceptionFactory.createOLException(e);
        }
    }

    public void lockUnbound(long transactionID, Set<IDBObject> dbObjects, ALockType lockType) throws OLException {
        ITransaction transaction = m_transactionTracker.getTransaction(transactionID);
        if (transaction == null) return;
        
        // The array is sized to the set and filled in iteration order; each object must be an
        // IDBObjectInternal to yield its record.
        IRecord[] records = new IRecord[dbObjects.size()];
        int i = 0;
        for (IDBObject dbObject : dbObjects) {
            IDBObjectInternal dbObjectInternal = (IDBObjectInternal) dbObject;
            records[i++] = dbObjectInternal.getIRecord();
        }
        try {
            transaction.lockRecords(records, lockType, true);
        } catch (DLException e) {
            throw AOLExceptionFactory.createOLException(e);
        }
    }
}

/*
 * Tracks the transactions of one database and runs its node locking through a swappable state
 * object. Transactions register here, and a transaction can lock the database exclusively. Update
 * transactions can be suspended by one transaction at a time, and one archiving transaction is
 * allowed at a time. Lock calls go to AOpenDatabase, which keeps a map of ANode by record id:
 * processClosure loads a record's parent closure from that map or the data provider, creates the
 * missing nodes, then locks each given record and puts PD locks on its ancestors. unlock retraces
 * the same ancestor walk, and a timer task regularly drops stale unlocked nodes. Closing switches
 * to AClosedDatabase, whose lock calls reopen the database first.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLArchivingAlreadyRunningException;
import com.quadetro.dl.DLTimeoutException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.ls.core.ADebug;
import com.quadetro.dl.ls.core.AUtil;
import com.quadetro.dl.shared.ALSActiveTransactionsExistException;
import com.quadetro.dl.shared.ALSCreateTransactionDisabledException;
import com.quadetro.dl.shared.ALSDBExclusiveLockExistException;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.shared.ALSTransactionNotActiveException;
import com.quadetro.dl.shared.ALSTransactionOwner;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.util.AMemory;
import com.quadetro.dl.vschema.ISchema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimerTask;
import java.util.TreeMap;

public class ADatabase
{
    /**
     * Current state that every lock-related public method forwards to; it is replaced only through
     * setState, first by the constructor, then by close and by a reopen.
     */
    private IDatabaseState   m_StateDatabase;
    /**
     * Display name built as "[id] name", so id 7 and name "sales" give "[7] sales"; only used in
     * debug log lines.
     */
    private final String     m_sName;
    /**
     * keep track of the ta currently active for this db
     */
    private Set<ATransaction> m_setRegisteredTA;
    /**
     * While true, registerTransaction rejects every caller; read and written only inside methods
     * synchronized on this ADatabase.
     */
    private boolean          m_bCreateTransactionDisabled;
    private final ADatabaseManager dbManager;
    /**
     * Supplies the id and name, is opened by each new AOpenDatabase, and delivers the records that
     * are not yet cached as nodes.
     */
    private final IDatabaseDataProvider m_dataProvider;
    /**
     * keep track of all update TAs for this db
     */
    private final Set<ATransaction> m_setUpdateTransactions;
    /**
     * set while update TAs are suspended
     */
    private final ATransaction[] m_updateBlockingTransaction;
    
    /**
     * Holds at most one archiving transaction; a second registration is rejected until the holder
     * unregisters.
     */
    private ATransaction            m_archivingTransaction;
    
    /**
     * While non-null, registerTransaction and disableCreateTransaction refuse, and lockDBExclusive
     * refuses any other transaction; only the same transaction can clear it.
     */
    private ATransaction            m_exclusivelyLockingTransaction;

    /**
     * Builds the name and the tracking collections before any state is installed, because opening
     * the state logs m_sName; a failure to open the data provider propagates out of the
     * constructor.
     */
    public ADatabase(ADatabaseManager dbmgr, IDatabaseDataProvider dataProvider)
            throws ALSDatabaseConnectionIssue
    {
        dbManager = dbmgr;
        m_dataProvider = dataProvider;
        
        m_sName = new StringBuffer(40).append('[').append(dataProvider.getDBID()).append("] ").append(dataProvider.getDbName()).toString();
        // Wrapped so single add and remove calls are thread-safe; unregisterTransaction is not
        // synchronized on this ADatabase, which is why the scans below catch
        // ConcurrentModificationException.
        m_setRegisteredTA = Collections.synchronizedSet(new HashSet<ATransaction>(100));
        m_bCreateTransactionDisabled = false;
        m_setUpdateTransactions = Collections.synchronizedSet(new HashSet<ATransaction>(100));
        // The single slot is both the monitor for all update-transaction coordination and the
        // holder of the suspending transaction; null in slot 0 means update transactions may
        // register freely.
        m_updateBlockingTransaction = new ATransaction[] {null};
        m_archivingTransaction = null;
        m_exclusivelyLockingTransaction = null;
        
        // Opening here opens the data provider and schedules the lock monitor right away.
        setState(new AOpenDatabase());
    }

    public void setSchemaVersion(ISchema schema)
    {
        m_dataProvider.setSchemaVersion(schema);
    }

    /**
     * Read-only lookup in the node cache; in the closed state it reopens the database first and
     * then returns null for any id, since the new cache starts empty.
     */
    public ANode findNodeInALM(IDLOID oid) throws ALSDatabaseConnectionIssue
    {
        return m_StateDatabase.findNodeInALM(oid);
    }

    /**
     * Loads, creates and locks the nodes for the given records; in the closed state the database
     * is reopened before the work is done.
     */
    public void processClosure(Collection<ALSRecord> records, INodeProcessor nodeProcessor, ALockType lockClass)
            throws ALSDatabaseConnectionIssue
    {
        m_StateDatabase.processClosure(records, nodeProcessor, lockClass);
    }

    public void unlock(ALockType ltLockClass, boolean bDurationAll, IDLOID[] aRootLockedOIDs, ATransaction tr)
            throws ALSInternalErrorException, ALSDatabaseConnectionIssue
    {
        m_StateDatabase.unlock(ltLockClass, bDurationAll, aRootLockedOIDs, tr);
    }

    /**
     * In the open state this releases the connection pool and data provider; in the closed state
     * it has no effect.
     */
    public void close()
    {
        m_StateDatabase.close();
    }

    /**
     * Synchronized on this ADatabase so a state change cannot interleave with the
     * transaction-registration methods that share this monitor.
     */
    private synchronized void setState(IDatabaseState state)
    {
        m_StateDatabase = state;
    }

    /**
     * Returns an empty array when closed, without reopening.
     */
    public ANode[] getLockedNodes() throws ALSDatabaseConnectionIssue
    {
        return m_StateDatabase.getLockedNodes();
    }

    /**
     * Moves PD locks when updated records point to other parents; a no-op while the database is
     * closed.
     */
    public void checkUpdateForChangedParents(Collection<ALSRecord> records, ATransaction tr)
            throws ALockException, ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException,
            ALSDatabaseConnectionIssue
    {
        m_StateDatabase.checkUpdateForChangedParents(records, tr);
    }

    /**
     * The exclusive-lock check comes first, so while a lock is held the caller gets
     * ALSDBExclusiveLockExistException even if creation is disabled too; the holder of the
     * exclusive lock is refused as well.
     */
    public synchronized void registerTransaction(ATransaction ta)
            throws ALSCreateTransactionDisabledException, ALSDBExclusiveLockExistException
    {
        if (m_exclusivelyLockingTransaction != null)
            throw new ALSDBExclusiveLockExistException("This database is exclusive locked");
        
        if (m_bCreateTransactionDisabled)
        {
            throw new ALSCreateTransactionDisabledException();
        }
        else
        {
            m_setRegisteredTA.add(ta);
        }
    }
    
    /**
     * Not synchronized on this ADatabase; it relies on the synchronized set alone, so it can run
     * while the scans below iterate.
     */
    public void unregisterTransaction(ATransaction ta)
    {
        m_setRegisteredTA.remove(ta);
    }

    /**
     * Unconditionally re-enables registration, whether or not it was disabled.
     */
    public synchronized void enableCreateTransaction()
    {
        m_bCreateTransactionDisabled = false;
    }
    
    /**
     * Once you call this method, any attempt to start a top-level TA on this db
     * will lead to ALSCreateTransactionDisabledException
     */
    public synchronized void disableCreateTransaction()
            throws ALSActiveTransactionsExistException, ALSDBExclusiveLockExistException
    {
        // A second call while already disabled returns at once, without rescanning registered
        // transactions.
        if (m_bCreateTransactionDisabled)
            return;
        
        if (m_exclusivelyLockingTransaction != null)
            throw new ALSDBExclusiveLockExistException("This database is exclusive locked");
        
        // The flag is set before scanning and reset on every throwing path, so it stays true only
        // when the scan finds no top-level transaction.
        m_bCreateTransactionDisabled = true;
        // if any TAs are active, throw exceptions (AND REVERT THE setting of
        // m_bCreateTransactionDisabled)
        List<ALSTransactionOwner> listTaOwner = new LinkedList<ALSTransactionOwner>();
        try
        {
            for (ATransaction t : m_setRegisteredTA)
            {
                // Only top-level transactions block disabling; nested ones are ignored and stay
                // registered.
                if (t.isTopLevelTransaction())
                    listTaOwner.add(new ALSTransactionOwner(t.getClientText(), t.getMachine())); // got
                // one
            }
        }
        catch (ConcurrentModificationException e)
        {
            // rather pessimistic assuming in this case there are still active
            // TAs
            m_bCreateTransactionDisabled = false;
            // Owners found before the concurrent change are still reported, even though the list
            // may be incomplete.
            throw new ALSActiveTransactionsExistException(listTaOwner.toArray(new ALSTransactionOwner[listTaOwner
                    .size()]), e);
        }
        catch (Exception e)
        {
            m_bCreateTransactionDisabled = false;
            throw new ALSActiveTransactionsExistException(listTaOwner.toArray(new ALSTransactionOwner[listTaOwner
                    .size()]), e);
        }
        // For example, with two top-level transactions registered, the caller gets an exception
        // naming both owners and the flag returns to false.
        if (listTaOwner.size() > 0)
        {
            m_bCreateTransactionDisabled = false;
            throw new ALSActiveTransactionsExistException(listTaOwner.toArray(new ALSTransactionOwner[listTaOwner
                    .size()]));
        }
    }
    
    /**
     * Re-entrant for the current holder; it does not look at m_bCreateTransactionDisabled, so a
     * database with creation disabled can still be locked exclusively.
     */
    public synchronized void lockDBExclusive(ATransaction tr)
            throws ALSActiveTransactionsExistException, ALSDBExclusiveLockExistException
    {
        // A repeated call by the holder returns before the scan, so a holder is never rejected by
        // its own registration.
        if (m_exclusivelyLockingTransaction != null && m_exclusivelyLockingTransaction == tr)
            return;
        
        // if any database exclusive lock exist, throw exceptions
        if (m_exclusivelyLockingTransaction != null && m_exclusivelyLockingTransaction != tr)
            throw new ALSDBExclusiveLockExistException("This database is exclusive locked");
        
        // if any TAs are active, throw exceptions 
        List<ALSTransactionOwner> listTaOwner = new LinkedList<ALSTransactionOwner>();
        try
        {
            for (ATransaction t : m_setRegisteredTA)
            {
                // The requester is excluded, so a transaction that is the only registered
                // top-level one may lock; if one other top-level transaction exists, the call
                // fails naming that owner.
                if (t.isTopLevelTransaction() && t != tr)
                    listTaOwner.add(new ALSTransactionOwner(t.getClientText(), t.getMachine())); // got
                // one
            }
        }
        catch (ConcurrentModificationException e)
        {
            // rather pessimistic assuming in this case there are still active
            // TAs
            throw new ALSActiveTransactionsExistException(listTaOwner.toArray(new ALSTransactionOwner[listTaOwner
                    .size()]), e);
        }
        catch (Exception e)
        {
            throw new ALSActiveTransactionsExistException(listTaOwner.toArray(new ALSTransactionOwner[listTaOwner
                    .size()]), e);
        }
        
        if (listTaOwner.size() > 0)
        {
            throw new ALSActiveTransactionsExistException(listTaOwner.toArray(new ALSTransactionOwner[listTaOwner
                    .size()]));
        }
        
        // From here on registerTransaction refuses everyone until unlockDBExclusive is called with
        // this same transaction.
        m_exclusivelyLockingTransaction = tr;
    }
    
    /**
     * A call by any other transaction leaves the exclusive lock in place without error.
     */
    public synchronized void unlockDBExclusive(ATransaction tr)
    {
        if (m_exclusivelyLockingTransaction == tr)
            m_exclusivelyLockingTransaction = null;
    }
    
    /**
     * Package-visible accessor for the name built in the constructor.
     */
    String getName()
    {
        return m_sName;
    }

    //update TXN synchronization methods
    public void registerUpdateTransaction(ATransaction tr)
    {
        // While a suspender occupies slot 0, the caller waits with no timeout; an interrupt is
        // swallowed and the loop waits again, so only resumeUpdateTransactions releases it.
        synchronized (m_updateBlockingTransaction)
        {
            try
            {
                while (m_updateBlockingTransaction[0] != null)
                {
                    try
                    {
                        m_updateBlockingTransaction.wait();
                    }
                    catch (InterruptedException e)
                    {
                    }
                }

                // Added while holding the monitor, so the counting loop in
                // suspendUpdateTransactions always sees a consistent set.
                m_setUpdateTransactions.add(tr);
            }
            finally
            {
                // Wakes a suspender waiting for the set to drain, as well as other blocked
                // registrants.
                m_updateBlockingTransaction.notifyAll();
            }
        }
    }

    /**
     * Removal under the monitor followed by notifyAll lets a waiting suspender recheck the set
     * size at once instead of after its poll interval.
     */
    public void unregisterUpdateTransaction(ATransaction tr)
    {
        synchronized (m_updateBlockingTransaction)
        {
            try
            {
                m_setUpdateTransactions.remove(tr);
            }
            finally
            {
                m_updateBlockingTransaction.notifyAll();
            }
        }
    }

    /**
     * One suspender at a time: it claims slot 0, then waits until no update transaction except
     * itself is registered. A caller that is itself registered as an update transaction does not
     * block on its own entry.
     */
    public void suspendUpdateTransactions(ATransaction tr, long timeout) throws DLTimeoutException
    {
        long start = System.currentTimeMillis();
        int checkIntervalMillis = 100;
        synchronized (m_updateBlockingTransaction)
        {
            try
            {
                // A second suspender fails at once with DLTimeoutException, without waiting, while
                // another one holds the slot.
                if (m_updateBlockingTransaction[0] != null)
                {
                    throw new DLTimeoutException();
                }
                // Claiming the slot before waiting makes new registerUpdateTransaction calls
                // block, so the set can only shrink while this loop runs; on timeout the slot
                // stays claimed until resumeUpdateTransactions(tr).
                m_updateBlockingTransaction[0] = tr;
                // wait until no other update TA is running
                while (m_setUpdateTransactions.size() > 1 || m_setUpdateTransactions.size() == 1
                        && !m_setUpdateTransactions.contains(m_updateBlockingTransaction[0]))
                {
                    // Measured from method entry, so time spent acquiring the monitor also counts
                    // toward the timeout.
                    long waitTime = System.currentTimeMillis() - start;
                    // A non-positive timeout waits forever; otherwise the limit is at least one
                    // poll interval, so a timeout of 50 ms acts as 100 ms and 5000 ms stays 5000
                    // ms.
                    if (timeout > 0 && waitTime > Math.max(checkIntervalMillis, timeout))
                    {
                        throw new DLTimeoutException();
                    }
                    try
                    {
                        // A bounded wait lets the timeout be checked even when no unregister call
                        // sends a notification.
                        m_updateBlockingTransaction.wait(checkIntervalMillis);
                    }
                    catch (InterruptedException e)
                    {       
                    }
                }
            }
            finally
            {
                m_updateBlockingTransaction.notifyAll();
            }
        }
    }

    /**
     * Only the transaction in slot 0 may resume; any other caller gets IllegalStateException and
     * the slot stays unchanged.
     */
    public void resumeUpdateTransactions(ATransaction tr)
    {
        synchronized (m_updateBlockingTransaction)
        {
            try
            {
                if (m_updateBlockingTransaction[0] != tr)
                {
                    throw new IllegalStateException("wrong transaction");
                }
                m_updateBlockingTransaction[0] = null;
            }
            finally
            {
                // Releases every registerUpdateTransaction caller blocked while the slot was held.
                m_updateBlockingTransaction.notifyAll();
            }
        }
    }

    /**
     * The same transaction registering twice is also rejected, because only nullness is checked.
     */
    public synchronized void registerArchivingTransaction(ATransaction tr) throws DLArchivingAlreadyRunningException
    {
        if (m_archivingTransaction != null)
        {
            throw new DLArchivingAlreadyRunningException();
        }
        m_archivingTransaction = tr;
    }
    
    /**
     * A call by a transaction other than the registered one is silently ignored.
     */
    public synchronized void unregisterArchivingTransaction(ATransaction tr)
    {
        if (m_archivingTransaction == tr)
            m_archivingTransaction = null;
     }

    /**
     * Interface for all kind of states the database could have.
     */
    private interface IDatabaseState
    {
        ANode findNodeInALM(IDLOID oid) throws ALSDatabaseConnectionIssue;

        void processClosure(Collection<ALSRecord> records, INodeProcessor np, ALockType lc)
                throws ALSDatabaseConnectionIssue;

        void unlock(ALockType ltLockClass, boolean bDurationAll, IDLOID[] aRootLockedOIDs, ATransaction tr)
                throws ALSInternalErrorException, ALSDatabaseConnectionIssue;

        void close();

        ANode[] getLockedNodes() throws ALSDatabaseConnectionIssue;

        void checkUpdateForChangedParents(Collection<ALSRecord> records, ATransaction tr)
                throws ALockException, ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException,
                ALSDatabaseConnectionIssue;
    }

    /**
     * describes the state of a database with database connection
     */
    private class AOpenDatabase implements IDatabaseState
    {
        /**
         * Scheduled by the constructor; close cancels it and clears the field so no purge runs
         * against a discarded cache.
         */
        private TimerTask m_LockMonitor;
        /**
         * Node cache keyed by record id; structural changes happen under synchronized(m_ALM),
         * while single lookups such as findNodeInALM read without that lock.
         */
        private Map<IDLOID, ANode> m_ALM;
        /**
         * 2 * 60 * 1000 = 120000 ms; an unlocked node untouched longer than this counts as stale.
         */
        private final static long STALE_NODE_TIMESTAMP = 2 * 60 * 1000;
        /**
         * The monitor period, also 120000 ms, so a stale node can stay cached for up to about
         * twice the stale age.
         */
        private final static long LOCK_MONITOR_CHECK_INTERVAL = 2 * 60 * 1000;

        /**
         * The provider is opened before the cache and timer exist, so if opening fails no timer
         * task is scheduled for this instance.
         */
        public AOpenDatabase() throws ALSDatabaseConnectionIssue
        {
            if (ADebug.g_bDebug)
                ADebug.log(2, "opening database " + m_sName);
            
            m_dataProvider.open();

            m_ALM = new HashMap<IDLOID, ANode>(1000);
            m_LockMonitor = new ALockMonitor();

            // A delay of 0 makes the first purge run as soon as the timer thread picks the task
            // up.
            AUtil.getTimer().schedule(m_LockMonitor, 0 /*
                                                        * first check right
                                                        * away
                                                        */, LOCK_MONITOR_CHECK_INTERVAL);
        }
        
        public ANode findNodeInALM(IDLOID key)
        {

            return m_ALM.get(key);
        }

        /**
         * Acts only when AMemory reports less than 20 percent free; it then evicts every unlocked
         * node regardless of age, unlike the monitor, which also requires staleness.
         */
        private void emptyCacheOnLowMemory()
        {
            try
            {
                AMemory.checkIfEnoughMemoryLeft(20 /* percent */);
            }
            catch (AMemory.ANotEnoughMemoryException ex)
            {
                // not enough memory -> collect nodes without locks
                // and delete them from the alm cache
                List<ANode> listStaleNode = new LinkedList<ANode>();
                // The candidate scan runs without the map lock; on a concurrent change only the
                // nodes collected so far are evicted.
                try
                {
                    for (ANode candidate : m_ALM.values())
                    {
                        if (!candidate.hasLocks())
                            listStaleNode.add(candidate);
                    }
                }
                catch (ConcurrentModificationException e)
                {
                    // nothing
                }
                synchronized (m_ALM)
                {
                    for (ANode node : listStaleNode)
                    {
                        // Rechecked under the node's monitor because a lock may have been taken on
                        // the node since the scan.
                        synchronized (node)
                        {
                            if (!node.hasLocks())
                                m_ALM.remove(node.getRecord().getID());
                        }
                    }
                }
            }
        }
        
        /**
         * The order matters: memory is freed first, then the closure is loaded, then every closure
         * node is created, and only then are locks taken, because lockStartNodeExplicitly and the
         * ancestor walk read nodes from the cache. Only the given records get lockClass; their
         * ancestors receive PD locks during the walk.
         */
        public void processClosure(final Collection<ALSRecord> records, final INodeProcessor nodeProcessor,
                final ALockType lockClass) throws ALSDatabaseConnectionIssue
        {
            // make sure no low memory situation occurred before processing
            emptyCacheOnLowMemory();
            Collection<ALSRecord> closureRecords = retrieveClosureOfRecords(records);
            // create missing nodes
            this.createNodes(closureRecords);
            // lock nodes
            for (ALSRecord record : records)
            {
                // Stops before the next record once the processor reports it is stopped, so later
                // records stay unlocked.
                this.lockNode(record, nodeProcessor, lockClass);
                
                if (nodeProcessor.isStopped())
                    break;
            }
        }

        /**
         * Loads parent closures level by level: pending parent ids are grouped by table id, and
         * the highest table id is always processed next. Each id of that group is followed upward
         * through the cache; the misses are fetched from the provider in one batch, and their
         * parents are queued. For example, record r with uncached parent p in table 3 whose parent
         * g is in table 1: {3:{p}} fetches p and queues g, giving {1:{g}} once 3 is removed.
         */
        private Collection<ALSRecord> retrieveClosureOfRecords(Collection<ALSRecord> records)
                throws ALSDatabaseConnectionIssue
        {
            /*
             *  key: tid
             *  value: OIDs to be loaded from db
             */       
            HashSet<ALSRecord> result = new HashSet<ALSRecord>(records.size() * 3);
            // The input records are part of the result themselves, not just their ancestors.
            result.addAll(records);
            
            // Records every id ever queued; it is seeded with the input ids so an input record
            // that is also another input's parent is never fetched again.
            HashSet<IDLOID> putOnForeverQueueSet = new HashSet<IDLOID>(records.size());
            for (ALSRecord r : records)
                putOnForeverQueueSet.add(r.getID());
            
            // Starts with only the direct non-null parents of the inputs.
            TreeMap <Integer, Set<IDLOID>> oidsToBeLoadedGroupByTableID = getParentIDsGroupByTableID(records,
                    putOnForeverQueueSet);
            
            while (!oidsToBeLoadedGroupByTableID.isEmpty())
            {
                /**
                 * Always start with the leaf because its parents are not loaded yet.
                 */
                Integer tableID = oidsToBeLoadedGroupByTableID.lastKey();

                // get records for current level from alm
                List<IDLOID> oidsNotFoundInALM = addClosureOfRecordsFromCache(oidsToBeLoadedGroupByTableID.get(tableID),
                        result);
                /*
                 * Work done for current level. Clear the set, otherwise for
                 * the current tid there are records in this set which were
                 * already loaded
                 */
                oidsToBeLoadedGroupByTableID.get(tableID).clear();

                // All cache misses of this table id go to the provider in one call.
                if (!oidsNotFoundInALM.isEmpty())
                {
                    // get the remaining records from db, for each missing record
                    // get its parent and put the parents on the stack
                    Collection<ALSRecord> recs = retrieveRecordsFromDatabase(tableID, oidsNotFoundInALM);
                    
                    Iterator<ALSRecord> recordsIterator = recs.iterator();
                    while (recordsIterator.hasNext())
                    {
                        ALSRecord record = recordsIterator.next();
                        // only queue parents that have not been queued before
                        for (IDLOID oid : record.getParentID()) {
                            // A fetched parent in the same table id lands in the set just cleared,
                            // which keeps this key alive for another round of the loop.
                            if (oid != null && !putOnForeverQueueSet.contains(oid))
                            {
                                putOnForeverQueueSet.add(oid);
                                addToOIDsToBeLoadedGroupByTableID(oidsToBeLoadedGroupByTableID, oid);
                            }
                        }
                        // Records fetched from the provider join the result so createNodes later
                        // makes nodes for them.
                        result.add(record);
                    }
                }
                // The key is dropped only if no parent with this same table id was queued during
                // the round.
                if (oidsToBeLoadedGroupByTableID.get(tableID).isEmpty())
                    /** Finished work for this level, go up */
                    oidsToBeLoadedGroupByTableID.remove(tableID);
            }
            return result;
        }
        
        /**
         * Same grouping rule as getParentIDsGroupByTableID, used for parents discovered while the
         * loop runs.
         */
        private void addToOIDsToBeLoadedGroupByTableID(Map<Integer, Set<IDLOID>> oidsToBeLoadedGroupByTableID, IDLOID oid)
        {
            Integer tid = new Integer(oid.getTableID());
            Set<IDLOID> oidsOfOneTid = oidsToBeLoadedGroupByTableID.get(tid);
            if (oidsOfOneTid == null)
            {
                // Each new group starts with capacity 113, as in getParentIDsGroupByTableID.
                oidsOfOneTid = new HashSet<IDLOID>(113);
                oidsToBeLoadedGroupByTableID.put(tid, oidsOfOneTid);
            }
            oidsOfOneTid.add(oid);
        }

        /**
         * An empty set yields an empty miss list without taking the cache lock.
         */
        private List<IDLOID> addClosureOfRecordsFromCache(Set<IDLOID> oids, Set<ALSRecord> result)
        {
            ArrayList<IDLOID> oidsNotFoundInCache = new ArrayList<IDLOID>(oids.size());
            if (!oids.isEmpty())
            {
                Collection<ALSRecord> recordsFromCache = retrieveClosureOfRecordsFromCache(oids, oidsNotFoundInCache);
                for (Iterator<ALSRecord> iter = recordsFromCache.iterator(); iter.hasNext();)
                    result.add(iter.next());
            }
            return oidsNotFoundInCache;
        }

        /**
         * Null parent ids and ids already in the given set are skipped, so input records are never
         * queued as parents of each other.
         */
        private TreeMap<Integer, Set<IDLOID>> getParentIDsGroupByTableID(Collection<ALSRecord> records, Set<IDLOID> oids)
        {
            TreeMap<Integer, Set<IDLOID>> tree = new TreeMap<Integer, Set<IDLOID>>();
            ALSRecord record;
            for (Iterator<ALSRecord> records2Load = records.iterator(); records2Load.hasNext();)
            {
                record = records2Load.next();
                IDLOID[] parents = record.getParentID();
                
                for (IDLOID oid : parents)
                {
                    if (oid != null  && !oids.contains(oid))
                    {
                        Integer tid = new Integer(oid.getTableID());
                        Set<IDLOID> value = tree.get(tid);
                        if (value == null)
                        {
                            value = new HashSet<IDLOID>(113);
                            tree.put(tid, value);
                        }
                        value.add(oid);
                    }
                }
            }
            return tree;
        }

        private ALSRecord[] sortRecords(Collection<ALSRecord> records)
        {
            // The order comes from ARecordSorter; createNodes walks records in that order.
            return new ARecordSorter(records).getSortedList();
        }

        /**
         * Synchronized on this state and on the cache, so no monitor eviction can remove nodes
         * while they are created or refreshed.
         */
        private synchronized void createNodes(Collection<ALSRecord> records)
        {
            ALSRecord[] sortedRecords = sortRecords(records);
            ANode currentNode;
            synchronized (m_ALM)
            {
                for (ALSRecord record : sortedRecords)
                {
                    currentNode = m_ALM.get(record.getID());
                    if (currentNode != null)
                    {
                        // An existing stale node is touched so the monitor does not purge it
                        // between creation and locking.
                        if (isStale(currentNode))
                            currentNode.touch();
                    }
                    if (currentNode == null)
                    {
                        // Only a missing node is created; an existing node keeps its record and
                        // its locks.
                        currentNode = new ANode(record);
                        m_ALM.put(record.getID(), currentNode);
                    }
                    for (IDLOID parentOID : record.getParentID())
                    {
                        if (parentOID != null)
                        {
                            ANode correspondingParentNode = m_ALM.get(parentOID);
                            if (correspondingParentNode != null)
                            {
                                if (isStale(currentNode))
                                    correspondingParentNode.touch();
                            }
                        }
                    }
                }
            }
        }

        /**
         * Synchronized on this state, so lock walks from concurrent processClosure calls do not
         * interleave.
         */
        private synchronized void lockNode(ALSRecord rec, INodeProcessor nodeProcessor, ALockType lockType)
        {
            // Returns the direct parents of the start record, which seed the ancestor walk.
            LinkedList<IDLOID> parentsOIDs2processPD_Locks = lockStartNodeExplicitly(rec, nodeProcessor, lockType);
            lockAncestorNodesImplicitly(parentsOIDs2processPD_Locks, nodeProcessor);
        }

        private LinkedList<IDLOID> lockStartNodeExplicitly(ALSRecord rec, INodeProcessor nodeProcessor,
                ALockType lockType)
        {
            LinkedList<IDLOID> result = new LinkedList<IDLOID>();
            ANode startNode = m_ALM.get(rec.getID());
            // A stopped processor returns an empty list, so no ancestor is processed either.
            if (nodeProcessor.isStopped())
                return new LinkedList<IDLOID>();
            
            // lock the first node
            nodeProcessor.processNode(startNode, lockType);

            // get the parent oids list and seed the parent stack
            for (IDLOID parentOID : rec.getParentID())
            {
                if (parentOID != null)
                    result.addLast(parentOID);
            }
            return result;
        }

        /**
         * Breadth-first walk with no visited set, so an ancestor reached by several paths is
         * PD-locked once per path: if a node's parents a and b share parent g, g is processed
         * twice. unlock walks the same way, so the counts match.
         */
        private void lockAncestorNodesImplicitly(LinkedList<IDLOID> parentsOIDs2processPD_Locks,
                INodeProcessor nodeProcessor)
        {
            while (!parentsOIDs2processPD_Locks.isEmpty())
            {
                // pop the oid from the parent list
                IDLOID parentOID = parentsOIDs2processPD_Locks.removeFirst();
                ANode parentNode = m_ALM.get(parentOID);
                // A parent missing from the cache is skipped together with all its ancestors.
                if (parentNode == null)
                    // just continue -> do not throw exception
                    continue;

                // Checked before each node, so a processor that stops on any node ends the whole
                // walk.
                if (nodeProcessor.isStopped())
                {
                    // the nodeProcessor has finished (e.g. an error has
                    // occurred) -> do nothing
                    break;
                }

                // lock the parent and seed its parent ids
                nodeProcessor.processNode(parentNode, ALockType.PD);
                for (IDLOID parent : parentNode.getRecord().getParentID())
                {
                    if (parent != null)
                        parentsOIDs2processPD_Locks.addLast(parent);
                }
            }
        }

        /**
         * For each root, removes this transaction's lock of the given class and then one PD lock
         * per path on the ancestors, mirroring lockAncestorNodesImplicitly. A root with no cached
         * node or no such lock is skipped along with its ancestors.
         */
        public void unlock(ALockType ltLockClass, boolean bDurationAll, IDLOID[] aRootLockedOIDs, ATransaction tr)
                throws ALSInternalErrorException, ALSDatabaseConnectionIssue
        {
            try
            {
                // for each locked document
                for (IDLOID aRootLockedOID : aRootLockedOIDs)
                {
                    // get the node
                    ANode startNode = findNodeInALM(aRootLockedOID);
                    if (startNode != null)
                    {
                        // get the lock
                        ILock lockOnNode = startNode.findLock(ltLockClass, tr);
                        if (lockOnNode != null)
                        {
                            // cache the parent nodes -> the lock is to be removed
                            // from [node.getParents]
                            IDLOID[] parentOIDsOfNodeWithRemovedLock = lockOnNode.getNode().getRecord().getParentID();

                            // remove the lock (internally from the node)
                            lockOnNode.remove(tr, bDurationAll);

                            // process the predecessors (PD-Locks)
                            LinkedList<ANode> parentStack = new LinkedList<ANode>();
                            for (IDLOID parentOIDOfNodeWithRemovedLock : parentOIDsOfNodeWithRemovedLock)
                            {
                                // push the oids of the parents on the stack of parents
                                if (parentOIDOfNodeWithRemovedLock != null)
                                {
                                    ANode correspondingParentNode = findNodeInALM(parentOIDOfNodeWithRemovedLock);

                                    if (correspondingParentNode != null)
                                        // seed the parent stack
                                        parentStack.add(correspondingParentNode);
                                }
                            }

                            // walk through the predecessors (PD-Locks)
                            while (!parentStack.isEmpty())
                            {
                                // pop the node from the stack
                                ANode node = parentStack.removeFirst();
                                // findNodeInALM returns null for a grandparent that is not cached,
                                // and such entries are pushed onto the stack and dropped here.
                                if (node == null)
                                    // the node has been deleted in the meantime
                                    continue;

                                // try to get its PD-Lock
                                ILock currentLockOnParentNode = node.findLock(ALockType.PD, tr);
                                // A parent without this transaction's PD lock ends the walk on
                                // that path; its ancestors are not visited from here.
                                if (currentLockOnParentNode == null)
                                    // the node hasn't been PD-locked previously
                                    // continue
                                    continue;

                                // cache the grandparents
                                IDLOID[] grandparentOIDs = node.getRecord().getParentID();

                                /**
                                 * since the PDLock on the currentNode will be
                                 * deleted the grandparents are unlocked in
                                 * the following iterations
                                 */
                                // remove the PD-Lock (internally from the node)
                                currentLockOnParentNode.remove(tr, bDurationAll);

                                // process the grandparents
                                for (IDLOID grandParentOID : grandparentOIDs)
                                {
                                    if (grandParentOID != null)
                                    {
                                        ANode grandparentLock = findNodeInALM(grandParentOID);
                                        parentStack.addLast(grandparentLock);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            catch (NullPointerException e)
            {
                // Any NullPointerException during the walk is turned into
                // ALSInternalErrorException with the stack trace text as message.
                throw new ALSInternalErrorException(AUtil.printStackTrace(e), e);
            }
        }

        private Collection<ALSRecord> retrieveRecordsFromDatabase(int tableID, List<IDLOID> oidsNotFoundInCache)
                throws ALSDatabaseConnectionIssue
        {
            Collection<ALSRecord> recs;
            // One provider call per table id, with every id of that table that missed the cache.
            recs = m_dataProvider.retrieveRecords(tableID, oidsNotFoundInCache);
            return recs;
        }

        /**
         * Depth-first, because parents are pushed to the front. handledOIDs keeps an id from being
         * visited twice within one call, cached nodes are touched to delay eviction, and each
         * cache miss is collected without following its parents, since its record is not known
         * yet.
         */
        private Collection<ALSRecord> retrieveClosureOfRecordsFromCache(Set<IDLOID> includedOIDs,
                List<IDLOID> oidsNotFoundInCache)
        {
            List<ALSRecord> result = new LinkedList<ALSRecord>();
            Set<IDLOID> handledOIDs = new HashSet<IDLOID>(53);
            LinkedList<IDLOID> oidStack = new LinkedList<IDLOID>(includedOIDs);
            synchronized (m_ALM)
            {
                while (!oidStack.isEmpty())
                {
                    IDLOID oid = oidStack.removeFirst();
                    // check if entry is not null (possible due to removal at start node) or
                    // has been handled yet
                    if (oid == null || handledOIDs.contains(oid))
                        continue;
                    handledOIDs.add(oid);

                    // get the record from cache, if not in cache -> collect for
                    // loading
                    ANode node = m_ALM.get(oid);
                    if (node == null)
                        oidsNotFoundInCache.add(oid);
                    else
                    {
                        // Refreshing the timestamp keeps the monitor from purging a node that is
                        // about to be locked.
                        node.touch();
                        ALSRecord record = node.getRecord();
                        result.add(record);
                        IDLOID[] parentOIDs = record.getParentID();
                        for (int i = 0; i < parentOIDs.length; i++)
                                if (parentOIDs[i] != null)
                                    oidStack.addFirst(parentOIDs[i]);
                    }
                }
            }
            return result;
        }

        private final boolean isStale(ANode node)
        {
            // A node with locks is never stale; an unlocked node last touched 150000 ms ago gives
            // 150000 > 120000, so it is stale.
            return !node.hasLocks() && System.currentTimeMillis() - node.getTime() > STALE_NODE_TIMESTAMP;
        }

        /**
         * Switches to the closed state, stops the lock monitor and closes the
         * connection pool and the data provider.
         * 
         * @see com.quadetro.dl.ls.core.logic.ADatabase.IDatabaseState#close()
         */
        public synchronized void close()
        {
            // Synchronized on this state, so close cannot run in the middle of createNodes,
            // lockNode or checkUpdateForChangedParents.
            if (ADebug.g_bDebug)
                ADebug.log(2, "closing database " + m_sName);

            // The state is switched first, so new calls reach the closed state and reopen with a
            // fresh cache; the nodes of this instance are discarded along with it.
            setState(new AClosedDatabase());
            //remove the timer task from time management.

            m_LockMonitor.cancel();
            m_LockMonitor = null;

            // The pool manager gets a descriptor that carries only the database id and name; every
            // other getter returns null or 0.
            dbManager.getCxnPoolManager().closeCxnPool(new ILSDatabaseInfo() {
                public Properties getAdditionalProperties()
                {
                    return null;
                }

                public int getDatabaseOperationState()
                {
                    return 0;
                }

                public int getDatabaseStatus()
                {
                    return 0;
                }
                
                public DatabaseType getDatabaseType()
                {
                    //only the db id and name are provided
                    return null;
                }

                public int getDBID()
                {
                    return m_dataProvider.getDBID();
                }

                public String getDbName()
                {
                    return m_dataProvider.getDbName();
                }

                public String getSchemaName()
                {
                    return null;
                }

                public int getSchemaVersion()
                {
                    return 0;
                }
            });
            try
            {
                // A failure to close the provider is printed and not rethrown, so close always
                // finishes.
                m_dataProvider.close();
            }
            catch (ALSDatabaseConnectionIssue e)
            {
                e.printStackTrace();
            }
        }

        /**
         * This timertask runs periodically and gets rid of
         * stale ANodes (I.e. those without associated locks that
         * have not been touched for a while)
         *
         */
        private class ALockMonitor extends TimerTask
        {
            /**
             * Collects stale nodes without holding the map lock, then removes them under the cache
             * lock and each node's monitor. If the scan hits a concurrent change, the nodes
             * already collected are still purged and the rest wait for the next run.
             */
            @Override
            public void run()
            {
                List<ANode> listStaleNode = new LinkedList<ANode>();
                try
                {
                    for (ANode candidate : m_ALM.values())
                    {
                        if (isStale(candidate))
                            listStaleNode.add(candidate);
                    }
                }
                catch (ConcurrentModificationException e)
                {
                    //nothing
                }
                if (ADebug.g_bDebug && listStaleNode.size() > 0)
                    ADebug.log(2, "LockMonitor on " + m_sName + ": purging "
                            + listStaleNode.size() + " stale nodes");
                // The logged locked count is cache size minus stale candidates, which includes
                // unlocked nodes that are not stale yet.
                if (ADebug.g_bDebug && m_ALM.size() > 0)
                {
                    ADebug.log(2, "LockMonitor on " + m_sName + ": "
                            + (m_ALM.size() - listStaleNode.size()) + " locked nodes");
                }
                synchronized (m_ALM)
                {
                    for (ANode node : listStaleNode)
                    {
                        synchronized (node)
                        {
                            //re-check since node state may have changed 
                            //since iteration
                            if (isStale(node))
                                m_ALM.remove(node.getRecord().getID());
                        }
                    }
                }
                if (m_ALM.size() > 0)
                {
                }
            }

        }// class ALockMonitor

        /**
         * Collects the locked nodes under the cache lock, then copies them into an array outside
         * it, so callers get a snapshot that later cache changes do not alter.
         */
        public ANode[] getLockedNodes() throws ALSDatabaseConnectionIssue
        {
            List<ANode> nodeList = new LinkedList<ANode>();
            synchronized (m_ALM)
            {
                for (ANode node : m_ALM.values())
                {
                    if (node.hasLocks())
                    {
                        nodeList.add(node);
                    }
                }
            }
            ANode[] nodes = new ANode[nodeList.size()];
            int index =0;
            for (ANode node: nodeList)
            {
                nodes[index] = node;
                index++;
            }
            return nodes;
        }

        /**
         * Checks a set of records for changes in their parents and adapts the
         * parent locks accordingly.
         * 
         * @param records
         *            the updated records
         * @param ta
         *            the transaction
         * @see IDatabaseState#checkUpdateForChangedParents(Collection, ATransaction)
         * @see ADatabase#checkUpdateForChangedParents(Collection, ATransaction)
         */
        public synchronized void checkUpdateForChangedParents(Collection<ALSRecord> records, ATransaction ta)
                throws ALockException, ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException,
                ALSDatabaseConnectionIssue
        {
            // Empty input, or input with no cached record whose parents changed, returns before
            // any lock check.
            if (records.isEmpty())
                return;

            Collection<ALSRecord> recordsWithChangedParents = getRecordsHavingChangedParents(records);
            if (recordsWithChangedParents.isEmpty())
                return;

            // Every changed record is checked for a UX lock before any PD lock moves, so one
            // failing record aborts with nothing changed.
            checkIfUXLockable(recordsWithChangedParents, ta);
            updateParents(recordsWithChangedParents, ta);
        }

        /**
         * Determine if the new parents of record <code>rec</code> are different from the parents in record <code>nodeRec</code>.
         */
        private boolean hasChangedParents(ALSRecord nodeRec, ALSRecord rec)
        {
            IDLOID[] parentsOfNode = nodeRec.getParentID();
            IDLOID[] parentsOfRec = rec.getParentID();
            // The comparison depends on order, so parents [a,b] against [b,a] counts as changed,
            // as does any difference in array length.
            if (parentsOfNode.length != parentsOfRec.length)
                return true;

            for (int i = 0; i < parentsOfNode.length; ++i)
                if (!parentsOfNode[i].equals(parentsOfRec[i]))
                    return true;

            return false;
        }

        /**
         * True when the parent id is not among the parents of the given record.
         */
        private boolean isNewParent(IDLOID idParent, ALSRecord nodeRec)
        {
            IDLOID[] parentsOfNode = nodeRec.getParentID();
            for (IDLOID idloid : parentsOfNode)
                if (idParent.equals(idloid))
                    return false;

            return true;
        }

        /**
         * Called with the new record, so it is true for an old parent that the new record no
         * longer lists.
         */
        private boolean isRemovedParent(IDLOID idParent, ALSRecord nodeRec)
        {
            IDLOID[] parentsOfNode = nodeRec.getParentID();
            for (IDLOID idloid : parentsOfNode)
                if (idParent.equals(idloid))
                    return false;

            return true;
        }

        private void updateParents(Collection<ALSRecord> recordsWithChangedParents, ATransaction ta)
                throws ALSLockException, ALSInternalErrorException, ALSDatabaseConnectionIssue
        {
            for (ALSRecord rec : recordsWithChangedParents)
                updateParents(rec, ta);
        }

        /**
         * New PD locks are taken before the old ones are dropped, and the record is replaced last,
         * because both steps read the old parents from node.getRecord(). After the swap, later
         * unlock walks follow the new parents, which matches the PD locks just moved.
         */
        private void updateParents(ALSRecord rec, ATransaction ta)
                throws ALSLockException, ALSInternalErrorException, ALSDatabaseConnectionIssue
        {
            // get the node (needed e.g. for the implicit locks)
            ANode node = findNodeInALM(rec.getID());
            if (node == null)
                return;

            if (!hasChangedParents(node.getRecord(), rec))
                return;

            // record not yet locked
            if (!node.hasLocks())
            {
                node.setRecord(rec);
                return;
            }

            // create the parent locks
            createLocksForParentChange(node, rec);

            // remove the parent locks
            removeLocksForParentChange(rec, node);

            // adapt the parent ids (relevant for correct closure loading)
            node.setRecord(rec);
        }
        /**
         * Every processor that succeeded is kept; on ALSLockException all PD locks created so far,
         * for any new parent, are undone before the exception is rethrown.
         */
        private void createLocksForParentChange(ANode node, ALSRecord rec)
                throws ALSLockException, ALSInternalErrorException, ALSDatabaseConnectionIssue
        {
            ALSRecord nodeRec = node.getRecord();
            IDLOID[] parentsOfRec = rec.getParentID();
            List<ALockNodeProcessor> lockNodeProcessors = new ArrayList<ALockNodeProcessor>();
            try
            {
                for (int i = 0; i < parentsOfRec.length; ++i)
                {
                    IDLOID idParent = parentsOfRec[i];

                    if (isNewParent(idParent, nodeRec))
                        createLocksForParentChange(node, idParent, lockNodeProcessors);
                }
            }
            catch (ALSLockException e)
            {
                for (ALockNodeProcessor lnp : lockNodeProcessors)
                    lnp.undo();
                throw e;
            }
        }

        /**
         * Repeats the node's locks on the new parent: for each duration flag, each lock, each
         * locking transaction and each held count, one PD lock is taken on the parent and its
         * ancestors. A transaction holding a lock twice with false and once with true triggers
         * three processClosure calls.
         */
        private void createLocksForParentChange(ANode node, IDLOID idParent,  List<ALockNodeProcessor> lockNodeProcessors)
                throws ALSLockException, ALSInternalErrorException, ALSDatabaseConnectionIssue
        {
            List<ALSRecord> listNewParent = new ArrayList<ALSRecord>(1);
            listNewParent.add(getRecordFromALMOrDatabase(idParent));

            // create a PD lock on the new parent closure for each lock held on the node
            for (final boolean bDurationAll : new boolean[]
            {false, true})
            {
                for (ALock lock : node.getLocks())
                {
                    for (ATransaction ta : lock.getLockingTransactions())
                    {
                        int count = lock.getLockCount(ta, bDurationAll);
                        for (int i = 0; i < count; ++i)
                        {
                            ALockNodeProcessor nodeProcessor = new ALockNodeProcessor(ta, bDurationAll);
                            // This goes through processClosure, so the new parent's closure is
                            // loaded and its nodes are created before locking.
                            processClosure(listNewParent, nodeProcessor, ALockType.PD);
                            nodeProcessor.checkSuccess();
                            // A processor is kept for undo only after checkSuccess returns without
                            // throwing.
                            lockNodeProcessors.add(nodeProcessor);
                        }
                    }
                }
            }

        }
        /**
         * Walks the node's current, still-old parents and releases locks only for those the new
         * record dropped.
         */
        private void removeLocksForParentChange(ALSRecord rec, ANode node)
                throws ALSInternalErrorException, ALSDatabaseConnectionIssue
        {
            IDLOID[] parentsOfNode = node.getRecord().getParentID();
            for (int i = 0; i < parentsOfNode.length; ++i)
            {
                IDLOID idParent = parentsOfNode[i];

                if (isRemovedParent(idParent, rec))
                    removeLocksForParentChange(node, idParent);
            }
        }

        /**
         * Mirrors the creation loop: one PD unlock per held count for each duration flag and
         * transaction, each starting at the old parent and walking its ancestors.
         */
        private void removeLocksForParentChange(ANode node, IDLOID idParent)
                throws  ALSInternalErrorException, ALSDatabaseConnectionIssue
        {
            // remove parent lock
            for (final boolean bDurationAll : new boolean[]{false, true})
            {
                for (ALock lock : node.getLocks())
                {
                    for (ATransaction ta : lock.getLockingTransactions())
                    {
                        int count = lock.getLockCount(ta, bDurationAll);
                        for (int i = 0; i < count; ++i)
                        {
                            IDLOID[] idsParentsOfOldParent = { idParent };
                            unlock(ALockType.PD, bDurationAll, idsParentsOfOldParent, ta);
                        }
                    }
                }
            }
        }

        /**
         * Get the parent from the ALM when it is available in the cache, otherwise reads
         * the parent from the database.
         * (may be return <code>null</code>)
         */
        private ALSRecord getRecordFromALMOrDatabase(IDLOID idParent)
        {
            // A cached node's record is used when present, which avoids a provider call.
            ANode nodeParent = findNodeInALM(idParent);
            if (nodeParent != null)
                return nodeParent.getRecord();

            final List<IDLOID> idParents = new ArrayList<IDLOID>(1);
            idParents.add(idParent);
            try
            {
                // Only the first returned record is used; an empty result or a connection error,
                // which is printed, yields null.
                Collection<ALSRecord> col = retrieveRecordsFromDatabase(idParent.getTableID(), idParents);
                if (col != null && !col.isEmpty())
                    return col.iterator().next();
                else
                    return null;
            }
            catch (ALSDatabaseConnectionIssue e)
            {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Checks every record before any change so that a single refusal leaves all locks as they
         * were.
         */
        private void checkIfUXLockable(Collection<ALSRecord> records, ATransaction ta) throws ALockException
        {
            for (ALSRecord rec : records)
                checkIfUXLockable(rec, ta);
        }

        private void checkIfUXLockable(ALSRecord rec, ATransaction ta) throws ALockException
        {
            ANode node = findNodeInALM(rec.getID());
            // The records reaching here were selected because a node for them was found in the
            // cache.
            node.checkUXLockable(ta);
        }

        /**
         * Records without a cached node are skipped, because no locks can hang on them.
         */
        private Collection<ALSRecord> getRecordsHavingChangedParents(Collection<ALSRecord> records)
        {
            final List<ALSRecord> listResult = new ArrayList<ALSRecord>(records.size());
            for (ALSRecord rec : records)
            {
                ANode node = findNodeInALM(rec.getID());
                if (node != null && hasChangedParents(node.getRecord(), rec))
                    listResult.add(rec);
            }
            return listResult;
        }

    }

    /**
     * Each lock-related call reopens the database and then dispatches through ADatabase again, so
     * the work runs on the new open state.
     */
    private class AClosedDatabase implements IDatabaseState
    {
        public ANode findNodeInALM(IDLOID oid) throws ALSDatabaseConnectionIssue
        {
            openDatabase();
            // Calling the outer method, not a local one, makes the lookup go through whichever
            // state is installed now.
            return ADatabase.this.findNodeInALM(oid);
        }

        public void processClosure(Collection<ALSRecord> records, INodeProcessor np, ALockType lc)
                throws ALSDatabaseConnectionIssue
        {
            openDatabase();
            ADatabase.this.processClosure(records, np, lc);
        }

        public void unlock(ALockType ltLockClass, boolean bDurationAll, IDLOID[] aRootLockedOIDs, ATransaction tr)
                throws ALSInternalErrorException, ALSDatabaseConnectionIssue
        {
            openDatabase();
            ADatabase.this.unlock(ltLockClass, bDurationAll, aRootLockedOIDs, tr);
        }

        /**
         * Closing twice is harmless; the second call lands here.
         */
        public void close()
        {
            // do nothing
        }

        /**
         * The first call installs a fresh AOpenDatabase with an empty cache and a new monitor task;
         * later calls on this state do nothing.
         */
        private synchronized void openDatabase() throws ALSDatabaseConnectionIssue
        {
            // Two threads calling on the same closed state are serialized by this monitor; the
            // second finds the state already replaced and does not open the provider a second
            // time.
            if (m_StateDatabase == this)
                setState(new AOpenDatabase());
        }

        /**
         * Answers without reopening, so querying locks never reopens the database.
         */
        public ANode[] getLockedNodes()
        {
            //if database is closed, obviously there are no locked nodes
            return new ANode[0];
        }

        /**
         * Does nothing when closed, because there are no cached nodes whose parents could change.
         */
        public void checkUpdateForChangedParents(Collection<ALSRecord> records, ATransaction ta)
        {
            // do nothing
        }

    }
}

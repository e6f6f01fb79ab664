/*
 * Server-side session over one database. At construction it creates an object provider and a
 * transaction; it caches loaded objects softly and holds modified objects strongly by ID. Saving
 * runs the registered pre-save notifies, which may veto IDs, then locks changed and deleted
 * records, stores the modified records through the provider and commits. An intermediate save does
 * all of this except the commit, and any data-layer failure aborts the transaction. Close releases
 * and nulls the transaction, caches, notifies and provider. The methods that read or change the
 * caches are synchronized on the session.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IDatabase;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisomimpl.objectprovider.AObjectProviderFactory;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjectProvider;
import com.quadetro.aris.server.common.versioning.AASNHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.lidl.ALIDLException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The ASession represents the server-side of sessions
 */
final class ASession implements ISession, IInternalSession {

    private IDbTransaction m_TA;

    private IDatabase m_Database;

    private AObjectMap m_LoadedObjects;

    private IObjectProvider m_ObjectProvider;

    /**
     * Modified objects by ID, held strongly so they survive until saved or cleared; a later put
     * for the same ID replaces the earlier object. Null after close.
     */
    private Map<IOID,IHasRecord> m_ModifiedObjects;
    
    /**
     * A set, so a notify registered twice is still called once per save; the order of the calls is
     * not defined.
     */
    private Set<IPreSaveNotify> m_PreSaveNotifies;

    private final Properties m_implProps;

    private IArchiveSequenceInfo m_asInfo;

    private SessionModificationType m_sessionModType;

    public ASession(IDatabase db, IArchiveSequenceInfo asInfo, Properties implProps,
            SessionModificationType modType) {
        m_Database = db;
        m_ModifiedObjects = new HashMap<IOID, IHasRecord>();
        m_PreSaveNotifies = new HashSet<IPreSaveNotify>();
        m_implProps = implProps;
        m_LoadedObjects = new AObjectMap();

        AObjectProviderFactory opFactory = new AObjectProviderFactory();

        // implProps must not be null here; ADatabaseManager substitutes empty properties for null.
        // Without a setting, the default provider class is used.
        IObjectProvider op = opFactory.createObjectProvider(
                m_implProps.getProperty("aris.object.model.objectprovider",
                		"com.quadetro.aris.server.bl.logic.objectproviderimpl.AObjectProvider"));

        // wrap with the logging provider if logging is on
        if ("on".equals(m_implProps.getProperty("aris.object.model.logging"))) {
            // Logging is switched on only by the exact value "on"; the logging provider then wraps
            // the provider created above.
            op = opFactory
                    .createObjectProvider("com.quadetro.aris.server.bl.logic.objectproviderimpl.ALoggingObjectProvider", op);
        }
        m_ObjectProvider = op;

        // The transaction is bound to the database name and the given archive sequence. Contexts
        // built from this session receive it through getTA.
        m_TA = m_ObjectProvider.createTA(this.m_Database.getName(), asInfo);
        this.m_asInfo = asInfo;
        this.m_sessionModType = modType;
    }

    /**
     * Returns the underlying object provider
     **/
    IObjectProvider getObjectProvider() {
        return this.m_ObjectProvider;
    }

    /**
     * Returns the underlying DB-transaction
     **/
    IDbTransaction getTA() {
        return m_TA;
    }

    public SessionModificationType getModificationType() {
        return m_sessionModType;
    }

    /**
     * Liefert das geladene Objekt mit dem gegebenen Identifier oder null
     * 
     * @param id der Identifier des gesuchten Objektes
     * @return null bei Nichtexistenz eines Objektes mit diesem Identifier
     */
    public synchronized IArisObject getLoadedObject(IOID id) {
        if (id == null) {
            return null;
        }
        // The soft cache is checked first, then the modified objects, which stay reachable even if
        // their soft entry has been collected.
        IArisObject obj = m_LoadedObjects.get(id);
        if (obj != null) {
            return obj;
        }
        obj = (IArisObject) m_ModifiedObjects.get(id);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    public synchronized IArisObject[] getAllLoadedObjects() {
        return m_LoadedObjects.getAll();

    }

    /**
     * Adds the object to the loaded objects of the Session
     * 
     * @param obj
     */
    public synchronized void addLoadedObject(IArisObject obj) {
        m_LoadedObjects.add(obj);
    }

    /**
     * Fuegt das angegebene Impl-Objekt den geaenderten Objekten bei,
     * sofern die Session schreibbar ist
     */
    public synchronized void addModifiedObject(IArisObject obj) {
        // Read-only sessions ignore the call silently. The object must implement IHasRecord, or
        // the cast fails.
        if (getModificationType() == SessionModificationType.WRITABLE) {
            m_ModifiedObjects.put(obj.getID(), (IHasRecord) obj);
        }
    }

    /**
     * Returns the Database to which this Session connects
     **/
    public IDatabase getDatabase() {
        return m_Database;
    }

    public synchronized void registerPreSaveNotify(IPreSaveNotify notify) {
        m_PreSaveNotifies.add(notify);
    }

    public ISession getSession() {
        return this;
    }

    /**
     * Speichert - mit RI-check
     */
    public synchronized void saveModifiedObjects() throws AAOMException {
        intermediateSaveModifiedObjects();
        try {
            // Commit only follows a successful intermediate save; a DLException thrown by commit
            // is wrapped with code -1.
            getTA().commit();
        } catch (DLException e) {
            throw new AAOMException(-1L, e);
        }
    }

    public synchronized void intermediateSaveModifiedObjects() throws AAOMException {
        // Only the working area may be saved; any other archive sequence fails with code 8 before
        // anything changes.
        if (!AASNHelper.isWorkingArea(m_asInfo.getASN())) {
            throw new AAOMException(8L);
        }
        // Vetoes must be applied before the array is sized, so that vetoed objects are neither
        // locked nor saved.
        Set<IOID> allVetoedIDs = preSave();
        IRecord[] modRecords = new IRecord[m_ModifiedObjects.size()];
        int pos = 0;
        List<IRecord> changedRecords = new ArrayList<IRecord>(); 
        List<IRecord> deletedRecords = new ArrayList<IRecord>();
        Set<IHasRecord> newlyCreatedObjects = new HashSet<IHasRecord>();
        // Each object falls into one branch, with deleted winning over changed and changed over
        // new. With A changed, B deleted and C new: A is locked UX, B is marked deleted and locked
        // DX, all three records are saved, and only C's relations are marked loaded. Records in no
        // branch are still saved.
        for (IHasRecord cur : m_ModifiedObjects.values()) {
            modRecords[pos] = cur.getData();
            if (cur.isRecordDeleted()) {
              modRecords[pos].delete();
              deletedRecords.add(modRecords[pos]);
            }
            else if (cur.isRecordChanged()) {
              changedRecords.add(modRecords[pos]);
            }
            else if (cur.isNew()) {
              newlyCreatedObjects.add(cur);
            }
            pos++;
        }
        try {
            // Locks are taken before saving, so a record held elsewhere raises
            // DLRecordLockedException before saveRecords is reached.
            getObjectProvider().lockRecords(this.getTA(),
                    changedRecords.toArray(new IRecord[changedRecords.size()]),
                    ALockType.UX);
            getObjectProvider().lockRecords(this.getTA(),
                    deletedRecords.toArray(new IRecord[deletedRecords.size()]),
                    ALockType.DX);
            getObjectProvider().saveRecords(this.getTA(), modRecords);
            markAllRelationsOfJustNewlyCreatedObjectsAsLoaded(newlyCreatedObjects);
            clearModifiedAndPresaves();
        } catch (DLRecordLockedException ex) {
            // On a lock conflict the transaction is aborted and the ID of the locked record is
            // reported, while the modified objects and notifies are kept.
            getTA().abort();
            throw new AAOMLockException(AAOMHelper
                    .getIDFromLockedExc(ex), ex.getClientName(), ex
                    .getAppServerName(), ex);
        } catch (DLException ex) {
            // Other data-layer errors abort, discard new objects and refresh changed or deleted
            // ones. Code 9 is reported when isChangelistException matches, and -1 otherwise.
            getTA().abort();
            afterSaveClear();
            if (isChangelistException(ex)) {
                throw new AAOMException(9L, ex);
            } else {
                throw new AAOMException(-1L, ex);
            }
        }

        // throw for vetoed objects only at the end, else the rest would not be saved;
        // only the first vetoed ID is reported
        if (allVetoedIDs.size() > 0) {
            // The first ID comes from a hash set, so which vetoed ID gets reported is not fixed.
            throw new AAOMAccessException(4L, allVetoedIDs
                    .iterator().next());
        }
    }

    private void markAllRelationsOfJustNewlyCreatedObjectsAsLoaded(Set<IHasRecord> newlyCreatedObjects) {
        for (IHasRecord iHasRecord : newlyCreatedObjects) {
            iHasRecord.markAllRelationsAsLoaded();
        }
    }

    private void afterSaveClear() {
        // m_ModifiedObjects is null once the session is closed
        if (m_ModifiedObjects == null)
          return;
        
        Set<IHasRecord> recs = new HashSet<IHasRecord>();
        // A new object is marked as garbage; if it is also changed or deleted, it is refreshed as
        // well.
        for (IHasRecord ro : m_ModifiedObjects.values()) {
          if (ro.isNew())
            ro.markAsGarbage();
          // deleted objects can also carry modifications, so both get refreshed
          if (ro.isRecordDeleted() || ro.isRecordChanged())
            recs.add(ro);
        }
        if (recs.size()!=0) {
          // Refresh is called once, on any member of the set, and receives the whole set.
          recs.iterator().next().refresh(recs);
        }
        clearModifiedAndPresaves();
    }

    private void clearModifiedAndPresaves() {
        m_ModifiedObjects.clear();
        // Each notify is cleared and then unregistered, so notifies must register again before the
        // next save.
        for (IPreSaveNotify iposano : m_PreSaveNotifies) {
            iposano.clear();
        }
        m_PreSaveNotifies.clear();
    }

    private boolean isChangelistException(Throwable th) {
        // Only the direct cause is examined; a matching exception wrapped any deeper gives false.
        if (th.getCause() != null && th.getCause() instanceof ALIDLException
                && ((ALIDLException) th.getCause()).getErrorCode() == 206) {
            return true;
        }
        return false;
    }

    public synchronized void clearModifiedObjects() {
        // Discards pending changes the same way a failed save does: new objects become garbage,
        // and changed or deleted ones are refreshed.
        afterSaveClear();
    }

    private Set<IOID> preSave() {
        IOID[] modIDs = new IOID[m_ModifiedObjects.size()];
        int pos = 0;
        for (IHasRecord cur : m_ModifiedObjects.values()) {
            // IDs are taken from each object's record. Every notify receives the same full array,
            // including IDs that an earlier notify has already vetoed.
            modIDs[pos++] = AArisDatatypeExtension.getArisRecord(cur.getData()).getID();
        }

        Set <IOID> allVetoed = new HashSet<IOID>();
        for (IPreSaveNotify iposano : m_PreSaveNotifies) {
            IOID[] forbidden = iposano.preSave(modIDs);
            // if forbidden objects want to be saved, take them out of the
            // modified ones
            if (forbidden != null) {
                // A null result from a notify means it vetoes nothing.
                allVetoed.addAll(Arrays.asList(forbidden));
            }
        }
        
        for (IOID id : allVetoed) {
            // Removal is by map key, which is the ID the object reported when it was added.
            m_ModifiedObjects.remove(id);
        }
        
        return allVetoed;
    }

    /**
     * Clears all loaded objects of the Session
     */
    public synchronized void clear() {
        // Only the loaded cache is emptied, and pending modifications remain; the null check
        // covers a closed session.
        if (m_LoadedObjects != null)
            m_LoadedObjects.clear();
    }

    /**
     * Closes the Session and frees all allocated ressources
     */
    public synchronized void close() {
        // A second close returns at once, because the transaction is nulled below.
        if (alreadyClosed())
            return;
        
        // No commit is issued here. The provider is shut down last, after the transaction and
        // caches have been released.
        m_TA.close();
        m_TA = null;
        m_ModifiedObjects.clear();
        m_ModifiedObjects = null;
        m_LoadedObjects.clear();
        m_LoadedObjects = null;
        m_PreSaveNotifies.clear();
        m_PreSaveNotifies = null;
        m_ObjectProvider.shutdown();
        m_ObjectProvider = null;
    }

    private boolean alreadyClosed() {
        return m_TA == null;
    }
}

package com.quadetro.aris.server.ol;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.recordprovider.IRecordProvider;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.dl.ALockType;

import java.util.Collection;
import java.util.Set;

/**
 * Object access bound to one database. Every load, save, estimate and lock call names a
 * transaction id returned by createTransaction, so a transaction must exist first.
 * commitTransaction and rollbackTransaction also release the transaction.
 * commitTransactionNoRelease does not, and leaves releaseTransaction to the caller; skipping that
 * call keeps the transaction allocated. The record-provider load leaves blob input streams open,
 * and they must be closed before the net is handed on. Otherwise write entries that were never
 * stored stay in the server and are saved with a later transaction, even after a rollback. save
 * must tolerate being called again with the same objects, including ones it has just inserted.
 * unlockUnbound ignores OIDs that are not locked. lockUnbound treats an existing lock as shared
 * and raises its count by one. It also changes the caller's set, removing every object already
 * locked for writing, so the set afterwards holds fewer objects than were passed in.
 */
public interface IObjectManager {

    /**
     * Creates a new ISDL-transaction, which will be committed or rolled back at the corresponding calls to
     * <code>IObjectManager.commitTransaction()</code> or <code>rollbackTransaction()</code>.
     * 
     * @return the corresponding transaction-ID
     */
    long createTransaction( int userId, String accountId ) throws OLException;

    /**
     * Commits the corresponding ISDL-transaction including the call to <code>releaseTransaction()</code>
     * 
     * @param lTransactionID
     *            transaction id which should be committed.
     * @exception OLException
     *                if the commit process fails for some reason.
     */
    void commitTransaction( long lTransactionID ) throws OLException;

    /**
     * Commits the corresponding ISDL-transaction. It will not call <code>releaseTransaction()</code> in contrast to method
     * {@link IObjectManager#commitTransaction(long)}.
     * 
     * @param lTransactionID
     *            transaction id which should be committed.
     * @exception OLException
     *                if the commit process fails for some reason.
     */
    void commitTransactionNoRelease( long lTransactionID ) throws OLException;


    /**
     * Rolls the corresponding ISDL-transaction back and calls <code>releaseTransaction()</code>
     * 
     * @param lTransactionID
     *            transaction id which should be rolled back.
     * @exception OLException
     *                if the rollback process fails for some reason.
     */
    void rollbackTransaction( long lTransactionID ) throws OLException;

    /**
     * Releases a ISDL-transaction
     * 
     * @param lTransactionID
     *            transaction id which should be released.
     * @exception OLException
     *                if the release process fails for some reason.
     */
    void releaseTransaction( long lTransactionID ) throws OLException;

    /**
     * Loads every instance objects of the specified kind.
     * 
     * @param nObjectKind
     *            ARIS digital standard object kind id which identifies the objects that should be loaded.
     * @param params
     * @param lTransactionID
     *            the transaction id under which the objects should be loaded
     * @param archiveSequenceInfo
     *            archive to access
     * @return cannot be null.
     */
    IObjectNet loadDBObjects( int nObjectKind, AUCParam[] params, long lTransactionID, IArchiveSequenceInfo archiveSequenceInfo )
                                                                                                                                   throws OLException;

    /**
     * Loads every instance objects of the specified kind.
     * 
     * @param sObjectKindStdName
     *            ARIS digital standard object name which identifies the objects that should be loaded.
     * @param params
     * @param lTransactionID
     *            the transaction id under which the objects should be loaded
     * @param archiveSequenceInfo
     *            archive to access
     * @return cannot be null.
     */
    IObjectNet loadDBObjects( String sObjectKindStdName, AUCParam[] params, long lTransactionID,
                              IArchiveSequenceInfo archiveSequenceInfo )
                                                                        throws OLException;

    /**
     * Loads the instance objects and the assigned objects which are linked to the primary object through a direct or indirect
     * relationship as a special kind of 'view'. The set of attributes and relationships loaded in each object is defined through
     * the view definition.
     * 
     * @param uri
     *            URI identifying a DBObject
     * @param params
     * @param nObjectKind
     *            ARIS digital standard object kind id which identifies the objects that should be loaded.
     * @param lTransactionID
     *            the transaction id under which the objects should be loaded
     * @param lockType
     *            defines which kind of lock is used on the loaded objects
     * @param includeAttachments
     *            if true attachments will be loaded completly
     * @param archiveSequenceInfo
     *            archive to access
     * @return cannot be null.
     */
    IObjectNet load( IContext uri, AUCParam[] params, int nObjectKind, long lTransactionID, ALockType lockType,
                     boolean includeAttachments, IArchiveSequenceInfo archiveSequenceInfo ) throws OLException;

    /**
     * Loads the instance objects and the assigned objects which are linked to the primary object through a direct or indirect
     * relationship as a special kind of 'view'. The set of attributes and relationships loaded in each object is defined through
     * the view definition.
     * 
     * @param uri
     *            URI identifying a DBObject
     * @param params
     * @param nObjectKind
     *            ARIS digital standard object kind id which identifies the objects that should be loaded.
     * @param lTransactionID
     *            the transaction id under which the objects should be loaded
     * @param lockType
     *            defines which kind of lock is used on the loaded objects
     * @param archiveSequenceInfo
     *            archive to access
     * @return cannot be null.
     */
    IObjectNet load( IContext uri, AUCParam[] params, int nObjectKind, long lTransactionID, ALockType lockType,
                     IArchiveSequenceInfo archiveSequenceInfo ) throws OLException;

    /**
     * <!-- Nach dem Laden der Object-Net mÃ¼ssen vor der Ãœbergabe an den Client die IDLBlobInputStreams-Instanzen geschlossen
     * werden. WICHTIG: Wird das nicht gemacht oder eine Object-Net mit geÃ¶ffneten Streams in einer transaktion per rollback
     * geschlossen, befinden sich noch nicht gespeicherte DB-Writeentries im Server die bei einer folgenden Transaktion ebenfalls
     * mit gespeichert werden! -->
     * 
     * @param lTransactionID
     * @param recordProvider
     * @return
     * @throws OLException
     */
    IObjectNet load( long lTransactionID, IRecordProvider recordProvider ) throws OLException;

    /**
     * Returns the suitable IOID object for a given string representation of the OID as proposed by {@link IOID#toString()}.
     * <p>
     * The IOID object contains the information necessary to locate the object (and data entry only objects cannot be located
     * without the appropriate IDBObjectKey object).
     * <p>
     * Usually only data entry only objects are directly handled through this method but other objects can be handled as well
     * (but may need addtional informations for searches).
     * <p>
     * The OID string representation will only be used when this object manager was requested for objects of the appropriate
     * database too (i.e. using the additional/fixed relationship).
     * 
     * @param sOID
     *            an string representation of the OID as proposed by {@link IOID#toString()}
     * @return the object representing the OID
     */
    IOID createOID( String sOID ) throws OLException;

    /**
     * Stores the given set of objects to persistent layer. Existing objects are updated if they have any changed data. Newly
     * inserted objects get new keys. Implementations must assure that repeated calls to persist the same objects will work
     * (especially for newly inserted objects).
     * 
     * @param lTransactionID
     * @param objects
     *            set of IDBObject objects to be stored
     */
    void save( long lTransactionID, Collection objects ) throws OLException;

    /**
     * Estimates the number of objects of the given type.
     * 
     * @param lTransactionID
     * @param obj_typ
     */
    int estimateNumberOfObjects( long lTransactionID, int obj_typ ) throws OLException;

    /**
     * Unlocks all given objects. If some of the given <code>oids</code> are not locked, <em>no
     * exception</em> is raised.
     * 
     * @param txid
     * @param oids
     * @param lockType
     */
    void unlockUnbound( long txid, Set<IOID> oids, ALockType lockType ) throws OLException;

    /**
     * Locks all given objects. Locking already locked objects is regarded as lock sharing and
     * the lock is just increased by one. All objects are removed from the <code>dbobjects</code>, that are already locked for
     * writing.
     * 
     * @param txid
     * @param dbobjects
     * @param lockType
     */
    void lockUnbound( long txid, Set<IDBObject> dbobjects, ALockType lockType ) throws OLException;
}

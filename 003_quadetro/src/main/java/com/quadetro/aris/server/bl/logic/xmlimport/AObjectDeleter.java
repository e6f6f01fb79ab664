/*
 * Deletes records from a named database, grouped by item type in a map of GUIDs. doDelete opens a
 * database access and a standard transaction, then processes six item types in a fixed order. For
 * each type, a use case loads the matching records, and each loaded record set is deleted inside
 * its own begin/commit. Records from six known tables are deleted together with the dependents
 * that a second use case finds. The transaction is destroyed at the end, even if an error occurs.
 */
package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This class is used to delete data items, that possibly already exists in the target model
 * 
 */
class AObjectDeleter {

    /**
     * The key is the item type number passed to loadAndDeleteRecords (1 to 6); the value holds the
     * GUIDs of that type to delete.
     */
    private final Map<Integer, Collection<IGUID>> m_ToDelete;
    private final String m_sDbName;
    /**
     * Set by connect(), so these fields are null until doDelete has started.
     */
    private IDLDatabaseAccess m_DbAcc = null;
    private ITransaction m_TA = null;
    /**
     * Passed to every dependent-loading use case.
     */
    private IArchiveSequenceInfo m_asInfo;

    public AObjectDeleter(Map<Integer, Collection<IGUID>> toDelete, String sDbName, IArchiveSequenceInfo asInfo) {
        m_ToDelete = toDelete;
        m_sDbName = sDbName;
        m_asInfo = asInfo;
    }

    public void doDelete() throws DLException {
        // connect() runs outside the try block, so if it fails, disconnect() is not called.
        connect();
        try {
            // each use case loads the records of one item kind, which are then deleted
            loadAndDeleteRecords(21001, 1);
            loadAndDeleteRecords(21002, 3);
            loadAndDeleteRecords(21006, 2);
            loadAndDeleteRecords(21003, 6);
            loadAndDeleteRecords(21004, 4);
            loadAndDeleteRecords(21005, 5);
        } finally {
            disconnect();
        }
    }

    /**
     * A type with no entry in the map is skipped without any database call.
     */
    private void loadAndDeleteRecords(int useCaseId, int iObjType) throws DLException {
        Collection loadRecords = m_ToDelete.get(iObjType);

        if (loadRecords == null) {
            return;
        }

        AUCParam[] theParams = new AUCParam[1];
        // All GUIDs of the type go into a single array parameter, so there is one use-case call
        // per type.
        theParams[0] = new AUCParamGUIDArray((IGUID[]) loadRecords.toArray(new IGUID[loadRecords.size()]));

        // Each value in the returned map is a record set; each set is passed separately to
        // deleteRecords and so gets its own transaction cycle. For example, two entries lead to
        // two begin/commit cycles.
        Map m = AUseCaseManager.theInstance().getExecutor().executeUseCase(useCaseId, m_DbAcc, m_TA, theParams);

        Iterator it = m.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Set s = (Set) entry.getValue();
            deleteRecords(s);
        }
    }

    private void deleteRecords(Set records) throws DLException {

        try {
            m_TA.begin();

            Iterator it = records.iterator();

            while (it.hasNext()) {
                IRecord rec = (IRecord) it.next();
                // The record's table id selects the use case that finds its dependents.
                Integer recordTableID = AArisDatatypeExtension.getArisRecord(rec).getID().getTableID();

                int iUseCaseID = 0;

                switch (recordTableID.intValue()) {
                // launch use case to delete dependent records
                case 14:
                    iUseCaseID = 20014;
                    break;
                case 15:
                    iUseCaseID = 20015;
                    break;
                case 20:
                    iUseCaseID = 20026;
                    break;
                case 25:
                    iUseCaseID = 20008;
                    break;
                case 26:
                    iUseCaseID = 20011;
                    break;
                case 30:
                    iUseCaseID = 20025;
                    break;
                default:
                    // Records from any other table are neither deleted nor committed here.
                    continue;
                }

                deleteDependents(rec, iUseCaseID);
            }
            // All deletions in the set are committed together once every record has been handled.
            m_TA.commit();
        } catch (Exception e) {
            Logger.getLogger(AObjectDeleter.class.getName()).log(Level.SEVERE, "Deleting records failed", e);
            // Any error rolls back the whole set and is only logged, so the remaining sets and
            // types are still processed.
            m_TA.rollback();
        }

    }

    private void deleteDependents(IRecord rec, int iUseCaseID) {
        AUCParam[] theParams = new AUCParam[1];
        // The dependent lookup is keyed by the record's own id.
        theParams[0] = new AUCParamOID(AArisDatatypeExtension.getArisRecord(rec).getID());

        try {
            // The record is marked deleted first, then each dependent returned by the use case is
            // marked deleted too.
            rec.delete();
            // This use-case manager comes from a different package than the loader used in
            // loadAndDeleteRecords.
            Map mProcRecords = com.quadetro.aris.server.bl.common.arisucexe.AUseCaseManager.theInstance()
                    .getUseCase(iUseCaseID, m_DbAcc, m_TA, theParams, m_asInfo).execute().m_Records;

            Iterator it = mProcRecords.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry me = (Map.Entry) it.next();
                Set tableRecSet = (Set) me.getValue();
                Iterator tableRecIt = tableRecSet.iterator();

                while (tableRecIt.hasNext()) {
                    IRecord tmpRec = (IRecord) tableRecIt.next();
                    tmpRec.delete();
                }
            }

            // The main record is added to its table's set in the same map, so one updateRecords
            // call writes the record and its dependents together.
            Integer key = AArisDatatypeExtension.getArisRecord(rec).getID().getTableID();
            Set theSet = (Set) mProcRecords.get(key);
            if (theSet == null) {
                theSet = new HashSet();
            }

            theSet.add(rec);
            mProcRecords.put(key, theSet);

            m_DbAcc.getUpdateEngine().updateRecords(mProcRecords, m_TA);
        } catch (Exception e) {
            // Failures are logged and swallowed here, so deleteRecords still commits the other
            // records of the set.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        }
    }

    private void connect() throws DLException {
        m_DbAcc = getDb().getDatabaseAccess();
        m_TA = m_DbAcc.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "WINXMLIMPORT");
    }

    private IDLDatabase getDb() throws DLException {
        return ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabase(m_sDbName, "aris");
    }

    private void disconnect() throws DLException {
        m_TA.destroy();
    }

}

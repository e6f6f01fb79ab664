package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

//
// Service class to compute the list of objects that need to be flagged as to be versioned (deleted) because of
// deletions.
//
// A deleted group is only flagged if all of its models and object definitions are flagged as well.
// Deleted definitions are flagged if no remaining allocation references them (and they are not still in use),
// or if all models referencing them are deleted. Deleted assignments are flagged if their definition is archived
// or flagged.
//
class ADeletionVersioner
{
    /**
     * Created once in the constructor and only ever added to, so every step's flagged IDs end up
     * in the one set that is returned.
     */
    private Set<IOID> m_ToVersionDeletedItems;

    private IDLDatabaseAccess m_arisDBAccess;
    /**
     * IDs already selected for archiving, supplied by the caller; read only by
     * addAssignmentDeletions.
     */
    private Set<IOID> m_toArchiveItems;
    private ITransaction m_transaction;
    private Set<IOID> m_toVersionDeletedModelIDs;
    private Set<IOID> m_toVersionDeletedObjDefIDs;
    private Set<IOID> m_toVersionDeletedCxnDefIDs;

    public ADeletionVersioner(IDLDatabaseAccess arisDBAccess, Set<IOID> toArchiveItems)
    {
        m_ToVersionDeletedItems = new HashSet<IOID>();
        m_arisDBAccess = arisDBAccess;
        m_toArchiveItems = toArchiveItems;
    }

    /**
     * Order matters: definitions and groups compare against m_toVersionDeletedModelIDs, and groups
     * and assignments read the definition sets, which stay null until addDefinitionDeletions has
     * run. The returned set is the accumulating field itself, not a copy.
     */
    public Set<IOID> computeToVersionDeletions() throws DLException
    {
        // All use case calls in this run share this one transaction, and the finally block
        // destroys it even when a step throws.
        m_transaction = m_arisDBAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "versioning");
        try
        {
            // Collect deleted models.
            m_toVersionDeletedModelIDs = getDeletedRecordIDs(30);
            m_ToVersionDeletedItems.addAll(m_toVersionDeletedModelIDs);

            // Collect deleted definitions and allocations.
            addDefinitionDeletions();

            // Deleted groups are versioned if all of their models and object definitions are versioned as well.
            addGroupDeletions(m_toVersionDeletedObjDefIDs);

            // If definitions are to be versioned, this also applies to assignments to those definitions.
            addAssignmentDeletions();

            addFontStyleSheetDeletions();

            addLanguageDeletions();

            return m_ToVersionDeletedItems;
        }
        finally
        {
            m_transaction.destroy();
        }
    }

    private void addLanguageDeletions() throws DLException
    {
        Set deletedLanguages = getDeletedRecords(11);
        m_ToVersionDeletedItems.addAll(ADLHelper.getOIDs(deletedLanguages));
    }

    private void addFontStyleSheetDeletions() throws DLException
    {
        Set deletedFontStyleSheets = getDeletedRecords(12);
        m_ToVersionDeletedItems.addAll(ADLHelper.getOIDs(deletedFontStyleSheets));
    }

    /**
     * An assignment is flagged when its connectable definition is archived, or is in the first
     * object definition set or the connection definition set. The other definition kinds computed
     * in addDefinitionDeletions are not kept in fields, so they do not count here.
     */
    private void addAssignmentDeletions() throws DLException
    {
        Set deletedAssignmentRecs = getDeletedRecords(39);
        for (Object assignmentRec: deletedAssignmentRecs)
        {
            IAssignmentRec assignment = (IAssignmentRec)assignmentRec;
            IOID objDefID = assignment.getConnectableDefID();
            if (m_toArchiveItems.contains(objDefID) || m_toVersionDeletedObjDefIDs.contains(objDefID) ||
                m_toVersionDeletedCxnDefIDs.contains(objDefID))
            {
                m_ToVersionDeletedItems.add(assignment.getID());
            }
        }
    }

    /**
     * Every kind uses offsets 4 and 2. Only the first result and the connection definition result
     * are kept in fields for the later group and assignment steps.
     */
    private void addDefinitionDeletions() throws DLException
    {
        // Object definitions.
        m_toVersionDeletedObjDefIDs = computeToVersionDeletionsForItems(25, 33, 4, 2, 22202, 22201);
        m_ToVersionDeletedItems.addAll(m_toVersionDeletedObjDefIDs);

        Set objDefIDsToVersion = computeToVersionDeletionsForItems(28, 36, 4, 2, 22203, 22204);
        m_ToVersionDeletedItems.addAll(objDefIDsToVersion);
        objDefIDsToVersion = computeToVersionDeletionsForItems(27, 35, 4, 2, 22205, 22206);
        m_ToVersionDeletedItems.addAll(objDefIDsToVersion);

        // Connection definitions.
        m_toVersionDeletedCxnDefIDs = computeToVersionDeletionsForItems(26, 34, 4, 2, 22207, 22208);
        m_ToVersionDeletedItems.addAll(m_toVersionDeletedCxnDefIDs);

        objDefIDsToVersion = computeToVersionDeletionsForItems(29, 62, 4, 2, 22209, 22210);
        m_ToVersionDeletedItems.addAll(objDefIDsToVersion);

    }

    /**
     * Children are checked against allObjDefIDs, the object definition set from
     * addDefinitionDeletions, and against m_toVersionDeletedModelIDs.
     */
    private void addGroupDeletions(Set<IOID> allObjDefIDs) throws DLException
    {
        Set<IOID> deletedGroupIDs = getDeletedRecordIDs(20);
        if (deletedGroupIDs.isEmpty())
        {
            return;
        }

        // Get the models and objdefs that are children of the deleted groups.
        AUCParam param = new AUCParamOIDArray(deletedGroupIDs.toArray(new IOID[deletedGroupIDs.size()]));
        // The use case result is keyed by metadata id; only the entries under 30 and 25 are read
        // below.
        AUCParam[] params = new AUCParam[]{param};
        Map mapResult = AUseCaseManager.theInstance().getExecutor().executeUseCase(22211,
                   m_arisDBAccess, m_transaction, params, new AArchiveSequenceInfo(0, 0));

        Map<IOID, Set<IOID>> groupToModelIDs = new HashMap<IOID, Set<IOID>>();
        Map<IOID, Set<IOID>> groupToObjDefIDs = new HashMap<IOID, Set<IOID>>();

        // A missing result entry arrives as null, and buildGroupMapping skips it.
        buildGroupMapping((Set<IRecord>)mapResult.get(30), groupToModelIDs, 4);
        buildGroupMapping((Set<IRecord>)mapResult.get(25), groupToObjDefIDs, 4);

        // Run through the deleted groups and check if all of their children are to be versioned
        // as well.
        for (IOID groupID: deletedGroupIDs)
        {
            Set<IOID> modelIDs = groupToModelIDs.get(groupID);
            Set<IOID> objDefIDs = groupToObjDefIDs.get(groupID);
            // A group with no children of a kind passes that half of the test, so a group with no
            // children at all is flagged. Example: models {M1, M2} with only M1 flagged keep the
            // group unflagged.
            if ((modelIDs == null || isContained(m_toVersionDeletedModelIDs, modelIDs)) &&
                (objDefIDs == null || isContained(allObjDefIDs, objDefIDs)))
            {
                m_ToVersionDeletedItems.add(groupID);
            }
        }
    }

    /**
     * Fills the map from the group ID at groupIDOffset to the IDs of the records under that group.
     * A null record set leaves the map unchanged.
     */
    private void buildGroupMapping(Set<IRecord> genericModelOrObjDefRecords, Map<IOID, Set<IOID>> groupToModelIDs, int groupIDOffset) throws DLGenericAccessException
    {
        if (genericModelOrObjDefRecords == null)
        {
            return;
        }

        for (IRecord genericModelOrObjDefRecord: genericModelOrObjDefRecords)
        {
            // Build up a table of group -> child IDs.
            IArisRecordExtension genericModelOrObjDefRecordExt = AArisDatatypeExtension.getArisRecord(genericModelOrObjDefRecord);
            IOID groupID = genericModelOrObjDefRecordExt.getID(groupIDOffset);
            Set<IOID> children = groupToModelIDs.get(groupID);
            if (children == null)
            {
                children = new HashSet<IOID>();
                groupToModelIDs.put(groupID, children);
            }
            children.add(genericModelOrObjDefRecordExt.getID());
        }
    }

    /**
     * Returns two kinds of deleted IDs. The first is IDs no deleted record of objectClassID refers
     * to and that are not still in use. The second is referred-to IDs all of whose related models
     * are flagged.
     */
    private Set<IOID> computeToVersionDeletionsForItems(int deletedObjectClassID, int objectClassID, int offsetToDeletedObjectID,
            int offsetToReferenceID, int useCaseToGetObjectClassIDsFromDeletedObjectClasIDs, int useCaseToGetModelsFromModelLinksI) throws DLException
    {
        // Get a list of <anyDeletedObject>.
        Set deletedObjectClassIDs = getDeletedRecordIDs(deletedObjectClassID);
        // An empty input returns that same empty set and skips every use case call.
        if (deletedObjectClassIDs.isEmpty())
        {
            return deletedObjectClassIDs;
        }

        // Get a list of all deleted ObjectClasses.
        Set objectClasses = getDeletedRecords(objectClassID);

        // Separate the deleted <anyDeletedObject>s into ones that are referenced by deleted ObjectClasses and ones
        // that aren't.
        Set referencingObjectClassIDs = new HashSet();
        Set<IOID> objectClassIDs = new HashSet<IOID>();
        for (Object objectClass: objectClasses)
        {
            // The reference to the deleted item is read at offsetToDeletedObjectID of each deleted
            // record.
            IOID referencedDeletedObjectClassID = AArisDatatypeExtension.getArisRecord((IRecord)objectClass).getID(offsetToDeletedObjectID);
            if (deletedObjectClassIDs.contains(referencedDeletedObjectClassID))
            {
                referencingObjectClassIDs.add(referencedDeletedObjectClassID);
            }
        }

        for (IOID deletedID: (Set<IOID>)deletedObjectClassIDs)
        {
            if (!referencingObjectClassIDs.contains(deletedID))
            {
                objectClassIDs.add(deletedID);
            }
        }

        // Unreferenced items that are still in use must not be versioned.
        removeItemsStillInUse(useCaseToGetObjectClassIDsFromDeletedObjectClasIDs, deletedObjectClassID, objectClassIDs);

        // Try to reduce the referenced IDs as much as possible by looking at the associated
        // remaining (and deleted) models.
        // Get a list of all models associated with <anyDeletedObject> / <anyCompointingToDeletedObject>.
        AUCParam param = new AUCParamOIDArray((IOID[])referencingObjectClassIDs.toArray(new IOID[referencingObjectClassIDs.size()]));
        AUCParam[] params = new AUCParam[]{param};
        Map reverseRefsResult = AUseCaseManager.theInstance().getExecutor().executeUseCase
                (useCaseToGetModelsFromModelLinksI, m_arisDBAccess, m_transaction, params, new AArchiveSequenceInfo(0, 0));
        // Absent when no related records exist; every referenced ID then stays in the result.
        Set relatedModelClasses = (Set)reverseRefsResult.get(objectClassID);
        Map objectClassMap = new HashMap();
        if (relatedModelClasses != null)
        {
            for (Object modelClassObject: relatedModelClasses)
            {
                IArisRecordExtension modelClass = AArisDatatypeExtension.getArisRecord((IRecord)modelClassObject);
                // Grouping key is the ID at offsetToDeletedObjectID; the values collected per key
                // are the IDs at offsetToReferenceID.
                IOID modelID = modelClass.getID(offsetToDeletedObjectID);
                IOID referenceID = modelClass.getID(offsetToReferenceID);
                Set objectClassIDsPerModel = (Set)objectClassMap.get(modelID);
                if (objectClassIDsPerModel == null)
                {
                    objectClassIDsPerModel = new HashSet();
                    objectClassMap.put(modelID, objectClassIDsPerModel);
                }
                objectClassIDsPerModel.add(referenceID);
            }
        }

        // If not all of the related models are to be deleted / have been deleted, the given item must not be
        // recorded in the output list.
        // If an item does not occur in any related model at all, it remains recorded in the output list.
        for (Iterator<Map.Entry> iterator = objectClassMap.entrySet().iterator(); iterator.hasNext();)
        {
            // Example: key K mapped to {M1, M2} with only M1 in m_toVersionDeletedModelIDs removes
            // K from the result.
            Map.Entry entry = iterator.next();
            if (!isContained(m_toVersionDeletedModelIDs, (Set)entry.getValue()))
            {
                referencingObjectClassIDs.remove(entry.getKey());
            }
        }
        // Items that don't occur as allocation at all must be recorded, too.
        referencingObjectClassIDs.addAll(objectClassIDs);

        // The unreferenced IDs are added after the removal loop, so that loop can never drop them.
        return referencingObjectClassIDs;
    }

    /**
     * True when every ID of modelClassIDs is in models; an empty modelClassIDs gives true.
     */
    private boolean isContained(Set<IOID> models, Set<IOID> modelClassIDs)
    {
        for (IOID relatedModelID: modelClassIDs)
        {
            if (!models.contains(relatedModelID))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Removes from objectClassIDs, in place, each record ID the use case returns under the
     * objectClassID key. No entry leaves the set unchanged. The use case runs even for an empty
     * set.
     */
    private void removeItemsStillInUse(int useCaseIDToGetObjectIDsFromArgs, final int objectClassID, Set<IOID> objectClassIDs)
            throws DLException
    {
        // Remove all items still in use.
        AUCParam param = new AUCParamOIDArray(objectClassIDs.toArray(new IOID[objectClassIDs.size()]));
        AUCParam[] params = new AUCParam[]{param};
        Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(useCaseIDToGetObjectIDsFromArgs,
                m_arisDBAccess, m_transaction, params, new AArchiveSequenceInfo(0, 0));
        Set objectClasssResult = (Set)result.get(objectClassID);
        if (objectClasssResult != null)
        {
            for (Object objectClass: objectClasssResult)
            {
                IArisRecordExtension objectClassExtension = AArisDatatypeExtension.getArisRecord((IRecord)objectClass);
                objectClassIDs.remove(objectClassExtension.getID());
            }
        }
    }

    private HashSet<IObjectMetadata> getObjectMetaData(int metaDataId)
    {
        return AMetaDataHelper.getObjectMetaData(metaDataId);
    }

    /**
     * Keeps only dirty records whose archive state is DELETED; records in other dirty states are
     * ignored.
     */
    private Set<IOID> getDeletedRecordIDs(int metaDataId) throws DLException
    {
        HashSet<IObjectMetadata> objMetaData = getObjectMetaData(metaDataId);
        Set dirtyRecords = m_arisDBAccess.getArchive().getDirtyRecords(objMetaData, true).entrySet();
        Set<IOID> deletedRecordIDs = new HashSet<IOID>();
        for (Object elem: dirtyRecords)
        {
            Map.Entry mapEntry = (Map.Entry)elem;
            if (mapEntry.getValue() == ArchivedRecordState.DELETED)
            {
                IArisRecordExtension recordExtension = AArisDatatypeExtension.getArisRecord((IRecord)mapEntry.getKey());
                deletedRecordIDs.add(recordExtension.getID());
            }
        }

        return deletedRecordIDs;
    }

    /**
     * Same DELETED filter as getDeletedRecordIDs, but returns the records rather than their IDs.
     */
    private Set<IRecord> getDeletedRecords(int metaDataId) throws DLException
    {
        HashSet<IObjectMetadata> objMetaData = getObjectMetaData(metaDataId);
        Set dirtyRecords = m_arisDBAccess.getArchive().getDirtyRecords(objMetaData, true).entrySet();
        Set<IRecord> deletedRecords = new HashSet<IRecord>();
        for (Object elem: dirtyRecords)
        {
            Map.Entry mapEntry = (Map.Entry)elem;
            if (mapEntry.getValue() == ArchivedRecordState.DELETED)
            {
                deletedRecords.add((IRecord)mapEntry.getKey());
            }
        }

        return deletedRecords;
    }
}

/*
 * Implements the persistence provider over a database session. Each request becomes a registered
 * use case run by numeric ID, an ad-hoc query plan built as text, or a call into a helper loader,
 * query engine or iterator, always against the session's database access and current transaction.
 * Most reads take one result set out of a map keyed by integer and turn it into an array. Writes,
 * including deletes, are all passed to the session's update engine. The static initializer must
 * register the use-case metadata before any use-case ID can be resolved. Access-right and
 * permanent-lock checks combine several of these queries.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisldap.AExternalIdentityServiceFactory;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.bl.common.arisucexe.IUseCase;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AAccessRightInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AErrorInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AExtendedObjectInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AItemkind;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.ASearchOption;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IRecordIterator;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.dlutils.AExtOID;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.IRecord;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class APersistenceServiceImpl implements IPersistenceProvider, Serializable {
    static {
        try {
            AUseCaseManager ucm = AUseCaseManager.theInstance();
            ucm.getRegistry().register(APersistenceServiceImpl.class.getResourceAsStream("WinMetaData.xml"));
        }
        catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        }
    }

    /**
     * Runs a registered use case whose only parameter is the DL lock derived from lockMode, then
     * returns the record set stored under resultKey. It returns null, not an empty set, when the
     * use case produced nothing under that key.
     */
    private Set<IRecord> execPlan(IDbSession session, int useCaseId, ALockMode lockMode, int resultKey) throws DLException {
        AUCParam[] aucParams = { new AUCParamLockType(lockMode.getDLLock()) };
        AUseCaseManager ucm = AUseCaseManager.theInstance();
        Map<Integer, Set<IRecord>> res = ucm.getExecutor().executeUseCase(
                useCaseId,
                session.getDbAccess(),
                session.getCurrentTransaction(),
                aucParams,
                session.getASInfo());
        return res.get(resultKey);
    }

    /**
     * Turns a possibly null result set into an array, so callers always get an array and an absent
     * result becomes length zero.
     */
    private IRecord[] toRecordArray(Set<IRecord> result) {
        IRecord[] res;
        if (result != null) {
            res = result.toArray(new IRecord[result.size()]);
        } else {
            res = new IRecord[0];
        }
        return res;
    }

    /**
     * Reads the single root record from use case 7801, result key 22. An empty result gives a
     * zero-length array, so the [0] access then throws ArrayIndexOutOfBoundsException rather than
     * returning null.
     */
    @Override
    public IArisRootRec getArisRoot(IDbSession session, ALockMode lockMode) throws DLException {
        Set<IRecord> records = execPlan(session, 7801, lockMode, 22);
        IRecord[] arisRootRecords = toRecordArray(records);
        return (IArisRootRec) arisRootRecords[0];
    }

    /**
     * Same pattern as getArisRoot: use case 7805, key 20, first element taken and cast, and an
     * empty result throws on the index.
     */
    @Override
    public IGroupRec getRootGroup(IDbSession session, ALockMode lockMode) throws DLException {
        Set<IRecord> rootGroups = execPlan(session, 7805, lockMode, 20);
        IRecord[] rootGroupRecords = toRecordArray(rootGroups);
        return (IGroupRec) rootGroupRecords[0];
    }

    /**
     * Each of these list getters runs one fixed use case with the caller's lock mode and returns
     * its set for one key, or an empty array when that key is absent.
     */
    @Override
    public IRecord[] getUsers(IDbSession session, ALockMode lockMode) throws DLException {
        Set<IRecord> users = execPlan(session, 7809, lockMode, 14);
        return toRecordArray(users);
    }

    @Override
    public IRecord[] getUserGroups(IDbSession session, ALockMode lockMode) throws DLException {
        Set<IRecord> userGroups = execPlan(session, 7813, lockMode, 15);
        return toRecordArray(userGroups);
    }

    @Override
    public IRecord[] getFontStyleSheets(IDbSession session, ALockMode lockMode) throws DLException {
        Set<IRecord> stylesheets = execPlan(session, 7817, lockMode, 12);
        return toRecordArray(stylesheets);
    }

    @Override
    public IRecord[] getLanguages(IDbSession session, ALockMode lockMode) throws DLException {
        Set<IRecord> languages = execPlan(session, 7821, lockMode, 11);
        return toRecordArray(languages);
    }

    @Override
    public IRecord[] getTextDefs(IDbSession session, ALockMode lockMode) throws DLException {
        Set<IRecord> textDefs = execPlan(session, 7829, lockMode, 28);
        return toRecordArray(textDefs);
    }

    @Override
    public IRecord[] getComObjDefs(IDbSession session, ALockMode lockMode) throws DLException {
        Set<IRecord> comObjDefs = execPlan(session, 7833, lockMode, 27);
        return toRecordArray(comObjDefs);
    }

    @Override
    public IRecord[] getPrefixes(IDbSession session, ALockMode lockMode) throws DLException {
        Set<IRecord> prefixes = execPlan(session, 7837, lockMode, 8);
        return toRecordArray(prefixes);
    }

    /**
     * Loading by extended OID goes entirely through ARecordLoader, which also applies the lock
     * mode. lockObjects reuses this loader.
     */
    @Override
    public AExtendedObjectInfo getObjectsByOID(IDbSession session, AExtOID[] oids, ALockMode lockMode) throws DLException {
        ARecordLoader loader = new ARecordLoader(session, oids, lockMode);
        return loader.execute();
    }

    /**
     * The relation built for these OIDs and reachability ID is executed, and ADLHelper flattens
     * its result into one collection before it is copied to an array.
     */
    @Override
    public IRecord[] getObjectsByRelation(IDbSession session, IOID[] oids, int reachabilityId, ALockMode lockMode) throws DLException {
        Collection<IRecord> recordList = ADLHelper.getRecordList(
                ARelationFactory.createRelation(session, oids, reachabilityId, lockMode).execute());
        return recordList.toArray(new IRecord[recordList.size()]);
    }

    /**
     * Resolves the type byte to a use-case ID through AUseCaseMapping and builds that use case's
     * parameters from a one-element OID array. It uses the arisucexe use-case manager, not the
     * usecasemgt one used elsewhere in this class. When no use case exists for the type, it
     * returns an empty mutable map.
     */
    @Override
    public Map<Integer, Set<IRecord>> getDeleteDependentObjects(
            IDbSession session,
            IOID oid,
            byte typeId) throws DLException {
        IOID[] oids = new IOID[] { oid };
        IUseCase ucClass = com.quadetro.aris.server.bl.common.arisucexe.AUseCaseManager.theInstance().getUseCase(
                AUseCaseMapping.toUCID(typeId),
                session.getDbAccess(),
                session.getCurrentTransaction(),
                AUseCaseMapping.mapParams(AUseCaseMapping.toUCID(typeId), oids),
                session.getASInfo());
        if (ucClass != null) {
            return ucClass.execute().m_Records;
        }
        else {
            return new HashMap<Integer, Set<IRecord>>();
        }
    }

    /**
     * Same lookup as getDeleteDependentObjects, but it returns the whole use-case result, and null
     * instead of an empty value when no use case matches the kind.
     */
    @Override
    public IUseCase.AUseCaseResult getObjectsByUseCase(
            IDbSession session,
            IOID[] oids,
            byte kind) throws DLException {
        IUseCase ucClass = com.quadetro.aris.server.bl.common.arisucexe.AUseCaseManager.theInstance().getUseCase(
                AUseCaseMapping.toUCID(kind),
                session.getDbAccess(),
                session.getCurrentTransaction(),
                AUseCaseMapping.mapParams(AUseCaseMapping.toUCID(kind), oids),
                session.getASInfo());
        if (ucClass != null) {
            return ucClass.execute();
        }
        else {
            return null;
        }
    }
 
    @Override
    public IRecord[] getAttrByIndex(IDbSession session, IOID[] parentTypeOids, int attrIndex, IGUID attrGuid, IOID indexValue, ALockMode lockMode) throws DLException {
        // The engine needs its lock mode set before it runs. The per-table result map is merged
        // into one set before conversion.
        AAttrQueryEngine engine = new AAttrQueryEngine();
        engine.setLockMode(lockMode);
        Map<Integer, Set<IRecord>> recordMap = engine.executeByIndex(session,
                parentTypeOids,
                attrIndex,
                attrGuid,
                indexValue);
        return toRecordArray(AHelper.convertRecordMapToRecordSet(recordMap));
    }

    @Override
    public IRecord[] getAttrByLanguage(
            IDbSession session,
            IOID[] parentTypeOids,
            IOID[] languageOids,
            ALockMode lockMode) throws DLException {
        // Same engine flow as getAttrByIndex, filtered by language OIDs instead of an index value.
        AAttrQueryEngine engine = new AAttrQueryEngine();
        engine.setLockMode(lockMode);
        Map<Integer, Set<IRecord>> recordMap = engine.executeByLanguage(session, parentTypeOids, languageOids);
        return toRecordArray(AHelper.convertRecordMapToRecordSet(recordMap));
    }

    @Override
    public IRecord[] searchAttrTextDefs(
            IDbSession session,
            int attrTypeNum,
            IGUID parentTypeId,
            IOID languageId,
            String textPattern,
            ASearchOption searchOption,
            short scope) throws DLException {
        // All search criteria go to AAttrTextDefSearch. Its per-table result map is flattened into
        // a single array.
        AAttrTextDefSearch search = new AAttrTextDefSearch(
                session,
                attrTypeNum,
                parentTypeId,
                languageId,
                textPattern,
                searchOption,
                scope
        );
        Map<Integer, Set<IRecord>> recordMap = search.execute();
        return toRecordArray(AHelper.convertRecordMapToRecordSet(recordMap));
    }

    /**
     * Builds a plan text whose select statements all bind the same :guid parameter. The three
     * special type codes search several tables in one plan. Any other code searches only the table
     * AItemkind maps it to. The lock mode's text form is inserted into every select.
     */
    @Override
    public IRecord getObjectByGUID(IDbSession session, byte localTypeCode, IGUID guid, ALockMode lockMode) throws DLException {
        StringBuffer sb = new StringBuffer(150);
        switch (localTypeCode) {
            // Code -96 searches two tables, UserTbl and UserGroupTbl.
            case -96:
                sb.append("define plan IK_USERBASE(AGUID :guid) as ");
                sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
                sb.append("UserTbl where globalId = :guid)");
                sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
                sb.append("UserGroupTbl where globalId = :guid)");
                break;
            // Code -95 searches four definition tables.
            case -95:
                sb.append("define plan IK_DEFINITION(AGUID :guid) as ");
                sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
                sb.append("ObjDefTbl where globalId = :guid)");
                sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
                sb.append("ComObjDefTbl where globalId = :guid)");
                sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
                sb.append("CxnDefTbl where globalId = :guid)");
                sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
                sb.append("TextDefTbl where globalId = :guid)");
                break;
            // Code -93 searches both shortcut tables.
            case -93:
                sb.append("define plan IK_SHORTCUT(AGUID :guid) as ");
                sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
                sb.append("ObjDefShortCutTbl where globalid = :guid)");
                sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
                sb.append("ModelShortCutTbl where globalid = :guid)");
                break;
            default:
                sb.append("define plan myplan(AGUID :guid) as ");
                sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
                sb.append(AItemkind.getTableName(localTypeCode)).append(" where globalid = :guid)");
                break;
        }
        AUCParam[] aucParams = {
                new AUCParamGUID(guid)
        };
        AUseCaseManager ucm = AUseCaseManager.theInstance();
        Map<Integer, Set<IRecord>> res = ucm.getExecutor().executePlan(
                sb.toString(),
                session.getDbAccess(),
                session.getCurrentTransaction(),
                aucParams,
                session.getASInfo());
        // Returns the first record of the first set in the result map's iteration order, so when
        // several tables could match, a HashMap result gives no fixed preference. Null is returned
        // only when the map has no entries.
        for (Collection<IRecord> records : res.values()) {
            return records.iterator().next();
        }
        return null;
    }

    @Override
    public IRecord[] getObjectsByRefGUID(IDbSession session, byte objectTypeId, IGUID refGuid, ALockMode lockMode) throws DLException {
        // Selects every row of the mapped table whose RefGlobalID equals refGuid, then merges all
        // result sets into one array.
        StringBuffer sb = new StringBuffer(150);
        sb.append("define plan myplan(AGUID :guid) as ");
        sb.append("(select ").append(lockMode.getAsText()).append(" * from ");
        sb.append(AItemkind.getTableName(objectTypeId)).append(" where RefGlobalID = :guid)");
        AUCParam[] aucParams = {
                new AUCParamGUID(refGuid)
        };
        AUseCaseManager ucm = AUseCaseManager.theInstance();
        Map<Integer, Set<IRecord>> res = ucm.getExecutor().executePlan(
                sb.toString(),
                session.getDbAccess(),
                session.getCurrentTransaction(),
                aucParams,
                session.getASInfo());
        return toRecordArray(AHelper.convertRecordMapToRecordSet(res));
    }

    @Override
    public IRecordIterator extendedSearch(
            IDbSession session,
            ASearchKind kind,
            AESNode start,
            int[] tablesToSearch,
            IMethodInstance methodInstance,
            IOID group,
            boolean searchObjOccsWithHiddenModels,
            int chunkSize) {
        // The root group ID and a language map are loaded up front and passed to the iterator,
        // which then fetches results in chunks of chunkSize.
        Map<Integer, IOID> languageMap = new HashMap<Integer, IOID>();
        IOID rootGroupID = null;
        // A DLException while loading the root group or languages is logged and rethrown unchecked,
        // so no iterator is built with a null root group ID or a partial language map.
        try {
            IGroupRec rootGroup = getRootGroup(session, ALockMode.NONE);
            rootGroupID = AArisDatatypeExtension.getArisRecord(rootGroup).getID();
            // load languages here...
            for (IRecord rec : getLanguages(session, ALockMode.NONE)) {
                // Keys each language by the integer in field 3 of its record and maps it to that
                // record's ARIS ID. Two languages with the same field value keep only the one read
                // last.
                languageMap.put(rec.getInt(3), AArisDatatypeExtension.getArisRecord(rec).getID());
            }
        }
        catch (DLException e) {
            // The interface method declares no DLException, so the checked exception is wrapped in
            // IllegalStateException after logging.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
            throw new IllegalStateException(e);
        }

        return new AExtendedSearchIterator(
                session,
                chunkSize,
                languageMap,
                rootGroupID,
                kind,
                start,
                tablesToSearch,
                group,
                searchObjOccsWithHiddenModels,
                methodInstance);
    }

    @Override
    public IRecordIterator searchDuplicateAttrTextDefs(
            IDbSession session,
            int typeNum,
            IGUID ownerTypeId,
            IOID languageId,
            short chunkSize) {
        // Construction only. The search itself runs as the iterator is consumed, in chunks of
        // chunkSize.
        return new ADuplicateTextIterator(session, typeNum, ownerTypeId, languageId, chunkSize);
    }

    @Override
    public IRecord[] searchAccessRights(IDbSession session, IOID userId, IOID[] groupPlusUserId, ALockMode lockMode) throws DLException {
        // Use case 7825 takes three parameters in this order: lock type, the single OID, then the
        // OID array. computeAbsolutRight passes the object ID in the single-OID position.
        AUCParam[] aucParams = {
                new AUCParamLockType(lockMode.getDLLock()),
                new AUCParamOID(userId),
                new AUCParamOIDArray(groupPlusUserId)
        };
        AUseCaseManager ucm = AUseCaseManager.theInstance();
        Map<Integer, Set<IRecord>> res = ucm.getExecutor().executeUseCase(
                7825,
                session.getDbAccess(),
                session.getCurrentTransaction(),
                aucParams,
                session.getASInfo());
        return toRecordArray(AHelper.convertRecordMapToRecordSet(res));
    }

    @Override
    public void setAccessRights(IDbSession session, AAccessRightInfo[] accessRights) throws DLException {
        // A new manager is built per call, so no access-right state is kept in this provider.
        new AAccessRightManager().setAccessRights(session, accessRights);
    }

    /**
     * Gathers every principal whose rights count for the user: groups from relation 66, groups
     * reported by the external identity service when one is available, and the user itself. It
     * then ORs the access-right values of all matching records. For example, two records with
     * rights 1 and 4 give 5. No matching record gives 0.
     */
    @Override
    public int computeAbsolutRight(IDbSession session, IOID objectId, IOID userId) throws DLException {
        Set<IOID> grpPlusUser = new HashSet<IOID>();
        // Get ID of all groups the user belongs to...
        IRecord[] userToGroupRecords = getObjectsByRelation(session, new IOID[] {userId}, 66, ALockMode.NONE);
        for (IRecord rec : userToGroupRecords) {
            grpPlusUser.add(((IUserToUserGroupRec)rec).getUserGroupID());
        }
        AUseCaseManager ucm = AUseCaseManager.theInstance();
        // Use case 7850 runs with no parameters and no AS info. Its key-101 set is searched below
        // for the user's login-name attribute.
        Map<Integer, Set<IRecord>> res = ucm.getExecutor().executeUseCase(
                7850,
                session.getDbAccess(),
                session.getCurrentTransaction(),
                new AUCParam[0]);
        // A null service means no external identity system is set up, so only database group
        // memberships are used.
        IExternalIdentityService svc = AExternalIdentityServiceFactory.createExternalIdentityServiceAccess(
                session.getArisDatabase(), session.getCurrentTransaction(), null);
        if (null != svc) {
            Set<IRecord> userRecords = res.get(101);
            if (null == userRecords) {
                userRecords = new HashSet<IRecord>(0);
            }
            String loginName = null;
            // Takes the text of the attribute of type 1000 whose parent is this user. If several
            // match, the last one iterated wins.
            for (IRecord record : userRecords) {
                IAttrTextDefRec attr = (IAttrTextDefRec)record;
                if (attr.getAttrTypeNum() == 1000 && attr.getParentItemID().equals(userId)) {
                    loginName = attr.getTextValue();
                }
            }
            assert loginName != null;
            grpPlusUser.addAll(svc.getUserHandler().getGroupsForUser(new AEISystemSearchValues(loginName, "")));
        }
        // The user's own ID is added last, so rights granted to the user directly are included
        // with group rights. The set form drops any duplicate group IDs.
        grpPlusUser.add(userId);
        IRecord[] accessRights = searchAccessRights(
                session,
                objectId,
                grpPlusUser.toArray(new IOID[grpPlusUser.size()]),
                ALockMode.NONE);
        int absoluteRight = 0;
        for (IRecord ar : accessRights) {
            absoluteRight |= ((IAccessRightRec)ar).getAccessRight();
        }
        return absoluteRight;
    }

    @Override
    public int getObjectCount(IDbSession session, byte typeId) throws DLException {
        int counter = 0;
        // Sums the record counts of every table AItemkind lists for the type, so a type stored in
        // several tables reports its combined total. Counts are taken within the current
        // transaction.
        for (Integer aktTable : AItemkind.getTableList(typeId)) {
            counter += session.getDbAccess().getIteratorFactory()
                    .getRecordCounter(aktTable, session.getCurrentTransaction()).getCount();
        }
        return counter;
    }

    @Override
    public IRecordIterator getAllSetIterator(IDbSession session, byte typeId, int chunkSize) {
        return new ATableIterator(session, chunkSize, typeId);
    }

    @Override
    public IOID[] createOIDs(IDbSession session, byte typeId) throws DLException {
        // Requests a batch of 50 new OIDs for the type from the record factory and converts them
        // to ARIS OIDs.
        return ADLOIDConversion.toARIS(session.getDbAccess().getRecordFactory().createNewOID(typeId, (short) 0, 50));
    }

    @Override
    public void updateObjects(IDbSession session, Map<Integer, Set<IRecord>> updateRecords) throws DLException {
        // updateObjects and createObjects both give the map, keyed by table number, to the same
        // updateRecords call. Whether records are inserted or updated is decided by the update
        // engine, not by which method was called.
        session.getDbAccess().getUpdateEngine().updateRecords(updateRecords, session.getCurrentTransaction());
    }

    @Override
    public void createObjects(IDbSession session, Map<Integer, Set<IRecord>> createRecords) throws DLException {
        session.getDbAccess().getUpdateEngine().updateRecords(createRecords, session.getCurrentTransaction());
    }

    @Override
    public void deleteObjects(IDbSession session, AExtOID[] oids) throws DLException {
        // With no OIDs there is nothing to send, so the update engine is not called.
        if (oids.length == 0) {
            return;
        }
        Map<Integer, Set<IRecord>> deleteRecords = new HashMap<Integer, Set<IRecord>>();
        for (AExtOID oid : oids) {
            int tableNum = oid.getTableID();
            // Deletion needs no stored data: a bare record is built from each OID, marked deleted,
            // and grouped by table number, and all groups are sent in one updateRecords call.
            IRecord rec = session.getDbAccess().getRecordFactory().createRecord(ADLOIDConversion.toDL(oid));
            // For attribute-definition tables and table 38, field 3 of the record is set to an OID
            // built from the parent table ID carried in the extended OID, before the record is
            // marked deleted.
            if (AItemkind.isAttrDefTable(tableNum)) {
                short parentTableNum = oid.getParentTableID();
                IOID parentOID = ADLOIDConversion.toARIS(
                        session.getDbAccess().getOIDFactory().createOID(1, 1, parentTableNum));
                AArisDatatypeExtension.getArisRecord(rec).setID(3, parentOID);
            }
            else if (tableNum == 38) {
                short parentTableNum = oid.getParentTableID();
                IOID parentOID = ADLOIDConversion.toARIS(
                        session.getDbAccess().getOIDFactory().createOID(1, 1, parentTableNum));
                AArisDatatypeExtension.getArisRecord(rec).setID(3, parentOID);
            }
            rec.delete();
            Set<IRecord> recSet = deleteRecords.get(tableNum);
            if (recSet == null) {
                recSet = new HashSet<IRecord>();
                deleteRecords.put(tableNum, recSet);
            }
            recSet.add(rec);
        }

        session.getDbAccess().getUpdateEngine().updateRecords(deleteRecords, session.getCurrentTransaction());
    }

    @Override
    public AErrorInfo[] lockObjects(IDbSession session, AExtOID[] oids, ALockMode lockMode) throws DLException {
        // Locking is done by loading the records with the requested lock mode. Only the per-object
        // error infos are returned, so an empty array means every object was loaded under the
        // lock.
        ARecordLoader loader = new ARecordLoader(session, oids, lockMode);
        AExtendedObjectInfo info = loader.execute();
        List<AErrorInfo> errors = info.getErrorInfos();
        return errors.toArray(new AErrorInfo[errors.size()]);
    }

    @Override
    public void unlockObjects(IDbSession session, AExtOID[] oids, ALockMode lockMode) throws DLException {
        // Null and empty inputs both return early, before the transaction is touched.
        if (oids == null || oids.length == 0) {
            return;
        }
        // Releases unbound locks of the matching DL lock type on the converted OIDs in the current
        // transaction.
        session.getCurrentTransaction().unlockUnboundLocks(lockMode.getDLLock(), ADLOIDConversion.toDL(oids));
    }

    @Override
    public void beginTransaction(IDbSession session) throws DLException {
        session.beginTransaction();
    }

    @Override
    public void commitTransaction(IDbSession session) throws DLException {
        session.commitTransaction();
    }

    @Override
    public void abortTransaction(IDbSession session) throws DLException {
        session.abortTransaction();
    }

    @Override
    public void setDbVariable(IDbSession session, String key, String value) throws DLException {
        session.getArisDatabase().setVariable(key, value);
    }

    @Override
    public String getDbVariable(IDbSession session, String key) throws DLException {
        // A missing variable is reported as an empty string, so callers cannot tell it apart from
        // a variable set to "".
        String hlp = session.getArisDatabase().getVariable(key);
        if (hlp == null) {
            hlp = "";
        }
        return hlp;
    }

    /**
     * Checks models first (table 30, use case 7859) and then object definitions (table 25, use
     * case 7860). The first permanently locked record found under the group raises
     * DLRecordLockedException with the lock owner's name. When neither check finds one, the method
     * returns normally.
     */
    @Override
    public void CheckForPermanentLocks(IDbSession session, IOID groupId, IOID userId) throws DLException {
        IModelRec lockedModelRec = (IModelRec) this.getDirectAnyDeletePreventingPermanentlyLockedModel(session, groupId, userId, 30, 4, 7859);
        if (lockedModelRec != null)
        {
            String attrName = getUserName(session, lockedModelRec.getLockOwner());
            throw new DLRecordLockedException(attrName, "ARIS", lockedModelRec.getDLOID(), Collections.EMPTY_LIST);
        }

        IObjDefRec lockedObjDefRec = (IObjDefRec) this.getDirectAnyDeletePreventingPermanentlyLockedModel(session, groupId, userId, 25, 4, 7860);
        if (lockedObjDefRec != null)
        {
            String attrName = getUserName(session, lockedObjDefRec.getLockOwner());
            throw new DLRecordLockedException(attrName, "ARIS", lockedObjDefRec.getDLOID(), Collections.EMPTY_LIST);
        }

    }

    /**
     * Runs use case 7861 for the user OID and takes the text of the first attribute record under
     * key 101. It returns an empty string when there is none.
     */
    private String getUserName(IDbSession session, IOID userOID) throws DLException {
        String res ="";
        AUCParam[] aucParams = {
                new AUCParamOID(userOID)
        };
        AUseCaseManager ucm = AUseCaseManager.theInstance();
        Map<Integer, Set<IRecord>> map = ucm.getExecutor().executeUseCase(
                7861,
                session.getDbAccess(),
                session.getCurrentTransaction(),
                aucParams,
                session.getASInfo()
        );

        Set<IRecord> attrTextDefRecSet = map.get(101);

        if (attrTextDefRecSet != null && attrTextDefRecSet.size() != 0)
        {
            IAttrTextDefRec userNameRec = (IAttrTextDefRec) attrTextDefRecSet.iterator().next();
            res = userNameRec.getTextValue();
        }
        return res;
    }

    /**
     * Returns the first record in table lockedTbl returned by use case ucid for this user whose
     * referenced group, read from field lockedTbl_localObjectId, is groupId or lies below it.
     * Group records come from key 20 of the same result.
     */
    private IRecord getDirectAnyDeletePreventingPermanentlyLockedModel(IDbSession session, IOID groupId, IOID userId, int lockedTbl, int lockedTbl_localObjectId, int ucid) throws DLException
    {
        AUCParam[] aucParams = {
                new AUCParamOID(userId)
        };
        AUseCaseManager ucm = AUseCaseManager.theInstance();
        Map<Integer, Set<IRecord>> map = ucm.getExecutor().executeUseCase(
                ucid,
                session.getDbAccess(),
                session.getCurrentTransaction(),
                aucParams,
                session.getASInfo()
        );

        Set<IRecord> groupRecordSet = map.get(20);
        Set<IRecord> lockedObjectRecSet = map.get(lockedTbl);

        // Returns early when there is no locked record at all, or when groupId is not among the
        // returned groups. In both cases no hierarchy can match, so the group map is never built.
        if (lockedObjectRecSet == null || lockedObjectRecSet.size() == 0)
        {
            return null;
        }
        else
        {
            if (!containsGroup(groupRecordSet, groupId))
            {
                return null;
            }
        }

        // Indexing groups by ID lets each parent lookup during the hierarchy walk be a single map
        // access.
        Map<IOID, IGroupRec> id2groupRec = new HashMap<IOID, IGroupRec>(groupRecordSet.size());
        for (IRecord rec : groupRecordSet)
        {
            IGroupRec gRec = (IGroupRec)rec;
            id2groupRec.put(gRec.getID(), gRec);
        }
        for (IRecord rec : lockedObjectRecSet)
        {
            if (isContainedInDescendentGroup(ADLOIDConversion.toARIS(rec.getDLOID(lockedTbl_localObjectId)),
                    id2groupRec,
                    groupId))
            {
                return rec;
            }
        }

        return null;
    }

    /**
     * Starts at the group whose ID equals modelId and follows parent IDs upward until it reaches
     * groupID or a parent that is not in the map. For example, with B's parent A and A's parent R,
     * starting at B with groupID A checks B, then A, and returns true. Starting at R returns
     * false.
     */
    private boolean isContainedInDescendentGroup(
            IOID modelId,
            Map<IOID, IGroupRec> id2groupRec,
            IOID groupID)
    {
        for (IGroupRec rec = id2groupRec.get(modelId)
                ; rec != null
                ; rec = id2groupRec.get(rec.getParentGroupID()))
        {
            if (rec.getID().equals(groupID))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan that reports whether any group record in the set has exactly this ID.
     */
    private boolean containsGroup(Set<IRecord> groupRecordSet, IOID groupId)
    {
        for (IRecord iRec : groupRecordSet)
        {
            IGroupRec gRec = (IGroupRec)iRec;
            if (gRec.getID().equals(groupId))
            {
                return true;
            }
        }
        return false;
    }
}

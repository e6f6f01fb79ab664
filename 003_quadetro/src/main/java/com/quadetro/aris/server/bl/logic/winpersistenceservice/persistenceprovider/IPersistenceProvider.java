/*
 * Defines the data layer operations of the persistence service, and every operation takes the
 * IDbSession it runs in as its first argument. Read methods fetch fixed root sets, or objects by
 * OID, GUID, relation, attribute index or language, and run text, extended and duplicate searches.
 * Write methods create, update and delete objects, set access rights, and lock or unlock objects.
 * Some searches and the full scan return an IRecordIterator instead of an array. Transaction
 * begin, commit and abort are routed through the provider with the session passed in.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.arisucexe.IUseCase;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlutils.AExtOID;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.Map;
import java.util.Set;

public interface IPersistenceProvider {

    IArisRootRec getArisRoot(IDbSession dbSession, ALockMode lockMode) throws DLException;

    IGroupRec getRootGroup(IDbSession dbSession, ALockMode lockMode) throws DLException;

    IRecord[] getUsers(IDbSession dbSession, ALockMode lockMode) throws DLException;

    IRecord[] getUserGroups(IDbSession dbSession, ALockMode lockMode) throws DLException;

    IRecord[] getFontStyleSheets(IDbSession dbSession, ALockMode lockMode) throws DLException;

    IRecord[] getLanguages(IDbSession dbSession, ALockMode lockMode) throws DLException;

    IRecord[] getTextDefs(IDbSession dbSession, ALockMode lockMode) throws DLException;

    IRecord[] getComObjDefs(IDbSession dbSession, ALockMode lockMode) throws DLException;

    IRecord[] getPrefixes(IDbSession dbSession, ALockMode lockMode) throws DLException;

    /**
     * Results come back as an AExtendedObjectInfo that pairs the record set with a list of
     * AErrorInfo, each naming an AExtOID, an error code and a lock owner.
     */
    AExtendedObjectInfo getObjectsByOID(IDbSession dbSession, AExtOID[] oids,
            ALockMode lockMode) throws DLException;

    IRecord[] getObjectsByRelation(IDbSession dbSession, IOID[] ids, int relation,
            ALockMode lockMode) throws DLException;

    /**
     * The result has the same map shape that createObjects and updateObjects take; type is a byte
     * code.
     */
    Map<Integer, Set<IRecord>> getDeleteDependentObjects(IDbSession dbSession, IOID id, byte type)
            throws DLException;

    IUseCase.AUseCaseResult getObjectsByUseCase(IDbSession dbSession, IOID[] ids, byte usecaseId)
            throws DLException;

    /**
     * itemkind is an int here but a byte in getObjectByGUID, getObjectsByRefGUID, getObjectCount,
     * getAllSetIterator and createOIDs; a byte covers -128 to 127, which holds every IItemkind
     * constant from -100 to 111.
     */
    IRecord[] getAttrByIndex(IDbSession dbSession, IOID[] ids, int itemkind, IGUID refGUID,
            IOID occId, ALockMode lockMode) throws DLException;

    IRecord[] getAttrByLanguage(IDbSession dbSession, IOID[] ids, IOID[] inputLanguages,
            ALockMode lockMode) throws DLException;

    /**
     * option is one of the two ASearchOption instances, IGNORE_CASE or EXACTMATCH.
     */
    IRecord[] searchAttrTextDefs(IDbSession dbSession, int itemkind, IGUID guid, IOID languageId,
            String text, ASearchOption option, short flags) throws DLException;

    IRecord getObjectByGUID(IDbSession dbSession, byte itemkind, IGUID guid, ALockMode lockMode)
            throws DLException;

    IRecord[] getObjectsByRefGUID(IDbSession dbSession, byte itemkind, IGUID guid,
            ALockMode lockMode) throws DLException;

    /**
     * Unlike most methods here, declares no DLException and returns an IRecordIterator;
     * maxResultCount is an int.
     */
    IRecordIterator extendedSearch(IDbSession dbSession, ASearchKind kind, AESNode node,
            int[] itemkinds, IMethodInstance queryPlanner, IOID methodOID, boolean searchAllCurrentVersions,
            int maxResultCount);

    /**
     * maxResultCount is a short here, so the cap can be at most 32767.
     */
    IRecordIterator searchDuplicateAttrTextDefs(IDbSession dbSession, int itemkind, IGUID attrTypeGUID,
            IOID languageID, short maxResultCount);

    IRecord[] searchAccessRights(IDbSession dbSession, IOID userId, IOID[] inputGroupIds,
            ALockMode lockMode) throws DLException;

    /**
     * Each AAccessRightInfo carries one group ID, one user base ID and a short right.
     */
    void setAccessRights(IDbSession dbSession, AAccessRightInfo[] groupAccessRights) throws DLException;

    /**
     * Returns an int, while the rights set through setAccessRights are shorts.
     */
    int computeAbsolutRight(IDbSession dbSession, IOID inputUserId, IOID inputObjectId)
            throws DLException;

    int getObjectCount(IDbSession dbSession, byte itemkind) throws DLException;

    /**
     * Returns an iterator over the records of the kind and declares no DLException.
     */
    IRecordIterator getAllSetIterator(IDbSession dbSession, byte itemkind, int queryPlanId);

    IOID[] createOIDs(IDbSession dbSession, byte itemkind) throws DLException;

    /**
     * Both take records grouped in sets under integer keys, the same shape that IRelation.execute
     * and getDeleteDependentObjects return.
     */
    void updateObjects(IDbSession dbSession, Map<Integer, Set<IRecord>> objects) throws DLException;

    void createObjects(IDbSession dbSession, Map<Integer, Set<IRecord>> objects) throws DLException;

    void deleteObjects(IDbSession dbSession, AExtOID[] oids) throws DLException;

    /**
     * Returns an array of AErrorInfo, each with an error code, an AExtOID and a lock owner;
     * unlockObjects takes the same OID array and lock mode.
     */
    AErrorInfo[] lockObjects(IDbSession dbSession, AExtOID[] oids, ALockMode lockMode)
            throws DLException;

    void unlockObjects(IDbSession dbSession, AExtOID[] oids, ALockMode lockMode) throws DLException;

    /**
     * Mirror IDbSession's own beginTransaction, commitTransaction and abortTransaction, but go
     * through the provider with the session passed in.
     */
    void beginTransaction(IDbSession dbSession) throws DLException;

    void commitTransaction(IDbSession dbSession) throws DLException;

    void abortTransaction(IDbSession dbSession) throws DLException;

    /**
     * Database variables are written and read back as name and value strings.
     */
    void setDbVariable(IDbSession dbSession, String name, String value) throws DLException;

    String getDbVariable(IDbSession dbSession, String name) throws DLException;

    /**
     * Returns nothing, so any outcome reaches the caller only as a DLException.
     */
    void CheckForPermanentLocks(IDbSession dbSession, IOID modelId, IOID objdefId)
            throws DLException;
}

/*
 * Forwards every call of the persistence service interface, unchanged, to a wrapped
 * IPersistenceServiceBI implementation held by the ADelegate base class. Each public method gets
 * that target through _delegate(), calls the method of the same name with the same arguments, and
 * returns its result or lets its ServerException propagate. No method here checks, copies or
 * reorders arguments, so null arrays, empty arrays and session identifiers reach the target
 * exactly as given. The three _get methods return fixed names for the interface, the provider
 * registry class and a JNDI entry, and IPersistenceServiceProvider stores such delegates under
 * their _getKey() value.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Implements IPersistenceServiceBI itself, so a delegate can be used anywhere the service
 * interface is expected while the real work stays in the wrapped object.
 */
public class IPersistenceServiceDelegate extends ADelegate implements IPersistenceServiceBI
{
    /**
     * Passes the key, target and copy flag straight to ADelegate; IPersistenceServiceProvider.add
     * later reads the key back through _getKey(), so two delegates built with the same key replace
     * each other there.
     */
    public IPersistenceServiceDelegate(String key, IPersistenceServiceBI delegate, boolean produce_copies)
    {
        super(key, delegate, produce_copies);
    }

    /**
     * The only forwarded call with neither a session identifier nor a throws clause, so only an
     * unchecked exception from the target can surface here.
     */
    public VStyledText replacePlainText(VStyledText vstyledText, byte[] textBLOB) 
	{ return _delegate().replacePlainText(vstyledText, textBLOB); }

    /**
     * The LockMode argument is handed on as is; a null reference is not rejected here.
     */
    public Member[] GetArisRoot(long sessionID, LockMode lockMode) throws ServerException	
	{ return _delegate().GetArisRoot(sessionID, lockMode); }

	public Member[] GetRootGroup(long sessionID, LockMode lockMode) throws ServerException	
	{ return _delegate().GetRootGroup(sessionID, lockMode); }

	/**
	 * Returns the target's two-dimensional Member array directly; the number and meaning of rows
	 * and columns are decided there, not here.
	 */
	public Member[][] GetUsers(long sessionID, LockMode lockMode) throws ServerException
	{ return _delegate().GetUsers(sessionID, lockMode); }

	public Member[][] GetUserGroups(long sessionID, LockMode lockMode) throws ServerException
	{ return _delegate().GetUserGroups(sessionID, lockMode); }

	public Member[][] GetFontStyleSheets(long sessionID, LockMode lockMode) throws ServerException
	{ return _delegate().GetFontStyleSheets(sessionID, lockMode); }

	public Member[][] GetLanguages(long sessionID, LockMode lockMode) throws ServerException
	{ return _delegate().GetLanguages(sessionID, lockMode); }

	public Member[][] GetTextDefs(long sessionID, LockMode lockMode) throws ServerException
	{ return _delegate().GetTextDefs(sessionID, lockMode); }

	public Member[][] GetComObjDefs(long sessionID, LockMode lockMode) throws ServerException
	{ return _delegate().GetComObjDefs(sessionID, lockMode); }

	public Member[][] GetPrefixes(long sessionID, LockMode lockMode) throws ServerException
	{ return _delegate().GetPrefixes(sessionID, lockMode); }

	/**
	 * Batch lookups take VSOID arrays; an empty or null array is passed through, and what comes
	 * back depends entirely on the target.
	 */
	public VExtendedObjectInfo GetObjectsByOID(long sessionID, VSOID[] vsoid, LockMode lockMode) throws ServerException
	{ return _delegate().GetObjectsByOID(sessionID, vsoid, lockMode); }

	public Member[][] GetObjectsByRelation(long sessionID, VSOID[] vsoid, byte targetTyp, LockMode lockMode) throws ServerException
	{ return _delegate().GetObjectsByRelation(sessionID, vsoid, targetTyp, lockMode); }

	public VSOID[] GetDeleteDependentObjects(long sessionID, VSOID vsoid, byte targetTyp) throws ServerException
	{ return _delegate().GetDeleteDependentObjects(sessionID, vsoid, targetTyp); }

	public VLockExtendedObjectInfo GetObjectsByUseCase(long sessionID, VSOID[] vsoid, byte deleteMode) throws ServerException
	{ return _delegate().GetObjectsByUseCase(sessionID, vsoid, deleteMode); }

	public Member[][] GetAttrByIndex(long sessionID, VSOID[] vsoid, int attrTypNum, VSOID languageCode, LockMode lockMode) throws ServerException
	{ return _delegate().GetAttrByIndex(sessionID, vsoid, attrTypNum, languageCode, lockMode); }

	public Member[][] GetAttrByLanguage(long sessionID, VSOID[] vsoid, VSOID[] languageCode, LockMode lockMode) throws ServerException
	{ return _delegate().GetAttrByLanguage(sessionID, vsoid, languageCode, lockMode); }

	public Member[][] SearchAttrTextDefs(long sessionID, int attrTypNum, VSOID languageCode, String searchString, byte exactSearch, short maxObjects) throws ServerException
	{ return _delegate().SearchAttrTextDefs(sessionID, attrTypNum, languageCode, searchString, exactSearch, maxObjects); }

	public Member[] GetObjectByGUID(long sessionID, byte targetTyp, VGUID GUIDString, LockMode lockMode) throws ServerException
	{ return _delegate().GetObjectByGUID(sessionID, targetTyp, GUIDString, lockMode); }

	public Member[][] GetObjectsByRefGUID(long sessionID, byte targetTyp, VGUID GUIDString, LockMode lockMode) throws ServerException
	{ return _delegate().GetObjectsByRefGUID(sessionID, targetTyp, GUIDString, lockMode); }

	/**
	 * Hands back the target's iterator object itself, so iteration state lives in the target's
	 * implementation rather than in this delegate.
	 */
	public IObjectIteratorBI ExtendedSearch(long sessionID, ESSearchKind kind, VESNode[] nodes, int[] compareTypes, VSOID searchKey, boolean includeGroups, int maxObjects) throws ServerException
	{ return _delegate().ExtendedSearch(sessionID, kind, nodes, compareTypes, searchKey, includeGroups, maxObjects); }

	public IObjectIteratorBI SearchDuplicateAttrTextDefs(long sessionID, int attrTypNum, VSOID languageCode, short recursiveSearch) throws ServerException
	{ return _delegate().SearchDuplicateAttrTextDefs(sessionID, attrTypNum, languageCode, recursiveSearch); }

	public Member[][] SearchAccessRights(long sessionID, VSOID userOID, VSOID[] groupOIDList, LockMode lockMode) throws ServerException
	{ return _delegate().SearchAccessRights(sessionID, userOID, groupOIDList, lockMode); }

	/**
	 * Void methods forward and return; any ServerException thrown by the target reaches the caller
	 * unchanged.
	 */
	public void SetAccessRights(long sessionID, VAccessRightInfo[] newAccessRightList) throws ServerException
	{ _delegate().SetAccessRights(sessionID, newAccessRightList); }

	public short ComputeAbsolutRight(long sessionID, VSOID userOID, VSOID objectOID) throws ServerException
	{ return _delegate().ComputeAbsolutRight(sessionID, userOID, objectOID); }

	public int GetObjectCount(long sessionID, byte typeNum) throws ServerException
	{ return _delegate().GetObjectCount(sessionID, typeNum); }

	public IObjectIteratorBI GetAllSetIterator(long sessionID, byte typeNum, int maxObjects) throws ServerException
	{ return _delegate().GetAllSetIterator(sessionID, typeNum, maxObjects); }

	public VSOID[] CreateOIDs(long sessionID, byte typeNum) throws ServerException
	{ return _delegate().CreateOIDs(sessionID, typeNum); }

	public void CheckForPermanentLocks(long sessionID, VSOID sourceOID) throws ServerException
	{ _delegate().CheckForPermanentLocks(sessionID, sourceOID); }

	public void UpdateObjects(long sessionID, Member[][] memberInfoEx) throws ServerException
	{ _delegate().UpdateObjects(sessionID, memberInfoEx); }

	public void CreateObjects(long sessionID, VObjectDataWithLock[] objectDataWithLockEx) throws ServerException
	{ _delegate().CreateObjects(sessionID, objectDataWithLockEx); }

	public void DeleteObjects(long sessionID, VSOID[] objectsToDelete) throws ServerException
	{ _delegate().DeleteObjects(sessionID, objectsToDelete); }

	/**
	 * Returns the target's error list for the lock attempt; UnlockObjects below has no result, so
	 * failures there show up only as exceptions.
	 */
	public VErrorInfo[] LockObjects(long sessionID, VSOID[] objectsToLock, LockMode lockMode) throws ServerException
	{ return _delegate().LockObjects(sessionID, objectsToLock, lockMode); }

	public void UnlockObjects(long sessionID, VSOID[] objectsToUnlock, LockMode lockMode) throws ServerException
	{ _delegate().UnlockObjects(sessionID, objectsToUnlock, lockMode); }

	/**
	 * Begin, commit and abort are each forwarded as a single call with the caller's sessionID;
	 * this class keeps no transaction state, so any required order is up to the target.
	 */
	public void BeginTransaction(long sessionID) throws ServerException
	{ _delegate().BeginTransaction(sessionID); }

	public void CommitTransaction(long sessionID) throws ServerException
	{ _delegate().CommitTransaction(sessionID); }

	public void AbortTransaction(long sessionID) throws ServerException
	{ _delegate().AbortTransaction(sessionID); }

	public void SetDbVariable(long sessionID, String variableName, String variableValue) throws ServerException
	{ _delegate().SetDbVariable(sessionID, variableName, variableValue); }

	public String GetDbVariable(long sessionID, String variableName) throws ServerException
	{ return _delegate().GetDbVariable(sessionID, variableName); }

    public int getVersionNr()
    { return _delegate().getVersionNr(); }

    /**
     * IPersistenceServiceHelper.narrow passes this same fully qualified name to IAdapter._narrow,
     * so the two strings must change together.
     */
    public String _getInterface() { return "com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceBI"; }
    /**
     * Names IPersistenceServiceProvider, the class whose static map holds delegates by key.
     */
    public String _getProvider() { return "com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceProvider"; }
    public String _getJndiName() { return "quadetro.com/aris/winpersistenceservice.IPersistenceServiceBean"; }

    /**
     * Casts whatever ADelegate returns from _getDelegate(); if that object were not an
     * IPersistenceServiceBI, every forwarded call would fail with ClassCastException.
     */
    private IPersistenceServiceBI _delegate()
    { return (IPersistenceServiceBI)_getDelegate(); }
}

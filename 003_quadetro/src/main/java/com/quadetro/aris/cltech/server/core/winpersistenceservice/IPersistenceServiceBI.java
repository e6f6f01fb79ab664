/*
 * Declares the persistence operations of the component. Every method except replacePlainText takes
 * a long userid first and throws ServerException. They fetch objects as Member arrays by OID,
 * GUID, relation, attribute or text search, and open IObjectIteratorBI results for extended,
 * duplicate and whole-set searches. Other methods manage access rights; create, update, delete,
 * lock and unlock objects; control transactions; and store named string variables. Many reads also
 * take a LockMode. Because the interface extends IArisWinComponentBI, implementations also carry
 * its component name constants.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo;

public abstract interface IPersistenceServiceBI extends IArisWinComponentBI {

	/**
	 * Only two search options are declared, 0x00 and 0x01; they are byte-typed like the
	 * searchOptions parameter of SearchAttrTextDefs.
	 */
	public static final byte SEARCH_EXACTMATCH = 0x0000;
	public static final byte SEARCH_IGNORECASE = 0x0001;

	/**
	 * LF_NO_LOCK is zero and each of the other three flags has its own bit, so they can be
	 * combined with bitwise OR. For example, LF_UPDATE | LF_DELETE gives 0x05, and each flag can
	 * be tested with a mask.
	 */
	public static final byte LF_NO_LOCK          = 0x0000;
	public static final byte LF_UPDATE           = 0x0001;
	public static final byte LF_PREVENT_DELETE   = 0x0002;
	public static final byte LF_DELETE           = 0x0004;


// helper
	public abstract VStyledText replacePlainText( VStyledText text,
												  byte[] planText
												);
	
// globals
	public abstract Member[] GetArisRoot(
		long userid,
		LockMode lockmode
	)
	throws ServerException;

	// --- groups ---
	public abstract Member[] GetRootGroup(
		long userid,
		LockMode lockmode
	)
	throws ServerException;

	// --- users ---
	public abstract Member[][] GetUsers( 
		long userid,
		LockMode lockmode
	)
	throws ServerException;

	public abstract Member[][] GetUserGroups( 
		long userid,
		LockMode lockmode
	)
	throws ServerException;


// support (language)
	public abstract Member[][] GetFontStyleSheets(
		long userid,
		LockMode lockmode
	)
	throws ServerException;

	public abstract Member[][] GetLanguages(
		long userid,
		LockMode lockmode
	)
	throws ServerException;

	public abstract Member[][] GetTextDefs(
		long userid,
		LockMode lockmode
	)
	throws ServerException;

	public abstract Member[][] GetComObjDefs(
		long userid,
		LockMode lockmode
	)
	throws ServerException;

	public abstract Member[][] GetPrefixes(
		long userid,
		LockMode lockmode
	)
	throws ServerException;

// read
	public abstract VExtendedObjectInfo GetObjectsByOID(
		long userid,
		VSOID[] OIDs,
		LockMode lockmode
	)
	throws ServerException;

	public abstract Member[][] GetObjectsByRelation(
		long userid,
		VSOID[] OIDs, 
		byte relationtype,
		LockMode lockmode
	)
	throws ServerException;

	/**
	 * Takes a single VSOID and a byte of kinds, returns VSOIDs rather than Member data, and takes
	 * no LockMode.
	 */
	public abstract VSOID[] GetDeleteDependentObjects(
		long userid,
		VSOID oidToTest,
		byte GetDeleteDependentKinds
	)
	throws ServerException;

	public abstract VLockExtendedObjectInfo GetObjectsByUseCase(
		long userid,
		VSOID[] OIDs,
		byte useCase
	)
	throws ServerException;

	public abstract Member[][] GetAttrByIndex(
		long userid,
		VSOID[] OIDs,
		int attributeKind,
		VSOID attributeType,
		LockMode lockmode
	)
	throws ServerException;

	public abstract Member[][] GetAttrByLanguage(
		long userid,
		VSOID[] OIDs,
		VSOID[] attributeOIDs,
		LockMode lockmode
	)
	throws ServerException;

	public abstract Member[][] SearchAttrTextDefs(
		long userid,
		int searchkind,
		VSOID attributeType,
		String searchText,
		byte searchOptions,
		short language
	)
	throws ServerException;

	/**
	 * GetObjectByGUID returns one Member array, while GetObjectsByRefGUID returns a
	 * two-dimensional array for a reference GUID.
	 */
	public abstract Member[] GetObjectByGUID(
		long userid,
		byte ObjectKind,
		VGUID GUID,
		LockMode lockmode
	)
	throws ServerException;

	public abstract Member[][] GetObjectsByRefGUID(
		long userid,
		byte ObjectKind,
		VGUID RefGUID,
		LockMode lockmode
	)
	throws ServerException;

	/**
	 * Returns an IObjectIteratorBI instead of rows, so results are pulled with GetNextObjects and
	 * the iterator is ended with Release. The search itself is passed as a VESNode array together
	 * with an ESSearchKind.
	 */
	public abstract IObjectIteratorBI ExtendedSearch(
		long userid,
		ESSearchKind searchKind,
		VESNode[] Tree,
		int[] attributeKinds,
		VSOID SearchModel,
		boolean requireCreate,
		int Begin
	)
	throws ServerException;


	/**
	 * Takes the same int searchkind, attribute type and language as SearchAttrTextDefs, but no
	 * search text or options, and returns an iterator instead of a Member[][] result.
	 */
	public abstract IObjectIteratorBI SearchDuplicateAttrTextDefs(
		long userid,
		int searchkind,
		VSOID attributeType,
		short language
	)
	throws ServerException;


	// --- access rights
	public abstract Member[][] SearchAccessRights(
		long userid,
		VSOID attributeType,
		VSOID[] groupId,
		LockMode lockmode
	)
	throws ServerException;

	public abstract void SetAccessRights(
		long userid,
		VAccessRightInfo[] accessRightInfo
	)
	throws ServerException;

	/**
	 * Returns a short for one group and one attribute type, whereas SearchAccessRights takes
	 * several group ids and a LockMode.
	 */
	public abstract short ComputeAbsolutRight(
		long userid,
		VSOID groupId,
		VSOID attributeType
	)
	throws ServerException;


	// --- other 
	public abstract int GetObjectCount(
		long userid,
		byte ObjectKind
	)
	throws ServerException;

	/**
	 * Takes the same ObjectKind byte as GetObjectCount plus an int Begin, and returns an
	 * IObjectIteratorBI rather than rows.
	 */
	public abstract IObjectIteratorBI GetAllSetIterator(
		long userid,
		byte ObjectKind,
		int Begin
	)
	throws ServerException;


// update/insert/delete/lock
	public abstract VSOID[] CreateOIDs(
		long userid,
		byte oids
	)
	throws ServerException;

	/**
	 * Returns void, so its only reported outcome besides a normal return is a thrown
	 * ServerException.
	 */
	public abstract void CheckForPermanentLocks(
		long userid,
		VSOID ModelID
	)
	throws ServerException;

	public abstract void UpdateObjects(
		long userid,
		Member[][] objects
	)
	throws ServerException;

	/**
	 * CreateObjects takes VObjectDataWithLock entries, while UpdateObjects takes Member[][]
	 * directly and DeleteObjects takes only OIDs.
	 */
	public abstract void CreateObjects(
		long userid,
		VObjectDataWithLock[] ObjectData
	)
	throws ServerException;

	public abstract void DeleteObjects(
		long userid,
		VSOID[] OIDs
	)
	throws ServerException;

	/**
	 * LockObjects reports through a VErrorInfo array result, while UnlockObjects returns void;
	 * both also declare ServerException.
	 */
	public abstract VErrorInfo[] LockObjects(
		long userid, 
		VSOID[] Items, 
		LockMode lockmode)
	throws ServerException;

	public abstract void UnlockObjects(
		long userid, 
		VSOID[] Items, 
		LockMode lockmode)
	throws ServerException;

	 
// transaction
	public abstract void BeginTransaction(
		long userid
	)
	throws ServerException;

	/**
	 * Begin, commit and abort return nothing and take only the userid, so no transaction handle
	 * passes between these calls.
	 */
	public abstract void CommitTransaction(
		long userid
	)
	throws ServerException;

	public abstract void AbortTransaction(
		long userid
	)
	throws ServerException;

// db variables
	public abstract void SetDbVariable(
		long userid,
		String name,
		String value
	)
	throws ServerException;

	/**
	 * Counterpart of SetDbVariable, with the same userid and name parameters, returning a String.
	 */
	public abstract String GetDbVariable(
		long userid,
		String name
	)
	throws ServerException;

}

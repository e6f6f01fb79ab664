/*
 * Exposes the persistence service over CORBA by forwarding each operation to an
 * IPersistenceServiceBI delegate. Each operation takes the same path: it opens a log entry with
 * _entering and converts the CORBA-side arguments with the matching Convertor class. It then calls
 * the delegate, converts the result back, and closes the log entry with _exiting in a finally
 * block. Where an operation declares ServerException, the core ServerException thrown by the
 * delegate is rethrown as the CORBA ServerException through ServerExceptionConvertor. The class
 * declares no fields, so it keeps no state of its own between calls.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo;
import com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoConvertor;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Implements IPersistenceServiceOperations on top of AServant, which supplies _getDelegate and the
 * _entering/_exiting logging hooks used by every operation below.
 */
public class IPersistenceServiceServant extends AServant
	implements IPersistenceServiceOperations
{

	/**
	 * The delegate is handed to AServant without any check here, and it is cast only when an
	 * operation runs.
	 */
	public IPersistenceServiceServant(IDelegate delegate)
	{
		super(delegate);
	}

	/**
	 * Unlike most operations, this declares no ServerException and has no catch clause, so any
	 * exception from the delegate or a convertor propagates unchanged; the byte array is passed
	 * through as is.
	 */
	public VStyledText replacePlainText(VStyledText text, byte bytes[])
	{
		// The ILogInfo returned by _entering is the handle _exiting needs, and the finally below
		// closes it whether the body returns or throws.
		ILogInfo ilog = _entering("replacePlainText");
		try {
			// VStyledTextConvertor is called twice with different argument types, so Java
			// overloading picks the direction: first on the way into the delegate, then on its
			// result.
			VStyledText result = VStyledTextConvertor.convert(_delegate().replacePlainText(VStyledTextConvertor.convert(text), bytes));
			return result;
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Returns a one-dimensional Member array, and the LockMode is converted to the delegate's own
	 * lock-mode type before the call.
	 */
	public Member[] GetArisRoot(long l, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetArisRoot");
		try {
			Member members[] = MemberConvertor.convert(_delegate().GetArisRoot(l, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[] GetRootGroup(long l, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetRootGroup");
		try {
			Member members[] = MemberConvertor.convert(_delegate().GetRootGroup(l, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Uses the Member[][] overload of MemberConvertor, unlike GetArisRoot and GetRootGroup, which
	 * return a single Member row.
	 */
	public Member[][] GetUsers(long l, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetUsers");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetUsers(l, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[][] GetUserGroups(long l, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetUserGroups");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetUserGroups(l, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[][] GetFontStyleSheets(long l, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetFontStyleSheets");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetFontStyleSheets(l, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[][] GetLanguages(long l, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetLanguages");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetLanguages(l, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[][] GetTextDefs(long l, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetTextDefs");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetTextDefs(l, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[][] GetComObjDefs(long l, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetComObjDefs");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetComObjDefs(l, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[][] GetPrefixes(long l, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetPrefixes");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetPrefixes(l, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * The whole VSOID array is converted in one call, and the result is a single
	 * VExtendedObjectInfo rather than a Member table.
	 */
	public VExtendedObjectInfo GetObjectsByOID(long l, VSOID oids[], LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetObjectsByOID");
		try {
			VExtendedObjectInfo result = VExtendedObjectInfoConvertor.convert(_delegate().GetObjectsByOID(l, VSOIDConvertor.convert(oids), LockModeConvertor.convert(lockmode)));
			return result;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * kind is a raw byte forwarded without conversion or range check; any validation of it happens
	 * in the delegate.
	 */
	public Member[][] GetObjectsByRelation(long l, VSOID oids[], byte kind, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetObjectsByRelation");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetObjectsByRelation(l, VSOIDConvertor.convert(oids), kind, LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Takes one VSOID but returns an array, so both the scalar and the array overloads of
	 * VSOIDConvertor are used.
	 */
	public VSOID[] GetDeleteDependentObjects(long l, VSOID vsoid, byte kind)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetDeleteDependentObjects");
		try {
			VSOID oids[] = VSOIDConvertor.convert(_delegate().GetDeleteDependentObjects(l, VSOIDConvertor.convert(vsoid), kind));
			return oids;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Unlike most lookups it takes no LockMode, and its result type is VLockExtendedObjectInfo.
	 */
	public VLockExtendedObjectInfo GetObjectsByUseCase(long l, VSOID oids[], byte kind)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetObjectsByUseCase");
		try {
			VLockExtendedObjectInfo result = VLockExtendedObjectInfoConvertor.convert(_delegate().GetObjectsByUseCase(l, VSOIDConvertor.convert(oids), kind));
			return result;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * index is passed through without a bounds check, while both the VSOID array and the single
	 * VSOID are converted.
	 */
	public Member[][] GetAttrByIndex(long l, VSOID oids[], int index, VSOID vsoid, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetAttrByIndex");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetAttrByIndex(l, VSOIDConvertor.convert(oids), index, VSOIDConvertor.convert(vsoid), LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[][] GetAttrByLanguage(long l, VSOID oids[], VSOID otherOids[], LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetAttrByLanguage");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetAttrByLanguage(l, VSOIDConvertor.convert(oids), VSOIDConvertor.convert(otherOids), LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Only the VSOID needs conversion; the search string s, i, kind and option reach the delegate
	 * unchanged.
	 */
	public Member[][] SearchAttrTextDefs(long l, int i, VSOID vsoid, String s, byte kind, short option)
		throws ServerException
	{
		ILogInfo ilog = _entering("SearchAttrTextDefs");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().SearchAttrTextDefs(l, i, VSOIDConvertor.convert(vsoid), s, kind, option));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * VGUIDConvertor turns the CORBA GUID into the delegate's form, and a single Member row comes
	 * back.
	 */
	public Member[] GetObjectByGUID(long l, byte kind, VGUID vguid, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetObjectByGUID");
		try {
			Member members[] = MemberConvertor.convert(_delegate().GetObjectByGUID(l, kind, VGUIDConvertor.convert(vguid), LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[][] GetObjectsByRefGUID(long l, byte kind, VGUID vguid, LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetObjectsByRefGUID");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().GetObjectsByRefGUID(l, kind, VGUIDConvertor.convert(vguid), LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * The result is an IObjectIterator converted by IObjectIteratorConvertor instead of an array.
	 * The search kind and the VESNode array each have their own convertor, while values, flag and
	 * i pass through unchanged.
	 */
	public IObjectIterator ExtendedSearch(long l, ESSearchKind searchKind, VESNode nodes[], int values[], VSOID vsoid, boolean flag, int i)
		throws ServerException
	{
		ILogInfo ilog = _entering("ExtendedSearch");
		try {
			IObjectIterator result = IObjectIteratorConvertor.convert(_delegate().ExtendedSearch(l, ESSearchKindConvertor.convert(searchKind), VESNodeConvertor.convert(nodes), values, VSOIDConvertor.convert(vsoid), flag, i));
			return result;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Also returns an iterator rather than an array; option and i are forwarded as is.
	 */
	public IObjectIterator SearchDuplicateAttrTextDefs(long l, int i, VSOID vsoid, short option)
		throws ServerException
	{
		ILogInfo ilog = _entering("SearchDuplicateAttrTextDefs");
		try {
			IObjectIterator result = IObjectIteratorConvertor.convert(_delegate().SearchDuplicateAttrTextDefs(l, i, VSOIDConvertor.convert(vsoid), option));
			return result;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public Member[][] SearchAccessRights(long l, VSOID vsoid, VSOID oids[], LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("SearchAccessRights");
		try {
			Member members[][] = MemberConvertor.convert(_delegate().SearchAccessRights(l, VSOIDConvertor.convert(vsoid), VSOIDConvertor.convert(oids), LockModeConvertor.convert(lockmode)));
			return members;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * A write with no result. VAccessRightInfo and its convertor come from
	 * IPersistenceServicePackage, not from the common ariscommon package.
	 */
	public void SetAccessRights(long l, VAccessRightInfo infos[])
		throws ServerException
	{
		ILogInfo ilog = _entering("SetAccessRights");
		try {
			_delegate().SetAccessRights(l, VAccessRightInfoConvertor.convert(infos));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * The short result is primitive, so it is returned straight from the delegate without a
	 * convertor.
	 */
	public short ComputeAbsolutRight(long l, VSOID vsoid, VSOID otherOid)
		throws ServerException
	{
		ILogInfo ilog = _entering("ComputeAbsolutRight");
		try {
			short right = _delegate().ComputeAbsolutRight(l, VSOIDConvertor.convert(vsoid), VSOIDConvertor.convert(otherOid));
			return right;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public int GetObjectCount(long l, byte kind)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetObjectCount");
		try {
			int count = _delegate().GetObjectCount(l, kind);
			return count;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * i is forwarded unchanged, and the iterator result is converted like the one in
	 * ExtendedSearch.
	 */
	public IObjectIterator GetAllSetIterator(long l, byte kind, int i)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetAllSetIterator");
		try {
			IObjectIterator result = IObjectIteratorConvertor.convert(_delegate().GetAllSetIterator(l, kind, i));
			return result;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Only l and kind are sent; how many VSOIDs come back is decided entirely by the delegate.
	 */
	public VSOID[] CreateOIDs(long l, byte kind)
		throws ServerException
	{
		ILogInfo ilog = _entering("CreateOIDs");
		try {
			VSOID oids[] = VSOIDConvertor.convert(_delegate().CreateOIDs(l, kind));
			return oids;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public void CheckForPermanentLocks(long l, VSOID vsoid)
		throws ServerException
	{
		ILogInfo ilog = _entering("CheckForPermanentLocks");
		try {
			_delegate().CheckForPermanentLocks(l, VSOIDConvertor.convert(vsoid));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Uses the Member[][] overload in the opposite direction from the getters, converting client
	 * data into the delegate's form before the write.
	 */
	public void UpdateObjects(long l, Member members[][])
		throws ServerException
	{
		ILogInfo ilog = _entering("UpdateObjects");
		try {
			_delegate().UpdateObjects(l, MemberConvertor.convert(members));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Each VObjectDataWithLock element is converted as part of the array before the delegate
	 * creates anything.
	 */
	public void CreateObjects(long l, VObjectDataWithLock objects[])
		throws ServerException
	{
		ILogInfo ilog = _entering("CreateObjects");
		try {
			_delegate().CreateObjects(l, VObjectDataWithLockConvertor.convert(objects));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public void DeleteObjects(long l, VSOID oids[])
		throws ServerException
	{
		ILogInfo ilog = _entering("DeleteObjects");
		try {
			_delegate().DeleteObjects(l, VSOIDConvertor.convert(oids));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Returns a converted VErrorInfo array besides the ServerException path, so a caller has two
	 * ways to learn of a problem.
	 */
	public VErrorInfo[] LockObjects(long l, VSOID oids[], LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("LockObjects");
		try {
			VErrorInfo errors[] = VErrorInfoConvertor.convert(_delegate().LockObjects(l, VSOIDConvertor.convert(oids), LockModeConvertor.convert(lockmode)));
			return errors;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Mirrors LockObjects but returns nothing, so only the ServerException path reports a problem.
	 */
	public void UnlockObjects(long l, VSOID oids[], LockMode lockmode)
		throws ServerException
	{
		ILogInfo ilog = _entering("UnlockObjects");
		try {
			_delegate().UnlockObjects(l, VSOIDConvertor.convert(oids), LockModeConvertor.convert(lockmode));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Begin, Commit and Abort only forward l. Because this class stores no transaction state, the
	 * order and pairing of these calls are left to the client and the delegate.
	 */
	public void BeginTransaction(long l)
		throws ServerException
	{
		ILogInfo ilog = _entering("BeginTransaction");
		try {
			_delegate().BeginTransaction(l);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public void CommitTransaction(long l)
		throws ServerException
	{
		ILogInfo ilog = _entering("CommitTransaction");
		try {
			_delegate().CommitTransaction(l);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public void AbortTransaction(long l)
		throws ServerException
	{
		ILogInfo ilog = _entering("AbortTransaction");
		try {
			_delegate().AbortTransaction(l);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Both strings are forwarded unchanged, with no null or empty check here.
	 */
	public void SetDbVariable(long l, String name, String value)
		throws ServerException
	{
		ILogInfo ilog = _entering("SetDbVariable");
		try {
			_delegate().SetDbVariable(l, name, value);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	public String GetDbVariable(long l, String name)
		throws ServerException
	{
		ILogInfo ilog = _entering("GetDbVariable");
		try {
			String value = _delegate().GetDbVariable(l, name);
			return value;
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Like replacePlainText, this declares no ServerException and has no catch clause.
	 */
	public int getVersionNr()
	{
		ILogInfo ilog = _entering("getVersionNr");
		try {
			int version = _delegate().getVersionNr();
			return version;
		} finally {
			_exiting(ilog);
		}
	}

	/**
	 * Returns a fixed interface name without consulting the delegate or the log hooks.
	 */
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceService";
	}

	/**
	 * Every operation goes through this cast instead of a typed field, so the object from
	 * _getDelegate must implement IPersistenceServiceBI, or each call fails with
	 * ClassCastException.
	 */
	private IPersistenceServiceBI _delegate()
	{
		return (IPersistenceServiceBI)_getDelegate();
	}
}

/*
 * Converts between the CORBA lockservice types (OID, Record, LockType, lock owner, locked record
 * and session info) and the DL/ALS types used by the lock service core. Array methods loop over
 * the single-element forms, so each conversion rule is written once. OID arrays are not symmetric:
 * incoming entries with table id 0 become nulls, and outgoing null entries are dropped, so a round
 * trip can shorten an array. Lock types map PD, UX and DX both ways; other CORBA values become
 * NONE, and other DL values become PD.
 */
package com.quadetro.aris.server.dlcustom.remote.server;

import com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo;
import com.quadetro.aris.cltech.server.core.lockservice.LockType;
import com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo;
import com.quadetro.aris.cltech.server.core.lockservice.OID;
import com.quadetro.aris.cltech.server.core.lockservice.Record;
import com.quadetro.aris.cltech.server.core.lockservice.SessionInfo;
import com.quadetro.dl.ADLOID;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSLockOwnerInfo;
import com.quadetro.dl.shared.ALSLockedRecordInfo;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.shared.ALSSessionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of static conversions; ATransactionServant calls it for arguments and exception
 * payloads.
 */
public class ATransformHelper
{

	/**
	 * An IllegalArgumentException from the ADLOID constructor is rethrown as
	 * ALSInternalErrorException with the same message and cause.
	 */
	public static final IDLOID fromCORBAOID(OID p_OID) throws ALSInternalErrorException
	{
		try
		{
			return new ADLOID(p_OID.m_nLVal, p_OID.m_nHVal, p_OID.m_nTID);
		}
		catch (IllegalArgumentException ex)
		{
			throw new ALSInternalErrorException(ex.getMessage(), ex);
		}
	}

	public static final IDLOID[] fromCORBAOID(OID[] p_Consumer) throws ALSInternalErrorException
	{
		IDLOID[] SuppliersConsumer = new IDLOID[p_Consumer.length];
		for (int ii = 0; ii < p_Consumer.length; ii++)
		{
			// Length is preserved; table id 0 marks an empty slot. Example: OIDs with table ids 7
			// and 0 give an ADLOID and a null.
			SuppliersConsumer[ii] = p_Consumer[ii].m_nTID==0 ? null : fromCORBAOID(p_Consumer[ii]);
		}
		return SuppliersConsumer;
	}

	public static OID toCORBAOID(IDLOID p_oid)
	{
		// The table id is narrowed to short, so only its low 16 bits survive.
		return new OID(p_oid.getLVal(), p_oid.getHVal(), (short)p_oid.getTableID());
	}

	public static OID[] toCORBAOID(IDLOID[] p_arrayoid)
	{
		// Null entries are skipped, so three input OIDs with one null give an array of two.
		final List list = new ArrayList<>(p_arrayoid.length);
		for (final IDLOID idloid : p_arrayoid)
		{
			if (idloid != null)
				list.add(toCORBAOID(idloid));
		}
		return (OID[])list.toArray(new OID[list.size()]);
	}

	public static final LockType toCORBALockType(ALockType p_LockType)
	{
		// NONE and any other unlisted value fall back to PD.
		if (p_LockType == ALockType.PD)
			return LockType.PD;
		else if (p_LockType == ALockType.UX)
			return LockType.UX;
		else if (p_LockType == ALockType.DX)
			return LockType.DX;
		else
			return LockType.PD;
	}

	public static ALockType fromCORBALockType(LockType type)
	{
		// Values 0, 1 and 2 select PD, UX and DX; anything else becomes NONE rather than an error.
		switch (type.value())
		{
			case 0:
				return ALockType.PD;

			case 1:
				return ALockType.UX;

			case 2:
				return ALockType.DX;
		}
		return ALockType.NONE;
	}

	public static LockedRecordInfo toIDLLockedRecordInfo(ALSLockedRecordInfo p_LockedRecordInfo)
	{
		LockedRecordInfo retVal = new LockedRecordInfo();
		// The owner info is converted with toIDLLockOwnerInfos, which also maps its lock type.
		retVal.m_record = ATransformHelper.fromALSRecord(p_LockedRecordInfo.getRecord());
		retVal.m_Ctx = ATransformHelper.toIDLLockOwnerInfos(p_LockedRecordInfo.getLockOwnerInfo());
		return retVal;
	}

	public static LockedRecordInfo[] toIDLLockedRecordInfos(ALSLockedRecordInfo[] p_arLockedRecordInfo)
	{
		LockedRecordInfo[] retArray = new LockedRecordInfo[p_arLockedRecordInfo.length];
		for (int i = 0; i < p_arLockedRecordInfo.length; i++)
		{
			retArray[i] = toIDLLockedRecordInfo(p_arLockedRecordInfo[i]);
		}
		return retArray;
	}

	public static LockOwnerInfo toIDLLockOwnerInfos(ALSLockOwnerInfo p_arLockOwnerInfo)
	{
		// Argument order must match the LockOwnerInfo constructor; all fields except the lock type
		// are copied unchanged.
		return new LockOwnerInfo(
			toCORBALockType(p_arLockOwnerInfo.getLockType()),
			p_arLockOwnerInfo.isUnbound(),
			p_arLockOwnerInfo.getRefCount(),
			p_arLockOwnerInfo.getSessionID(),
			p_arLockOwnerInfo.getTransactionID(),
			p_arLockOwnerInfo.getAppServer(),
			p_arLockOwnerInfo.getClientText(),
			p_arLockOwnerInfo.isOrphaned()
		);
	}

	public static LockOwnerInfo[] toIDLLockOwnerInfos(ALSLockOwnerInfo[] p_arLockOwnerInfo)
	{
		LockOwnerInfo[] retArray = new LockOwnerInfo[p_arLockOwnerInfo.length];
		for (int i = 0; i < p_arLockOwnerInfo.length; i++)
		{
			retArray[i] = toIDLLockOwnerInfos(p_arLockOwnerInfo[i]);
		}
		return retArray;
	}

	public static SessionInfo toIDLSessionInfo(ALSSessionInfo p_arSessionInfo)
	{
		return new SessionInfo(
			p_arSessionInfo.getSessionID(),
			p_arSessionInfo.getAppServerName(),
			p_arSessionInfo.getTimeoutInterval()
		);
	}

	public static SessionInfo[] toIDLSessionInfos(ALSSessionInfo[] p_arSesssionInfo)
	{
		SessionInfo[] retArray = new SessionInfo[p_arSesssionInfo.length];
		for (int i = 0; i < p_arSesssionInfo.length; i++)
		{
			retArray[i] = toIDLSessionInfo(p_arSesssionInfo[i]);
		}
		return retArray;
	}

	public static ALSRecord toALSRecord(Record p_record) throws ALSInternalErrorException
	{
		// The record id uses the single-OID form, so table id 0 is not turned into null there;
		// only the parent array gets that treatment.
		return new ALSRecord(fromCORBAOID(p_record.m_ID), fromCORBAOID(p_record.m_parents));
	}

	public static ALSRecord[] toALSRecords(Record[] p_records) throws ALSInternalErrorException
	{
		ALSRecord[] LR = new ALSRecord[p_records.length];
		for (int i = 0; i < p_records.length; i++)
		{
			LR[i] = toALSRecord(p_records[i]);
		}
		return LR;
	}

	public static Record fromALSRecord(ALSRecord p_record)
	{
		// Null parents are dropped by the array form of toCORBAOID.
		return new Record(toCORBAOID(p_record.getID()), toCORBAOID(p_record.getParentID()));
	}

	/**
	 * Konvertiert eine {@link List} in einen
	 * <code>int[]</code>
	 * 
	 * @param p_tableIds
	 *            der Input
	 */
	public static int[] toIntArray(List<Integer> p_tableIds)
	{
		// Values keep the list's iteration order; a null element throws NullPointerException when
		// unboxed.
		final int[] retval = new int[p_tableIds.size()];
		int i = 0;
		for (Integer integer : p_tableIds)
		{
			retval[i++] = integer.intValue();
		}
		return retval;
	}
}

/*
 * Translates VLockInfo between its CORBA and core package forms in both directions, for single
 * objects and for one- and two-dimensional arrays. A single conversion builds a new target and
 * converts the object id through VSOIDConvertor and the lock mode through LockModeConvertor. The
 * array forms loop over their elements and delegate to the next lower-rank overload. Nulls become
 * null for single objects and empty arrays for arrays.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VLockInfoConvertor 
{
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo pFrom)
	{
		// A null source yields null, so null entries in arrays stay null after conversion.
		if (pFrom == null)
			return null;
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo(); 
		// The object id is converted by the common VSOIDConvertor rather than by anything in this
		// package.
		to.m_OID = VSOIDConvertor.convert(pFrom.m_OID);
		// The lock mode is converted separately by LockModeConvertor, which receives whatever the
		// source holds, including null.
		to.m_LockMode = LockModeConvertor.convert(pFrom.m_LockMode);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo pFrom)
	{
		if (pFrom == null)
			return null;
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo(); 
		to.m_OID = VSOIDConvertor.convert(pFrom.m_OID);
		to.m_LockMode = LockModeConvertor.convert(pFrom.m_LockMode);
		return to;
	}
	

	
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[0];
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[pFrom.length];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[][] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[][] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[0][];
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[pFrom.length][];
		// Rows go through the one-dimensional overload, so a null row turns into an empty row
		// while other rows keep their lengths.
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[0];
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[] to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[pFrom.length];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo[][] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[0][];
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[][] to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo[pFrom.length][];
		// This mirrors the core-direction form, with each row converted independently.
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
}

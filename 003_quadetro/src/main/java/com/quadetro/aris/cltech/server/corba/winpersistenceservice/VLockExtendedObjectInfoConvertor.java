/*
 * Maps VLockExtendedObjectInfo between its CORBA and core package forms, in both directions, for
 * single objects and for one- and two-dimensional arrays. Each single conversion builds a new
 * target and converts its two fields through MemberConvertor and VLockInfoConvertor. The array
 * forms loop over their elements and use the next lower-rank overload for each. Null objects map
 * to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VLockExtendedObjectInfoConvertor 
{
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo pFrom)
	{
		// A null source yields null, which is why null elements inside arrays survive conversion
		// as null.
		if (pFrom == null)
			return null;
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo(); 
		// m_ObjectDatas is a two-dimensional Member array, so the two-dimensional MemberConvertor
		// overload is chosen here.
		to.m_ObjectDatas = MemberConvertor.convert(pFrom.m_ObjectDatas);
		// VLockInfoConvertor's array overload returns an empty array for null input, so a struct
		// with no lock-info array converts to one whose lock-info array has length 0.
		to.m_LockInfos = VLockInfoConvertor.convert(pFrom.m_LockInfos);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo pFrom)
	{
		if (pFrom == null)
			return null;
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo(); 
		// The fields are converted in the same order as in the opposite direction; a field added
		// to the struct needs a line in both methods.
		to.m_ObjectDatas = MemberConvertor.convert(pFrom.m_ObjectDatas);
		to.m_LockInfos = VLockInfoConvertor.convert(pFrom.m_LockInfos);
		return to;
	}
	

	
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[0];
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[pFrom.length];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[][] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[][] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[0][];
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[pFrom.length][];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[0];
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[] to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[pFrom.length];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo[][] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[0][];
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[][] to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfo[pFrom.length][];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
}

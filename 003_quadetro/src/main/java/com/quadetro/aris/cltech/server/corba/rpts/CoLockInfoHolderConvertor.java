/*
 * Converts lock-info holders between the CORBA and core packages, in both directions, for single
 * holders, arrays and two-level arrays. A single holder always becomes a new holder, and its value
 * is converted through CoLockInfoConvertor. Array forms convert each slot with the overload one
 * level down. As in CoLockInfoConvertor, a null holder converts to null, while a null array
 * converts to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class CoLockInfoHolderConvertor
{
	public CoLockInfoHolderConvertor()
	{
	}
	
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder convert(com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder v)
	{
		if(v == null) return null;
		com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder res = new com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder();
		// A holder whose value is null yields a new holder that also holds null, because
		// CoLockInfoConvertor returns null for null.
		res. value = CoLockInfoConvertor.convert(v.value);
		
		return res;
	}
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder convert(com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder v)
	{
		if(v == null) return null;
		com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder res = new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder();
		res. value = CoLockInfoConvertor.convert(v.value);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[] convert(com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[] val)
	{
		// A null array becomes zero-length, while null holders inside a non-null array stay null.
		if(val == null) return new com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[0];
		com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[] res = new com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[][] convert(com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[][] val)
	{
		// Rows go through the one-level overload, so a null row becomes an empty row instead of
		// null.
		if(val == null) return new com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[0][];
		com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[][] res = new com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[] convert(com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[] val)
	{
		if(val == null) return new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[0];
		com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[] res = new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.rpts.CoLockInfoHolder[][] val)
	{
		if(val == null) return new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[0][];
		com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[][] res = new com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHolder[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
}

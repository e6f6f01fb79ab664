/*
 * Converts VLockExtendedObjectInfo holders between the CORBA and core packages in both directions,
 * for single holders and for one- and two-dimensional arrays. A single conversion creates a new
 * holder of the target package and converts its wrapped value through
 * VLockExtendedObjectInfoConvertor. The array forms loop over their elements and call the next
 * lower-rank overload for each. A null holder becomes null, and a null array becomes an empty
 * array of the target type.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VLockExtendedObjectInfoHolderConvertor 
{
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder pFrom)
	{
		// Returns null instead of an empty holder, so a null slot in an array stays null.
		if (pFrom == null)
			return null;
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder(); 
		// An empty source holder passes null to VLockExtendedObjectInfoConvertor, which returns
		// null, so the new holder is empty too.
		to.value = VLockExtendedObjectInfoConvertor.convert(pFrom.value);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder pFrom)
	{
		if (pFrom == null)
			return null;
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder(); 
		// The same delegation applies in the reverse direction, so a null value is again carried
		// through as null.
		to.value = VLockExtendedObjectInfoConvertor.convert(pFrom.value);
		return to;
	}
	

	
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[] pFrom)
	{
		// Example: a null input gives a length-0 array, while an input of length 4 with nulls at
		// indexes 0 and 3 gives length 4 with nulls in the same places.
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[0];
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[pFrom.length];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[][] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[][] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[0][];
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[pFrom.length][];
		// Each row passes through the one-dimensional overload, so a null row comes back as an
		// empty row and ragged row lengths are preserved.
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[] pFrom)
	{
		// This mirrors the core-direction form: empty array for null input, length preserved
		// otherwise.
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[0];
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[] to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[pFrom.length];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfoHolder[][] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[0][];
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[][] to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockExtendedObjectInfoHolder[pFrom.length][];
		// Rows are converted independently, so a null row becomes a length-0 row rather than null.
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
}

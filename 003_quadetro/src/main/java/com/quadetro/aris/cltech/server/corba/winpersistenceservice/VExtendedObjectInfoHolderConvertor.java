/*
 * Converts VExtendedObjectInfo holders between the CORBA and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays. A single conversion creates a new target
 * holder and passes the wrapped value to VExtendedObjectInfoConvertor. The array forms loop over
 * their elements and call the next lower-rank overload for each. A null holder maps to null, but a
 * null array maps to an empty array, so the array forms never return null at the top level.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VExtendedObjectInfoHolderConvertor 
{
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder pFrom)
	{
		// A null holder yields null, not a holder with a null value, so null entries inside arrays
		// stay null.
		if (pFrom == null)
			return null;
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder(); 
		// The wrapped value goes through VExtendedObjectInfoConvertor, which receives null when
		// the source holder is empty.
		to.value = VExtendedObjectInfoConvertor.convert(pFrom.value);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder pFrom)
	{
		if (pFrom == null)
			return null;
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder(); 
		// This is the same mapping as the core-direction method, with the source and target
		// packages swapped.
		to.value = VExtendedObjectInfoConvertor.convert(pFrom.value);
		return to;
	}
	

	
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[] pFrom)
	{
		// Example: a null input gives a length-0 array. An input of length 3 with null at index 1
		// gives a length-3 result with null at index 1.
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[0];
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[pFrom.length];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[][] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[][] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[0][];
		com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[pFrom.length][];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[0];
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[] to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[pFrom.length];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
	
	static public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfoHolder[][] pFrom)
	{
		if (pFrom == null)
			return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[0][];
		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[][] to = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VExtendedObjectInfoHolder[pFrom.length][];
		for (int idx=0; idx<pFrom.length; idx++)
			to[idx] = convert(pFrom[idx]);
		return to;
	}
}

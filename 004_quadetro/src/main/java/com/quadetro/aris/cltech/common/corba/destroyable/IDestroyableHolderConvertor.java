/*
 * Translates IDestroyable holders between the CORBA holder type here and the core holder type of
 * the same simple name, in both directions, for single holders, arrays and two-dimensional arrays.
 * Each result is a new holder whose reference is converted by IDestroyableConvertor, so CORBA
 * references come out wrapped in adapters and core references yield the stubs taken out of them.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

public class IDestroyableHolderConvertor 
{
    public static com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder convert(IDestroyableHolder v)
    {
        // A null holder maps to null, while the array overloads map a null array to an empty one.
        if (v == null) return null;
		com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder result = new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder();		result.value = IDestroyableConvertor.convert(v.value);		return result;
	}
	
	public static IDestroyableHolder convert(com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder v)
	{
	    if (v == null) return null;
		// The reference converts back through IDestroyableConvertor, which expects the core value
		// to be an AAdapter.
		IDestroyableHolder result = new IDestroyableHolder();		result.value = IDestroyableConvertor.convert(v.value);		return result;
	}

    public static com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[] convert(IDestroyableHolder[] v)
    {
        if (v == null) return new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[0];
        com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[] result = new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[v.length];
	    // Element order and count are preserved, and null elements remain null.
	    for (int i=0;i<v.length;i++)
		    result[i] = convert(v[i]);
		return result;
	}

    public static com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[][] convert(IDestroyableHolder[][] v)
    {
        if (v == null) return new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[0][];
        com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[][] result = new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[v.length][];
	    // Rows go through the one-dimensional overload, so {null} becomes {{}}, one empty row.
	    for (int i=0;i<v.length;i++)
		    result[i] = convert(v[i]);
		return result;
	}
	
	public static IDestroyableHolder[] convert(com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[] v)
	{
	    if (v == null) return new IDestroyableHolder[0];
		IDestroyableHolder[] result = new IDestroyableHolder[v.length];
		for (int i=0;i<v.length;i++)
			result[i] = convert(v[i]);
		return result;
	}

	public static IDestroyableHolder[][] convert(com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[][] v)
	{
	    if (v == null) return new IDestroyableHolder[0][];
		IDestroyableHolder[][] result = new IDestroyableHolder[v.length][];
		for (int i=0;i<v.length;i++)
			result[i] = convert(v[i]);
		return result;
	}
}

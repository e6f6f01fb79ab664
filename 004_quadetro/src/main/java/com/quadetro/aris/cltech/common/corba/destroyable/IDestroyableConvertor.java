/*
 * Converts between CORBA IDestroyable references and the core IDestroyableBI interface, singly and
 * in one- and two-dimensional arrays. CORBA references are wrapped in a new IDestroyableAdapter,
 * and the reverse direction takes the stub back out of an AAdapter.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IDestroyableConvertor
{
    public static IDestroyableBI convert(IDestroyable idc)
	{
	    if (idc == null) return null;
		
		return new IDestroyableAdapter(idc);
	}

	public static IDestroyable convert(IDestroyableBI idc)
	{
	    if (idc == null) return null;

		// The argument must be an instance of the AAdapter imported here, or the cast throws
		// ClassCastException.
		return (IDestroyable) (((AAdapter)idc)._getStub());
	}

	public static IDestroyable[] convert(IDestroyableBI[] idc)
	{
	    // Null arrays become empty arrays, and in the two-dimensional overloads a null row
	    // likewise becomes an empty row.
	    if (idc == null) return new IDestroyable[0];

		IDestroyable[] result = new IDestroyable[idc.length];
		for (int i=0;i<idc.length;i++)
			result[i] = convert(idc[i]);
		return result;
	}

	public static IDestroyable[][] convert(IDestroyableBI[][] idc)
	{
	    if (idc == null) return new IDestroyable[0][];

		IDestroyable[][] result = new IDestroyable[idc.length][];
		for (int i=0;i<idc.length;i++)
			result[i] = convert(idc[i]);
		return result;
	}

	public static IDestroyableBI[] convert(IDestroyable[] idc)
	{
	    if (idc == null) return new IDestroyableBI[0];

		IDestroyableBI[] result = new IDestroyableBI[idc.length];
		for (int i=0;i<idc.length;i++)
			result[i] = convert(idc[i]);
		return result;
	}

	public static IDestroyableBI[][] convert(IDestroyable[][] idc)
	{
	    if (idc == null) return new IDestroyableBI[0][];

		IDestroyableBI[][] result = new IDestroyableBI[idc.length][];
		for (int i=0;i<idc.length;i++)
			result[i] = convert(idc[i]);
		return result;
	}
}

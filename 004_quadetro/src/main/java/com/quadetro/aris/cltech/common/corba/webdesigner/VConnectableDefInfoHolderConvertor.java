/*
 * Converts holder objects between the CORBA-package VConnectableDefInfoHolder and the core-package
 * class of the same name. It works in both directions and handles single holders as well as one-
 * and two-dimensional arrays. Each single-holder method creates a new holder on the other side and
 * fills its value through VConnectableDefInfoConvertor, so the wrapped value is converted rather
 * than shared. The array methods call the lower-dimension overload element by element.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * @stereotype ITLHolder
 */
public class VConnectableDefInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder convert( VConnectableDefInfoHolder tl )
	{
		// A null holder maps to null, not to an empty holder; only the array overloads replace
		// null with an empty result.
		if ( null == tl ) return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder cl = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder();
		cl.value = VConnectableDefInfoConvertor.convert(tl.value);
		return cl;
	}
	public static VConnectableDefInfoHolder convert( com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder cl )
	{
		if ( null == cl ) return null;
		VConnectableDefInfoHolder tl = new VConnectableDefInfoHolder();
		tl.value = VConnectableDefInfoConvertor.convert(cl.value);
		return tl;
	}
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[] convert( VConnectableDefInfoHolder[] tl_arr )
	{
		// A null array yields a zero-length array, so callers can loop over the result without a
		// null check. For example, {h, null} becomes {converted h, null}.
		if ( null == tl_arr ) return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[] cl_arr = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[tl_arr.length];
		for ( int i = 0; i < tl_arr.length; ++i )
			cl_arr[i] = VConnectableDefInfoHolderConvertor.convert(tl_arr[i]);
		return cl_arr;
	}
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[][] convert( VConnectableDefInfoHolder[][] tl_arr )
	{
		// Only the outer dimension is allocated here. Each row comes from the one-dimensional
		// overload, so a null row becomes a zero-length row.
		if ( null == tl_arr ) return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[][] cl_arr = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[tl_arr.length][];
		for ( int i = 0; i < tl_arr.length; ++i )
			cl_arr[i] = VConnectableDefInfoHolderConvertor.convert(tl_arr[i]);
		return cl_arr;
	}
	public static VConnectableDefInfoHolder[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[] cl_arr )
	{
		if ( null == cl_arr ) return new VConnectableDefInfoHolder[0];
		VConnectableDefInfoHolder[] tl_arr = new VConnectableDefInfoHolder[cl_arr.length];
		for ( int i = 0; i < cl_arr.length; ++i )
			tl_arr[i] = VConnectableDefInfoHolderConvertor.convert(cl_arr[i]);
		return tl_arr;
	}
	public static VConnectableDefInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[][] cl_arr )
	{
		if ( null == cl_arr ) return new VConnectableDefInfoHolder[0][];
		VConnectableDefInfoHolder[][] tl_arr = new VConnectableDefInfoHolder[cl_arr.length][];
		for ( int i = 0; i < cl_arr.length; ++i )
			tl_arr[i] = VConnectableDefInfoHolderConvertor.convert(cl_arr[i]);
		return tl_arr;
	}
}

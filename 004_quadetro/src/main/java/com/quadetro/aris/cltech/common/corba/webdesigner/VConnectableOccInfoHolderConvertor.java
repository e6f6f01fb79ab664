/*
 * Converts VConnectableOccInfoHolder objects between the CORBA package and the core package, both
 * ways, for single holders and for one- and two-dimensional arrays. A single holder is copied into
 * a new holder whose value goes through VConnectableOccInfoConvertor. That convertor may hand the
 * value to a registered user or subtype convertor. Array overloads delegate element by element to
 * the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * @stereotype ITLHolder
 */
public class VConnectableOccInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder convert( VConnectableOccInfoHolder tl )
	{
		// Null holder in, null holder out. Only the array overloads substitute an empty result for
		// null.
		if ( null == tl ) return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder cl = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder();
		cl.value = VConnectableOccInfoConvertor.convert(tl.value);
		return cl;
	}
	/**
	 * The value takes the core-to-CORBA path of VConnectableOccInfoConvertor, which returns null
	 * for a null value, so an empty holder converts to an empty holder.
	 */
	public static VConnectableOccInfoHolder convert( com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder cl )
	{
		if ( null == cl ) return null;
		VConnectableOccInfoHolder tl = new VConnectableOccInfoHolder();
		tl.value = VConnectableOccInfoConvertor.convert(cl.value);
		return tl;
	}
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[] convert( VConnectableOccInfoHolder[] tl_arr )
	{
		// A null array gives length 0, while {h, null} gives {converted h, null}.
		if ( null == tl_arr ) return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[] cl_arr = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[tl_arr.length];
		for ( int i = 0; i < tl_arr.length; ++i )
			cl_arr[i] = VConnectableOccInfoHolderConvertor.convert(tl_arr[i]);
		return cl_arr;
	}
	public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[][] convert( VConnectableOccInfoHolder[][] tl_arr )
	{
		// Only the outer array is allocated here. Rows come from the one-dimensional overload, so
		// a null row turns into a zero-length row.
		if ( null == tl_arr ) return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[][] cl_arr = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[tl_arr.length][];
		for ( int i = 0; i < tl_arr.length; ++i )
			cl_arr[i] = VConnectableOccInfoHolderConvertor.convert(tl_arr[i]);
		return cl_arr;
	}
	public static VConnectableOccInfoHolder[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[] cl_arr )
	{
		if ( null == cl_arr ) return new VConnectableOccInfoHolder[0];
		VConnectableOccInfoHolder[] tl_arr = new VConnectableOccInfoHolder[cl_arr.length];
		for ( int i = 0; i < cl_arr.length; ++i )
			tl_arr[i] = VConnectableOccInfoHolderConvertor.convert(cl_arr[i]);
		return tl_arr;
	}
	public static VConnectableOccInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[][] cl_arr )
	{
		if ( null == cl_arr ) return new VConnectableOccInfoHolder[0][];
		VConnectableOccInfoHolder[][] tl_arr = new VConnectableOccInfoHolder[cl_arr.length][];
		for ( int i = 0; i < cl_arr.length; ++i )
			tl_arr[i] = VConnectableOccInfoHolderConvertor.convert(cl_arr[i]);
		return tl_arr;
	}
}

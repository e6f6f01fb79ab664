/*
 * Converts CoContextListSHolder objects between the corba and core packages, singly and as one-
 * and two-dimensional arrays. Single holders map null to null and convert their value array
 * through CoContextSConvertor. The array forms map a null input to an empty array and convert
 * element by element, so nested null entries stay null. Overloads are chosen by the static
 * argument type, which is how each array form reaches the next smaller one.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoContextListSHolderConvertor
{

	/**
	 * convert from CoContextListSHolder to local CoContextListSHolder
	 * 
	 * @param holder
	 * @return CoContextListSHolder
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder holder)
	{
		if (holder == null)
		{
			return null;
		}
		// A new holder is returned for any non-null input; its value comes from
		// CoContextSConvertor, which turns a null value array into a zero-length array, so a
		// holder with a null value converts to one holding an empty array.
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder holder_local = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder();
		holder_local.value = CoContextSConvertor.convert(holder.value);
		return holder_local;
	}

	/**
	 * convert from CoContextListSHolder_local to CoContextListSHolder
	 * 
	 * @param holder_local
	 * @return CoContextListSHolder
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder holder_local)
	{
		if (holder_local == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder holder = new com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder();
		// Same conversion in reverse; the value array holds new CoContextS objects whose inner
		// arrays are shared with the source.
		holder.value = CoContextSConvertor.convert(holder_local.value);
		return holder;
	}

	/**
	 * convert from CoContextListSHolder[] to local CoContextListSHolder[]
	 * 
	 * @param list
	 * @return CoContextListSHolder[]
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[] convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[] list)
	{
		if (list == null)
		{
			// A null list yields an empty array rather than null, unlike the single-holder
			// overload.
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[] list_local = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[list.length];
		for (int n = 0; n < list.length; n++)
		{
			// Each element goes through the single-holder overload, so a null entry stays null: a
			// two-element array {h, null} converts to {h', null}.
			list_local[n] = CoContextListSHolderConvertor.convert(list[n]);
		}
		return list_local;
	}

	/**
	 * convert from CoContextListSHolder[][] to local
	 * CoContextListSHolder[][]
	 * 
	 * @param list_list
	 * @return CoContextListSHolder[][]
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[][] convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[][] list_list)
	{
		if (list_list == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[0][];
		}
		// Only the outer dimension is allocated here; each row is filled by the one-dimensional
		// overload, so a null row becomes a zero-length row.
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[][] list_local_list = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[list_list.length][];
		for (int m = 0; m < list_list.length; m++)
		{
			list_local_list[m] = CoContextListSHolderConvertor.convert(list_list[m]);
		}
		return list_local_list;
	}

	/**
	 * convert from local CoContextListSHolder[] to CoContextListSHolder[]
	 * 
	 * @param list_local
	 * @return CoContextListSHolder[]
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[] list_local)
	{
		if (list_local == null)
		{
			return new com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[] list = new com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[list_local.length];
		for (int n = 0; n < list_local.length; n++)
		{
			list[n] = CoContextListSHolderConvertor.convert(list_local[n]);
		}
		return list;
	}

	/**
	 * convert from local CoContextListSHolder[][] to CoContextListSHolder[][]
	 * 
	 * @param list_local_list
	 * @return CoContextListSHolder[][]
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[][] list_local_list)
	{
		if (list_local_list == null)
		{
			return new com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[0][];
		}
		// Mirrors the two-dimensional overload above in the core-to-corba direction; a null row
		// likewise becomes a zero-length row.
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[][] list_list = new com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHolder[list_local_list.length][];
		for (int m = 0; m < list_local_list.length; m++)
		{
			list_list[m] = CoContextListSHolderConvertor.convert(list_local_list[m]);
		}
		return list_list;
	}

}

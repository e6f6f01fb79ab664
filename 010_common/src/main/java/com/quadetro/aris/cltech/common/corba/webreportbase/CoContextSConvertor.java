/*
 * Copies CoContextS values between the corba struct and the core struct of the same name, for
 * single structs and for one- and two-dimensional arrays. Single structs map null to null. The
 * array forms map a null input to an empty array and convert each element through the next smaller
 * overload. Field copying is shallow: the int and string arrays are shared by reference, not
 * duplicated.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoContextSConvertor
{
	/**
	 * convert from CoContextS to local CoContextS
	 * 
	 * @param struct
	 * @return CoContextS
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextS convert(CoContextS struct)
	{
		if (struct == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextS struct_local = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS();
		// The arrays are assigned, not cloned, so changing an element of m_aStdItemTypes through
		// either struct is visible through the other.
		struct_local.m_nItemKind = struct.m_nItemKind;
		struct_local.m_aStdItemTypes = struct.m_aStdItemTypes;
		struct_local.m_userItemTypes = struct.m_userItemTypes;
		return struct_local;
	}

	/**
	 * convert from CoContextS_local to CoContextS
	 * 
	 * @param struct_local
	 * @return CoContextS
	 */
	public static CoContextS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextS struct_local)
	{
		if (struct_local == null)
		{
			return null;
		}
		// The no-argument constructor leaves the arrays null until the assignments below copy the
		// references.
		CoContextS struct = new CoContextS();
		struct.m_nItemKind = struct_local.m_nItemKind;
		struct.m_aStdItemTypes = struct_local.m_aStdItemTypes;
		struct.m_userItemTypes = struct_local.m_userItemTypes;
		return struct;
	}

	/**
	 * convert from CoContextS[] to local CoContextS[]
	 * 
	 * @param list
	 * @return CoContextS_local[]
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[] convert(CoContextS[] list)
	{
		if (list == null)
		{
			// A null array becomes a zero-length array, while a null element inside a non-null
			// array stays null: {s, null} converts to {s', null}.
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[] list_local = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[list.length];
		for (int n = 0; n < list.length; n++)
		{
			list_local[n] = CoContextSConvertor.convert(list[n]);
		}
		return list_local;
	}

	/**
	 * convert from CoContextS[][] to local CoContextS[][]
	 * 
	 * @param list_list
	 * @return CoContextS_local[][]
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[][] convert(CoContextS[][] list_list)
	{
		if (list_list == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[0][];
		}
		// Only the outer array is allocated; each row is converted by the one-dimensional
		// overload, so a null row becomes a zero-length row rather than null.
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[][] list_local_list = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[list_list.length][];
		for (int m = 0; m < list_list.length; m++)
		{
			list_local_list[m] = CoContextSConvertor.convert(list_list[m]);
		}
		return list_local_list;
	}

	/**
	 * convert from local CoContextS[] to CoContextS[]
	 * 
	 * @param list_local
	 * @return CoContextS[]
	 */
	public static CoContextS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[] list_local)
	{
		if (list_local == null)
		{
			// The same null rule applies in the core-to-corba direction: a null input gives new
			// CoContextS[0].
			return new CoContextS[0];
		}
		CoContextS[] list = new CoContextS[list_local.length];
		for (int n = 0; n < list_local.length; n++)
		{
			list[n] = CoContextSConvertor.convert(list_local[n]);
		}
		return list;
	}

	/**
	 * convert from local CoContextS[][] to CoContextS[][]
	 * 
	 * @param list_local_list
	 * @return CoContextS[][]
	 */
	public static CoContextS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[][] list_local_list)
	{
		if (list_local_list == null)
		{
			return new CoContextS[0][];
		}
		CoContextS[][] list_list = new CoContextS[list_local_list.length][];
		for (int m = 0; m < list_local_list.length; m++)
		{
			list_list[m] = CoContextSConvertor.convert(list_local_list[m]);
		}
		return list_list;
	}

}

/*
 * Copies user-rights records field by field between this package's CORBA struct and the core
 * package's class of the same name, in both directions, and extends that copy to one- and
 * two-dimensional arrays. The array overloads pass each element to the overload one dimension
 * lower, so the two single-record methods do all the field work.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoSciptUserRightsConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights convert(final CoSciptUserRights inp)
	{
		if (null == inp) 
			 return null;
		// guidUser is copied as a reference, so both records share the same String; isUserGroup
		// and rights are primitives copied by value.
		com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights ();
		 ret.guidUser = inp.guidUser;
		 ret.isUserGroup = inp.isUserGroup;
		 ret.rights = inp.rights;
		
		return ret;
	}
	
    
	public static CoSciptUserRights convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights inp)
	{
		if (null == inp) 
			 return null;
		CoSciptUserRights ret = new CoSciptUserRights ();
		 ret.guidUser = inp.guidUser;
		 ret.isUserGroup = inp.isUserGroup;
		 ret.rights = inp.rights;
		
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[] convert(final CoSciptUserRights[] inp)
	{
		// A null array becomes an empty array, never null; a null element inside a non-null array
		// stays null.
		if (null == inp)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[inp.length];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[][] convert(final CoSciptUserRights[][] inp)
	{
		if (null == inp)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[inp.length][];

		// Rows pass through the one-dimensional overload, so {null, {r}} turns into {{}, {r'}}:
		// the null row is replaced by an empty one.
		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
}
	
   

	public static CoSciptUserRights[] convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[] inp)
	{
		if (null == inp)
		{
			return new CoSciptUserRights[0];
		}
		CoSciptUserRights[] ret = new CoSciptUserRights[inp.length];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

	public static CoSciptUserRights[][] convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights[][] inp)
	{
		// Same null and row handling as the opposite direction, so a round trip turns null arrays
		// into empty ones.
		if (null == inp)
		{
			return new CoSciptUserRights[0][];
		}
		CoSciptUserRights[][] ret = new CoSciptUserRights[inp.length][];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

}

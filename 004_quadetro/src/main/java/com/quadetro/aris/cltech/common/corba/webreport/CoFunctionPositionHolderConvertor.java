/*
 * Maps function position holders between the corba and the core package, in both directions, for
 * single holders and for one- and two-dimensional arrays. A single-holder convert makes a holder
 * of the other package and converts its struct through CoFunctionPositionConvertor. The array
 * overloads walk their elements and call the overload one rank lower, so every level ends in the
 * single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/**
* Converts CoFunctionPositionHolder between the corba and the core representation.
*/
public class CoFunctionPositionHolderConvertor
{
	/**
	 * Null gives null; a non-null holder is only read, and the result is a new holder.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder old)
	{
		if(old == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder();
		// The struct-level convertor turns a null value into null, so an empty holder maps to an
		// empty holder.
		newcorba.value = CoFunctionPositionConvertor.convert(old.value);
		return newcorba;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder newcorba)
	{
		if(newcorba == null)
			return null;
		com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder();
		old.value = CoFunctionPositionConvertor.convert(newcorba.value);
		return old;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[]
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[] old)
	{
		// A null array gives an empty array, while null elements stay null through the
		// single-holder overload.
		if(old == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[0];
		com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[] newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[old.length];
		for(int i = 0; i < old.length; i++)
			newcorba[i] = convert(old[i]);
		return newcorba;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[][]
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[][] old)
	{
		// Each row is produced by the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
		if(old == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[][] newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[old.length][];
		for(int i = 0; i < old.length; i++)
			newcorba[i] = convert(old[i]);
		return newcorba;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[]
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[] newcorba)
	{
		// Same null rules as the core-bound array overload, in the other direction.
		if(newcorba == null)
			return new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[0];
		com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[] old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[newcorba.length];
		for(int i = 0; i < newcorba.length; i++)
			old[i] = convert(newcorba[i]);
		return old;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[][]
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionHolder[][] newcorba)
	{
		// Only the outer dimension is allocated; null rows come back as empty corba arrays.
		if(newcorba == null)
			return new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[0][];
		com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[][] old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHolder[newcorba.length][];
		for(int i = 0; i < newcorba.length; i++)
			old[i] = convert(newcorba[i]);
		return old;
	}
}

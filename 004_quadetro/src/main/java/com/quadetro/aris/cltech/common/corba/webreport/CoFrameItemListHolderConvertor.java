/*
 * Maps frame item list holders between the corba and the core package, in both directions, for
 * single holders and for one- and two-dimensional arrays. A single-holder convert creates a holder
 * of the other package and converts its whole item array in one call to CoFrameItemConvertor. The
 * array overloads walk their elements and call the overload one rank lower, so the nesting always
 * bottoms out in the single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/**
* Converts CoFrameItemListHolder between the corba and the core representation.
*/
public class CoFrameItemListHolderConvertor
{
	/**
	 * Null gives null; a non-null holder is only read, and its copy is a new object.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder old)
	{
		if(old == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder();
		// The value is a CoFrameItem array, so the array overload of CoFrameItemConvertor converts
		// the whole list at once.
		newcorba.value = CoFrameItemConvertor.convert(old.value);
		return newcorba;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder newcorba)
	{
		if(newcorba == null)
			return null;
		com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder();
		old.value = CoFrameItemConvertor.convert(newcorba.value);
		return old;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[]
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[] old)
	{
		// A null array becomes an empty array, but a null element stays null since it goes through
		// the single-holder overload.
		if(old == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[0];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[] newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[old.length];
		for(int i = 0; i < old.length; i++)
			newcorba[i] = convert(old[i]);
		return newcorba;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[][]
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[][] old)
	{
		// The outer array is sized here and each row is produced by the one-dimensional overload,
		// so {{h}, null} becomes {{h'}, {}}.
		if(old == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[][] newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[old.length][];
		for(int i = 0; i < old.length; i++)
			newcorba[i] = convert(old[i]);
		return newcorba;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[]
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[] newcorba)
	{
		// Same null rules as the core-bound array overload, in the other direction.
		if(newcorba == null)
			return new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[0];
		com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[] old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[newcorba.length];
		for(int i = 0; i < newcorba.length; i++)
			old[i] = convert(newcorba[i]);
		return old;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[][]
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[][] newcorba)
	{
		if(newcorba == null)
			return new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[0][];
		com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[][] old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHolder[newcorba.length][];
		for(int i = 0; i < newcorba.length; i++)
			old[i] = convert(newcorba[i]);
		return old;
	}
}

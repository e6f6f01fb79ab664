/*
 * Maps frame item holders between the corba and the core package, in both directions, for single
 * holders and for one- and two-dimensional arrays. Each single-holder convert builds a new holder
 * of the other package and fills its value through CoFrameItemConvertor. The array overloads loop
 * over their elements and call the overload one rank lower, so every level ends in the
 * single-holder case. The static argument type alone picks the overload and so the direction.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/**
* Converts CoFrameItemHolder between the corba and the core representation.
*/
public class CoFrameItemHolderConvertor
{
	/**
	 * A null holder yields null; otherwise a fresh core holder is made and the given holder itself
	 * is only read here.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder old)
	{
		if(old == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder();
		newcorba.value = CoFrameItemConvertor.convert(old.value);
		return newcorba;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder newcorba)
	{
		if(newcorba == null)
			return null;
		com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder();
		old.value = CoFrameItemConvertor.convert(newcorba.value);
		return old;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[]
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[] old)
	{
		// A null array gives an empty array rather than null. A null element inside a non-null
		// array stays null, because each element goes through the single-holder overload.
		if(old == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[0];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[] newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[old.length];
		for(int i = 0; i < old.length; i++)
			newcorba[i] = convert(old[i]);
		return newcorba;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[][]
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[][] old)
	{
		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row becomes an empty row, e.g. {{h}, null} turns into {{h'}, {}}.
		if(old == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[][] newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[old.length][];
		for(int i = 0; i < old.length; i++)
			newcorba[i] = convert(old[i]);
		return newcorba;
	}
	
	/**
	 * Mirror of the core-bound array overload, with the same rule that a null array becomes an
	 * empty one.
	 */
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[]
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[] newcorba)
	{
		if(newcorba == null)
			return new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[0];
		com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[] old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[newcorba.length];
		for(int i = 0; i < newcorba.length; i++)
			old[i] = convert(newcorba[i]);
		return old;
	}
	
	/**
	 * Rows are filled by the one-dimensional overload above, so null rows become empty corba
	 * arrays.
	 */
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[][]
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[][] newcorba)
	{
		if(newcorba == null)
			return new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[0][];
		com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[][] old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemHolder[newcorba.length][];
		for(int i = 0; i < newcorba.length; i++)
			old[i] = convert(newcorba[i]);
		return old;
	}
}

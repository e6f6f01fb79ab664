/*
 * Converts ObjTypeNumList_t holders between the corba and core packages, in both directions. The
 * single-holder overloads create a new holder but assign the same int array to it. The array
 * overloads call them for each element, and the two-dimensional overloads call the one-dimensional
 * ones for each row. A null holder stays null, but a null array of holders becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

// IDL: typedef/array ObjTypeNumList_t
public class ObjTypeNumList_tHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder
		convert(final ObjTypeNumList_tHolder p)
	{	
		if (p == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder res 
			= new com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder();
		// Only the array reference is assigned, so both holders share one int array, and a change
		// made through one shows in the other.
		res.value = p.value;
		return res;
	}

	public static ObjTypeNumList_tHolder
		convert(final com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder p)
	{	
		if (p == null) {
			return null;
		}
		ObjTypeNumList_tHolder res = new ObjTypeNumList_tHolder();
		res.value = p.value;
		return res;
	}

    // Array conversion methods

	public static com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[] convert(
		        final ObjTypeNumList_tHolder[] p
		)
	{
		// A null input gives a zero-length array rather than null.
		if (p == null) {
		    return new com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[] res = 
				new com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[p.length];
		for (int i = 0; i < p.length; i++)
		{
			// A null element stays null, because the single-holder overload returns null for it.
			res[i] = convert(p[i]);
		}
		return res;
	}
	
	public static com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[][] convert(
		        final ObjTypeNumList_tHolder[][] p
		)
	{
		// A null row comes back from the one-dimensional overload as an empty row, so {null}
		// becomes {{}}.
		if (p == null) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[][] res = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[p.length][];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}

	
	public static ObjTypeNumList_tHolder[] convert(
			final com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[] p
		)
	{
		// Same rules as the opposite direction: null gives length 0, and each holder is converted
		// on its own.
		if (p == null) {
			return new ObjTypeNumList_tHolder[0];
		}
		ObjTypeNumList_tHolder[] res = new ObjTypeNumList_tHolder[p.length];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}
	
	public static ObjTypeNumList_tHolder[][] convert(
			final com.quadetro.aris.cltech.common.core.businesspublisher.ObjTypeNumList_tHolder[][] p
		)
	{
		// Each row is handed to the one-dimensional overload, so the outer length always matches
		// the source.
		if (p == null) {
			return new ObjTypeNumList_tHolder[0][];
		}
		ObjTypeNumList_tHolder[][] res = 
			new ObjTypeNumList_tHolder[p.length][];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}

		
}

/*
 * Converts ScaleList_t holders between the corba and core packages, in both directions. The
 * single-holder overloads make a new holder that shares the source's int array. The one- and
 * two-dimensional overloads build on them element by element and row by row. A null holder stays
 * null, while a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

// IDL: typedef/array ScaleList_t
public class ScaleList_tHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder
		convert(final ScaleList_tHolder p)
	{	
		if (p == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder res 
			= new com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder();
		// The new holder refers to the same int array as the source, so the two stay linked.
		res.value = p.value;
		return res;
	}

	public static ScaleList_tHolder
		convert(final com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder p)
	{	
		if (p == null) {
			return null;
		}
		ScaleList_tHolder res = new ScaleList_tHolder();
		res.value = p.value;
		return res;
	}

    // Array conversion methods

	public static com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[] convert(
		        final ScaleList_tHolder[] p
		)
	{
		// A null input returns a zero-length array, never null.
		if (p == null) {
		    return new com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[] res = 
				new com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[p.length];
		for (int i = 0; i < p.length; i++)
		{
			// A null element is passed through as null by the single-holder overload.
			res[i] = convert(p[i]);
		}
		return res;
	}
	
	public static com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[][] convert(
		        final ScaleList_tHolder[][] p
		)
	{
		// Rows are converted by the one-dimensional overload, so a null row becomes an empty row.
		if (p == null) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[][] res = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[p.length][];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}

	
	public static ScaleList_tHolder[] convert(
			final com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[] p
		)
	{
		if (p == null) {
			return new ScaleList_tHolder[0];
		}
		ScaleList_tHolder[] res = new ScaleList_tHolder[p.length];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}
	
	public static ScaleList_tHolder[][] convert(
			final com.quadetro.aris.cltech.common.core.businesspublisher.ScaleList_tHolder[][] p
		)
	{
		// A source of {null, {h}} gives {{}, {converted h}}.
		if (p == null) {
			return new ScaleList_tHolder[0][];
		}
		ScaleList_tHolder[][] res = 
			new ScaleList_tHolder[p.length][];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}

		
}

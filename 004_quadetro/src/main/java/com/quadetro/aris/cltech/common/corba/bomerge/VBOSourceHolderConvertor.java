/*
 * Converts VBOSource holders in both directions between this package's CORBA holder and the core
 * holder of the same simple name, for single holders, arrays and two-level arrays. A single-holder
 * conversion creates a new holder and hands the wrapped value to VBOSourceConvertor. Array
 * overloads call the single-holder overload for each element, and matrix overloads call the array
 * overload for each row. A null holder maps to null, but a null array or matrix maps to an empty
 * one.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOSourceHolderConvertor 
{

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder convert( VBOSourceHolder vBOSource )
	{
		// A null holder stays null rather than becoming an empty holder, so callers can still tell
		// "no holder" from "holder with null value".
		if(vBOSource == null)
		{
			return null;
		}
		
		// The result is always a new holder, so changing the returned holder never touches the
		// input holder object.
		com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder();
		result.value = VBOSourceConvertor.convert(vBOSource.value);		
		return result;
	}
	
	public static VBOSourceHolder convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder vBOSource )
	{
		if(vBOSource == null)
		{
			return null;
		}
		
		VBOSourceHolder result = new VBOSourceHolder();
		result.value = VBOSourceConvertor.convert(vBOSource.value);		
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[] convert( VBOSourceHolder[] vBOSourceList )
	{
		if(vBOSourceList == null)
		{
			// A null list becomes a zero-length array, so after conversion a null list and an
			// empty list look the same.
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[vBOSourceList.length];
		for(int n = 0; n < vBOSourceList.length; n++)
		{
			// Null elements pass through as null because the single-holder overload returns null
			// for them.
			result[n] = convert(vBOSourceList[n]);
		}	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[][] convert( VBOSourceHolder[][] vBOSourceMatrix )
	{
		if(vBOSourceMatrix == null)
		{
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[0][];
		}
		
		// Only the outer dimension is allocated here; each row comes from the array overload, so a
		// null row turns into an empty row, e.g. {{h}, null} becomes {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[vBOSourceMatrix.length][];
		for(int n = 0; n < vBOSourceMatrix.length; n++)
		{
			result[n] = convert(vBOSourceMatrix[n]);
		}	
		return result;
	}
	
	public static VBOSourceHolder[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[] vBOSourceList )
	{
		if(vBOSourceList == null)
		{
			// As in the other direction, null yields an empty array rather than null.
			return new VBOSourceHolder[0];
		}
		
		VBOSourceHolder[] result = new VBOSourceHolder[vBOSourceList.length];
		for(int n = 0; n < vBOSourceList.length; n++)
		{
			result[n] = convert(vBOSourceList[n]);
		}	
		return result;
	}
	
	public static VBOSourceHolder[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[][] vBOSourceMatrix )
	{
		if(vBOSourceMatrix == null)
		{
			return new VBOSourceHolder[0][];
		}
		
		VBOSourceHolder[][] result = new VBOSourceHolder[vBOSourceMatrix.length][];
		for(int n = 0; n < vBOSourceMatrix.length; n++)
		{
			// Rows are converted independently, so a jagged matrix keeps each row's own length.
			result[n] = convert(vBOSourceMatrix[n]);
		}	
		return result;
	}
	
}

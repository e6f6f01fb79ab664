/*
 * Converts VBOTarget holders in both directions between this package's CORBA holder and the core
 * holder of the same simple name, for single holders, arrays and two-level arrays. Each single
 * conversion creates a new holder and hands the wrapped value to VBOTargetConvertor. Array
 * overloads convert element by element, and matrix overloads convert row by row. A null holder
 * maps to null, while a null array or matrix maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOTargetHolderConvertor 
{

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder convert( VBOTargetHolder vBOTarget )
	{
		// A null holder stays null, keeping "no holder" distinct from "holder with null value".
		if(vBOTarget == null)
		{
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder result = new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder();
		// VBOTargetConvertor returns null for a null value, so an empty holder converts to an
		// empty holder.
		result.value = VBOTargetConvertor.convert(vBOTarget.value);		
		return result;
	}
	
	public static VBOTargetHolder convert( com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder vBOTarget )
	{
		if(vBOTarget == null)
		{
			return null;
		}
		
		VBOTargetHolder result = new VBOTargetHolder();
		result.value = VBOTargetConvertor.convert(vBOTarget.value);		
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[] convert( VBOTargetHolder[] vBOTargetList )
	{
		if(vBOTargetList == null)
		{
			// A null list becomes a zero-length array, so afterwards it looks the same as an empty
			// list.
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[vBOTargetList.length];
		for(int n = 0; n < vBOTargetList.length; n++)
		{
			// Null elements remain null because the single-holder overload returns null for them.
			result[n] = convert(vBOTargetList[n]);
		}	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[][] convert( VBOTargetHolder[][] vBOTargetMatrix )
	{
		if(vBOTargetMatrix == null)
		{
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[0][];
		}
		
		// Only the outer dimension is allocated here; each row comes from the array overload, so
		// {{h}, null} becomes {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[vBOTargetMatrix.length][];
		for(int n = 0; n < vBOTargetMatrix.length; n++)
		{
			result[n] = convert(vBOTargetMatrix[n]);
		}	
		return result;
	}
	
	public static VBOTargetHolder[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[] vBOTargetList )
	{
		if(vBOTargetList == null)
		{
			// As in the other direction, null yields an empty array rather than null.
			return new VBOTargetHolder[0];
		}
		
		VBOTargetHolder[] result = new VBOTargetHolder[vBOTargetList.length];
		for(int n = 0; n < vBOTargetList.length; n++)
		{
			result[n] = convert(vBOTargetList[n]);
		}	
		return result;
	}
	
	public static VBOTargetHolder[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[][] vBOTargetMatrix )
	{
		if(vBOTargetMatrix == null)
		{
			return new VBOTargetHolder[0][];
		}
		
		VBOTargetHolder[][] result = new VBOTargetHolder[vBOTargetMatrix.length][];
		for(int n = 0; n < vBOTargetMatrix.length; n++)
		{
			// Each row is converted on its own, so jagged row lengths are preserved.
			result[n] = convert(vBOTargetMatrix[n]);
		}	
		return result;
	}
	
}

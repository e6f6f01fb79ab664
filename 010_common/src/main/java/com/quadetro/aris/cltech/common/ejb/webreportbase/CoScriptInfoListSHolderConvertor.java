/*
 * Converts CoScriptInfoListSHolder objects between the ejb and core packages, in both directions,
 * singly and as one- and two-dimensional arrays. A single holder is rebuilt as a new holder whose
 * CoScriptInfoS array is converted by the array overloads of CoScriptInfoSConvertor, which convert
 * each element in turn. There is no registry lookup for the holder itself. The holder-array
 * overloads reuse the single-holder overloads per element and per row.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoScriptInfoListSHolderConvertor 
{
	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder sourceObject)
	{
		if (sourceObject == null) 
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder targetObject = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder();
		// A null value comes back as a zero-length array, not null, because the
		// CoScriptInfoSConvertor array overload never returns null; null elements inside stay
		// null.
		targetObject.value = CoScriptInfoSConvertor.convert(sourceObject.value);
		return (targetObject);
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder sourceObject)
	{
		if (sourceObject == null) 
		{
			return null;
		}

		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder targetObject = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder();
		// The reverse direction has the same effect: a null core array in the holder becomes an
		// empty ejb array.
		targetObject.value = CoScriptInfoSConvertor.convert(sourceObject.value);
		return (targetObject);
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[] convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[] sourceArray)
	{
		// A null holder array yields a zero-length array; each index holds the converted holder,
		// or null where the source holder was null.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[0];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[] targetArray = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[sourceArray.length];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[][] convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[][] sourceArray)
	{
		// A null row is passed to the one-dimensional overload and becomes an empty row, so {{h},
		// null} becomes {{h'}, {}}.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[][] targetArray = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[sourceArray.length][];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[] sourceArray)
	{
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[0];
		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[] targetArray = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[sourceArray.length];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[][] sourceArray)
	{
		// The core-to-ejb two-dimensional form keeps the same shape rules: the outer length is
		// preserved and null rows become empty.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[0][];
		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[][] targetArray = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListSHolder[sourceArray.length][];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

}

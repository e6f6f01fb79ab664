/*
 * Converts CoScriptInfoListHolder objects between the ejb and core packages, in both directions,
 * singly and as one- and two-dimensional arrays. A single holder is rebuilt as a new holder whose
 * array value is converted by the array overloads of CoScriptInfoConvertor, which in turn convert
 * each CoScriptInfo. The holder-array overloads apply the single-holder overloads element by
 * element and row by row.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoScriptInfoListHolderConvertor 
{
	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder sourceObject)
	{
		if (sourceObject == null) 
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder targetObject = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder();
		// The array overload of CoScriptInfoConvertor turns null into a zero-length array, so a
		// holder with a null value comes back holding an empty array, not null. A value of {x,
		// null} becomes {x', null}.
		targetObject.value = CoScriptInfoConvertor.convert(sourceObject.value);
		return (targetObject);
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder sourceObject)
	{
		if (sourceObject == null) 
		{
			return null;
		}

		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder targetObject = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder();
		// The core-to-ejb direction follows the same null rule: a null core value becomes an empty
		// ejb array.
		targetObject.value = CoScriptInfoConvertor.convert(sourceObject.value);
		return (targetObject);
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[] convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[] sourceArray)
	{
		// A null holder array yields a zero-length array, and a null holder element stays null.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[0];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[] targetArray = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[sourceArray.length];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[][] convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[][] sourceArray)
	{
		// Null rows become zero-length rows, because each row is passed to the one-dimensional
		// overload.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[][] targetArray = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[sourceArray.length][];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[] sourceArray)
	{
		// Same contract as the opposite direction: an empty result for null, and an output length
		// equal to the input length.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[0];
		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[] targetArray = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[sourceArray.length];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListHolder[][] sourceArray)
	{
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[0][];
		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[][] targetArray = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoListHolder[sourceArray.length][];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

}

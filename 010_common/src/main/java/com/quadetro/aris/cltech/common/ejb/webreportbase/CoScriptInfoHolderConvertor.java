/*
 * Converts CoScriptInfoHolder objects between the ejb and core packages, in both directions,
 * singly and as one- and two-dimensional arrays. Each single holder is rebuilt as a new holder
 * whose value is passed through CoScriptInfoConvertor. There is no registry lookup at this level,
 * so a registered CoScriptInfo convertor applies only to the wrapped value. The array overloads
 * map element by element and row by row onto the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoScriptInfoHolderConvertor 
{
	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder sourceObject)
	{
		if (sourceObject == null) 
		{
			// A null holder gives null, while a holder whose value is null gives a new holder with
			// a null value, because the value goes through the single-object overload.
			return null;
		}

		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder targetObject = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder();
		targetObject.value = CoScriptInfoConvertor.convert(sourceObject.value);
		return (targetObject);
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder sourceObject)
	{
		if (sourceObject == null) 
		{
			return null;
		}

		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder targetObject = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder();
		// A new ejb holder is returned, not the source instance, so reassigning the result's value
		// leaves the source holder's field unchanged.
		targetObject.value = CoScriptInfoConvertor.convert(sourceObject.value);
		return (targetObject);
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[] convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[] sourceArray)
	{
		// A null array yields a zero-length array; null holders inside stay null at their index.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[0];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[] targetArray = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[sourceArray.length];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[][] convert(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[][] sourceArray)
	{
		// Rows go through the one-dimensional overload, so a null row becomes a zero-length row
		// instead of null.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[][] targetArray = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[sourceArray.length][];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[] sourceArray)
	{
		// The core-to-ejb direction keeps the same rules: an empty array for null and one
		// converted holder per index.
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[0];
		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[] targetArray = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[sourceArray.length];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

	static public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoHolder[][] sourceArray)
	{
		if (sourceArray == null) return new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[0][];
		com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[][] targetArray = new com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoHolder[sourceArray.length][];
		for (int i=0; i<sourceArray.length; i++)
		{
			targetArray[i] = convert(sourceArray[i]);
		}
		return targetArray;
	}

}

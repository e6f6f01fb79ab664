/*
 * Converts sheet list holders between this package and the core bocube list holder, singly and in
 * one- and two-dimensional arrays. Each single method makes a fresh holder and converts the
 * wrapped array through VBOSheetConvertor's array overload, which in turn converts each sheet. No
 * registry lookup happens at the holder level. The array methods call the single method for each
 * element, so null holders stay null.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class VBOSheetListHolderConvertor
{
	public static VBOSheetListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder pcObject)
	{
		if (pcObject == null)
			return null;
		VBOSheetListHolder vcObject = new VBOSheetListHolder();
		// The array overload turns a null value into a zero-length array, so a holder with no list
		// comes back holding an empty one. A round trip therefore does not preserve a null value.
		vcObject.value = VBOSheetConvertor.convert(pcObject.value);
		return vcObject;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder convert(VBOSheetListHolder vcObject)
	{
		if (vcObject == null)
			return null;
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder pcObject = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder();
		pcObject.value = VBOSheetConvertor.convert(vcObject.value);
		return pcObject;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[] convert(VBOSheetListHolder[] vcObjects)
	{
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[0];
		
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder values[] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[vcObjects.length];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[][] convert(VBOSheetListHolder[][] vcObjects)
	{
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[0][0];
		
		// Each row goes through the one-dimensional method, so {{h}, null} becomes {{h'}, {}}, and
		// a null outer array becomes an empty one.
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder values[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[vcObjects.length][];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static VBOSheetListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheetListHolder[0];
		
		VBOSheetListHolder values[] = new VBOSheetListHolder[pcObjects.length];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;
	}
	public static VBOSheetListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[][] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheetListHolder[0][0];
		
		VBOSheetListHolder values[][] = new VBOSheetListHolder[pcObjects.length][];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;	
	}
}

/*
 * Converts sheet holders between this package and the core bocube holder type, singly and in one-
 * and two-dimensional arrays. Unlike VBOSheetConvertor, it consults no registry for the holder
 * itself. Each single method allocates a new holder and converts the wrapped value through
 * VBOSheetConvertor, which may in turn use a registered convertor. The array methods convert
 * element by element through the single method.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class VBOSheetHolderConvertor
{
	public static VBOSheetHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder pcObject)
	{
		if (pcObject == null)
			return null;
		VBOSheetHolder vcObject = new VBOSheetHolder();
		// A null value stays null, since VBOSheetConvertor returns null for a null sheet. A null
		// holder returns null before anything is allocated.
		vcObject.value = VBOSheetConvertor.convert(pcObject.value);
		return vcObject;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder convert(VBOSheetHolder vcObject)
	{
		if (vcObject == null)
			return null;
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder pcObject = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder();
		pcObject.value = VBOSheetConvertor.convert(vcObject.value);
		return pcObject;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[] convert(VBOSheetHolder[] vcObjects)
	{
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[0];
		
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder values[] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[vcObjects.length];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[][] convert(VBOSheetHolder[][] vcObjects)
	{
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[0][0];
		
		// Rows are converted by the one-dimensional method, so a null row comes back as an empty
		// array rather than null. A null outer array gives an empty outer array.
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder values[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[vcObjects.length][];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static VBOSheetHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheetHolder[0];
		
		VBOSheetHolder values[] = new VBOSheetHolder[pcObjects.length];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;
	}
	public static VBOSheetHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[][] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheetHolder[0][0];
		
		VBOSheetHolder values[][] = new VBOSheetHolder[pcObjects.length][];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;	
	}
}

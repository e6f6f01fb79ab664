/*
 * Converts sync-state holders between this package and the core bocube holder type, singly and in
 * one- and two-dimensional arrays. Each single method allocates a fresh holder and passes the
 * wrapped value to VBOSheetSyncStateConvertor, which handles the registry lookup and field
 * copying. The holder itself is never looked up in ARegistry. The array overloads apply the single
 * method to each element, so null holders stay null.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class VBOSheetSyncStateHolderConvertor
{
	public static VBOSheetSyncStateHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder pcObject)
	{
		if (pcObject == null)
			return null;
		VBOSheetSyncStateHolder vcObject = new VBOSheetSyncStateHolder();
		// A null wrapped value passes through and comes back null, so an empty holder converts to
		// an empty holder rather than failing.
		vcObject.value = VBOSheetSyncStateConvertor.convert(pcObject.value);
		return vcObject;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder convert(VBOSheetSyncStateHolder vcObject)
	{
		if (vcObject == null)
			return null;
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder pcObject = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder();
		pcObject.value = VBOSheetSyncStateConvertor.convert(vcObject.value);
		return pcObject;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[] convert(VBOSheetSyncStateHolder[] vcObjects)
	{
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[0];
		
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder values[] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[vcObjects.length];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[][] convert(VBOSheetSyncStateHolder[][] vcObjects)
	{
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[0][0];
		
		// The outer length matches the input. Each row uses the one-dimensional overload, so {{h},
		// null} becomes {{h'}, {}}, and a null outer array becomes an empty one.
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder values[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[vcObjects.length][];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static VBOSheetSyncStateHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheetSyncStateHolder[0];
		
		VBOSheetSyncStateHolder values[] = new VBOSheetSyncStateHolder[pcObjects.length];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;
	}
	public static VBOSheetSyncStateHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[][] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheetSyncStateHolder[0][0];
		
		VBOSheetSyncStateHolder values[][] = new VBOSheetSyncStateHolder[pcObjects.length][];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;	
	}
}

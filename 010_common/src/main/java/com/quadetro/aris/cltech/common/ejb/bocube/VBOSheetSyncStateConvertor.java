/*
 * Translates sheet sync states between this package's VBOSheetSyncState and the core bocube
 * VBOSheetSyncState, in both directions, for single objects and one- and two-dimensional arrays.
 * Each single-object method returns null for null input. Otherwise it defers to a user-defined
 * convertor from ARegistry when one is registered. If none is registered, it copies the node id
 * through VNodeIdConvertor and copies the boolean flag directly. The array methods size the result
 * to the input and convert each element through the single-object method.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOSheetSyncStateConvertor
{
	public static VBOSheetSyncState convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState pcObject)
	{
		if (pcObject == null)
			return null;
		// The key is this package's class name in both directions, so one registered convertor
		// must handle either source type. Its result is cast to the return type, and a mismatching
		// object throws ClassCastException.
		IConvertor pConvert = ARegistry.getUserDefConvertor(VBOSheetSyncState.class.getName());			
		if (pConvert != null)
		{		
			VBOSheetSyncState vcObject = (VBOSheetSyncState)pConvert.convert(pcObject);			
			return vcObject;
		}
		
		VBOSheetSyncState vcObject = new VBOSheetSyncState();
  
		vcObject.m_NodeId = VNodeIdConvertor.convert(pcObject.m_NodeId);
		vcObject.m_isSavePointsEnabled = pcObject.m_isSavePointsEnabled;	
  
		return vcObject;

	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState convert(VBOSheetSyncState vcObject)
	{
		if (vcObject == null)
			return null;
		IConvertor pConvert = ARegistry.getUserDefConvertor(VBOSheetSyncState.class.getName());			
		if (pConvert != null)
		{						
			com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState pcObject = (com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState)pConvert.convert(vcObject);			
			return pcObject;
		}
	
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState pcObject = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState();
  
		pcObject.m_NodeId = VNodeIdConvertor.convert(vcObject.m_NodeId);
		pcObject.m_isSavePointsEnabled = vcObject.m_isSavePointsEnabled;	
  
		return pcObject;
		
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[] convert(VBOSheetSyncState[] vcObjects)
	{
		// A null array yields an empty array rather than null, whereas a null element inside a
		// non-null array stays null in the result.
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[0];
		
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState values[] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[vcObjects.length];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[][] convert(VBOSheetSyncState[][] vcObjects)
	{
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[0][0];
		
		// Only the outer level is allocated here. Rows come from the one-dimensional method, so a
		// null row becomes a zero-length row rather than null.
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState values[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[vcObjects.length][];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static VBOSheetSyncState[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheetSyncState[0];
		
		VBOSheetSyncState values[] = new VBOSheetSyncState[pcObjects.length];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;
	}
	public static VBOSheetSyncState[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[][] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheetSyncState[0][0];
		
		VBOSheetSyncState values[][] = new VBOSheetSyncState[pcObjects.length][];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;	
	}
}

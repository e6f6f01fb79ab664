/*
 * Translates sheet objects between this package's VBOSheet and the core bocube VBOSheet, in both
 * directions, for single objects, arrays and two-dimensional arrays. Each single-object method
 * first asks ARegistry for a user-defined convertor. Only when none is registered does it copy the
 * three fields itself, passing the node id to VNodeIdConvertor. The array methods build a result
 * of the same length and call the single-object method for each element, so null elements stay
 * null while a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOSheetConvertor
{
	public static VBOSheet convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheet pcObject)
	{
		if (pcObject == null)
			return null;
		// The lookup key is this package's class name in both directions, so one registered
		// convertor receives objects of either type. Its result is cast to the return type, and a
		// mismatch throws ClassCastException.
		IConvertor pConvert = ARegistry.getUserDefConvertor(VBOSheet.class.getName());			
		if (pConvert != null)
		{		
			VBOSheet vcObject = (VBOSheet)pConvert.convert(pcObject);			
			return vcObject;
		}
		
		VBOSheet vcObject = new VBOSheet();
  
		vcObject.m_NodeId = VNodeIdConvertor.convert(pcObject.m_NodeId);
		vcObject.m_Name = pcObject.m_Name;
		vcObject.m_accessRights = pcObject.m_accessRights;	
  
		return vcObject;

	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheet convert(VBOSheet vcObject)
	{
		if (vcObject == null)
			return null;
		IConvertor pConvert = ARegistry.getUserDefConvertor(VBOSheet.class.getName());			
		if (pConvert != null)
		{						
			com.quadetro.aris.cltech.common.core.bocube.VBOSheet pcObject = (com.quadetro.aris.cltech.common.core.bocube.VBOSheet)pConvert.convert(vcObject);			
			return pcObject;
		}
	
		com.quadetro.aris.cltech.common.core.bocube.VBOSheet pcObject = new com.quadetro.aris.cltech.common.core.bocube.VBOSheet();
  
		pcObject.m_NodeId = VNodeIdConvertor.convert(vcObject.m_NodeId);
		pcObject.m_Name = vcObject.m_Name;
		pcObject.m_accessRights = vcObject.m_accessRights;	
  
		return pcObject;
		
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheet[] convert(VBOSheet[] vcObjects)
	{
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheet[0];
		
		com.quadetro.aris.cltech.common.core.bocube.VBOSheet values[] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheet[vcObjects.length];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheet[][] convert(VBOSheet[][] vcObjects)
	{
		if (vcObjects == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBOSheet[0][0];
		
		// Only the outer dimension is allocated here. Each row comes from the one-dimensional
		// method, so a null row becomes a zero-length row: {{a}, null} gives {{a'}, {}}.
		com.quadetro.aris.cltech.common.core.bocube.VBOSheet values[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOSheet[vcObjects.length][];
		for (int i = 0; i < vcObjects.length; i++)
			values[i] = convert(vcObjects[i]);
		return values;
	}
	public static VBOSheet[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheet[] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheet[0];
		
		VBOSheet values[] = new VBOSheet[pcObjects.length];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;
	}
	public static VBOSheet[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheet[][] pcObjects)
	{
		if (pcObjects == null)
			return new VBOSheet[0][0];
		
		VBOSheet values[][] = new VBOSheet[pcObjects.length][];
		for (int i = 0; i < pcObjects.length; i++)
			values[i] = convert(pcObjects[i]);
		return values;	
	}
}

/*
 * Converts VMTTableMappingInfo between the ejb-package and core-package types of that name, in
 * both directions, for single objects, arrays and two-level arrays. The only field, m_Guid, is
 * converted by VGUIDConvertor. Each single-object method first asks ARegistry for a user-defined
 * convertor under the ejb class name; if one is returned, it gets the whole object and the field
 * copy is skipped. The array overloads loop over the single-object ones, and the two-level
 * overloads loop over the array ones.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTTableMappingInfoConvertor {
	
	/**
	 * Returns null for null input. Otherwise it returns either the registry convertor's result
	 * cast to the core type or a new core object with the converted guid.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo convert(VMTTableMappingInfo vTableMappingInfo)
	{
		
		if(vTableMappingInfo==null)
			return null;
	
		// Both directions look up the same key, the ejb class name, so one registered convertor
		// must accept ejb and core objects alike and return the opposite type, or the cast fails.
		IConvertor convertor = ARegistry.getUserDefConvertor(VMTTableMappingInfo.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo)convertor.convert(vTableMappingInfo);
		
		com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo nTableMappingInfo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo();
	   	
		nTableMappingInfo.m_Guid = VGUIDConvertor.convert(vTableMappingInfo.m_Guid);
		
		
	 	return nTableMappingInfo;
		
	}
	
	/**
	 * Core-to-ejb mirror of the method above, with the same registry key and the same null result.
	 */
	public static VMTTableMappingInfo convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo nTableMappingInfo)
	{
		
		if(nTableMappingInfo==null)
			return null;
	
		IConvertor convertor = ARegistry.getUserDefConvertor(VMTTableMappingInfo.class.getName());
		if (convertor != null)
			return (VMTTableMappingInfo)convertor.convert(nTableMappingInfo);
		
		VMTTableMappingInfo vTableMappingInfo = new VMTTableMappingInfo();
	   	
		vTableMappingInfo.m_Guid = VGUIDConvertor.convert(nTableMappingInfo.m_Guid);
		
		
	 	return vTableMappingInfo;
		
	}


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[] convert(VMTTableMappingInfo vTableMappingInfoArray[])
		{
			
			// A null array gives a zero-length array; a null element maps to null through the
			// single-object overload.
			if(vTableMappingInfoArray==null)
				return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[0];
			
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo nTableMappingInfoArray[] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[vTableMappingInfoArray.length];
	    	for (int i = 0; i < vTableMappingInfoArray.length; i++) {
	    		
	    		nTableMappingInfoArray[i] = VMTTableMappingInfoConvertor.convert(vTableMappingInfoArray[i]);	      
	      
	    }
	    
	    return nTableMappingInfoArray;
		
	    }


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[][] convert(VMTTableMappingInfo vTableMappingInfoArrayArray[][])
		{
	    	
			// Null rows reach the one-level overload and come back empty: {null, {a}} gives {{},
			// {a'}}.
			if(vTableMappingInfoArrayArray==null)
	    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[0][];
	    	
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo nTableMappingInfoArrayArray[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[vTableMappingInfoArrayArray.length][];
	    	for (int i = 0; i < vTableMappingInfoArrayArray.length; i++) {
	    		
	    		nTableMappingInfoArrayArray[i] = VMTTableMappingInfoConvertor.convert(vTableMappingInfoArrayArray[i]);
	      
	    }
	    
	    return nTableMappingInfoArrayArray;
	    }
	 
	public static VMTTableMappingInfo[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo nTableMappingInfoArray[])
		{
			
			// The reverse direction keeps the same rule: a null array in gives a zero-length array
			// out.
			if(nTableMappingInfoArray==null)
				return new VMTTableMappingInfo[0];
			
	 VMTTableMappingInfo vTableMappingInfoArray[] = new VMTTableMappingInfo[nTableMappingInfoArray.length];
	    	for (int i = 0; i < nTableMappingInfoArray.length; i++) {
	    		
	    		vTableMappingInfoArray[i] = VMTTableMappingInfoConvertor.convert(nTableMappingInfoArray[i]);	      
	      
	    }
	    
	    return vTableMappingInfoArray;
		
	    }


	public static VMTTableMappingInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo nTableMappingInfoArrayArray[][])
		{
	    	
			if(nTableMappingInfoArrayArray==null)
	    		return new VMTTableMappingInfo[0][];
	    	
	    VMTTableMappingInfo vTableMappingInfoArrayArray[][] = new VMTTableMappingInfo[nTableMappingInfoArrayArray.length][];
	    	for (int i = 0; i < nTableMappingInfoArrayArray.length; i++) {
	    		
	    		vTableMappingInfoArrayArray[i] = VMTTableMappingInfoConvertor.convert(nTableMappingInfoArrayArray[i]);
	      
	    }
	    
	    return vTableMappingInfoArrayArray;
	    }
}

/*
 * Converts pattern-info objects between the ejb-package VMTPatternInfo and the core-package
 * VMTPatternInfo of the same simple name. It works in both directions and for single objects,
 * arrays and two-level arrays. The array overloads delegate element by element to the
 * single-object overloads, and the two-level overloads delegate row by row to the one-level ones,
 * so all per-field logic sits in the two single-object methods. Each single-object method first
 * asks ARegistry for a user-defined convertor and, if one is found, returns its result instead of
 * copying fields. Nested values are handed to VMTLocalizedDataConvertor and VGUIDConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTLocalizedDataConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTPatternInfoConvertor {

	/**
	 * Maps an ejb-package pattern info to a core-package one; null input yields null rather than
	 * an empty object.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo convert(VMTPatternInfo vPatternInfo)
	{
		
		if(vPatternInfo==null)
			return null;
	
		// The lookup key is the ejb-package class name in both directions, so a registered
		// convertor receives both ejb and core objects and must tell them apart itself. Its result
		// is cast to the core type here, so returning any other type fails with
		// ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(VMTPatternInfo.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo)convertor.convert(vPatternInfo);
		
		com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo nPatternInfo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo();
	   	
		
		nPatternInfo.m_NameAndDescription = VMTLocalizedDataConvertor.convert(vPatternInfo.m_NameAndDescription);
		
		nPatternInfo.m_Guid = VGUIDConvertor.convert(vPatternInfo.m_Guid);
		
      	
		nPatternInfo.m_SourceGuids = 
				VGUIDConvertor.convert(vPatternInfo.m_SourceGuids);;
       
		nPatternInfo.m_TargetGuids = 
      				VGUIDConvertor.convert(vPatternInfo.m_TargetGuids);;
       
      	
		nPatternInfo.m_MappingGuid= VGUIDConvertor.convert(vPatternInfo.m_MappingGuid);
	
		
		// The pattern type is copied by plain assignment; every other field is passed to its own
		// convertor.
		nPatternInfo.m_lPatternType = vPatternInfo.m_lPatternType;
  	
	 	return nPatternInfo;
		
	}
	
	/**
	 * Reverse of the method above, with the same null result and the same registry key; the
	 * unqualified VMTPatternInfo here means the ejb-package type.
	 */
	public static VMTPatternInfo convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo nPatternInfo)
	{
		
		if(nPatternInfo==null)
			return null;
	
		IConvertor convertor = ARegistry.getUserDefConvertor(VMTPatternInfo.class.getName());
		if (convertor != null)
			return (VMTPatternInfo)convertor.convert(nPatternInfo);
		
		VMTPatternInfo vPatternInfo = new VMTPatternInfo();
	   	
		
		
		vPatternInfo.m_NameAndDescription = VMTLocalizedDataConvertor.convert(nPatternInfo.m_NameAndDescription);
		
		vPatternInfo.m_Guid = VGUIDConvertor.convert(nPatternInfo.m_Guid);
		
      	
		vPatternInfo.m_SourceGuids = 
				VGUIDConvertor.convert(nPatternInfo.m_SourceGuids);;
       
		vPatternInfo.m_TargetGuids = 
      				VGUIDConvertor.convert(nPatternInfo.m_TargetGuids);;
       
      
		vPatternInfo.m_MappingGuid= VGUIDConvertor.convert(nPatternInfo.m_MappingGuid);
	
		
		vPatternInfo.m_lPatternType = nPatternInfo.m_lPatternType;
  	
	 	return vPatternInfo;
		
	}


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[] convert(VMTPatternInfo vPatternInfoArray[])
		{
			
			// A null array yields a zero-length array, not null, unlike the single-object
			// overloads. A null element stays null in the result because the single-object convert
			// returns null for it.
			if(vPatternInfoArray==null)
				return new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[0];
			
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo nPatternInfoArray[] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[vPatternInfoArray.length];
	    	for (int i = 0; i < vPatternInfoArray.length; i++) {
	    		
	    		nPatternInfoArray[i] = VMTPatternInfoConvertor.convert(vPatternInfoArray[i]);	      
	      
	    }
	    
	    return nPatternInfoArray;
		
	    }


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[][] convert(VMTPatternInfo vPatternInfoArrayArray[][])
		{
	    	
			// Null rows are passed to the one-level overload and so come back as empty arrays:
			// input {null, {a}} gives {{}, {a'}}.
			if(vPatternInfoArrayArray==null)
	    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[0][];
	    	
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo nPatternInfoArrayArray[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[vPatternInfoArrayArray.length][];
	    	for (int i = 0; i < vPatternInfoArrayArray.length; i++) {
	    		
	    		nPatternInfoArrayArray[i] = VMTPatternInfoConvertor.convert(vPatternInfoArrayArray[i]);
	      
	    }
	    
	    return nPatternInfoArrayArray;
	    }
	 
	public static VMTPatternInfo[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo nPatternInfoArray[])
		{
			
			if(nPatternInfoArray==null)
				return new VMTPatternInfo[0];
			
	 VMTPatternInfo vPatternInfoArray[] = new VMTPatternInfo[nPatternInfoArray.length];
	    	for (int i = 0; i < nPatternInfoArray.length; i++) {
	    		
	    		vPatternInfoArray[i] = VMTPatternInfoConvertor.convert(nPatternInfoArray[i]);	      
	      
	    }
	    
	    return vPatternInfoArray;
		
	    }


	public static VMTPatternInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo nPatternInfoArrayArray[][])
		{
	    	
			if(nPatternInfoArrayArray==null)
	    		return new VMTPatternInfo[0][];
	    	
	    VMTPatternInfo vPatternInfoArrayArray[][] = new VMTPatternInfo[nPatternInfoArrayArray.length][];
	    	for (int i = 0; i < nPatternInfoArrayArray.length; i++) {
	    		
	    		vPatternInfoArrayArray[i] = VMTPatternInfoConvertor.convert(nPatternInfoArrayArray[i]);
	      
	    }
	    
	    return vPatternInfoArrayArray;
	    }
}

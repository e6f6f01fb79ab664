/*
 * Converts VMTPatternInfoList_tHolder wrappers, each holding an array of pattern infos, between
 * the ejb-package and core-package types, for single wrappers, arrays and two-level arrays. The
 * wrapped array is converted by the array overloads of VMTPatternInfoConvertor, which send each
 * element through the single-object path and its registry check. The holder types themselves get
 * no registry lookup. The array overloads delegate to the single-wrapper overloads, and the
 * two-level overloads delegate to the array overloads.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VMTPatternInfoList_tHolderConvertor {

	/**
	 * A null wrapper gives null, but a wrapper whose value is null does not keep that null. The
	 * array overload returns a zero-length array, so {value=null} becomes {value=[]}.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder convert(VMTPatternInfoList_tHolder vPatternInfoList_tHolder)
	{
		
		if(vPatternInfoList_tHolder==null)
			return null;
	
		com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder nPatternInfoList_tHolder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder();
	   	
		
		nPatternInfoList_tHolder.value = VMTPatternInfoConvertor.convert(vPatternInfoList_tHolder.value);
		
		
	 	return nPatternInfoList_tHolder;
		
	}
	
	/**
	 * Core-to-ejb mirror of the method above with the same null rules, so a round trip of
	 * {value=null} comes back as {value=[]}, not as the original.
	 */
	public static VMTPatternInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder nPatternInfoList_tHolder)
	{
		
		if(nPatternInfoList_tHolder==null)
			return null;
	
		VMTPatternInfoList_tHolder vPatternInfoList_tHolder = new VMTPatternInfoList_tHolder();
	   	
		
		vPatternInfoList_tHolder.value = VMTPatternInfoConvertor.convert(nPatternInfoList_tHolder.value);
		
		
	 	return vPatternInfoList_tHolder;
		
	}


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[] convert(VMTPatternInfoList_tHolder vPatternInfoList_tHolderArray[])
		{
			
			// A null array yields a zero-length array; null wrappers inside it stay null through
			// the single-wrapper overload.
			if(vPatternInfoList_tHolderArray==null)
				return new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[0];
			
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder nPatternInfoList_tHolderArray[] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[vPatternInfoList_tHolderArray.length];
	    	for (int i = 0; i < vPatternInfoList_tHolderArray.length; i++) {
	    		
	    		nPatternInfoList_tHolderArray[i] = VMTPatternInfoList_tHolderConvertor.convert(vPatternInfoList_tHolderArray[i]);	      
	      
	    }
	    
	    return nPatternInfoList_tHolderArray;
		
	    }


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[][] convert(VMTPatternInfoList_tHolder vPatternInfoList_tHolderArrayArray[][])
		{
	    	
			// Rows go through the one-level overload, so a null row becomes an empty array; a
			// zero-length outer array gives a zero-length result.
			if(vPatternInfoList_tHolderArrayArray==null)
	    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[0][];
	    	
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder nPatternInfoList_tHolderArrayArray[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[vPatternInfoList_tHolderArrayArray.length][];
	    	for (int i = 0; i < vPatternInfoList_tHolderArrayArray.length; i++) {
	    		
	    		nPatternInfoList_tHolderArrayArray[i] = VMTPatternInfoList_tHolderConvertor.convert(vPatternInfoList_tHolderArrayArray[i]);
	      
	    }
	    
	    return nPatternInfoList_tHolderArrayArray;
	    }
	 
	public static VMTPatternInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder nPatternInfoList_tHolderArray[])
		{
			
			// Same rules in the core-to-ejb direction: a null array becomes an empty one, and null
			// elements are kept.
			if(nPatternInfoList_tHolderArray==null)
				return new VMTPatternInfoList_tHolder[0];
			
	 VMTPatternInfoList_tHolder vPatternInfoList_tHolderArray[] = new VMTPatternInfoList_tHolder[nPatternInfoList_tHolderArray.length];
	    	for (int i = 0; i < nPatternInfoList_tHolderArray.length; i++) {
	    		
	    		vPatternInfoList_tHolderArray[i] = VMTPatternInfoList_tHolderConvertor.convert(nPatternInfoList_tHolderArray[i]);	      
	      
	    }
	    
	    return vPatternInfoList_tHolderArray;
		
	    }


	public static VMTPatternInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder nPatternInfoList_tHolderArrayArray[][])
		{
	    	
			if(nPatternInfoList_tHolderArrayArray==null)
	    		return new VMTPatternInfoList_tHolder[0][];
	    	
	    VMTPatternInfoList_tHolder vPatternInfoList_tHolderArrayArray[][] = new VMTPatternInfoList_tHolder[nPatternInfoList_tHolderArrayArray.length][];
	    	for (int i = 0; i < nPatternInfoList_tHolderArrayArray.length; i++) {
	    		
	    		vPatternInfoList_tHolderArrayArray[i] = VMTPatternInfoList_tHolderConvertor.convert(nPatternInfoList_tHolderArrayArray[i]);
	      
	    }
	    
	    return vPatternInfoList_tHolderArrayArray;
	    }
}

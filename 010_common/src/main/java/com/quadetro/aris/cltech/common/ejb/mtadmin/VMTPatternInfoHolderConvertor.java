/*
 * Converts VMTPatternInfoHolder wrappers between the ejb-package and core-package types of that
 * name, for single holders, arrays and two-level arrays. A single holder is rebuilt as a new
 * holder whose value is produced by VMTPatternInfoConvertor, so any user-defined pattern convertor
 * found in ARegistry still applies to the wrapped value. Unlike VMTPatternInfoConvertor, no
 * registry lookup is made for the holder itself. The array overloads reuse the single-holder
 * overloads, and the two-level ones reuse the array overloads.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VMTPatternInfoHolderConvertor {

	/**
	 * A null holder gives null. A holder with a null value gives a new holder whose value is null,
	 * because VMTPatternInfoConvertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder convert(VMTPatternInfoHolder vPatternInfoHolder)
	{
		
		if(vPatternInfoHolder==null)
			return null;
	
		com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder nPatternInfoHolder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder();
	   	
		
		nPatternInfoHolder.value = VMTPatternInfoConvertor.convert(vPatternInfoHolder.value);
		
		
	 	return nPatternInfoHolder;
		
	}
	
	/**
	 * Mirror of the method above, from core to ejb types; the new holder is filled through the
	 * field rather than through the one-argument constructor.
	 */
	public static VMTPatternInfoHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder nPatternInfoHolder)
	{
		
		if(nPatternInfoHolder==null)
			return null;
	
		VMTPatternInfoHolder vPatternInfoHolder = new VMTPatternInfoHolder();
	   	
		
		vPatternInfoHolder.value = VMTPatternInfoConvertor.convert(nPatternInfoHolder.value);
		
		
	 	return vPatternInfoHolder;
		
	}


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[] convert(VMTPatternInfoHolder vPatternInfoHolderArray[])
		{
			
			// A null array becomes a zero-length array rather than null; null holders inside it
			// stay null.
			if(vPatternInfoHolderArray==null)
				return new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[0];
			
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder nPatternInfoHolderArray[] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[vPatternInfoHolderArray.length];
	    	for (int i = 0; i < vPatternInfoHolderArray.length; i++) {
	    		
	    		nPatternInfoHolderArray[i] = VMTPatternInfoHolderConvertor.convert(vPatternInfoHolderArray[i]);	      
	      
	    }
	    
	    return nPatternInfoHolderArray;
		
	    }


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[][] convert(VMTPatternInfoHolder vPatternInfoHolderArrayArray[][])
		{
	    	
			// Each row, including a null one, is converted by the one-level overload, so a null
			// row turns into an empty array.
			if(vPatternInfoHolderArrayArray==null)
	    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[0][];
	    	
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder nPatternInfoHolderArrayArray[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[vPatternInfoHolderArrayArray.length][];
	    	for (int i = 0; i < vPatternInfoHolderArrayArray.length; i++) {
	    		
	    		nPatternInfoHolderArrayArray[i] = VMTPatternInfoHolderConvertor.convert(vPatternInfoHolderArrayArray[i]);
	      
	    }
	    
	    return nPatternInfoHolderArrayArray;
	    }
	 
	public static VMTPatternInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder nPatternInfoHolderArray[])
		{
			
			if(nPatternInfoHolderArray==null)
				return new VMTPatternInfoHolder[0];
			
	 VMTPatternInfoHolder vPatternInfoHolderArray[] = new VMTPatternInfoHolder[nPatternInfoHolderArray.length];
	    	for (int i = 0; i < nPatternInfoHolderArray.length; i++) {
	    		
	    		vPatternInfoHolderArray[i] = VMTPatternInfoHolderConvertor.convert(nPatternInfoHolderArray[i]);	      
	      
	    }
	    
	    return vPatternInfoHolderArray;
		
	    }


	public static VMTPatternInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder nPatternInfoHolderArrayArray[][])
		{
	    	
			if(nPatternInfoHolderArrayArray==null)
	    		return new VMTPatternInfoHolder[0][];
	    	
	    VMTPatternInfoHolder vPatternInfoHolderArrayArray[][] = new VMTPatternInfoHolder[nPatternInfoHolderArrayArray.length][];
	    	for (int i = 0; i < nPatternInfoHolderArrayArray.length; i++) {
	    		
	    		vPatternInfoHolderArrayArray[i] = VMTPatternInfoHolderConvertor.convert(nPatternInfoHolderArrayArray[i]);
	      
	    }
	    
	    return vPatternInfoHolderArrayArray;
	    }
}

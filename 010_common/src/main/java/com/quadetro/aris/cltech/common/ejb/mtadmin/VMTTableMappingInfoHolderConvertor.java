/*
 * Converts VMTTableMappingInfoHolder wrappers between the ejb-package and core-package types, for
 * single holders, arrays and two-level arrays. Each holder is rebuilt as a new holder whose value
 * comes from VMTTableMappingInfoConvertor. A user-defined table-mapping convertor found in
 * ARegistry therefore applies to the wrapped value, while the holder itself is never looked up.
 * The array overloads loop over the single-holder ones, and the two-level overloads loop over the
 * array ones.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VMTTableMappingInfoHolderConvertor {

	/**
	 * A null holder gives null. A holder with a null value gives a new holder whose value is also
	 * null, since the single-object convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder convert(VMTTableMappingInfoHolder vTableMappingInfoHolder)
	{
		
		if(vTableMappingInfoHolder==null)
			return null;
	
		com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder nTableMappingInfoHolder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder();
	   	
		
		nTableMappingInfoHolder.value = VMTTableMappingInfoConvertor.convert(vTableMappingInfoHolder.value);
		
		
	 	return nTableMappingInfoHolder;
		
	}
	
	/**
	 * Reverse direction, building an ejb holder from a core holder, with the same null rules.
	 */
	public static VMTTableMappingInfoHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder nTableMappingInfoHolder)
	{
		
		if(nTableMappingInfoHolder==null)
			return null;
	
		VMTTableMappingInfoHolder vTableMappingInfoHolder = new VMTTableMappingInfoHolder();
	   	
		
		vTableMappingInfoHolder.value = VMTTableMappingInfoConvertor.convert(nTableMappingInfoHolder.value);
		
		
	 	return vTableMappingInfoHolder;
		
	}


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[] convert(VMTTableMappingInfoHolder vTableMappingInfoHolderArray[])
		{
			
			// A null array becomes a zero-length array rather than null; null holders in it stay
			// null.
			if(vTableMappingInfoHolderArray==null)
				return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[0];
			
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder nTableMappingInfoHolderArray[] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[vTableMappingInfoHolderArray.length];
	    	for (int i = 0; i < vTableMappingInfoHolderArray.length; i++) {
	    		
	    		nTableMappingInfoHolderArray[i] = VMTTableMappingInfoHolderConvertor.convert(vTableMappingInfoHolderArray[i]);	      
	      
	    }
	    
	    return nTableMappingInfoHolderArray;
		
	    }


	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[][] convert(VMTTableMappingInfoHolder vTableMappingInfoHolderArrayArray[][])
		{
	    	
			// Each row, null included, goes through the one-level overload, so a null row becomes
			// an empty array and the outer length is kept.
			if(vTableMappingInfoHolderArrayArray==null)
	    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[0][];
	    	
	    	com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder nTableMappingInfoHolderArrayArray[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[vTableMappingInfoHolderArrayArray.length][];
	    	for (int i = 0; i < vTableMappingInfoHolderArrayArray.length; i++) {
	    		
	    		nTableMappingInfoHolderArrayArray[i] = VMTTableMappingInfoHolderConvertor.convert(vTableMappingInfoHolderArrayArray[i]);
	      
	    }
	    
	    return nTableMappingInfoHolderArrayArray;
	    }
	 
	public static VMTTableMappingInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder nTableMappingInfoHolderArray[])
		{
			
			// Same in the core-to-ejb direction: a null array gives a zero-length array, and null
			// elements stay null.
			if(nTableMappingInfoHolderArray==null)
				return new VMTTableMappingInfoHolder[0];
			
	 VMTTableMappingInfoHolder vTableMappingInfoHolderArray[] = new VMTTableMappingInfoHolder[nTableMappingInfoHolderArray.length];
	    	for (int i = 0; i < nTableMappingInfoHolderArray.length; i++) {
	    		
	    		vTableMappingInfoHolderArray[i] = VMTTableMappingInfoHolderConvertor.convert(nTableMappingInfoHolderArray[i]);	      
	      
	    }
	    
	    return vTableMappingInfoHolderArray;
		
	    }


	public static VMTTableMappingInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder nTableMappingInfoHolderArrayArray[][])
		{
	    	
			// Rows are converted one by one; a null row comes back as a zero-length array.
			if(nTableMappingInfoHolderArrayArray==null)
	    		return new VMTTableMappingInfoHolder[0][];
	    	
	    VMTTableMappingInfoHolder vTableMappingInfoHolderArrayArray[][] = new VMTTableMappingInfoHolder[nTableMappingInfoHolderArrayArray.length][];
	    	for (int i = 0; i < nTableMappingInfoHolderArrayArray.length; i++) {
	    		
	    		vTableMappingInfoHolderArrayArray[i] = VMTTableMappingInfoHolderConvertor.convert(nTableMappingInfoHolderArrayArray[i]);
	      
	    }
	    
	    return vTableMappingInfoHolderArrayArray;
	    }
}

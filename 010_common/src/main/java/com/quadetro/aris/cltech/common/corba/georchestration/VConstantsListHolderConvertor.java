/*
 * Converts VConstantsListHolder objects in both directions between the CORBA class in this package
 * and the core class of the same name. It covers single holders and one- and two-dimensional
 * arrays of them. A single holder's contents are converted by VConstantConvertor. Each array
 * overload calls the next lower overload for every element.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VConstantsListHolderConvertor {
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder convert(VConstantsListHolder input){
	
	    // Null maps to null here, whereas the array overloads below return an empty array for null
	    // input.
	    if (input == null)
	        return null;
	    com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder output = new  com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder();
	
	    // On the CORBA side value is a VConstant array, so this call resolves to the array
	    // overload of VConstantConvertor.
	    output.value = VConstantConvertor.convert(input.value);
	
	    return output;
	  } 
	
	  public static VConstantsListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder input){
	
	    // Core-to-CORBA mirror of the conversion above, with the same null-to-null rule.
	    if (input == null)
	        return null;
	    VConstantsListHolder output = new  VConstantsListHolder();
	
	    output.value = VConstantConvertor.convert(input.value);
	
	    return output;
	  } 
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[] convert(VConstantsListHolder[] input){
	
	    // A null array gives a zero-length result. A null element in a non-null array becomes a
	    // null entry.
	    if (input == null)
	        return new  com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[0];
	    com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[] output = new  com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[input.length];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[][] convert(VConstantsListHolder[][] input){
	
	    if (input == null)
	        return new  com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[0][0];
	    // Each row is produced by the one-dimensional overload, so a null row becomes an empty row
	    // rather than null: {null} turns into {{}}.
	    com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[][] output = new  com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[input.length][];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static VConstantsListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[] input){
	
	    // Same zero-length result for a null array in the core-to-CORBA direction.
	    if (input == null)
	        return new  VConstantsListHolder[0];
	    VConstantsListHolder[] output = new  VConstantsListHolder[input.length];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static VConstantsListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[][] input){
	
	    if (input == null)
	        return new  VConstantsListHolder[0][0];
	    // Rows come from the core-to-CORBA one-dimensional overload, so null rows again become
	    // empty rows.
	    VConstantsListHolder[][] output = new  VConstantsListHolder[input.length][];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
}

/*
 * Converts VDeployErrorHolder objects in both directions between the CORBA class in this package
 * and the core class of the same name. It handles single holders and one- and two-dimensional
 * arrays. A single holder's struct is converted by VDeployErrorConvertor. The array overloads call
 * the overload one dimension lower for each element.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VDeployErrorHolderConvertor {
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder convert(VDeployErrorHolder input){
	
	    // A null holder maps to null. The array overloads instead return an empty array for null.
	    if (input == null)
	        return null;
	    com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder output = new  com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder();
	
	    // A null value inside a non-null holder comes back as null, through
	    // VDeployErrorConvertor's own null check.
	    output.value = VDeployErrorConvertor.convert(input.value);
	
	    return output;
	  } 
	
	  public static VDeployErrorHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder input){
	
	    if (input == null)
	        return null;
	    VDeployErrorHolder output = new  VDeployErrorHolder();
	
	    // Core-to-CORBA direction, following the same steps.
	    output.value = VDeployErrorConvertor.convert(input.value);
	
	    return output;
	  } 
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[] convert(VDeployErrorHolder[] input){
	
	    // A null array gives a zero-length result. Null elements stay null entries.
	    if (input == null)
	        return new  com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[0];
	    com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[] output = new  com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[input.length];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[][] convert(VDeployErrorHolder[][] input){
	
	    if (input == null)
	        return new  com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[0][0];
	    // Rows are produced by the one-dimensional overload, so a null row becomes an empty row:
	    // {null} yields {{}}.
	    com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[][] output = new  com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[input.length][];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static VDeployErrorHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[] input){
	
	    // Same zero-length result for a null array in the core-to-CORBA direction.
	    if (input == null)
	        return new  VDeployErrorHolder[0];
	    VDeployErrorHolder[] output = new  VDeployErrorHolder[input.length];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static VDeployErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[][] input){
	
	    if (input == null)
	        return new  VDeployErrorHolder[0][0];
	    // Rows come from the core-to-CORBA one-dimensional overload, so null rows become empty
	    // rows.
	    VDeployErrorHolder[][] output = new  VDeployErrorHolder[input.length][];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
}

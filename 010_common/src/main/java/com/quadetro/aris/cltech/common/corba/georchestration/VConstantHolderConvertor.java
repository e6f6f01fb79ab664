/*
 * Converts VConstantHolder objects in both directions between the CORBA class in this package and
 * the core class of the same name. It handles single holders, flat arrays and two-dimensional
 * arrays. Each single-holder overload copies the held value through VConstantConvertor. Each array
 * overload builds its result by calling the overload one dimension lower, element by element.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VConstantHolderConvertor {
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder convert(VConstantHolder input){
	
	    // A null holder maps to null. The array overloads below differ: they turn a null array
	    // into an empty one.
	    if (input == null)
	        return null;
	    com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder output = new  com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder();
	
	    output.value = VConstantConvertor.convert(input.value);
	
	    return output;
	  } 
	
	  /**
	   * Mirror of the conversion above, from core to CORBA. A null input again yields null.
	   */
	  public static VConstantHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder input){
	
	    if (input == null)
	        return null;
	    VConstantHolder output = new  VConstantHolder();
	
	    output.value = VConstantConvertor.convert(input.value);
	
	    return output;
	  } 
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[] convert(VConstantHolder[] input){
	
	    if (input == null)
	        return new  com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[0];
	    com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[] output = new  com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[input.length];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[][] convert(VConstantHolder[][] input){
	
	    if (input == null)
	        return new  com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[0][0];
	    // Only the outer dimension is allocated here, and each row is supplied by the
	    // one-dimensional overload. As a result a null row becomes an empty row rather than
	    // staying null: input {null, {h}} yields {{}, {h'}}.
	    com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[][] output = new  com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[input.length][];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static VConstantHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[] input){
	
	    // Same empty-array rule for null input in the core-to-CORBA direction.
	    if (input == null)
	        return new  VConstantHolder[0];
	    VConstantHolder[] output = new  VConstantHolder[input.length];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static VConstantHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[][] input){
	
	    if (input == null)
	        return new  VConstantHolder[0][0];
	    // Rows come from the core-to-CORBA one-dimensional overload, so null rows turn into empty
	    // rows here as well.
	    VConstantHolder[][] output = new  VConstantHolder[input.length][];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
}

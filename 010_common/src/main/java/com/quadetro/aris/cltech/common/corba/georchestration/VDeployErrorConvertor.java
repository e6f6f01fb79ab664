/*
 * Converts VDeployError structs in both directions between the CORBA class in this package and the
 * core class of the same name. The single-struct overloads copy the fields one by one: ids go
 * through VGUIDConvertor and the message through AGEMessageConvertor. The array overloads loop
 * over elements, calling the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VDeployErrorConvertor {
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VDeployError convert(VDeployError input){
	
	    // A null struct maps to null, unlike the array overloads, which return an empty array for
	    // null.
	    if (input == null)
	        return null;
	    com.quadetro.aris.cltech.common.core.georchestration.VDeployError output = new  com.quadetro.aris.cltech.common.core.georchestration.VDeployError();
	
	    // The field order here does not matter, because each field is converted independently.
	    output.m_modelId = VGUIDConvertor.convert(input.m_modelId);
	    // m_objId and m_cxnId are arrays, so these calls resolve to the array overloads of
	    // VGUIDConvertor.
	    output.m_objId = VGUIDConvertor.convert(input.m_objId);
	    output.m_cxnId = VGUIDConvertor.convert(input.m_cxnId);
	    output.m_message = AGEMessageConvertor.convert(input.m_message);
	
	    return output;
	  } 
	
	  /**
	   * Core-to-CORBA mirror of the conversion above, with the same null-to-null rule.
	   */
	  public static VDeployError convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployError input){
	
	    if (input == null)
	        return null;
	    VDeployError output = new  VDeployError();
	
	    output.m_modelId = VGUIDConvertor.convert(input.m_modelId);
	    output.m_objId = VGUIDConvertor.convert(input.m_objId);
	    output.m_cxnId = VGUIDConvertor.convert(input.m_cxnId);
	    output.m_message = AGEMessageConvertor.convert(input.m_message);
	
	    return output;
	  } 
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VDeployError[] convert(VDeployError[] input){
	
	    // A null array gives a zero-length result. A null element in a non-null array converts to
	    // a null entry.
	    if (input == null)
	        return new  com.quadetro.aris.cltech.common.core.georchestration.VDeployError[0];
	    com.quadetro.aris.cltech.common.core.georchestration.VDeployError[] output = new  com.quadetro.aris.cltech.common.core.georchestration.VDeployError[input.length];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static com.quadetro.aris.cltech.common.core.georchestration.VDeployError[][] convert(VDeployError[][] input){
	
	    if (input == null)
	        return new  com.quadetro.aris.cltech.common.core.georchestration.VDeployError[0][0];
	    // Only the outer dimension is allocated here; each row comes from the one-dimensional
	    // overload. A null row therefore becomes an empty row: {null, {e}} yields {{}, {e'}}.
	    com.quadetro.aris.cltech.common.core.georchestration.VDeployError[][] output = new  com.quadetro.aris.cltech.common.core.georchestration.VDeployError[input.length][];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static VDeployError[] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployError[] input){
	
	    // Same zero-length result for a null array in the core-to-CORBA direction.
	    if (input == null)
	        return new  VDeployError[0];
	    VDeployError[] output = new  VDeployError[input.length];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
	  public static VDeployError[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployError[][] input){
	
	    if (input == null)
	        return new  VDeployError[0][0];
	    // Rows come from the core-to-CORBA one-dimensional overload, so null rows become empty
	    // rows here as well.
	    VDeployError[][] output = new  VDeployError[input.length][];
	    for(int i=0; i< input.length; i++){
	      output[i] = convert(input[i]);
	    }
	
	    return output;
	  } 
	
}

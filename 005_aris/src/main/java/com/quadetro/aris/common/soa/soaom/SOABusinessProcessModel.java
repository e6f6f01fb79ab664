package com.quadetro.aris.common.soa.soaom;

/**
 * Business process model. A transformed BPEL process exists only when isTransformedToBPELProcess
 * returns true.
 */
public interface SOABusinessProcessModel extends SOAModel {

    
    /**
     * Gets the transformed BPEL process.
     * 
     * @return the transformed BPEL process
     */
    SOABPELProcessModel getTransformedBPELProcess() throws SOAException;
    
    /**
     * Is transformed to a BPEL process.
     * 
     * @return true, if this business process model has been transformed to a bpel process
     */
    boolean isTransformedToBPELProcess() throws SOAException;
    
}

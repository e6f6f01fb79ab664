/*
 * Shared base of nodes and edges: each refers to its definition and can be deleted.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

public interface IArisBpelGraphElement extends IArisBpelElement {

    public IArisBpelDefinition getDefinition ();
    
    public void delete () throws ArisBpelExcpetion;
}

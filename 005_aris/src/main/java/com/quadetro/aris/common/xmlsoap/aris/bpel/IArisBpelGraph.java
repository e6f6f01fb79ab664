/*
 * Graph owned by a definition that lists its elements and acts as the factory for new nodes and
 * edges.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

import java.util.List;

public interface IArisBpelGraph extends IArisBpelElement {

    public IArisBpelDefinition getDefinition ();
    
    public List getGraphElements ();
    
    /**
     * Creates the node from a symbol type number; the overload below uses a definition instead.
     */
    public IArisBpelNode createNode (int symbolType) throws ArisBpelExcpetion;
    
    public IArisBpelNode createNode (IArisBpelDefinition definitionType) throws ArisBpelExcpetion;
    
    public IArisBpelEdge createEdge (int typeNo, IArisBpelNode source, IArisBpelNode target) 
        throws ArisBpelExcpetion;
    
    /**
     * Embeds node under superiorNode, and the row count and graphics flag control how it is
     * placed.
     */
    public void embedNode (IArisBpelNode node, IArisBpelNode superiorNode, int countOfSubNodesInOneRow, 
        boolean additionalImportGraphicalSettings) throws ArisBpelExcpetion;
}

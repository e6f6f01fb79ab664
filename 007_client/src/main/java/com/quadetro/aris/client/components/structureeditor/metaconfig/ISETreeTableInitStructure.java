package com.quadetro.aris.client.components.structureeditor.metaconfig;

/**
 * Initial tree of a smart design. ASEMetaConfig drops a smart design when this reports isAllowed
 * false, meaning no visible object is left. setFakeAllowedRoot shows a root that is not truly
 * allowed.
 */
public interface ISETreeTableInitStructure  {

    /**
     * get root nodes that are visible. can return empty array but never null!
     * @return
     */
    public ISEInitStructureObjectNode[] getRootNodes();
    
    /**
     * Roots could be displayed, however, they do not correspond to the standard definition
     * @return
     */
    public 	ISEInitStructureObjectNode[] getRootNodesIgnoreAllowProperty();
    
    /**
     * make a root visible; equal to adding the root to contain
     * @param rootNode
     */
    public void setAllowedRoot(ISEInitStructureObjectNode rootNode, boolean b);
    
    /**
     * added not really allowed
     * @param rootNode
     */
    public void setFakeAllowedRoot(ISEInitStructureObjectNode rootNode);
    
    /**
     * check if at least one visible object exists 
     * @return
     */
    public boolean isAllowed();
}

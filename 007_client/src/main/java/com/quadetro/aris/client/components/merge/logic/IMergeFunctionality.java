/*
 * Permission flags that AMergeHelper combines with node checks. Only the definition-copy check
 * receives the selected nodes.
 */
package com.quadetro.aris.client.components.merge.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IMergeFunctionality {

    public boolean isMergeAllowed();
    
    public boolean isOccurenceCopyAllowed();
    
    public boolean isDefinitionCopyAllowed(INodeId[] sourceNodes);
    
    public boolean isVariantAllowed();

    public boolean isGroupVariantSpecialAllowed();
    
}

/*
 * Options for following assigned models: link depth and border assignments.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge;

public interface IAssignedModelsOptions
{
    public abstract int getLinkedModelDepth();
    
    public boolean shouldConsiderBorderAssignments();
}

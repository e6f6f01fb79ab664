package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.List;

/**
 * 
 * Represents an activity Graph.
 *
 */
public interface IUmlActivityGraph extends IUmlStateMachine
{

    /**
     * Common base class for the update hints related to the Partition references.
     */
    public static abstract class PartitionHint extends UpdateHint
    {
        /**
         * The partition becomes the hint's information object, and getPartition reads it back.
         */
        public PartitionHint(IUmlPartition partition)
        {
            super(partition);
        }

        public IUmlPartition getPartition()
        {
            // The cast holds because the only constructor takes an IUmlPartition.
            return (IUmlPartition) getInformationObject();
        }
    }

    /**
     * Indicates that a Partition has been added.
     */
    public static class PartitionAddedHint extends PartitionHint
    {
        /**
         * Carries the same payload as PartitionRemovedHint, so only the concrete class tells an
         * addition from a removal.
         */
        public PartitionAddedHint(IUmlPartition partition)
        {
            super(partition);
        }
    }

    /**
     * Indicates that a Partition has been removed.
     */
    public static class PartitionRemovedHint extends PartitionHint
    {
        public PartitionRemovedHint(IUmlPartition partition)
        {
            super(partition);
        }
    }
    
    
    /**
     * Partitions. Optional. Alias: swimlanes.
     */
    public List<IUmlPartition> getPartitions();
    /**
     * getPartitions has no setter. These two methods are the only mutators declared for that list.
     */
    public void addPartition(IUmlPartition partition);
    public void removePartition(IUmlPartition partition);
    
    /**
     * Activity Diagrams. Optional.
     */
    public List<UmlDiagramDescriptor> getActivityDiagrams();
}

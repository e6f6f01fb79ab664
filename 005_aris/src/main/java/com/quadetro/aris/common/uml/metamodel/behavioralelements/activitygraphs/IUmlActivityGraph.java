/*
 * Extends a state machine with a list of partitions that can be added and removed, and lists the
 * activity diagrams that use this graph. Partition changes have separate added and removed hint
 * classes, and each one carries the affected partition as its payload.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.List;

public interface IUmlActivityGraph
extends IUmlStateMachine {

	public static class PartitionAddedHint extends PartitionHint {
	
		public PartitionAddedHint(IUmlPartition part) {
			super(part);
		}
		
	}
	
	/**
	 * The partition is the payload, so two hints of the same subclass with the same originator are
	 * equal only when they name the same partition. An added hint and a removed hint never match,
	 * because their classes differ.
	 */
	public static abstract class PartitionHint extends UpdateHint {
	
		public PartitionHint(IUmlPartition part) {
			super(part);
		}
		
		public IUmlPartition getPartition() {
			return (IUmlPartition) getInformationObject();
		}
		
	}
	
	public static class PartitionRemovedHint extends PartitionHint {
	
		public PartitionRemovedHint(IUmlPartition part) {
			super(part);
		}
		
	}
	
	public List<IUmlPartition> getPartitions();
	
	public void addPartition(IUmlPartition partition);

	public void removePartition(IUmlPartition partition);

	/**
	 * Liefert alle Aktivitätsdiagramme ({@code UmlDiagramDescriptor}-Objekte)
	 * zurück, die diesen ActivityGraph verwenden.
	 */
	public List<UmlDiagramDescriptor> getActivityDiagrams();

}

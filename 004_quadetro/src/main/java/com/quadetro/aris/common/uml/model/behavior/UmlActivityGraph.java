/*
 * Extends a state machine with a lazily loaded list of partitions, kept in a container that is
 * given hint classes for additions and removals. The public add and remove calls wrap private
 * implementations in undoable commands. Each implementation writes to the base factory before it
 * updates the in-memory container. A loaded flag guards every read: getters and mutators fetch the
 * partitions from the base factory on first use, and refreshElement reloads them only once they
 * have been fetched. Partitions are also reported as reachable objects, as dependents for deletion
 * and as contained elements.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActivityGraphBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlActivityGraph extends UmlStateMachine implements IUmlActivityGraph {

	/**
	 * Cached partitions; the container is given this graph as owner and the two hint classes for
	 * added and removed partitions.
	 */
	private UmlModelElementContainer<IUmlPartition> partitions = new UmlModelElementContainer<IUmlPartition>(this, IUmlActivityGraph.PartitionAddedHint.class, IUmlActivityGraph.PartitionRemovedHint.class);
	/**
	 * False until the partitions have been read from the base factory; while it is false,
	 * refreshPartitions does nothing and the container is not consulted on its own.
	 */
	private boolean arePartitionsLoaded = false;

	public UmlActivityGraph(UmlElementDescriptor descriptor) {
		super(descriptor);
		// A new element has nothing stored yet, so its empty container already counts as loaded
		// and no lookup is ever made for it.
		if (descriptor.isNewElement()) {
			arePartitionsLoaded = true;
		}
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class);
	}

	public List<IUmlPartition> getPartitions() {
		loadPartitionsIfNotYetLoaded();
		return partitions.getElementList();
	}

	public void addPartition(final IUmlPartition partition) {
		// Undo goes through the same private implementation, so undoing an addition also updates
		// the base factory and the container.
		executeCommand(new AbstractCommand() {

			protected boolean execute() {
				return addPartitionImpl(partition);
			}

			protected void undo() {
				removePartitionImpl(partition);
			}
		});
	}

	public void removePartition(final IUmlPartition partition) {
		executeCommand(new AbstractCommand() {

			protected boolean execute() {
				return removePartitionImpl(partition);
			}

			protected void undo() {
				addPartitionImpl(partition);
			}
		});
	}

	private boolean addPartitionImpl(IUmlPartition partition) {
		if (partition == null) {
			throw new IllegalArgumentException("Parameter 'partition' darf nicht null sein!");
		}
		loadPartitionsIfNotYetLoaded();
		// A partition that is already present is ignored: the method returns false and the base
		// factory is not called.
		if (partitions.containsElement(partition)) {
			return false;
		}
		((UmlActivityGraphBaseFactory)getBaseFactory()).addPartition(getElementBase(), partition.getElementBase());
		// The container is updated only after the base factory call, so if that call throws, the
		// cached list stays unchanged.
		partitions.insertElement(partition);
		return true;
	}
	
	private boolean removePartitionImpl(IUmlPartition partition) {
		if (partition == null) {
			throw new IllegalArgumentException("Parameter 'partition' darf nicht null sein!");
		}
		loadPartitionsIfNotYetLoaded();
		// Removing a partition that is not present returns false and leaves the store untouched.
		if (!partitions.containsElement(partition)) {
			return false;
		}
		((UmlActivityGraphBaseFactory)getBaseFactory()).removePartition(getElementBase(), partition.getElementBase());
		partitions.removeElement(partition);
		return true;
	}
	
	private void loadPartitionsIfNotYetLoaded() {
		if(!arePartitionsLoaded) {
			// The flag is set before the refresh because refreshPartitions returns early while it
			// is still false.
			arePartitionsLoaded = true;
			refreshPartitions();
		}
	}
	
	private boolean refreshPartitions() {
		// Nothing cached yet means nothing can be stale, so the refresh reports no change and
		// skips the base factory.
		if (!arePartitionsLoaded) return false;
		List currentPartitions = getElementFactory().loadElements(((UmlActivityGraphBaseFactory)getBaseFactory()).getPartitions(getElementBase()));
		// The container is replaced only when checkChanges reports a difference between the cached
		// list and the freshly loaded one, and only then is true returned.
		if (checkChanges(partitions.getElementList(), currentPartitions)) {
			partitions.removeAll();
			partitions.insertElements(currentPartitions);
			return true;
		}
		return false;
	}

	public List<UmlDiagramDescriptor> getActivityDiagrams() {
		// Diagrams are not cached; each call asks the base factory again.
		return ((UmlActivityGraphBaseFactory)getBaseFactory()).loadActivityDiagrams(getElementBase());
	}

	protected boolean refreshElement() {
		boolean hasChanges = super.refreshElement();
		// The non-short-circuit OR keeps the partition refresh running even when the inherited
		// refresh already reported a change.
		hasChanges |= refreshPartitions();
		return hasChanges;
	}

	protected void addReachableObjects(UmlElementCollector objects) {
		super.addReachableObjects(objects);
		objects.add(partitions);
	}

	protected void addDependentElementsForDeletion(List<IUmlElement> elements) {
		super.addDependentElementsForDeletion(elements);
		// Loaded first, so stored partitions are included even if nothing has read them yet.
		loadPartitionsIfNotYetLoaded();
		elements.addAll(partitions.getElementList());
	}

	protected void addContainedElements(List<IUmlModelElement> elements) {
		super.addContainedElements(elements);
		// getPartitions loads lazily, so stored partitions are included on the first call as well.
		elements.addAll(getPartitions());
	}
}

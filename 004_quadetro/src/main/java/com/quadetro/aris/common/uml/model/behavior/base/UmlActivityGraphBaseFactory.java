package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.Iterator;
import java.util.List;

/**
 * State machine accessors extended for activity graphs. Partitions (swim lanes) are read with
 * getPartitions and changed with add and remove; there is no position setter, so their order is
 * not controlled here. Diagrams come back as a List of descriptors rather than an Iterator, and
 * this interface offers no store method for them. During XMI cascading import, newly created
 * diagrams must be kept out of the usual cleanup and attached as drafts.
 */
public interface UmlActivityGraphBaseFactory extends UmlStateMachineBaseFactory {
    /**
     * UML meta role {@code partition}. Gets the meta navigation partition. Specifies the
     * partition that owns a private graph. Each activity graph is a complete machine
     * that is executed by a collection of swim lanes. All of the contents that belong
     * to a particular swim lane shall be confined to the partition that corresponds to
     * the swim lane..
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> getPartitions(UmlElementBase activityGraph);

    /**
     * UML meta role {@code partition}. Setter for meta navigation partition. Specifies the
     * partition that owns a private graph. Each activity graph is a complete machine
     * that is executed by a collection of swim lanes. All of the contents that belong
     * to a particular swim lane shall be confined to the partition that corresponds to
     * the swim lane..
     */
    void addPartition(UmlElementBase activityGraph, UmlElementBase partition);

    /**
     * UML meta role {@code partition}. Removes a meta navigation partition. Specifies the
     * partition that owns a private graph. Each activity graph is a complete machine
     * that is executed by a collection of swim lanes. All of the contents that belong
     * to a particular swim lane shall be confined to the partition that corresponds to
     * the swim lane..
     */
    void removePartition(UmlElementBase activityGraph, UmlElementBase partition);

    /**
     * UML meta role {@code ownedDiagram}. Returns the activity diagrams
     * that represent the activity graph.
     *<p>
     * For XMI in case of cascading import any new diagrams must be excempted
     * from the usual import cleanup procedure and attached to
     * the underlying <code>UmlDiagram</code> as drafts!
     *<p>
     * <code>ActivityGraph</code> <i>has no</i> explicit (UML meta model)
     * composition relationship to <code>ActivityModel</code>.
     * An <code>ActivityGraph</code> is <i>its own</i>
     * the top level (UML meta model) activity.
     * A <code>Diagram</code> is just a graphical rendition for an UML activity.
     *<p>
     * The model element type of an <code>UmlActivityGraph</code>
     * (in the meta model) is an <code>UmlActivityModel</code>
     * (in the meta model).
     */
    List<UmlDiagramDescriptor> loadActivityDiagrams(UmlElementBase activityGraph);
}

package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

import java.util.Iterator;

/**
 * Partition (swim lane) accessors. contents is documented as 1..*, but add and remove are
 * independent calls, so keeping a partition non-empty is left to callers.
 */
public interface UmlPartitionBaseFactory extends UmlModelElementBaseFactory {
    /**
     * UML meta role {@code contents}. Gets the meta navigation contents. Specifies those model elements that are owned by the partition.
     *<p>
     * Multiplicity 1..*
     */
    Iterator<UmlElementBase> getContents(UmlElementBase partition);

    /**
     * UML meta role {@code contents}. Setter for meta navigation contents. Specifies the model elements that belong to the partition.
     */
    void addContent(UmlElementBase partition, UmlElementBase content);

    /**
     * UML meta role {@code contents}. Removes a meta navigation contents. Specifies the model elements that belong to the partition.
     */
    void removeContent(UmlElementBase partition, UmlElementBase content);

}

package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

/**
 * Link accessors; a link is an instance. Link ends are ordered through storeLinkEndPosition.
 * isBinary is its own attribute, set independently of the link ends. It matches their count
 * (exactly two when true) only if callers keep it so.
 */
public interface UmlLinkBaseFactory extends UmlInstanceBaseFactory {

    /**
     * UML meta role {@code linkEnd}. Gets the meta navigation linkEnd. Specifies the
     * link ends of a link.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadOwnedLinkEnds(UmlElementBase link);

    /**
     * Sets the position of the given link end in the relation link end.
     */
    void storeLinkEndPosition(UmlElementBase link, UmlElementBase linkEnd, int position);

    /**
     * UML meta role {@code stimulus5}. Gets the meta navigation stimulus5. Specifies the
     * stimuli associated with this link.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadAssociatedStimuli(UmlElementBase link);

    /**
     * UML meta attribute {@code isBinary}. Specifies whether the link is binary, that
     * is, whether the link has exactly two link ends.
     */
    boolean loadIsBinary(UmlElementBase link);

    /**
     * UML meta attribute {@code isBinary}. Sets value of the meta attribut isBinary - binary link i.e. exactly two link ends.
     */
    void storeIsBinary(UmlElementBase link, boolean isBinary);
}

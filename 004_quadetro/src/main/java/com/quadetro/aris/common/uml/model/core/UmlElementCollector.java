/*
 * Gathers IUmlElements into a caller-supplied collection, skipping null, deleted and
 * already-present elements. It can also walk on through each UmlElement's addReachableObjects,
 * which calls back into the same collector. The constructor flag sets the default mode used by
 * add(). addRecursively and addNonRecursively override that mode for a single call. The overloads
 * for UmlElementContainer and UmlElementLink unpack their elements and apply the same rules to
 * each one.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class UmlElementCollector {
    private final Collection collection;
    private final boolean collectRecursively;

    public UmlElementCollector(Collection collection, boolean collectRecursively) {
        this.collection = collection;
        this.collectRecursively = collectRecursively;
    }

    /**
     * Returns a read-only view of the live collection, so later add calls show up in it.
     */
    public Collection getElements() {
        return Collections.unmodifiableCollection(collection);
    }

    public void add(IUmlElement originator) {
        add(originator, collectRecursively);
    }

    public void addRecursively(IUmlElement originator) {
        add(originator, true);
    }

    public void addNonRecursively(IUmlElement originator) {
        add(originator, false);
    }

    /**
     * The contains check also stops cycles: an element already collected is never walked a second
     * time. The walk therefore ends even when elements refer to each other.
     */
    private void add(IUmlElement originator, boolean recursively) {
        if ((originator == null) || originator.isDeleted()) {
            return;
        }

        if (collection.contains(originator)) {
            return;
        }

        collection.add(originator);
        if (recursively) {
            // Only UmlElement subclasses can report reachable objects. Any other IUmlElement
            // implementation is added without being walked.
            if (originator instanceof UmlElement)
            ((UmlElement) originator).addReachableObjects(this);
        }
    }

    /**
     * Uses the collector's default mode for each element in the container's list. A null container
     * adds nothing.
     */
    public void add(UmlElementContainer multiAssoc) {
        if (multiAssoc == null)
            return;
        for (IUmlElement el : (List<IUmlElement>) multiAssoc.getElementList()) {
            add(el);
        }
    }

    public void addRecursively(UmlElementContainer multiAssoc) {
        if (multiAssoc == null)
            return;
        for (IUmlElement el : (List<IUmlElement>) multiAssoc.getElementList()) {
            addRecursively(el);
        }
    }

    public void addNonRecursively(UmlElementContainer multiAssoc) {
        if (multiAssoc == null)
            return;
        for (IUmlElement el : (List<IUmlElement>) multiAssoc.getElementList()) {
            addNonRecursively(el);
        }
    }

    /**
     * Adds the single related element of the link, if there is one, using the default mode.
     */
    public void add(UmlElementLink assoc) {
        if (assoc == null)
            return;
        if (assoc.getRelatedElement() != null) {
            add(assoc.getRelatedElement());
        }
    }

    public void addRecursively(UmlElementLink assoc) {
        if (assoc == null)
            return;
        if (assoc.getRelatedElement() != null) {
            addRecursively(assoc.getRelatedElement());
        }
    }

    public void addNonRecursively(UmlElementLink assoc) {
        if (assoc == null)
            return;
        if (assoc.getRelatedElement() != null) {
            addNonRecursively(assoc.getRelatedElement());
        }
    }
}

package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * DnD presentation element for group presentation elements. It provides only read-only access and holds group geometry
 * information only.
 */
class UmlDndGroupPresentationElement extends UmlDndDiagramElement implements IUmlGroupPresentationElement {

    /**
     * This list starts empty and is filled only through addEmbeddedElement. The original element's
     * grouped elements are never read into it.
     */
    private final ArrayList m_groupedDndElements;
    private final Point m_location;
    private final Dimension m_size;

    /**
     * Creates a DnD presentation element from a normal one.
     * @param originalElement original presentation element
     */
    protected UmlDndGroupPresentationElement(IUmlGroupPresentationElement originalElement) {
        super(originalElement);
        // Location and size are copied into new objects, so they do not change when the original
        // element changes.
        m_location = new Point(originalElement.getLocation());
        m_size = new Dimension(originalElement.getSize());
        m_groupedDndElements = new ArrayList();
    }

    /**
     * Adds a DnD element as child presentation element.
     * @param dndElement child presentation element
     */
    @Override
    protected final void addEmbeddedElement(UmlDndDiagramElement dndElement) {
        m_groupedDndElements.add(dndElement);
        // The child gets its back-link to this group right after it is added to the list, so the
        // parent and child stay consistent. Duplicates are not checked, so adding the same child
        // twice lists it twice.
        dndElement.setParentDiagramElement(this);
    }

    /**
     * @return the location
     */
    @Override
    public final Point getLocation() {
        return new Point(m_location);
    }

    /**
     * @return the size
     */
    @Override
    public final Dimension getSize() {
        return new Dimension(m_size);
    }

    /**
     * @return the elements grouped by this group presentation element
     */
    @Override
    public final List getGroupedElements() {
        // This is a read-only view backed by the live list, so children added later through
        // addEmbeddedElement show up in it. Any attempt to modify it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(m_groupedDndElements);
    }
    
    /**
     * Not implemented. No operation. Always returns false.
     * @param list ignored
     * @return false
     */
    @Override
    public final boolean addGroupedElements(List list) {
        return false;
    }

    /**
     * Not implemented. No operation. Always returns false.
     * @return false
     */
    @Override
    public final boolean removeAllGroupedElements() {
        return false;
    }

    /**
     * @return the child presentation elements
     */
    @Override
    public final Iterator getEmbeddedDiagramElements() {
        // The iterator comes from the unmodifiable view, so calling remove() on it throws
        // UnsupportedOperationException instead of changing the group.
        return getGroupedElements().iterator();
    }

}

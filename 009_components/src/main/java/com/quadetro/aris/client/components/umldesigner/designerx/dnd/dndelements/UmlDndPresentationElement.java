package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.uml.drawing.core.BaseDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * DnD presentation element for real presentation elements. It provides only basic read-only access and holds model
 * information.
 */
abstract class UmlDndPresentationElement extends UmlDndDiagramElement implements IUmlPresentationElement {

    /**
     * Children arrive only through addEmbeddedElement. The original element's embedded elements
     * are not read in this constructor.
     */
    private final ArrayList<UmlDndDiagramElement> m_embeddedElements = new ArrayList<UmlDndDiagramElement>();

    /**
     * Both edge lists start empty and are filled only by the package-private
     * addIncomingPreviewEgde and addOutgoingPreviewEdge methods.
     */
    private final ArrayList<UmlDndEdgePresentationElement> m_incomingEdges = new ArrayList<UmlDndEdgePresentationElement>();
    private final ArrayList<UmlDndEdgePresentationElement> m_outgoingEdges = new ArrayList<UmlDndEdgePresentationElement>();
    /**
     * This holds the model element reference as returned, not a snapshot of it. Calls made on it
     * go to that object.
     */
    private final IUmlModelElement m_modelElement;

    private final int m_lineThickness;
    private final Color m_foregroundColor;
    private final AGraphicsBrush m_backgroundBrush;

    private final UmlFontDescriptor m_fontDescriptor;
    private final DisplayOptionsMap m_displayOptionsMap;

    /**
     * Creates a DnD presentation element from a normal one.
     * @param originalElement original presentation element
     */
    protected UmlDndPresentationElement(IUmlPresentationElement originalElement) {
        super(originalElement);
        // The value may be null. canAccessModelElement checks for null before using it.
        m_modelElement = originalElement.getModelElement();

        m_lineThickness = originalElement.getLineThickness();
        m_foregroundColor = originalElement.getForegroundColor();
        m_backgroundBrush = originalElement.getBackgroundBrush();

        m_fontDescriptor = originalElement.getFontDescriptor();

        // This holds the map returned by createCopy() instead of the map the original element
        // returned.
        m_displayOptionsMap = originalElement.getDisplayOptions().createCopy();
    }

    /**
     * Not implemented. no operation. Always returns empty list.
     * @return empty list
     */
    @Override
    public final Collection getAllDisplayedModelElements() {
        // Collections.EMPTY_LIST is immutable, so callers that try to add to the result get
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    /**
     * @return true if model element exists and has read access
     */
    @Override
    public final boolean canAccessModelElement() {
        // The null check must come first. Short-circuit evaluation then returns false for a
        // missing model element instead of throwing a NullPointerException.
        return m_modelElement != null && m_modelElement.getElementBase().hasReadAccess();
    }

    /**
     * @return the underlying model element
     */
    @Override
    public final IUmlModelElement getModelElement() {
        return m_modelElement;
    }

    /**
     * @return outgoing edges
     */
    @Override
    public final Iterator getOutgoingEdgePresentationElements() {
        // The iterator runs over the live internal list. Adding an edge while iterating makes the
        // next call to next() throw ConcurrentModificationException.
        return m_outgoingEdges.iterator();
    }

    /**
     * @return incoming edges
     */
    @Override
    public final Iterator getIncomingEdgePresentationElements() {
        // As with outgoing edges, this iterates the live internal list of incoming edges.
        return m_incomingEdges.iterator();
    }

    /**
     * @return the lineThickness
    */
    @Override
    public final int getLineThickness() {
        return m_lineThickness;
    }

    /**
     * Not implemented. No operation.
     * @param lineThickness ignored
     */
    @Override
    public final void setLineThickness(int lineThickness) {
    }

    /**
     * @return the foregroundColor
    */
    @Override
    public final Color getForegroundColor() {
        return m_foregroundColor;
    }

    /**
     * Not implemented. No operation.
     * @param foregroundColor ignored
     */
    @Override
    public final void setForegroundColor(Color foregroundColor) {
    }

    /**
     * @return the backgroundBrush
    */
    @Override
    public final AGraphicsBrush getBackgroundBrush() {
        return m_backgroundBrush;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlFontContainer#getAvailableFontDescriptors()
     */
    @Override
    public final List getAvailableFontDescriptors() {
        return Collections.EMPTY_LIST;
    }

    /**
     * @return the fontDescriptor
    */
    @Override
    public final UmlFontDescriptor getFontDescriptor() {
        return m_fontDescriptor;
    }

    /**
     * Not implemented. No operation.
     * @param fontDescriptor ignored
     */
    @Override
    public final void setFontDescriptor(UmlFontDescriptor fontDescriptor) {
    }

    /**
     * No implemented. No operation. Always returns false.
     * @param displayOption ignored
     * @return false
     */
    @Override
    public final boolean isDisplayOptionSupported(UmlDisplayOptionKind displayOption) {
        return false;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlContextSensitiveComponent#getHelpId()
     */
    @Override
    public final String getHelpId() {
        // The help id is an empty string, never null.
        return "";
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getParentPresentationElement()
     */
    @Override
    public final IUmlPresentationElement getParentPresentationElement() {
        IUmlDiagramElement parentElement = getParentDiagramElement();
        // If there is no parent, or the parent is not an IUmlPresentationElement, the result is
        // null.
        return (parentElement instanceof IUmlPresentationElement) ? (IUmlPresentationElement) parentElement : null;
    }

    /**
     * @return the child presentation elements
     */
    @Override
    public final Iterator getEmbeddedDiagramElements() {
        // This iterates the same embedded list as getEmbeddedPresentationElements, so both methods
        // always report the same children.
        return getEmbeddedPresentationElements();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getEmbeddedPresentationElements()
     */
    @Override
    public final Iterator getEmbeddedPresentationElements() {
        return m_embeddedElements.iterator();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getEmbeddedPresentationElementsCount()
     */
    @Override
    public final int getEmbeddedPresentationElementsCount() {
        // The count includes duplicates, because addEmbeddedElement appends without checking.
        return m_embeddedElements.size();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#insertPresentationElement(com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement)
     */
    @Override
    public final void insertPresentationElement(IUmlPresentationElement presEl) {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#removePresentationElement(com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement)
     */
    @Override
    public final void removePresentationElement(IUmlPresentationElement presEl) {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#recalculateLayout(com.quadetro.framework.graphics.implementation.AGraphics)
     */
    @Override
    public final void recalculateLayout(AGraphics graphics) {
    }

    /**
     * Not implemented. No functionality. Always returns an empty list.
     * @return empty list
     */
    @Override
    public final List getMoveableLabels() {
        return Collections.EMPTY_LIST;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getAssigmentSymbolRect()
     */
    @Override
    public final Rectangle getAssigmentSymbolRect() {
        // Callers must handle null. There is no assignment symbol rectangle.
        return null;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getLabelLocation(com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind)
     */
    @Override
    public final Point getLabelLocation(UmlMoveableLabelPositionKind labelPosition) {
        // This returns null for every label position, including positions that have a stored
        // location on the original element.
        return null;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#setLabelLocation(com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind, java.awt.Point)
     */
    @Override
    public final void setLabelLocation(UmlMoveableLabelPositionKind labelPosition, Point location) {
    }

    /**
     * Not implemented. No functionality. Always returns null.
     * @return null
     */
    @Override
    public final BaseDrawUtility getDrawUtility() {
        // This returns null, so callers must not draw through this element's draw utility.
        return null;
    }

    /**
     * Not implemented. No functionality. Always returns empty list.
     * @return empty list
     */
    @Override
    public final List getSupportedDisplayOptions() {
        return Collections.EMPTY_LIST;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#setDisplayOptions(java.util.HashMap)
     */
    @Override
    public final void setDisplayOptions(HashMap displayOptions) {
    }

    /**
     * @return the display options map
     */
    @Override
    public final DisplayOptionsMap getDisplayOptions() {
        // The stored map itself is returned, not a further copy. Changes made through it by a
        // caller are seen by getBooleanDisplayOption.
        return m_displayOptionsMap;
    }

    /**
     * @param displayOption display option kind to get
     * @return value of option kind
     */
    @Override
    public final boolean getBooleanDisplayOption(UmlDisplayOptionKind displayOption) {
        // The value is read from the map held since construction, because setBooleanDisplayOption
        // ignores its arguments.
        return m_displayOptionsMap.getBooleanDisplayOption(displayOption);
    }

    /**
     * Not implemented. No operation.
     * @param displayOption ignored
     * @param value ignored
     */
    @Override
    public final void setBooleanDisplayOption(UmlDisplayOptionKind displayOption, boolean value) {
    }

    /**
     * Adds a DnD element as child presentation element.
     * @param dndElement child presentation element
     */
    @Override
    protected final void addEmbeddedElement(UmlDndDiagramElement dndElement) {
        m_embeddedElements.add(dndElement);
        // The back-link is set after the child is added to the list, so the child's parent always
        // holds it among its children.
        dndElement.setParentDiagramElement(this);
    }

    /**
     * Package private method to fill the internal list of incoming edges.
     * 
     * @param edge
     *            the edge to add
     */
    final void addIncomingPreviewEgde(UmlDndEdgePresentationElement edge) {
        // The edge is appended with no duplicate check. Adding the same edge twice makes the
        // iterator return it twice.
        m_incomingEdges.add(edge);
    }

    /**
     * Package private method to fill the internal list of outgoing edges.
     * 
     * @param edge
     *            the edge to add
     */
    final void addOutgoingPreviewEdge(UmlDndEdgePresentationElement edge) {
        // The edge is appended with no duplicate check, just as for incoming edges.
        m_outgoingEdges.add(edge);
    }
}

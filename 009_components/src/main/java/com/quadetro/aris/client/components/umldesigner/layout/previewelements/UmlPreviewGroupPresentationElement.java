/*
 * Wraps a group presentation element for the layout preview, collecting the preview elements
 * embedded in it and deriving its geometry from theirs. Children are attached only through
 * addEmbeddedElement, which also sets this group as their parent; getBoundingRect unions the
 * children's bounding rectangles, and getLocation and getSize read from that union on every call.
 * The public add and remove methods refuse changes, so membership is fixed by the code that builds
 * the preview tree.
 */
package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Concrete implementation of IUmlGroupPresentationElement for preview objects.
 */
public class UmlPreviewGroupPresentationElement extends UmlPreviewDiagramElement implements IUmlGroupPresentationElement
{
    /** List of grouped preview elements. */
    private final ArrayList m_groupedPreviewElements;

    /**
     * Copy constructor.
     * @param groupPresentationElement presentation element to wrap
     */
    public UmlPreviewGroupPresentationElement(IUmlGroupPresentationElement groupPresentationElement)
    {
        // The wrapped element is kept by the base class and reached later through
        // getWrappedDiagramElement.
        super(groupPresentationElement);
        // Starts empty; the group's members are added afterwards through addEmbeddedElement.
        m_groupedPreviewElements = new ArrayList();
    }

    /**
     * Gets the group presentation element this element wraps.
     * @return decorated group presentation element
     */
    protected final IUmlGroupPresentationElement getWrappedGroupPresentationElement()
    {
        return (IUmlGroupPresentationElement)getWrappedDiagramElement();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewDiagramElement#draw(com.quadetro.framework.graphics.implementation.AGraphics)
     */
    public final void draw(AGraphics graphics)
    {
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewDiagramElement#getBoundingRect()
     */
    public final Rectangle getBoundingRect()
    {
        // The union is rebuilt on each call, so it follows children that have been moved or
        // resized since.
        Iterator itr = m_groupedPreviewElements.iterator();
        
        // Stays null until a child supplies a rectangle, so a group with no children, or only
        // children without bounds, yields null.
        Rectangle aResult = null;
        while( itr.hasNext() )
        {
            UmlPreviewDiagramElement groupedPreviewElement = (UmlPreviewDiagramElement)itr.next();
            
            // Children without bounds, such as lanes or edges with no points, return null and are
            // skipped.
            Rectangle childBoundingRect = groupedPreviewElement.getBoundingRect();
            if (childBoundingRect == null)
            {
                continue;
            }
            else if (aResult == null)
            {
                // Copied so that later add() calls grow aResult rather than the rectangle the
                // first child returned.
                aResult = new Rectangle(childBoundingRect);
            }
            else
            {
                // Grows to the smallest rectangle covering both; children at (0,0,10,10) and
                // (20,5,10,10) give (0,0,30,15).
                aResult.add(childBoundingRect);
            }
        }
        
        return aResult;
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement#getLocation()
     */
    public final Point getLocation()
    {
        // Location and size both come from the union computed above, so they change whenever a
        // child's bounds change.
        return getBoundingRect().getLocation();
    }
   
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement#getSize()
     */
    public final Dimension getSize()
    {
        return getBoundingRect().getSize();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement#getGroupedElements()
     */
    public final List getGroupedElements()
    {
        // Returns the live list that addEmbeddedElement fills, not a copy.
        return m_groupedPreviewElements;
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement#addGroupedElements(java.util.List)
     */
    public final boolean addGroupedElements(List groupedElements)
    {
        // don't allow altering of arraylist
        return false;
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement#removeAllGroupedElements()
     */
    public final boolean removeAllGroupedElements()
    {
        // don't allow altering of arraylist
        return false;
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement#getEmbeddedDiagramElements()
     */
    public final Iterator getEmbeddedDiagramElements()
    {
        // Embedded diagram elements and grouped elements are the same list here.
        return getGroupedElements().iterator();
    }    
    
    /**
     * Will add embedded elements to the group
     * @param embeddedPreviewElement the @link{UmlPreviewDiagramElement} which shall be embedded
     */
    final protected void addEmbeddedElement(UmlPreviewDiagramElement embeddedPreviewElement)
    {
        m_groupedPreviewElements.add(embeddedPreviewElement);
        // Setting the parent keeps the child's upward link consistent with this group's list.
        embeddedPreviewElement.setParentPreviewElement(this);
    }
}

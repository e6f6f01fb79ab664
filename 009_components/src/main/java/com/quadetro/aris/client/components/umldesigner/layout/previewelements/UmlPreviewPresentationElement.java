package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.uml.drawing.DrawUtilityFactory;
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
 * Base class of all "preview presentation element" objects.
 * <p>
 * Subclasses decorate presentation elements which client wants to show in preview (possibly after relayout).
 * <p>
 * Subclasses are supposed to delegate all calls to the wrapped presentation element.
 */
public abstract class UmlPreviewPresentationElement extends UmlPreviewDiagramElement implements IUmlPresentationElement
{
    /** Cached draw utility which actually draws and layouts this object. */
    private BaseDrawUtility m_drawUtility;
    
    /** Ingoing edges. */
    private final ArrayList m_incomingEdges;
    /** Outgoing edges. */
    private final ArrayList m_outgoingEdges;

    /** List of preview elements which are embedded into this preview element. */
    private final ArrayList m_embeddedElements;

    /**
     * Copy constructor.
     * @param presentationElement decorated presentation element
     */
    protected UmlPreviewPresentationElement(IUmlPresentationElement presentationElement)
    {
        super(presentationElement);
        
        // Both edge lists are filled by the UmlPreviewEdgePresentationElement constructor through
        // the package-private add methods at the end of this class.
        m_incomingEdges = new ArrayList();
        m_outgoingEdges = new ArrayList();
        
        // Filled only by addEmbeddedElement. insertPresentationElement and
        // removePresentationElement do not touch it.
        m_embeddedElements = new ArrayList();
    }

    /**
     * Gets the presentation element this element wraps.
     * @return decorated presentation element
     */
    protected final IUmlPresentationElement getWrappedPresentationElement()
    {
        return (IUmlPresentationElement)getWrappedDiagramElement();
    }
    
    /**
     * Delegates to draw utility.
     * @param graphics graphics context
     */
    final public void draw(AGraphics graphics)
    {
        // Final, so subclasses cannot replace one-argument drawing. The node class adds a separate
        // draw(AGraphics, Color) overload.
        getDrawUtility().draw(graphics);
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getAllDisplayedModelElements()
     */
    public final Collection getAllDisplayedModelElements()
    {
        return getWrappedPresentationElement().getAllDisplayedModelElements();
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#canAccessModelElement()
     */
    public final boolean canAccessModelElement()
    {
        return getWrappedPresentationElement().canAccessModelElement();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getModelElement()
     */
    public final IUmlModelElement getModelElement()
    {
        return getWrappedPresentationElement().getModelElement();
    }

    /**
     * Gets outgoing preview edges. 
     * @return iterator of outgoing edge presentation elements
     */
    public final Iterator getOutgoingEdgePresentationElements()
    {
        // Iterates the live list. Constructing a new edge on this node while iterating throws
        // ConcurrentModificationException.
        return m_outgoingEdges.iterator();
    }

    /**
     * Gets incoming preview edges. 
     * @return iterator of incoming edge presentation elements
     */
    public final Iterator getIncomingEdgePresentationElements()
    {
        return m_incomingEdges.iterator();
    }

    /**
     * Gets line thickness of wrapped presentation element.
     * @return presentation element's line thickness
     */
    public final int getLineThickness()
    {
        // Line thickness and foreground color come from the wrapped element. Their setters are
        // no-ops, so the preview cannot change them.
        return getWrappedPresentationElement().getLineThickness();
    }
    
    /**
     * Not implemented API.
     */
    public final void setLineThickness(int lineThickness)
    {
    }
    /**
     * Gets foreground color of wrapped presentation element.
     * @return presentation element's foreground color
     */
    public final Color getForegroundColor()
    {
        return getWrappedPresentationElement().getForegroundColor();
    }
    
    /**
     * Not implemented API.
     */
    public final void setForegroundColor(Color foregroundColor)
    {
    }

	/**
	 * Delegates to wrapped presentation element.
	 * 
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getBackgroundBrush()
	 */
    public final AGraphicsBrush getBackgroundBrush()
    {
    	return getWrappedPresentationElement().getBackgroundBrush();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getAvailableFontDescriptors()
     */
    public final List getAvailableFontDescriptors()
    {
        return getWrappedPresentationElement().getAvailableFontDescriptors();
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getFontDescriptor()
     */
    public final UmlFontDescriptor getFontDescriptor()
    {
        return getWrappedPresentationElement().getFontDescriptor();
    }
    
    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#setFontDescriptor(com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor)
     */
    public final void setFontDescriptor(UmlFontDescriptor fontDescriptor)
    {
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#isDisplayOptionSupported(com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind)
     */
    public final boolean isDisplayOptionSupported(UmlDisplayOptionKind displayOptionKind)
    {
        return getWrappedPresentationElement().isDisplayOptionSupported(displayOptionKind);
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getHelpId()
     */
    public final String getHelpId()
    {
        return getWrappedPresentationElement().getHelpId();
    }

    /**
     * Gets parent presentation element.
     * <p>
     * Cast parent diagram element.
     * @return wrapped presentation element's parent as IUmlPresentationElement 
     */
    public final IUmlPresentationElement getParentPresentationElement()
    {
        // Returns null both when there is no parent and when the parent is not a presentation
        // element, because instanceof is false for null.
        IUmlDiagramElement parentDiagramElement = getParentDiagramElement();
        if (parentDiagramElement instanceof IUmlPresentationElement)
        {
            return (IUmlPresentationElement)parentDiagramElement;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement#getEmbeddedDiagramElements()
     */
    public final Iterator getEmbeddedDiagramElements()
    {
        return getEmbeddedPresentationElements();
    }
    
    /**
     * Gets embedded presentation elements.
     * <p>
     * Required to implement IUmlPresentationElement.
     * @return iterator of all embedded elements
     */
    public final Iterator getEmbeddedPresentationElements()
    {
        // Iterates the live list of embedded elements. Adding an element while iterating throws
        // ConcurrentModificationException.
        return m_embeddedElements.iterator();
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getEmbeddedPresentationElementsCount()
     */
    public final int getEmbeddedPresentationElementsCount()
    {
        return m_embeddedElements.size();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#insertPresentationElement(com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement)
     */
    public final void insertPresentationElement(IUmlPresentationElement embeddedPresentationElement)
    {
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#removePresentationElement(com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement)
     */
    public final void removePresentationElement(IUmlPresentationElement embeddedPresentationElement)
    {
    }

    /**
     * Delegates to draw utility.
     * @param graphics graphics context
     */
    public final void recalculateLayout(AGraphics graphics)
    {
        // Uses the same cached utility as draw, so layout and drawing share one utility instance.
        getDrawUtility().recalculateLayout(graphics);
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getMoveableLabels()
     */
    public final List getMoveableLabels()
    {
        // Collections.EMPTY_LIST is shared and immutable, so adding to the result throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getAssigmentSymbolRect()
     */
    public final Rectangle getAssigmentSymbolRect()
    {
        // Always null here, as is the label location below. Callers must handle null.
        return null;
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getLabelLocation(com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind)
     */
    public final Point getLabelLocation(UmlMoveableLabelPositionKind labelKind)
    {
        return null;
    }

    /**
     * Not implemented API.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#setLabelLocation(com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind,
     *      java.awt.Point)
     */
    public final void setLabelLocation(UmlMoveableLabelPositionKind labelKind, Point location)
    {
    }
    
    
	/**
	 * Gets the draw utility, creating it on first use.
	 */
	public final BaseDrawUtility getDrawUtility()
	{
		// Created once on first use and then reused. The factory receives this preview element,
		// not the wrapped one.
		if( m_drawUtility==null )
		{
			m_drawUtility= DrawUtilityFactory.getInstance().createDrawUtility(this);
		}
		
		return m_drawUtility;
	}

	/**
	 * Delegates to presentation element.
	 * 
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getSupportedDisplayOptions()
	 */
	public final List getSupportedDisplayOptions()
	{
		// Display options are always read from the wrapped element. Both setters are no-ops, so
		// the preview shows the wrapped element's options.
		return getWrappedPresentationElement().getSupportedDisplayOptions();
	}
		
	/**
	 * Not implemented API.
	 * 
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#setDisplayOptions(java.util.HashMap)
	 */
	public final void setDisplayOptions(HashMap displayOptions)
	{
		// NOOP
	}
	
	/**
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getDisplayOptions()
	 */
	public final DisplayOptionsMap getDisplayOptions()
	{
		return getWrappedPresentationElement().getDisplayOptions();
	}
	
	/**
	 * Delegates to presentation element.
	 * @param displayOptionKind display option kind
	 * 
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#getBooleanDisplayOption(com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind)
	 */
	public final boolean getBooleanDisplayOption(UmlDisplayOptionKind displayOptionKind)
	{
		return getWrappedPresentationElement().getBooleanDisplayOption(displayOptionKind);
	}
	
	/**
	 * Not implemented API.
	 * @param displayOptionKind display option kind
	 * 
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement#setBooleanDisplayOption(com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind, boolean)
	 */
	public final void setBooleanDisplayOption(UmlDisplayOptionKind displayOptionKind, boolean bFlag)
	{
		// NOOP
	}

	/**
	 * Will add the specified preview diagram element to the children of this preview diagram element.
	 * @param embeddedPreviewElement the embedded @link{UmlPreviewDiagramElement}
	 */
	final protected void addEmbeddedElement(UmlPreviewDiagramElement embeddedPreviewElement)
    {
        // No duplicate check: adding an element twice lists it twice. Setting the parent here
        // keeps the child's parent consistent with this list.
        m_embeddedElements.add(embeddedPreviewElement);
        embeddedPreviewElement.setParentPreviewElement(this);
    }
	
	/**
	 * Called from the edge constructor when this node is the edge's target. No duplicate check.
	 */
	final void addIncomingPreviewEgde(UmlPreviewEdgePresentationElement incomingPreviewEdge)
	{
	    m_incomingEdges.add(incomingPreviewEdge);
	}
	
	/**
	 * Called from the edge constructor when this node is the edge's source. No duplicate check.
	 */
	final void addOutgoingPreviewEdge(UmlPreviewEdgePresentationElement outgoingPreviewEdge)
	{
        m_outgoingEdges.add(outgoingPreviewEdge);
	}

}

/*
 * Lays out and paints a node made of stacked label compartments and routes renaming to its first
 * name compartment. Subclasses add compartments in order, and the shared LabelsFormatter both
 * measures their combined preferred size and places them inside the node's inner bounds during
 * layout. Painting runs a fixed sequence of template steps that subclasses fill in: shadow,
 * background, compartments, separators, frame, then extras. The RenameDataProvider methods all go
 * to the first NameCompartment in the list. Collecting displayed model elements adds the node's
 * own element plus those of each visible compartment.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Basisklasse für NodeDrawUtilities, die sich aus Teilen zusammensetzen.
 * Die internen Teile werden als Compartments untergebracht und mit einem
 * <code>LabelsFormatter</code> angeordnet.
 */
public abstract class CompartmentsDrawUtility extends NodeDrawUtility implements RenameDataProvider
{
    /**
     * Insertion order matters. It is the order handed to the formatter and the painting order, and
     * it decides which compartment answers in getBounds and which NameCompartment handles
     * renaming.
     */
    private List                compartments = new ArrayList();
    /**
     * Non-null once construction finishes, because the setter asserts a non-null value.
     */
    private LabelsFormatter     compartmentsFormatter;
    
    /**
     * Konstruktor mit Angabe der darzustellenden UML-Daten sowie der Diagramminformation
     *
     * @param nodePresentationElement Elementdaten der darzustellenden UML-Daten, darf nicht <code>null</code> sein    
     */
    protected CompartmentsDrawUtility(IUmlNodePresentationElement nodePresentationElement, LabelsFormatter pCompartmentsFormatter)
    {
        super(nodePresentationElement);
        setCompartmentsFormatter(pCompartmentsFormatter);
    }

    protected final LabelsFormatter getCompartmentsFormatter()
	{
		return compartmentsFormatter;
	}
    
    protected final void setCompartmentsFormatter(LabelsFormatter pFormatter)
	{
        Assertions.assertNotNull(pFormatter, "");
		compartmentsFormatter = pFormatter;
	}
    
    protected final void addCompartment(Label cmp)
    {
        Assertions.assertNotNull(cmp, "");
        compartments.add(cmp);
    }
    
    public final List getCompartments()
    {
        return Collections.unmodifiableList(compartments);
    }
    
    /**
     * Only the formatter knows how the compartments are arranged, so it alone computes the
     * combined size from the current list.
     */
    protected Dimension calculatePreferedSizeInternal(AGraphics pGraphics)
    {
        return compartmentsFormatter.calculatePreferedSize(compartments, pGraphics);
    }

    /**
     * liefert die Grenzen des ersten Compartments, das das Modellelement darstellt, sonst <code>null</code>
     */
    public Rectangle getBounds(IUmlModelElement modelElement)
    {
        Rectangle bounds = null;
        // Compartments are searched in insertion order and the first non-null answer wins. For
        // example, with [a label returning null, a name compartment returning a rectangle], the
        // name compartment's rectangle is returned. An empty list yields null.
        for(Iterator iter = getCompartments().iterator(); iter.hasNext();)
        {
            bounds = ((Label)iter.next()).getLabelBoundsForModelElement(modelElement);
            if(bounds != null)
                return bounds;                
        }
        return null;
    }
        
    protected void recalculateLayoutImpl(AGraphics pGraphics)
    {
        prepareLayoutCalculation(pGraphics);
        // Each compartment is marked stale before formatting, so labels measure again against the
        // new bounds instead of reusing their previous layout.
        layoutOfCompartmentsMustBeRecalculated();
        compartmentsFormatter.formatLabels(compartments, getInnerBounds(pGraphics), pGraphics);      
    }
    
    protected void prepareLayoutCalculation(AGraphics pGraphics) 
    {
        //can be overloaded by subclass to do some additional work
    }
    
    /**
     * Defaults to the full node bounds; a subclass can override this to narrow the area handed to
     * the formatter.
     */
    protected Rectangle getInnerBounds(AGraphics pGraphics)
    {
        return getNodePresentationElement().getBounds();
    }   
    
    protected final void layoutOfCompartmentsMustBeRecalculated()
    {
        for(Iterator iter = compartments.iterator(); iter.hasNext();)
        {
            ((Label) iter.next()).layoutMustBeRecalculated();
        }
    }
    
    protected void addSupportedDisplayOptions()
    {
        // The super call must stay, because the base class sets the flag that createDisplayOptions
        // asserts on, and it also contributes the stereotype and qualified-name options.
        super.addSupportedDisplayOptions();
        
        // in Vergleich zu den Basisdisplayoptionen unterstuetzt der Klassifizierer 
        // StereotypeView vollstaendig
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);
    }

    protected final void drawInternal( AGraphics pGraphics, Color shadowColor)
    {   
        // shadow
        if(getNodePresentationElement().isShaded())
        {
            drawShadow(pGraphics);
        }

        // background
        drawBackground(pGraphics);         
        drawCompartments(pGraphics);
        drawCompartmentSeparators(pGraphics, shadowColor);
        drawFrame(pGraphics,shadowColor);
		drawAdditionalElements(pGraphics, shadowColor);
    }

	protected void drawAdditionalElements(AGraphics pGraphics, Color shadowColor)
	{
		//can be overloaded by subclass
	}

    
	/**
	 * draw all labels
	 */
	protected final void drawCompartments(AGraphics pGraphics)
	{        
        for(Iterator iter = compartments.iterator(); iter.hasNext();)
        {
            ((Label) iter.next()).draw(pGraphics);
        }
	}

    private NameCompartment getFirstNameCompartment()
    {
        for(Iterator iter = compartments.iterator(); iter.hasNext();)
        {
            Label label = (Label) iter.next();
            if(label instanceof NameCompartment)
                return (NameCompartment) label;
        }
        
        return null;
    }
    
    /**
     * Returns false when no compartment is a NameCompartment; otherwise it returns the answer of
     * the first one found.
     */
    public boolean canEdit()
    {
        NameCompartment tmpCompartment = getFirstNameCompartment();
        
        if(tmpCompartment == null)
            return false;
        else
            return tmpCompartment.canEdit();
    }
    
    public int getAlignmentForDirectEdit()
    {
        return getFirstNameCompartment().getAlignmentForDirectEdit();
    }    

    
    public Rectangle getBoundsForDirectEdit(AGraphics pGraphics)
    {
        // Layout is brought up to date first, so the name compartment reports bounds for the
        // current node size rather than for an earlier layout.
        recalculateLayoutIfNeeded(pGraphics);
        return getFirstNameCompartment().getBoundsForDirectEdit(pGraphics);
    }
    
    public AGraphicsFont getFontForDirectEdit()
    {
        return getFirstNameCompartment().getFontForDirectEdit();
    }
    
    public AStyledDocument getTextForDirectEdit()
    {
        return getFirstNameCompartment().getTextForDirectEdit();
    }
    
    public int getMaxTextLength()
    {
        return getFirstNameCompartment().getMaxTextLength();
    }
    
    public boolean setTextFromDirectEdit(AStyledDocument pText)
    {
        return getFirstNameCompartment().setTextFromDirectEdit(pText);        
    }
    
    public boolean allowCharacterFormatting()
    {
        return false;
    }
    
    public boolean allowParagraphFormatting()
    {
        return false;
    }
    
    public boolean displayCharacterFormatting()
    {
        return true;        
    }
    
    public boolean allowParagraphAlignment()
    {
        return false;
    }    
    
    
    
    /**
     * template methods for drawing the areas of the node
     */
    protected abstract void drawBackground(AGraphics pGraphics);
    protected abstract void drawFrame(AGraphics pGraphics, Color shadowColor);
    protected abstract void drawShadow(AGraphics pGraphics);
    protected abstract void drawCompartmentSeparators( AGraphics pGraphics, Color backGroundColor );
    
    public void collectAllDisplayedModelElements(HashSet visitedModelElements)
    {
        // Must run first, because the base implementation sets the flag that
        // getAllDisplayedModelElements asserts and adds this node's own model element.
        // Compartments that are not visible then contribute nothing.
        super.collectAllDisplayedModelElements(visitedModelElements);
                
        Iterator it = getCompartments().iterator();
        while(it.hasNext())
        {
            Label nextLabel = (Label) it.next();
            if(nextLabel.isVisible()) 
                nextLabel.getAllDisplayedModelElements(visitedModelElements);
        }
    }
}

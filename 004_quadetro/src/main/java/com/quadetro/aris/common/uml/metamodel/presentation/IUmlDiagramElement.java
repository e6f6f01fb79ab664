package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.List;

/**
 * Common base element class of UmlGraphicElement and UmlModelElementAssignment.
 */
public interface IUmlDiagramElement extends IUmlElement
{
    /**
     * The diagram this element is placed on. Its z-order is only a recommendation within that
     * diagram, and the diagram's own ordering may take precedence.
     */
    public IUmlDiagram getDiagram();

    /**
     * Gets the z order property of this element, representing its
     * distance to the user in diagram. Note this is only a recommend
     * <code>int</code> value for an elements (child z order). The Diagram
     * may handle the sorted DiagramElementRedersList property as more
     * global information about the z order of the elements.
     * @note This method is not supported for GraphicCache based elements.
     * @return The z order of this element.
     */
    public int getZOrder();

    /**
     * Sets the z order property of this element, representing its
     * distance to the user in diagram. Note this is only a recommend
     * <code>int</code> value for an elements (child z order). The Diagram
     * may handle the sorted DiagramElementRedersList property as more
     * global information about the z order of the elements.
     * @param	zOrder	The z order of this element to be set.
     */
    public void setZOrder(int zOrder);

    /**
     * Paint the diagram element.
     *
     * @param gr Graphics context to draw.
     */
   public void draw(AGraphics gr);

   /**
    * @return The boundingRect of the diagram element.
    */
   public Rectangle getBoundingRect();

    /**
     * To obtain both the boundingBox and the one of the parent GraphicElement
     * if this DiagramElement is embedded.
     * @note The method consumes most performance on several layout routines
     * if average and above graphs are amongst the layout input/output.<br>
     * In such cases caching should be used!<br>
     * Use this method if and only if you cannot ensure that the whole the Diagram
     * is not modified during a sequence of steps you did not program that, extra.
     */    
    public Rectangle getFullBoundingRect();

    /**
     * Provides read access to attribute isEmbedded.<br>
     * Attribute is true if this DiagramElement is embedded into a GraphicElement.
     * Method relevance is that obviously embedded DiagramElements
     * are not considered when laying out to prevent crossings or similar
     * resulting.
     */
    public boolean isEmbedded();

    /**
     * Provides read access to attribute parentDiagramElement.<br>
     * Attribute holds a pointer to the DiagramElement (GraphicElement)
     * which area this DiagramElement is embedded into.
     * @note There may be IUmlDialogues where DiagramElements should be
     * treated like embedded GraphicElements whith regard to bounding box
     * query - this is why this diagramModel method exists to allow non-embedded
     * connections to reference embedded GraphicElement boundingRects.
     */
    public IUmlDiagramElement getParentDiagramElement();
    
    /**
     * checks if the Element or the first parent Element (Inflexionpoint)
     * of a Edge has its getDisplayNonDefaultPropeties() return true. In that case returns false,
     * otherwise returns true.
     * @param diagramClass The Class of the queried Diagram.
     * @return <code>true</code> if the Element is hidden in the queried diagraam type.
     */
    public boolean isDisplayedInDiagram(Class diagramClass);
    
    /**
     * checks if the Element or the first parent Element (Inflexionpoint)
     * of a Edge has its getDisplayNonDefaultPropeties() return <code>true</code> 
     * in any diagram except those specified in the <code>exceptions</code>
     * list. Returns the IUmlDiagram class found else returns false,
     * otherwise returns <code>false</code>.<br>
     * Method may be implemented to return the first diagram found below
     * the passed exemption Diagramtypes (polymorphous deep search if the
     * Element exists in any other than the alloed types of diagrams).
     * @param exceptions The diagram classes to be excluded from the search.
     * @return The diagram class if the Element is displayed in the diagram found
     * also other than the queried type.
     */
    public Class isDisplayedInAnyDiagram(List<Class> exceptions);
    
    /**
     * Takes properties over from source onto this element; source is only read. Each
     * implementation decides which properties are copied, not this contract.
     */
    public void inheritProperties(IUmlDiagramElement source);
    
    /* UpdateHints: */
    public static class ZOrderChangedHint extends UpdateHint{}
}

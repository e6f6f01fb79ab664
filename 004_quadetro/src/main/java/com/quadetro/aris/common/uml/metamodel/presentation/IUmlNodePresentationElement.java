package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Interface for Uml Presentation Elements which can be displayed as a node.
 * <p>
 * There are two main types which are not displayed as node: All Edge Presentations and SequenceLifeline
 * which has no size.
 * <p>
 */
public interface IUmlNodePresentationElement extends IUmlPresentationElement {

	/**
	 * Get the bounds of the presentation element.
	 *  
	 * @return the bounds
	 * @see Rectangle
	 */
	public Rectangle getBounds();

	/**
	 * Sets the bounds of the graphic
	 * 
	 * @param bounds the new bounds
	 */
	public void setBounds(Rectangle bounds);

	/**
	 * Get the location of the presentation element.
	 *  
	 * @return the location
	 * @see Point
	 */
	public Point getLocation();

	/**
	 * Set the location of the presentation element.
	 * 
	 * @param point
	 *            the new location of the presentation element
	 */
	public void setLocation(Point point);

	/**
	 * Get the size of the presentation element.
	 *  
	 * @return the size
	 * @see Dimension
	 */
	public Dimension getSize();

	/**
	 * Sets the size of the graphic
	 * 
	 * @param size the size
	 */
	public void setSize(Dimension size);

	/**
	 * Get the flag indicating if this presentation element is 3D or not.
	 * 
	 * @return the 3D flag
	 */
	public boolean isShaded();

	/**
	 * Set the flag indicating whether this presentation element should be 3D or not.
	 * @param shaded the 3D flag
	 */
	public void setShaded(boolean shaded);

	/**
	 * Calculate and find the nearest anchor point for a connection which leads to or from this element
	 * @param point
	 *            the point for which the anchor point is wanted.
	 * @return a anchor point nearest to @param point, or null if no anchor point can be identified.
	 */
	public Point findNearestAnchorPoint(Point point);

	/**
	 * Calculate the rectangle for to connect an edge to or from this element
	 * 
	 * @return the rectangle for an edge connection, or null if the element is no floating element
	 */
	public Rectangle getRectToConnectEdge();

	/**
	 * Get the resizable flag, indicating if the element can be resized. The flag is also coded if the element is resizeable
	 * in general only in width or in width and height
	 * 
	 * @return the resizable constant.
	 */
	public int canResize();

	/**
	 * Calculates the preferred size for this presentation element.
	 * 
	 * @param g
	 *          {@link AGraphics} to calculate the size
	 * @return the preferred size of this {@link IUmlNodePresentationElement}
	 */
	public Dimension calculatePreferedSize(AGraphics g);


	/**
	 * Return the a Rectangular {@link RenameDataProvider} if this main
	 * presentation element is editable, null otherwise.
	 *
	 * @return the a Rectangular {@link RenameDataProvider} if this main
	 *         presentation element is editable, null otherwise.
	 */
	public RenameDataProvider getRenameDataProvider();

	/**
	 * Get the effective drawing bounds for the presentation element without overlapping neighbors.
	 * This method allocates the bounds of the element within all embedded elements and calculates
	 * the bounds to not overlap the nested elements. 
	 * 
	 * @param element
	 *            the nested element for which bounds are required.
	 * @return the rectangle available for the nested element or null if the model element does not belong to the presentation
	 *         element
	 */
	public Rectangle getBoundsForModelElement(IUmlModelElement element);

	/**
	 * get the rectangle in which diagram elements representing embedded model elements will be arranged
	 * the area is calculated based on the options, the size of the presentation element and its stored
	 * rectangle(s).
	 * 
	 * @return the rectangle containing the embedded elements
	 */
	public Rectangle getAllowedAreaForEmbeddedElements();

	/**
	 * Set this element's background brush. Fails if the brush has an alpha value.
	 * @param backgroundBrush the brush
	 */
	public void setBackgroundBrush(AGraphicsBrush backgroundBrush);

	/**
	 * Returns the shape of the presentation element.
	 * @return the shape the list of lines
	 * @see Shape
	 */
	public Shape getShape();

	/**
	 * Draw the {@link IUmlDiagramElement} at the given data;
	 * 
	 * @param g
	 *            for this drawing method
	 * @param lineColor
	 *            the line color
	 */
	public void draw(AGraphics g, Color lineColor);

	/**
	 * Update hint representing a change of the bounds of the node.
	 *
	 */
	public class BoundsChangedHint extends UpdateHint {
		// nothing to add
	}

	/**
	 * Update hint representing a change of the background color.
	 * 
	 */
	public class BackgroundColorChangedHint extends UpdateHint {
	}

	/**
	 * Update hint representing a change of the 3D/shaded flag.
	 * 
	 */
	public class ShadingChangedHint extends UpdateHint {
	}

	/** Flag that indicates whether the interface is abstract (does not have an implementation). */
	public static final boolean IS_ABSTRACT = false;
}

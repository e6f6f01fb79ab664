package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * DnD presentation element for diagram presentation elements. It overrides all geometry methods of the
 * {@link IUmlNodePresentationElement} to work visually on the drag image. It does not allow access to many other methods
 * of a real presentation element to prevent dangerous operations on the
 * model.
 */
class UmlDndNodePresentationElement extends UmlDndPresentationElement implements IUmlNodePresentationElement {
	
	/**
	 * This is the only geometry state. Location, size, the edge rectangle, the allowed area and
	 * the shape are all derived from it, so they always agree.
	 */
	private final Rectangle m_bounds;
	private final boolean   m_isShaded;

	/**
	 * Creates a DnD presentation element from a normal one.
	 * @param originalElement original presentation element
	 */
	protected UmlDndNodePresentationElement(IUmlNodePresentationElement originalElement) {
		super(originalElement);
		m_bounds = new Rectangle(originalElement.getBounds());
		m_isShaded = originalElement.isShaded();
	}

	/**
	 * @return the bounds
	 */
	@Override
    public final Rectangle getBounds() {
		return new Rectangle(m_bounds);
	}

	/**
	 * Not implemented. No operation.
	 * @param bounds
	 *            ignored
	 */
	@Override
    public final void setBounds(Rectangle bounds) {
	}

	/**
	 * @return the location
	 */
	@Override
    public final Point getLocation() {
		// For bounds (10, 20, 100, 50) this returns the point (10, 20), and getSize returns 100 x
		// 50.
		return new Point(m_bounds.getLocation());
	}

	/**
	 * Not implemented. No operation.
	 * @param location
	 *            ignored
	 */
	@Override
    public final void setLocation(Point location) {
	}

	/**
	 * @return the size
	 */
	@Override
    public final Dimension getSize() {
		return new Dimension(m_bounds.getSize());
	}

	
	/**
	 * Not implemented. No operation.
	 * @param size
	 *            ignored
	 */
	@Override
    public final void setSize(Dimension size) {
	}

	/**
	 * @return the isShaded
	 */
	@Override
    public final boolean isShaded() {
		return m_isShaded;
	}

	/**
	 * Not implemented. No operation.
	 * @param isShaded
	 *            ignored
	 */
	@Override
    public final void setShaded(boolean isShaded) {
	}

	/**
	 * Not implemented. No operation.
	 * @param point ignored
	 * @return passed in point
	 */
	@Override
    public final Point findNearestAnchorPoint(Point point) {
		// The same Point object that was passed in is returned, not a copy.
		return point;
	}

	
	/**
	 * Returns the bounds.
	 */
	@Override
	public final Rectangle getRectToConnectEdge() {
		// Edges attach to the full bounding rectangle. The result is a fresh copy each time.
		return getBounds();
	}

	/**
     * Not implemented.
     * 
     * @return resize mode value 3
     */
	@Override
    public final int canResize() {
		// This is a fixed value that does not depend on the element's size or content.
		return 3;
	}

	/**
     * Not implemented. Returns size as the prefered size.
     * @param graphics ignored
     * @return size
     */
	@Override
    public final Dimension calculatePreferedSize(AGraphics graphics) {
		// The preferred size always equals the current size, so a layout based on it keeps the
		// element's dimensions unchanged.
		return getSize();
	}

	/**
	 * Not implemented. No functionality.
	 * @return null
	 */
	@Override
    public final RenameDataProvider getRenameDataProvider() {
		// Callers must handle null here, because no rename support is available.
		return null;
	}

	/**
	 * Not implemented. No functionality.
	 * @param modelElement ignored
	 * @return null
	 */
	@Override
    public final Rectangle getBoundsForModelElement(
			IUmlModelElement modelElement) {
		// This returns null for every model element, including ones shown by this element.
		return null;
	}

	/**
	 * Returns bounds.
	 */
	@Override
	public final Rectangle getAllowedAreaForEmbeddedElements() {
		return getBounds();
	}

	@Override
    public Shape getShape() {      
		// The shape is the plain bounding rectangle, taken from a fresh copy of the bounds.
		return getBounds();
	}

    public void draw(AGraphics graphics, Color drawColor) {
    }

    public final void setBackgroundBrush(AGraphicsBrush brush) {
    }

}

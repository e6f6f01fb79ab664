package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;

import java.awt.Dimension;

/**
 * DnD presentation element for rectangular decorative presentation elements. It holds rectangular geometry information
 * but provides only read-only access.
 */
class UmlDndRectangularGraphicElement extends UmlDndGraphicElement implements IUmlRectangularGraphicElement {

	private final boolean m_isShaded;
	private final Dimension roundness;
	private final boolean m_isEllipse;

	/**
	 * Creates a DnD presentation element from a normal one.
	 * @param originalElement original presentation element
	 */
	protected UmlDndRectangularGraphicElement(
	        IUmlRectangularGraphicElement originalElement) {
		super(originalElement);
		// This is captured once at construction. setShaded ignores its argument, so the value
		// never changes.
		m_isShaded = originalElement.isShaded();
		// Roundness is copied into a new Dimension, so it is not affected by later changes on the
		// original element.
		roundness = new Dimension(originalElement.getRoundness());
		m_isEllipse = originalElement.isEllipse();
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
	 * @param isShaded ignored
	 */
	@Override
    public final void setShaded(boolean isShaded) {
	}

	/**
	 * @return the roundness
	 */
	@Override
    public final Dimension getRoundness() {
		// A new copy is returned, so callers cannot alter the stored roundness.
		return new Dimension(roundness);
	}

	/**
	 * Not implemented. No operation.
	 * @param roundness ignored
	 */
	@Override
    public final void setRoundness(Dimension roundness) {
	}

	/**
	 * @return the isEllipse
	 */
	@Override
    public final boolean isEllipse() {
		return m_isEllipse;
	}

}

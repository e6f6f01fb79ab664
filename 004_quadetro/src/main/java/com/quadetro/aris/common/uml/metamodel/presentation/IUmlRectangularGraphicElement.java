package com.quadetro.aris.common.uml.metamodel.presentation;

import java.awt.Dimension;

/**
 * A rectangular graphic element has an rectangular size and can display a line beneath the image graphic. The are just
 * sub elements for diagrams.
 * 
 */
public interface IUmlRectangularGraphicElement extends IUmlGraphicElement {

	/**
	 * Get the flag indicating if this graphic element is 3D or not.
	 * 
	 * @return the 3D flag
	 */
	public boolean isShaded();

	/**
	 * Set the flag indicating whether this graphic element should be 3D or not.
	 * 
	 * @param shaded
	 *            the 3D flag
	 */
	public void setShaded(boolean shaded);

	/**
	 * Gets the roundness diameter for the graphics which supports rounded edges (e.g.Note).
	 * 
	 * @return the roundness diameter
	 */
	public Dimension getRoundness();

	/**
	 * Sets the roundness diameter.
	 * 
	 * @param roundness
	 *            the roundness diameter
	 */
	public void setRoundness(Dimension roundness);

	/**
	 * Returns true if this graphic element is in ellipsis form
	 * 
	 * @return true if this graphic element is in ellipsis form
	 */
	public boolean isEllipse();

	/** Flag that indicates whether the interface is abstract (does not have an implementation). */
	public static final boolean IS_ABSTRACT = false;
}

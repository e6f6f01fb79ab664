package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

/**
 * Each Uml Lane has one Lane Presentation which store position and width of the lane.
 * In UML Diagrams the positions form 1..n defines the order in which the lanes will be enter
 * to the lane container.
 *
 */
public interface IUmlLanePresentationElement extends IUmlPresentationElement {

	/** Flag that indicates whether the interface is abstract (does not have an implementation). */
	public static final boolean IS_ABSTRACT = false;

	/**
	 * Provides the position of the lane in the diagram. 
	 * 
	  * @return the diagram position of the lane
	 */
	public int getPosition();

	/**
	 * Sets the position of the lane.
	 * 
	 * @param pos
	 *            the new position
	 */
	public void setPosition(int pos);

	/**
	 * Provides the width of the lane.
	 * 
	 * @return the lane width
	 */
	public int getWidth();

	/**
	 * Sets the width of the lane in the diagram.
	 * <p>
	 * Note: this only updates the lane size for the internal element model. To update all other elements, a recalculation
	 * of the layout must be triggered.
	 * </p>
	 * 
	 * @param width
	 *            the new lane width.
	 */
	public void setWidth(int width);

	/**
	 * Update hint which is delivered if the lane position changes.
	 */
	public class PositionChangedHint extends UpdateHint {
		// nothing to add
	}
	
	/**
	 * Update hint which is delivered if the lane width changes.
	 */
	public class WidthChangedHint extends UpdateHint {
		// nothing to add
	}
}

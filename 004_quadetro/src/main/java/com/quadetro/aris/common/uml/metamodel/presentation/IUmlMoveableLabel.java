package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.Point;

/**
 * Each Presentation Element may define some Label Types, to give some additional Information to the ModelElement
 * beyond the modelelements name.
 * <p>
 * A few Label can be moved freely in the Diagram an some can be only displayed, this will be documented with
 * its importance.
 */
public interface IUmlMoveableLabel extends IUmlDiagramElement, IHasModelElement {

	/**
	 * Get the presentation element related to this label.
	 *
	 * @return the presentation element related to this label
	 */
	public IUmlPresentationElement getPresentationElement();

	/**
	 * Get the model element related to this label.
	 *
	 * @return the model element related to this label
	 */
	public IUmlModelElement getModelElement();


	/**
	 * Get the location of the label. This location consists of
	 * UserDefinedLocation if {@link #isLocationUserDefined()} is executed to
	 * true or the calculated location of the label.
	 *
	 * @return the location of the label. This location consists of
	 *         UserDefinedLocation if {@link #isLocationUserDefined()} is
	 *         executed to true or the calculated location of the label.
	 */
	public Point getLocation();

	/**
	 * Indicates if the location is defined by the user or if the position is
	 * there calculated.
	 *
	 * @return true if the location ist userdefined.
	 */
	public boolean isLocationUserDefined();

	/**
	 * Set the user defined location for this label. This location is used
	 * instead of the calculated position if {@link #isLocationUserDefined()}
	 * returns true.
	 *
	 * @param location
	 *            the location of the label which is used instead of an placed at
	 *            a calculated default location. This means that
	 *            {@link #isLocationUserDefined()} executed will be set to true. <br>
	 *            If the location is null the location is not user defined and
	 *            the location is automatically calculated.
	 */
	public void setUserDefinedLocation(Point location);

	/**
	 * Reset the user defined location, the consequence of this is that
	 * {@link #isLocationUserDefined()} returns false and the graphic is placed
	 * near the presentation element.
	 */
	public void resetLocation();

	/**
	 * Get the flag indicating if this sub element is visible in the view.
	 *
	 * @return the visible
	 */
	public boolean isVisible();

	/**
	 * Get the kind of the label.
	 *
	 * @return the kind of the label.
	 */
	public UmlMoveableLabelPositionKind getLabelPositionKind();

	/**
	 * Return a {@link RenameDataProvider} if this label is editable, null otherwise.
	 *
	 * @return a {@link RenameDataProvider} if this label is editable, null otherwise.
	 */
	public RenameDataProvider getRenameDataProvider();


	/**
	 * Indicate if the moveable label is serving as assignment symbol. 
	 *
	 * @return true if the moveable label is serving as assignment symbol, false otherwise.
	 * @see #getLabelPositionKind()
	 */
	public boolean isAssignmentSymbol();

	/**
	 * Update hint representing a change of the location of the label for different reasons.
	 *
	 */
	public class LocationChangedHint extends UpdateHint {

		// nothing to add
	}

	/**
	 * Flag that indicates whether the interface is abstract (does not have an implementation).
	 */
	public static final boolean IS_ABSTRACT = false;
}

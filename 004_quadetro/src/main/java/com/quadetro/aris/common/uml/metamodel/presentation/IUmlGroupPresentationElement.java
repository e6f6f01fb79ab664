package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * <p>
 * Representation element for a UML group that contains a set of other UML diagram elements. The element can be located
 * and resized an may exceed the limits of the parent view.
 * 
 */
public interface IUmlGroupPresentationElement extends IUmlDiagramElement, IEmbeddedDiagramElementsAccess {

	/**
	 * @return the position of the group presentation element
	 */
	public abstract Point getLocation();

	/**
	 * @return the size of the group presentation element
	 */
	public abstract Dimension getSize();

	/**
	 * Add a new child element to the group.
	 * 
	 * @param element
	 *            The element to add
	 * @return <code>true</code> if the element could be added
	 */
	public boolean addGroupedElements(List<IUmlDiagramElement> element);

	/**
	 * Remove all grouped elements from a group presentation element.
	 * 
	 * @return <code>true</code> if removal was successful
	 */
	public boolean removeAllGroupedElements();

	/**
	 * @return all grouped diagram elements contained in the group presentation element
	 */
	public List<IUmlDiagramElement> getGroupedElements();

	/**
	 * Update hint that identifies an invalidation based on a change in the group of a group element.
	 * 
	 */
	abstract class GroupPresentationElementHint extends UpdateHint {

		/**
		 * Member classes of an interface are implicitly public and static, so this abstract base
		 * is visible wherever the interface is. The element handed to the super constructor is
		 * what getPresentationElement reads back.
		 */
		public GroupPresentationElementHint(IUmlDiagramElement el) {
			super(el);
		}

		/**
		 * The cast holds because every constructor in this hierarchy accepts only diagram
		 * elements. The method is final, so subclasses cannot expose the payload differently.
		 */
		public final IUmlDiagramElement getPresentationElement() {
			return (IUmlDiagramElement) getInformationObject();
		}
	}

	/**
	 * Update hint that identifies an invalidation based on the fact that a presentation element was added as part of the
	 * group.
	 */
	class GroupPresentationElementAddedHint extends GroupPresentationElementHint {

		public GroupPresentationElementAddedHint(IUmlDiagramElement el) {
			super(el);
		}
	}

	/**
	 * Update hint that identifies an invalidation based on the fact that a presentation element was removed from the
	 * group.
	 */
	class GroupPresentationElementRemovedHint extends GroupPresentationElementHint {

		public GroupPresentationElementRemovedHint(IUmlDiagramElement el) {
			super(el);
		}
	}

	/**
	 * Update hint that identifies an invalidation based on the fact that the position or size of the group changed.
	 */
	class GroupBoundsChangedHint extends GroupPresentationElementHint {

		/**
		 * The parameter type is narrower here: this hint carries the group itself, whose location
		 * or size changed, while the added and removed hints carry the member element.
		 */
		public GroupBoundsChangedHint(IUmlGroupPresentationElement el) {
			super(el);
		}
	}

	/** Flag that indicates whether the interface is abstract (does not have an implementation). */
	public static final boolean IS_ABSTRACT = false;
}

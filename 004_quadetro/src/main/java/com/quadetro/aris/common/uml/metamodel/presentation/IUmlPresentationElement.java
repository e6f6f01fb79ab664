package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.drawing.core.BaseDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Interface of every diagram element which is based on a ModelElement.
 * <p>
 *
 */
public interface IUmlPresentationElement extends IUmlDiagramElement, IEmbeddedDiagramElementsAccess, IHasModelElement,
		IUmlDisplayOption {

	/**
	 * Get a list of all model elements represented by this diagram element and its embedded diagram element subtree. This
	 * means for exampe that this methods returns all nested model elements which are displayed accordingly to the used
	 * display options. This includes in particular all re-referenced model elements. Thus the method returns all model
	 * elements which are displayed even if those model elements are located at some other place in the diagram tree. The
	 * returned collection is never empty because it always contains the reference model element of this presentation
	 * element.
	 * 
	 * @return a collection of model elements which are displayed by this diagram element subtree
	 */
	public Collection<IUmlModelElement> getAllDisplayedModelElements();

	/***
	 * Tries to access the model element of this diagram element, i.e. it tries to load the corresponding model element from
	 * the database. The return value signals whether the model element could be retrieved successfully.
	 * 
	 * @return true if the model element could be loaded successfully, false otherwise
	 */
	public boolean canAccessModelElement();

	/**
	 * Get the model element related to this presentation element.
	 * 
	 * @return the model element related to this presentation element
	 */
	public IUmlModelElement getModelElement();

	/**
	 * Iterates over all edges that require the presentation element as source.
	 * 
	 * @return the Iterator
	 */
	public Iterator<IUmlEdgePresentationElement> getOutgoingEdgePresentationElements();

	/**
	 * Iterates over all edges that require the presentation element as target.
	 * 
	 * @return the Iterator
	 */
	public Iterator<IUmlEdgePresentationElement> getIncomingEdgePresentationElements();

	/**
	 * Get the line thickness of this presentation element
	 * 
	 * @return the presentation element's line thickness
	 */
	public int getLineThickness();

	/**
	 * Sets the line thickness of the presentation element.
	 * 
	 * @param lineThickness
	 *            the presentation element's line thickness
	 */
	public void setLineThickness(int lineThickness);

	/**
	 * Get the color of the presentation element.
	 *
	 * @return the color
	 */
	public Color getForegroundColor();

	/**
	 * Set the color of the presentation element.
	 *
	 * @param color
	 *            the color
	 */
	public void setForegroundColor(Color color);

	/**
	 * Get the background brush.
	 * 
	 * @return the background brush
	 */
	public AGraphicsBrush getBackgroundBrush();

	/**
	 * Get a list with all available font descriptors supported by the respective presentation element.
	 * 
	 * @return a list of available font descriptors
	 */
	List<UmlFontDescriptor> getAvailableFontDescriptors();

	/**
	 * Get the font descriptor of the presentation element.
	 * 
	 * @return the font descriptor
	 */
	public UmlFontDescriptor getFontDescriptor();

	/**
	 * Set the font descriptor of the presentation element.
	 * 
	 * @param fontDescriptor
	 *            the new font descriptor
	 */
	public void setFontDescriptor(UmlFontDescriptor fontDescriptor);

	/**
	 * Checks whether the specified display option is supported by this presentation element.
	 * 
	 * @param displayOption
	 *            the display option to check
	 * @return whether the specified display option is supported
	 */
	public boolean isDisplayOptionSupported(UmlDisplayOptionKind displayOption);

	/**
	 * Get the identifier (ARCM help context id associated with this object.
	 * 
	 * @return the help id, representing the help id
	 */
	public String getHelpId();

	/**
	 * Return the parent diagram element if this object is embedded into another object otherwise null is returned.
	 * 
	 * @return the parent object if this object is embedded into another object otherwise null is returned.
	 */
	public IUmlPresentationElement getParentPresentationElement();

	/**
	 * @return iterator over the embedded presentation elements.
	 */
	public Iterator<IUmlPresentationElement> getEmbeddedPresentationElements();

	/**
	 * Iterates over embedded elements.
	 * 
	 * @return size
	 */
	public int getEmbeddedPresentationElementsCount();

	/**
	 * Inserts a new element as another object {@link IUmlPresentationElement}. The size of the parent object is extended, if
	 * its enclosing {@link IUmlGraphicElement} is set to resize.
	 * 
	 * @param element
	 *            to add to this parent
	 */
	public void insertPresentationElement(IUmlPresentationElement element);

	/**
	 * Removes an element from this elements collection.
	 * 
	 * @param element
	 *            to remove from parent.
	 */
	public void removePresentationElement(IUmlPresentationElement element);

	/**
	 * Recalculate Layout for this Main PresentationElement with the current positions an sizes of all embedded Elements
	 * 
	 * @param g
	 *            is the AGraphics object to calculate the Layout
	 */
	public void recalculateLayout(AGraphics g);

	/**
	 * @return a set of UmlMoveableLabel which are the current set labels for this Presentation element
	 */
	public List<IUmlMoveableLabel> getMoveableLabels();

	/**
	 * Get the bounds of the assignment symbol labels of this presentation element.
	 *
	 * @return the bounds of the assignment symbol labels of this presentation element
	 */
	public Rectangle getAssigmentSymbolRect();

	/**
	 * Returns a point representing the current location of the moveable label with the specified
	 * <code>positionKind</code>.
	 * 
	 * @param positionKind the position kind of the label
	 * @return the current location of the moveable label with the specified <code>positionKind</code>.
	 */
	public Point getLabelLocation(UmlMoveableLabelPositionKind positionKind);

	/**
	 * Sets the user-defined location of the moveable label with the specified <code>positionKind</code>
	 * 
	 * @param positionKind the position kind of the label
	 * @param location the new user-defined location
	 */
	public void setLabelLocation(UmlMoveableLabelPositionKind positionKind, Point location);

	/**
	 * Get the draw utility for this presentation element. Normal implementations of this interface will always return the same
	 * drawing utility except in certain cases.
	 * 
	 * @return the draw utility. This method should never fail.
	 */
	public BaseDrawUtility getDrawUtility();

	// Update hint classes

	/**
	 * Update hint representing the creating of a (non-null) draw utility.
	 * 
	 */
	public class DrawUtilityCreatedHint extends UpdateHint {

		/**
		 * Carries no object. Listeners fetch the new utility through getDrawUtility().
		 */
		public DrawUtilityCreatedHint() {
			super();
		}
	}

	/**
	 * Update hint indicating a change of the presentation element's line thickness.
	 * 
	 */
	public class LineThicknessChangedHint extends UpdateHint {

		/**
		 * Carries no payload. The new value is read back through getLineThickness().
		 */
		public LineThicknessChangedHint() {
			super();
		}
	}

	/**
	 * Update hint indicating a change of the presentation element's line color.
	 *
	 */
	public class LineForegroundColorChangedHint extends UpdateHint {
		
		/**
		 * Carries no payload. Listeners read the new color through getForegroundColor().
		 */
		public LineForegroundColorChangedHint() {
			super();
		}
	}

	/**
	 * Update hint representing a change of the presentation element's presentation options.
	 *
	 */
	public class PresentationOptionsChangedHint extends UpdateHint {

		/**
		 * Carries no payload, so listeners cannot tell from the hint alone which option changed.
		 */
		public PresentationOptionsChangedHint() {
			super();
		}
	}

	/**
	 * Update hint that identifies an invalidation based on the fact that the font descriptor of the element has changed.
	 * 
	 */
	public class FontDescriptorChangedHint extends UpdateHint {

		/**
		 * Carries no payload. The new descriptor comes from getFontDescriptor().
		 */
		public FontDescriptorChangedHint() {
			super();
		}
	}


	/**
	 * Update hint indicating a change of a related edge presentation element.
	 */
	abstract class EdgePresentationElementHint extends UpdateHint {

		/**
		 * This is the shared base of the four edge hints. Member classes of an interface are
		 * implicitly public and static, so it is usable outside the package despite having no
		 * modifier.
		 */
		public EdgePresentationElementHint(IUmlEdgePresentationElement el) {
			super(el);
		}

		/**
		 * The cast holds because the only constructor accepts an IUmlEdgePresentationElement. The
		 * method is final, so every edge hint exposes the edge the same way.
		 */
		public final IUmlEdgePresentationElement getElement() {
			return (IUmlEdgePresentationElement) getInformationObject();
		}
	}

	/**
	 * Update hint indicating that a new outgoing edge has been added to a presentation element.
	 */
	public class OutgoingEdgePresentationElementAddedHint extends EdgePresentationElementHint {

		/**
		 * All four edge hints carry the same payload, the edge itself. Direction, and whether the
		 * edge was added or removed, are encoded only by the hint class, so listeners must
		 * dispatch on the type, not on the element.
		 */
		public OutgoingEdgePresentationElementAddedHint(IUmlEdgePresentationElement el) {
			super(el);
		}
	}

	/**
	 * Update hint indicating that a new incoming edge has been added to a presentation element.
	 */
	public class IncomingEdgePresentationElementAddedHint extends EdgePresentationElementHint {

		public IncomingEdgePresentationElementAddedHint(IUmlEdgePresentationElement el) {
			super(el);
		}
	}

	/**
	 * Update hint indicating that an outgoing edge has been removed from a presentation element.
	 */
	public class OutgoingEdgePresentationElementRemovedHint extends EdgePresentationElementHint {

		public OutgoingEdgePresentationElementRemovedHint(IUmlEdgePresentationElement el) {
			super(el);
		}
	}

	/**
	 * Update hint indicating that an incoming edge has been removed from a presentation element.
	 */
	public class IncomingEdgePresentationElementRemovedHint extends EdgePresentationElementHint {

		public IncomingEdgePresentationElementRemovedHint(IUmlEdgePresentationElement el) {
			super(el);
		}
	}

	/**
	 * Update hint indicating a change of a related (embedded) presentation element.
	 */
	abstract class EmbeddedPresentationElementHint extends UpdateHint {

		/**
		 * This is the shared base for the inserted and removed hints, and its payload is the
		 * embedded element.
		 */
		public EmbeddedPresentationElementHint(IUmlPresentationElement el) {
			super(el);
		}

		/**
		 * The cast holds for the same reason as in the edge hint: the constructor only accepts an
		 * IUmlPresentationElement. The accessor name differs from
		 * EdgePresentationElementHint.getElement().
		 */
		public final IUmlPresentationElement getPresentationElement() {
			return (IUmlPresentationElement) getInformationObject();
		}
	}

	/**
	 * Update hint indicating that an embedded presentation element has been inserted into a presentation element.
	 */
	public static class EmbeddedPresentationElementInsertedHint extends EmbeddedPresentationElementHint {

		/**
		 * The explicit static is redundant inside an interface, so this behaves like the other
		 * nested hints. Inserted and removed differ only by class.
		 */
		public EmbeddedPresentationElementInsertedHint(IUmlPresentationElement el) {
			super(el);
		}
	}

	/**
	 * Update hint indicating that an embedded presentation element has been removed from a presentation element.
	 */
	public static class EmbeddedPresentationElementRemovedHint extends EmbeddedPresentationElementHint {

		public EmbeddedPresentationElementRemovedHint(IUmlPresentationElement el) {
			super(el);
		}
	}

	/**
	 * Notification of encapsulating presentation element.
	 */
	public class ParentPresentationElementChangedHint extends UpdateHint {

		/**
		 * Carries no element. Listeners obtain the new parent from getParentPresentationElement(),
		 * which yields null when the element is not embedded.
		 */
		public ParentPresentationElementChangedHint() {
			super();
		}
	}
}

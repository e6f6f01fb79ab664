package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.drawing.behavior.label.ActionStateTitleLabel;
import com.quadetro.aris.common.uml.drawing.behavior.label.CallStateOperationNameLabel;
import com.quadetro.aris.common.uml.drawing.behavior.label.ObjectFlowStateNameLabel;
import com.quadetro.aris.common.uml.drawing.core.label.NameLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Basisklasse fuer Labels.
 * 
 */
public abstract class Label {

	/**
	 * Both references are set once in the constructor and are never null, because the constructor
	 * asserts it.
	 */
	private IUmlModelElement modelElement;
	private IUmlPresentationElement presentationElement;

	/**
	 * The label owns these two objects; getters return copies and setters store copies, so callers
	 * cannot change geometry without setting the layout flag.
	 */
	private Insets insets = new Insets(0, 0, 0, 0);
	private Rectangle bounds = new Rectangle();

	private boolean visible = true;

	private boolean dots = false;

	/**
	 * This starts true so the first draw computes the layout. Geometry setters set it only on a
	 * real change, and only recalculateLayout clears it.
	 */
	private boolean layoutMustBeRecalculated = true;

	/**
	 * Diese Membervariable wird gebraucht, um zu testen, ob bei jeder
	 * Unterklasse von Label die Methode collectAllDisplayedModelElements()
	 * korrekt ueberschrieben wurde.
	 * Da es sich um eine Hook-Operation handelt, muessen beim Ueberschreiben
	 * immer die anderen Implementationen dieser Methode (der Superklassen)
	 * aufgerufen werden! Wenn dies nicht gemacht wird, schlaegt die Zusicherung
	 * in der Hilfsmethode getAllDisplayedModelElements() fehl.
	 */
	private boolean collectAllDisplayedModelElementsCalled = false;

	/**
	 * Standardkonstruktor.
	 * 
	 * @param modelElement Modellelement des Labels.
	 * @param presentationElement Praesentationselement des Labels.
	 */
	protected Label(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {
		// Later code calls modelElement.equals and
		// getPresentationElement().getRuntimeEnvironment() with no null check.
		Assertions.assertNotNull(modelElement);
		Assertions.assertNotNull(presentationElement);

		// store
		this.modelElement = modelElement;
		this.presentationElement = presentationElement;
	}

	/**
	 * Liefert das Presentationselement, auf dem das Label dargestellt wird.
	 * 
	 * @return PresentationElement
	 */
	public final IUmlPresentationElement getPresentationElement() {
		return presentationElement;
	}

	/**
	 * Liefert das Modellelement, dessen Aspekt durch das Label dargestellt wird, z.B. der Name
	 * eines Klassenelements oder der Name der Operation bei einer ActionState.
	 * 
	 * @return Modellelement, dessen Aspekt durch das Label dargestellt wird.
	 */
	public final IUmlModelElement getModelElement() {
		return modelElement;
	}

	/**
	 * Methode liefert die Flaeche, welche das Label im Diagramm beansprucht.
	 * 
	 * @return Kopie der Flaeche, die das Label im Diagramm beansprucht.
	 */
	public final Rectangle getBounds() {
		// This returns a copy, so changing the result never bypasses the layout flag.
		return bounds.getBounds();
	}

	/**
	 * Methode setzt die Flaeche, welche das Label im Diagramm beansprucht.
	 * 
	 * @param bounds Rectangle, welches der Flaeche gleich ist, die das Label im Diagramm beansprucht.
	 */
	public final void setBounds(Rectangle bounds) {
		// anything to do?
		if (bounds.equals(this.bounds)) {
			// If the bounds are equal, the method returns early and leaves the layout flag as it
			// is, so the next draw does not recalculate.
			return;
		}

		// update ...
		this.bounds = bounds.getBounds();

		// layout has to be recalculated
		this.layoutMustBeRecalculated = true;
	}

	/**
	 * Methode liefert die Position, welche das Label im Diagramm beansprucht.
	 * 
	 * @return Point, welche der linken oberen Ecke der Flaeche entspricht, die das Label im Diagramm beansprucht.
	 */
	public final Point getLocation() {
		return bounds.getLocation();
	}

	/**
	 * Methode setzt die Position, welche das Label im Diagramm beansprucht.
	 * 
	 * @param loc Point, welche der linken oberen Ecke der Flaeche entspricht, die das Label im Diagramm beansprucht.
	 */
	public final void setLocation(Point loc) {
		// anything to do?
		if (loc.equals(bounds.getLocation())) {
			return;
		}

		// update ...
		bounds.setLocation(loc);

		// layout has to be recalculated
		this.layoutMustBeRecalculated = true;
	}

	/**
	 * Methode liefert die Groesse, welche das Label im Diagramm beansprucht.
	 * 
	 * @return Dimension der Schriftbreite und -hoehe.
	 */
	public final Dimension getSize() {
		return bounds.getSize();
	}

	/**
	 * Methode setzt die Groesse, welche das Label im Diagramm beansprucht.
	 * The new size is not changed automatically if the label is changed.
	 * 
	 * @param size Dimension of the size that the label is required to occupy.
	 */
	public final void setSize(Dimension size) {
		// anything to do?
		if (size.equals(bounds.getSize())) {
			return;
		}

		// update ...
		bounds.setSize(size);

		// layout has to be recalculated
		this.layoutMustBeRecalculated = true;
	}

	/**
	 * Method sets the size of the label to the optimal size, depending on the label's content and the
	 * insets.
	 * The new size is not changed automatically if the label is changed.
	 * 
	 * @param g Graphics instance.
	 */
	public final void setSizeToPreferedSize(AGraphics g) {
		// The size is set once. Later content changes do not resize the label, and an unchanged
		// size does not mark the layout dirty.
		setSize(calculatePreferedSize(g));
	}

	/**
	 * Methode liefert die Breite einer Flaeche, welche das Label im Diagramm beansprucht.
	 * 
	 * @return Breite der Flaeche.
	 */
	public final int getWidth() {
		return bounds.width;
	}

	/**
	 * Methode setzt die Breite der Flaeche, welche das Label im Diagramm beansprucht.
	 * 
	 * @param width Breite der Flaeche, welche das Label im Diagramm beansprucht.
	 */
	public final void setWidth(int width) {
		// anything to do?
		if (width == bounds.width) {
			return;
		}

		// update ...
		bounds.width = width;

		// layout has to be recalculated
		this.layoutMustBeRecalculated = true;
	}

	/**
	 * Method sets the width of the label to the prefered width of the label's content.
	 * The new width is not changed automatically if the label is changed.
	 * 
	 * @param g Graphics instance.
	 */
	public final void setWidthToPreferedWidth(AGraphics g) {
		setWidth(calculatePreferedSize(g).width);
	}

	/**
	 * Methode liefert die Hoehe einer Flaeche, welche das Label im Diagramm beansprucht.
	 * 
	 * @return Hoehe der Flaeche.
	 */
	public final int getHeight() {
		return bounds.height;
	}

	/**
	 * Methode setzt die Hoehe der Flaeche, welche das Label im Diagramm beansprucht.
	 * 
	 * @param height Hoehe der Flaeche, welche das Label im Diagramm beansprucht.
	 */
	public final void setHeight(int height) {
		// anything to do?
		if (height == bounds.height) {
			return;
		}

		// update ...
		bounds.height = height;

		// layout has to be recalculated
		this.layoutMustBeRecalculated = true;
	}

	/**
	 * Method sets the height of the label to the prefered height of the label's content.
	 * The new height is not changed automatically if the label is changed
	 * 
	 * @param g Graphics instance.
	 */
	public final void setHeightToPreferedHeight(AGraphics g) {
		setHeight(calculatePreferedSize(g).height);
	}

	/**
	 * Liefert eine Kopie der Insets des Labels.
	 * 
	 * @return Insets des Labels.
	 */
	public final Insets getInsets() {
		// Insets is mutable, so this returns a clone to keep callers from changing the stored
		// insets.
		return (Insets) insets.clone();
	}

	/**
	 * Methode setzt die Insets des Labels.
	 * 
	 * @param insets Insets des Labels.
	 */
	public final void setInsets(Insets insets) {
		// anything to do?
		if (insets.equals(this.insets)) {
			return;
		}

		// update ...
		this.insets = (Insets) insets.clone();
		// Insets define the inner area, so the content layout is no longer valid.
		layoutMustBeRecalculated = true;
	}

	/**
	 * Determines whether label must be displayed or not.
	 * 
	 * @return true, if label must be displayed, otherwise false.
	 */
	public final boolean isVisible() {
		return visible;
	}

	/**
	 * Setzt die Sichtbarkeit des Labels.
	 * 
	 * @param visible Sichtbarkeit des Labels.
	 */
	public final void setVisibility(boolean visible) {
		// Visibility does not affect the layout flag; draw just returns early while the label is
		// hidden.
		this.visible = visible;
	}

	/**
	 * Erfragt, ob im Label drei Punkte stehen.
	 */
	public final boolean isContent3Dots() {
		return this.dots;
	}

	/**
	 * Setzt, ob im Label drei Punkte stehen.
	 */
	public final void setContent3Dots(boolean dots) {
		this.dots = dots;
	}

	/**
	 * Erfragt, ob das Label immer angezeigt werden muss (Namens- und Titellabels).
	 * 
	 * @return true, falls das Label angezeigt werden muss.
	 */
	public boolean labelMustBeShown() {
		// Only these four label types and their subclasses report that they must be shown.
		// Subclasses may override this.
		if (	(this instanceof NameLabel)
			||	(this instanceof ActionStateTitleLabel)
			||	(this instanceof CallStateOperationNameLabel)
			||	(this instanceof ObjectFlowStateNameLabel)
		) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Liefert den bevorzugten Platzbedarf des Labels.
	 * 
	 * @param g Graphics Instanz.
	 * @return Dimension der Flaeche, die das Label bevorzugt.
	 */
	public abstract Dimension calculatePreferedSize(AGraphics g);

	/**
	 * Zeichnet das Label.
	 * 
	 * @param g Graphics Instanz.
	 */
	public final void draw(AGraphics g) {
		// A hidden label draws nothing, not even its background or frame, and its pending layout
		// stays pending.
		if (!visible)
			return;

		// background
		drawBackground(g);

		// frame
		drawFrame(g);

		// content
		if (!isBigEnoughToShowContent())
			return;

		// layout has to be recalculated?
		if (layoutMustBeRecalculated) {
			// Background and frame are drawn even when the label is too small. The layout is
			// recalculated only once there is room for content, and only if it is flagged.
			recalculateLayout(g);
		}

		// draw elements
		drawContent(g);
	}

	/**
	 * Hinterlegt das Label.
	 * 
	 * @param g Graphics Instanz.
	 */
	protected void drawBackground(AGraphics g) {
	}

	/**
	 * Zeichnet den Rahmen des Labels.
	 * 
	 * @param g Graphics Instanz.
	 */
	protected void drawFrame(AGraphics g) {
	}

	/**
	 * Zeichnet den Inhalt vom Label, z.B. seinen Text.
	 * 
	 * @param g Graphics Instanz.
	 */
	protected abstract void drawContent(AGraphics g);

	/**
	 * Berechnet das Layout neu.
	 * 
	 * @param g Graphics Instanz.
	 */
	public final void recalculateLayout(AGraphics g) {
		// big enough to work?
		if (isBigEnoughToShowContent()) {
			// For a label that is too small, the subclass layout is skipped but the flag is still
			// cleared below. Nothing recalculates until a setter or layoutMustBeRecalculated()
			// flags it again.
			recalculateLabelLayout(g);
		}

		// layout up to date
		layoutMustBeRecalculated = false;
	}

	/**
	 * Markiert, dass das Layout neu berechnet werden muss.
	 * Layout calculation will then be initiated next time the label is drawn. 
	 */
	public void layoutMustBeRecalculated() {
		// The setters only track geometry, so any other change that affects layout must call this.
		this.layoutMustBeRecalculated = true;
	}

	/**
	 * Erfragt, ob das Layout neu berechnet werden muss.
	 * 
	 * @return <code>true</code>, falls das Layout neu berechnet werden muss.
	 */
	protected boolean mustLayoutBeRecalculated() {
		return layoutMustBeRecalculated;
	}

	/**
	 * Berechnet das Layout des Labelinhalts mit dem gegebenen Graphics-Objekt neu.
	 * 
	 * @param g Graphics Instanz.
	 */
	protected abstract void recalculateLabelLayout(AGraphics g);

	/**
	 * Determines whether the label is big enough to draw its content.
	 * 
	 * @return true, if the label is big enough to show its content, otherwise false.
	 */
	public final boolean isBigEnoughToShowContent() {
		// The comparison is strict, so the content needs at least one pixel of inner width and
		// height. Example: width 10 with insets 5/5 gives 5 < 5, which is too small; width 11
		// passes.
		return (insets.left < getBounds().width - insets.right) && (insets.top < getBounds().height - insets.bottom);
	}

	/**
	 * Liefert das Rechteck innerhalb der Insets, in dem der Inhalt des Labels dargestellt
	 * und editiert wird. Ist das Label zu klein, hat das Rechteck die Groesse 0.
	 * 
	 * @return Innere Flaeche des Labels.
	 */
	public final Rectangle getInnerBounds() {
		// When the label is too small, the result is a zero-size rectangle at the label's top-left
		// corner, not at the inset origin.
		if (isBigEnoughToShowContent()) {
			Rectangle bounds = getBounds();
			// Example: bounds (100,50,60,30) with all insets 5 give (105,55,50,20).
			return new Rectangle(bounds.x + insets.left, bounds.y + insets.top, bounds.width
				- insets.left - insets.right, bounds.height - insets.top - insets.bottom);
		} else {
			Rectangle bounds = getBounds();
			return new Rectangle(bounds.x, bounds.y, 0, 0);
		}
	}

	/**
	 * Method returns the bounds of the sub label which belongs to a given
	 * modelelement. If the model elements does not belong to the
	 * sublabel null is returned.
	 * 
	 * @param modelElement model element whose subwidget bounds is examined
	 * @return bounds of the subwidget which wrapps the given modelelement
	 */
	public Rectangle getLabelBoundsForModelElement(IUmlModelElement modelElement) {
		// The stored element is never null, so a null argument returns null.
		if (this.modelElement.equals(modelElement)) {
			return getBounds();
		} else {
			return null;
		}
	}

	/**
	 * Method returns the part of the model element bounds which must be used
	 * by the direct edit control.
	 * 
	 * @param g Graphics instance used to the draw the view part.
	 * @return bounds where direkt edit control must be placed
	 */
	public Rectangle getBoundsForDirectEdit(AGraphics g) {
		// This runs the subclass layout directly, even when the label is too small, and does not
		// clear the layout flag.
		recalculateLabelLayout(g);
		return getInnerBounds();
	}

	/**
	 * Liefert das ResourceBundle.
	 * 
	 * @return ResourceBundle.
	 */
	protected IResourceBundle getResourceBundle() {
		// The locale is read from the presentation element's runtime environment on every call.
		return UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment().getLocale());
	}

	/**
	 * Interne Hilfsmethode, die dabei hilft herauszufinden, welche Model-Elemente durch ein Label
	 * dargestellt werden. Es wird nicht nur das Model-Element angegeben, zu dem das
	 * Label gehoert, sondern es sollen alle Model-Elemente in das Set modelElements
	 * gegeben werden, deren Werte sich im Label befinden.
	 * 
	 * 
	 * If this method is overwritten by subclasses these implementations must
	 * call super.collectAllDisplayedModelElements or the Assertion
	 * of collectAllDisplayedModelElementsCalled will fail.
	 * 
	 * @param modelElements Set, in welches alle Model-Elemente geschrieben werden, deren Werte
	 *        im Label dargestellt sind.
	 */
	protected void collectAllDisplayedModelElements(HashSet modelElements) {
		// getAllDisplayedModelElements checks this flag, so every override must reach this method
		// through its super call.
		collectAllDisplayedModelElementsCalled = true;
		modelElements.add(getModelElement());
	}

	/**
	 * Wrapper-Methode an collectAllDisplayedModelElements(HashSet)
	 */
	public final void getAllDisplayedModelElements(HashSet modelElementsSet) {
		// The flag is reset first so a value left from an earlier call cannot hide a broken super
		// chain.
		this.collectAllDisplayedModelElementsCalled = false;
		collectAllDisplayedModelElements(modelElementsSet);
		// The assertion fails if an override in the hierarchy did not call super.
		Assertions
			.assertState(collectAllDisplayedModelElementsCalled,
				"Die Aufrufhierarchie von collectAllDisplayedModelElements ist unterbrochen!");
	}

	/**
	 * Hilfs-Methode, um eine Liste von IModelElementen in eine Collection aufzunehmen.
	 * Es werden hierbei nur Elemente akzeptiert, die nicht null sind.
	 * 
	 * @param set HashSet oder aehnliches
	 * @param list Liste von Model-Elementen
	 */
	protected final static void addSaveModelElements(HashSet set, List list) {
		// A null list is ignored; null entries are skipped by the iterator overload.
		if (list == null)
			return;
		addSaveModelElements(set, list.iterator());
	}

	/**
	 * Hilfs-Methode, um einen Iteratior von IModelElementen in eine Collection aufzunehmen.
	 * Es werden hierbei nur Elemente akzeptiert, die nicht null sind.
	 * 
	 * @param set Hash-Set oder aehnliches
	 * @param it Iterator ueber Model-Elemente
	 */
	protected final static void addSaveModelElements(HashSet set, Iterator it) {
		// primitive test
		if (it == null)
			return;

		// loop over iterator
		while (it.hasNext()) {
			// Every element must be an IUmlModelElement or the cast throws. Null entries are
			// skipped, and duplicates collapse in the set.
			IUmlModelElement modelElement = (IUmlModelElement) it.next();

			// empty?
			if (modelElement == null)
				continue;

			// save add to set
			set.add(modelElement);
		}
	}

	/**
	 * Hilfsmethode fuer collectAllDisplayedModelElements,
	 * <p>null-Werte werden nicht akzeptiert
	 * 
	 * @param set das HashSet, das erweitert werden soll
	 * @param modelElement das Model-Element
	 */
	protected final static void addSaveModelElement(HashSet set, IUmlModelElement modelElement) {
		// Null is ignored so callers can pass optional references directly.
		if (modelElement == null) {
			return;
		}
		set.add(modelElement);
	};

}

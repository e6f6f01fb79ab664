package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.AbstractTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker.UmlDesignerRectangleTracker;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.EventObject;
import java.util.List;

/**
 * Abstrakter Handler Klasse für fixe graphische Elementen (d.h. Knoten-orientierte Elemente)
 */
public abstract class UmlGraphicElementHandler extends UmlDiagramElementHandler implements INodeHandler {

	/**
	 * Erzeugt ein neues {@link UmlGraphicElementHandler} zur Darstellung des UML-Elements {@link IUmlGraphicElement uml}
	 * in der angegebenen Knoten-Präsentation {@link NodePresentation presentation}
	 *
	 * @param presentation Darstellung
	 * @param uml          zu behandelndes UML
	 */
	protected UmlGraphicElementHandler(NodePresentation presentation, IUmlGraphicElement uml) {
		super(presentation, uml);
	}


	/**
	 * Liefert die repräsentierende Knoten-Präsentation {@link NodePresentation}
	 *
	 * @return die repräsentierende Knoten-Präsentation
	 */
	public final NodePresentation getNodePresentation() {
		// The constructor only accepts a NodePresentation, and this cast relies on that.
		return (NodePresentation) getPresentation();
	}


	/**
	 * Liefert das repräsentierte UML-Element {@link IUmlGraphicElement}
	 *
	 * @return das repräsentierte UML-Element
	 */
	public final IUmlGraphicElement getGraphicElement() {
		// The constructor only accepts an IUmlGraphicElement, and this cast relies on that.
		return (IUmlGraphicElement) getDiagramElement();
	}


	/**
	 * Liefert einen AbstractTracker mit gegebener Farbe
	 *
	 * @param trackerColor Farbe des Trackers
	 * @return ein AbstractTracker mit gegebener Farbe
	 */
	@Override
	protected final AbstractTracker getTracker(Color trackerColor) {
		return getRectangleTracker(trackerColor);
	}


	/**
	 * Liefert einen rechteckigen Tracker mit der gegebenen Farbe <code>trackerColor</code>
	 *
	 * @param trackerColor Farbe des Trackers
	 * @return ein rechteckiger Tracker
	 */
	private UmlDesignerRectangleTracker getRectangleTracker(Color trackerColor) {
		return new UmlDesignerRectangleTracker(getNodePresentation(), trackerColor);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean canMove(SetBoundsCause setBoundsCause) {
		// Default Implementierung erlaubt Verschiebung
		return true;
	}


	/**
	 * Wird aufgerufen, um die Verschiebung an Hand der Verschiebeposition <code>bounds</code> und der Liste <code>selectedNodes</code>
	 * der selektierten Elemente zu überprüfen.
	 *
	 * @param bounds        Neue Verschiebeposition
	 * @param selectedNodes Liste der selektierten Elemente
	 * @return wahr falls Verschiebeposition erlaubt ist.
	 */
	@Override
	public boolean canMoveTo(Rectangle bounds, List<NodePresentation> selectedNodes) {
		// Default Implementierung erlaubt Verschiebung an jede Position
		return true;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public ResizeOperation getResizeOperation(ResizeOperationCause resizeOperationCause) {
		// All resize operations are allowed, whatever the cause.
		return ResizeOperation.ALL;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Dimension getMinSize() {
		// Final, so subclasses cannot change the minimum size, although getMaxSize can be
		// overridden.
		return UmlPresentationConstants.DEFAULT_MIN_NODE_SIZE;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Dimension getMaxSize() {
		return DefaultValues.NODE_MAX_SIZE;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Shape getShape() {
		return getGraphicElement().getBounds();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Shape getScaledShape(Rectangle scaledBounds) {
		// Goes through the overridable getShape, so a subclass shape is also the one scaled into
		// scaledBounds.
		return AGraphicsHelper.pressShapeIntoRect(getShape(), scaledBounds);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void drawOverview(AGraphics graphics, IDrawOptions drawOptions) {
		getGraphicElement().draw(graphics);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public IHandlerUndoData setBoundingRect(Rectangle rect, SetBoundsCause setBoundsCause) {
		// Old bounds are captured before the new ones are set, so undoSetBoundingRect can restore
		// them. The setBoundsCause does not affect this.
		HandlerUndoData undoData = new HandlerUndoData(getGraphicElement().getBounds());
		getGraphicElement().setBounds(rect);
		return undoData;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void undoSetBoundingRect(IHandlerUndoData undoData) {
		// The cast relies on the undo data coming from setBoundingRect, which always stores a
		// Rectangle.
		getGraphicElement().setBounds((Rectangle) undoData.getUndoData());
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final INodeTracker createTracker() {
		// Uses the handler's own tracker color, while getTracker takes the color from its caller.
		return getRectangleTracker(getTrackerColor());
	}


	/**
	 * Liefert ein {@link MoveTracker} zur Verschiebung eines graphischen UML-Elements ({@link #getGraphicElement()}.
	 *
	 * @return ein {@link MoveTracker}
	 */
	public MoveTracker createMoveTracker() {
		return UmlDesignerUtilities.createMoveTracker(getNodePresentation());
	}


	/**
	 * Liefert immer "" als Tooltiptext.
	 */
	@Override
	protected final String getTooltipText(Point p) {
		// An empty string, not null, for every point.
		return "";
	}


	/**
	 * <code>open</code> wird aufgerufen um das dargestellte graphische Element zu Öffnen (Öffnen des Properties-Dialogs)
	 *
	 * @param eventObject Ereignis des Aufrufs
	 */
	@Override
	public void open(EventObject eventObject) {
		UmlDesignerComponent designerComponent = getDesignerComponent();
		// Without a designer component there is no element editor, so opening does nothing.
		if (designerComponent == null) {
			return;
		}
		// The dialog receives only this one presentation, never the rest of the current selection.
		designerComponent.getElementEditor().showPropertiesDialog(new Presentation[]{getPresentation()});
	}

}

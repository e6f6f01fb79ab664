package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.AbstractTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker.UmlDesignerLineTracker;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.iterators.Iterators;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.util.ArrayList;
import java.util.List;

/**
 * Handler für UML-Elemente, die kanten-orientiert sind und daher in Diagramm mit Hilfe eines {@link EdgePresentation}s
 * repräsentiert werden.
 * <br>
 * Es liefert auch Zugang zur Graphik dieses Elements: {@link IUmlEdgePresentationElement}.
 */
public class UmlEdgePresentationElementHandler extends UmlPresentationElementHandler implements IEdgeHandler, IEdgeDrawHandler {

	/**
	 * Erzeugt ein UmlEdgePresentationElementHandler für das UML-Element {@link IUmlEdgePresentationElement circElement}
	 * der darstellenden Präsentation {@link EdgePresentation presentation}
	 *
	 * @param presentation Darstellende Präsentation
	 * @param circElement  UML-Element, das durch <code>presentation</code> dargestellt wird.
	 */
	public UmlEdgePresentationElementHandler(EdgePresentation presentation, IUmlEdgePresentationElement circElement) {
		super(presentation, circElement);
	}


	/**
	 * Liefert die darstellende Präsentation als {@link EdgePresentation}
	 *
	 * @return siehe oben
	 */
	public final EdgePresentation getEdgePresentation() {
		return (EdgePresentation) getPresentation();
	}


	/**
	 * Liefert das dargestellte UML-Element als {@link IUmlEdgePresentationElement}
	 *
	 * @return siehe oben
	 */
	public final IUmlEdgePresentationElement getEdgePresentationElement() {
		return (IUmlEdgePresentationElement) getPresentationElement();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final AbstractTracker getTracker(Color trackerColor) {
		return getLineTracker(trackerColor);
	}


	/**
	 * Liefert einen UmlDesignerLineTracker zu diesem Kanten-orientierten Handler mit <code>trackerColor</code> als Farbe.
	 *
	 * @param trackerColor Farbe des Trackers
	 * @return UmlDesignerLineTracker.
	 */
	private UmlDesignerLineTracker getLineTracker(Color trackerColor) {
		return new UmlDesignerLineTracker(getEdgePresentation(), trackerColor);
	}


	/**
	 * Liefert die Knickpunkte der Kante des UML-Elements.
	 *
	 * @return Kantenpunkte
	 */
	@Override
	public final Point[] getEdgePoints() {
		List<Point> inflexionPoints = getEdgePresentationElement().getInflexionPointList();
		// An empty point list gives an empty array.
		return inflexionPoints.toArray(new Point[inflexionPoints.size()]);
	}


	/**
	 * Setzt die Punkte dieser Kante auf <code>points</code> und liefert ein {@link IHandlerUndoData} mit den bisherigen
	 * Kantenpunkten zurück.
	 *
	 * @param points (neue) Kantenpunkte
	 * @return IHandlerUndoData mit bisherigen Kantenpunkten.
	 */
	@Override
	public final IHandlerUndoData setEdgePoints(Point[] points) {
		// The old points are copied into a new list before the new ones are set. This keeps the
		// undo data intact even if the element reuses or clears its own list.
		HandlerUndoData handlerUndoData = new HandlerUndoData(new ArrayList<Point>(getEdgePresentationElement().getInflexionPointList()));
		getEdgePresentationElement().setInflexionPoints(Iterators.createArrayIterator(points));
		return handlerUndoData;
	}


	/**
	 * Setzt die Kantenpunkte mit den im übergebenen <code>undoData</code> enthaltenen Koordinaten.
	 *
	 * @param undoData enthält die zurückzusetzenen Kantenpunkte
	 */
	@Override
	public final void undoSetEdgePoints(IHandlerUndoData undoData) {
		// The cast relies on the undo data coming from setEdgePoints, which always stores a List
		// of Point. Undo data from anywhere else fails with a ClassCastException.
		@SuppressWarnings("unchecked") List<Point> inflexionPoints = (List<Point>) undoData.getUndoData();
		getEdgePresentationElement().setInflexionPoints(inflexionPoints.iterator());
	}


	/**
	 * Liefert true wenn die Kante orthogonal ist  d.h. false o.W.
	 *
	 * @return true wenn die Kante orthogonal ist  d.h. false o.W.
	 */
	@Override
	public final boolean isOrthogonal() {
		return getEdgePresentationElement().isOrthogonal();
	}


	/**
	 * Setzt die Orthogonalität dieser Kante auf <code>isOrthogonal</code>. Der Wert wird im dargestellten UML-Element
	 * gespeichert.
	 *
	 * @param isOrthogonal Orthogonalität der Kante.
	 */
	@Override
	public final void setIsOrthogonal(boolean isOrthogonal) {
		getEdgePresentationElement().setOrthogonal(isOrthogonal);
	}


	/**
	 * Liefert einen IEdgeTracker für diesen Kanten-orientierten Handler.
	 *
	 * @return siehe oben.
	 */
	@Override
	public final IEdgeTracker createTracker() {
		return getLineTracker(getTrackerColor());
	}


	/**
	 * Liefert den Stift, der benötigt wird um diese Kante zu malen.
	 *
	 * @return siehe oben
	 */
	@Override
	public final AGraphicsPen getGraphicsPen() {
		return getEdgePresentationElement().getGraphicsPen();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void drawOverview(AGraphics graphics, IDrawOptions drawOptions) {
		// The overview uses only the pen's color, not its width or style. It ignores selection,
		// error state and drawOptions.
		AGraphicsPen agraphicsPen = getEdgePresentationElement().getGraphicsPen();

		Polygon polygon = GeometryHelper.toPolygon(getEdgePoints());

		graphics.setColor(agraphicsPen.getColor());
		graphics.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void drawPreview(AGraphics graphics, Point[] points, IDrawOptions drawOptions) {

		// Draws the given points rather than the stored ones, with whatever color and pen the
		// graphics object currently has.
		Polygon polygon = GeometryHelper.toPolygon(points);

		graphics.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
	}


	@Override
	protected final void drawDiagramElement(AGraphics graphics, IDrawOptions drawOptions) {
		// With an edge manager controller, the controller draws the edge using the pen set on
		// graphics here. Otherwise the element draws its own line. Without a designer component
		// there is never a controller.
		IEdgeManagerController edgManagerController = getEdgeManagerController();
		if (edgManagerController != null) {
			graphics.setPen(getGraphicsPen(drawOptions));
			edgManagerController.draw(graphics, getEdgePresentation());
		} else {
			getEdgePresentationElement().drawLine(graphics, getGraphicsPen(drawOptions));
		}
	}


	/**
	 * Zeichnet zusätzliche Elemente, die auf der Kante angezeigt werden sollen.
	 *
	 * @param graphics    Objekt zu den Zeichnen-Operationen
	 * @param drawOptions Zeichenoptionen
	 */
	@Override
	protected final void drawAdditionalDiagramElements(AGraphics graphics, IDrawOptions drawOptions) {
		// Base elements are drawn first, then the element's own extras on top.
		super.drawAdditionalDiagramElements(graphics, drawOptions);
		getEdgePresentationElement().drawAdditionalElements(graphics, getGraphicsPen(drawOptions));
	}


	/**
	 * Liefert den Stift, mit dem das dargestellte UML-Element gezeichnet wird oder einen modifizierten wenn der es
	 * selektiert gezeichnet wird.
	 *
	 * @param drawOptions Zeichenoptionen, enthält den Grund für diese Zeichenoperation
	 * @return mit dem das dargestellte UML-Element gezeichnet wird.
	 */
	private final AGraphicsPen getGraphicsPen(IDrawOptions drawOptions) {
		AGraphicsPen pen = getEdgePresentationElement().getGraphicsPen();

		// Selection wins over the error color, so an edge that is both selected and in error is
		// drawn in the selection color. Both replacement pens keep the original style and width
		// and change only the color.
		if (isToDrawSelected(drawOptions)) {
			return new AGraphicsPen(pen.getStyle(), pen.getWidth(), getEdgeSelectionColor());
		}

		if (isToUseDiffrentErrorColor(drawOptions)) {
			return new AGraphicsPen(pen.getStyle(), pen.getWidth(), getErrorColor());
		}

		return pen;
	}


	/**
	 * Liefert die Selektions-Farbe zum Anzeigen einer selektierten Kante.
	 *
	 * @return siehe oben.
	 */
	private Color getEdgeSelectionColor() {
		UmlDesignerComponent designerComponent = getDesignerComponent();
		if (designerComponent == null) {
			// Red is the fallback when no designer component is attached.
			return Color.red;
		}
		return designerComponent.getContainer().getSettingsAccess().getEdgeSelectionColor();
	}


	/**
	 * Liefert true wird die zugehörige {@link EdgePresentation} selektiert gezeichnet.
	 *
	 * @param drawOptions Zeichenoptionen wenn der Designer zeichnet sind sie nicht <code>null</code> und enthalten den
	 *                    Grund für diese Zeichenoperation.
	 * @return true d.h. Kante wird selektiert gezeichnet.
	 */
	private final boolean isToDrawSelected(IDrawOptions drawOptions) {
		// Selection is shown only for pane redraws. Null options or any other cause always yield
		// the unselected pen.
		if (drawOptions == null || drawOptions.getCause() != StandardDrawCause.PANE_REDRAW) {
			return false;
		}

		UmlDesignerComponent designerComponent = getDesignerComponent();
		if (designerComponent == null) {
			return false;
		}

		return designerComponent.getDesignerComponent().getDesignerDocument().getSelectionController()
				.isPresentationSelected(getPresentation());
	}


	/**
	 * Liefert den IEdgeManagerController des assoziierten UmlDesignerComponents.
	 *
	 * @return IEdgeManagerController.
	 */
	private IEdgeManagerController getEdgeManagerController() {
		UmlDesignerComponent designerComponent = getDesignerComponent();
		if (designerComponent == null) {
			return null;
		}
		return designerComponent.getDesignerComponent().getDesignerDocument().getEdgeManagerController();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean canUndeleteDiagramElement() {
		if (!super.canUndeleteDiagramElement()) {
			return false;
		}

		EdgePresentation edgePresentation = getEdgePresentation();
		// Besides the base-class conditions, an edge can be undeleted only when neither its source
		// nor its target is deleted.
		return !edgePresentation.getSource().isDeleted() && !edgePresentation.getTarget().isDeleted();
	}


	/**
	 * Das Kopieren des Formates ist möglich.
	 */
	@Override
	protected boolean canFormatBeCopied() {
		return true;
	}


	/**
	 * Fügt weitere Eigenschaften dieser Kante den übergebenen Formatierungs-Eigenschaften {@code formatProperties} hinzu.
	 *
	 * @param formatProperties siehe oben
	 */
	@Override
	protected void fillFormatProperties(ACopyFormatProperties formatProperties) {
		super.fillFormatProperties(formatProperties);

		// Stores the element's own pen, never the selection or error variant used for drawing.
		formatProperties.setPen(getGraphicsPen());
	}


	/**
	 * Wendet die weiteren Formatierungs-Eigenschaften auf diese Kante an, die in den übergebenen Formatierungs-Eigenschaften
	 * {@code formatProperties} gespeichert sind.
	 *
	 * @param formatProperties siehe oben
	 */
	@Override
	protected void applyFormatProperties(ACopyFormatProperties formatProperties) {
		super.applyFormatProperties(formatProperties);

		AGraphicsPen pen = formatProperties.getPen();

		// With no pen only the base properties are applied. From a pen only width and color are
		// taken, and its style is not applied.
		if (pen != null) {
			getEdgePresentationElement().setLineThickness(pen.getWidth());
			getEdgePresentationElement().setForegroundColor(pen.getColor());
		}
	}

}

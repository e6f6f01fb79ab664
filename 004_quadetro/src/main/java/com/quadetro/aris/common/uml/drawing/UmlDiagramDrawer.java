package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.designerbase.LaneHeaderDrawer;
import com.quadetro.aris.common.designerbase.VerticalLaneHeaderDrawer;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.graphics.edgemanager.IEdgeManagerDataProvider;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IEmbeddedDiagramElementsAccess;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCxn;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.LanePositionComparator;
import com.quadetro.aris.common.uml.utilities.ZOrderComparator;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.iterators.Iterators;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class has only static methods; the private constructor prevents instances.
 */
public final class UmlDiagramDrawer {

	/**
	 * This class is a static helper class that handles the drawing of UML diagrams.
	 */
	private UmlDiagramDrawer() {
		//prevent instantiation of this class
	}
	
    /**
     * Zeichnet das Diagramm.
     * 
     * @param drawing the diagram to draw
     * @param g Graphics Instanz.
     * @param drawWallpaper whether the background is drawn
     * @param drawLaneHeader whether the lane headers are drawn
     */
    public static void draw(IUmlDiagramDrawing drawing, AGraphics g, boolean drawWallpaper, boolean drawLaneHeader)
    {
		// The translation must come before background and lanes, so everything moves down 70
		// pixels and the headers fit at negative y. It is not undone after drawing.
		prepareDraw(drawing, g, drawLaneHeader);
        
        if (drawWallpaper)
        {
            drawBackground(drawing, g);
        }
		// Lanes come before the elements so the elements paint over the separators.
		drawLanes(drawing, g, drawLaneHeader);
		drawDiagramElements(drawing, g);
    }

	/**
	 * Calculates the bounding rect of the diagram, including space for the
	 * lane headers of diagrams with vertical lanes.
	 * @param drawing diagram
	 * @return bounding rect
	 */
	public static Rectangle getDrawingRect(IUmlDiagramDrawing drawing) {
		// The result starts at the origin, so it always includes (0,0).
		Rectangle drawingRect = new Rectangle(0, 0, 0, 0);
		List elements = drawing.getDiagramElements();
		Iterator iter = elements.iterator();
		Rectangle rect;
		IUmlDiagramElement de;
		while (iter.hasNext()) {
			de = (IUmlDiagramElement) iter.next();
			rect = de.getFullBoundingRect();
			// Elements without a bounding rect are skipped.
			if (rect != null) {
				drawingRect = drawingRect.union(rect);
			}
		}

		if (drawing.hasVerticalLanes()) {
			// This 70 matches the header height used in prepareDraw and drawLaneHeaders. It is
			// added whether or not the headers are drawn.
			drawingRect.height += 70;
		}
		// Two pixels are added to the width and height as an extra margin.
		drawingRect.width += 2;
		drawingRect.height += 2;

		return drawingRect;
	}

    /**
     * This overload does not start at the origin and adds no header space. It returns an empty
     * rectangle when no element counts.
     */
    public static Rectangle getDrawingRect(List list) {
        Rectangle drawingRect = getDrawingRect(list.iterator());
        if (drawingRect == null) {
            drawingRect = new Rectangle();
        }
        return drawingRect;
    }

    private static Rectangle getDrawingRect(Iterator iter) {
		Rectangle drawingRect = null;
		while (iter.hasNext()) {
			IUmlDiagramElement de = (IUmlDiagramElement) iter.next();

            // Hidden moveable labels and those with empty bounds do not count toward the extent.
            if (de instanceof IUmlMoveableLabel) {
                IUmlMoveableLabel label = (IUmlMoveableLabel) de;
                 if (!label.isVisible() ||
                        label.getBoundingRect().isEmpty())
                {
                    continue;
                }
            }

            drawingRect = getUnion(drawingRect, de.getFullBoundingRect());

            // Embedded elements are added recursively; a container with no counted children adds
            // nothing more.
            if (de instanceof IEmbeddedDiagramElementsAccess) {
                IEmbeddedDiagramElementsAccess access = (IEmbeddedDiagramElementsAccess) de;
                Iterator embeddedElementsIter = access.getEmbeddedDiagramElements();
                drawingRect = getUnion(drawingRect, getDrawingRect(embeddedElementsIter));
            }
		}
		return drawingRect;
	}

    /**
     * Null means "no area"; the result is null only when both inputs are null.
     */
    private static Rectangle getUnion(Rectangle first, Rectangle second) {
        if ((first != null) && (second != null)) {
            return (first.union(second));
        } else if ((first != null) && (second == null)) {
            return (first);
        } else if ((first == null) && (second != null)) {
            return (second);
        } else /* both == null */
        {
            return (null);
        }
    }

	/**
	 * Zeichnet Elemente. Im Gegensatz zu <code>draw</code> werden der Hintergrund und die
	 * Lane-Kopfzeilen nicht gezeichnet, nur die Lane-Trennlinien.
	 * 
	 * @param drawing the diagram to draw the elements for
	 * @param diagramElements the elements to draw
	 * @param g Graphics Instanz.
	 */
	public static void drawDiagramElements(IUmlDiagramDrawing drawing, List diagramElements, AGraphics g) {
		//draw lanes without headers
		drawLanes(drawing, g, false);
		// The edge manager gets every connection of the drawing, even when only some elements are
		// drawn.
		AEdgeManager edges = new AEdgeManager(new EdgeManagerDataProvider(drawing));
		// Routing is recomputed because the edge manager is new for every call.
		edges.segmentsNeedRecomputation();
		drawDiagramElements(g, edges, diagramElements.iterator());
	}

	/**
	 * Berechnet das Layout aller Praesentationselemente neu.
	 * 
	 * @param g Graphics Instanz.
	 */
	public static void recalcLayout(IUmlDiagramDrawing drawing, AGraphics g) {
		// Only presentation elements have a layout; other diagram elements are skipped.
		for (Iterator iterator = drawing.getDiagramElements().iterator(); iterator.hasNext();) {
			IUmlDiagramElement de = (IUmlDiagramElement) iterator.next();
			if (de instanceof IUmlPresentationElement) {
				IUmlPresentationElement pe = (IUmlPresentationElement) de;
				pe.recalculateLayout(g);
			}
		}
	}

	/**
	 * Prepare Graphics instance for drawing
	 * @param drawing diagram
	 * @param g graphic context
	 * @param drawLaneHeaders whether room for the lane headers is needed
	 */
	private static void prepareDraw(IUmlDiagramDrawing drawing, AGraphics g, boolean drawLaneHeaders) {
		// The offset is applied only for vertical lanes when headers are drawn, matching the space
		// getDrawingRect adds.
		if (drawing.hasVerticalLanes() && drawLaneHeaders) {
			g.translate(0, 70);
		}
	}

	/**
	 * Hinterlegt die Zeichenflaeche.
	 * 
	 * @param g Graphics Instanz.
	 */
	private static void drawBackground(IUmlDiagramDrawing drawing, AGraphics g) {
		boolean filledWithWallpaper = false;
		// The wallpaper is used only if logo fill is set and an image exists; otherwise the
		// background is a solid color.
		if (drawing.isFillByLogo()) {
			Image bgImage = drawing.getBackgroundImage();
			if (bgImage != null) {
				AGraphicsHelper.drawWallPaper(g, bgImage);
				filledWithWallpaper = true;
			}
		}
		if (!filledWithWallpaper) {
			//Hintergrundfarbe darstellen
			Color origColor = g.getColor();
			g.setColor(drawing.getBackGroundColor());
			// This fills the clip area only and then restores the original color.
			g.fill(g.getClipBounds());
			g.setColor(origColor);
		}
	}

    /**
     * Creates and draws lane headers and lane separators
     * for diagrams with vertical lanes.
     */
    private static void drawLanes(IUmlDiagramDrawing drawing, AGraphics g, boolean drawLaneHeaders) {
        // Diagrams without vertical lanes get neither separators nor headers.
        if (!drawing.hasVerticalLanes()) {
            return;
        }
        //create lane headers
		ArrayList laneHeaders = new ArrayList();
        Iterator lanes = getLanePresentationElements(drawing);
        while (lanes.hasNext()) {
			IUmlLanePresentationElement lane = (IUmlLanePresentationElement) lanes.next();
            // The display option decides whether the lane title uses the qualified name.
            String laneName = lane.getModelElement().toString(lane.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES));
			// Lanes narrower than 10 pixels are marked hidden, and no separator is drawn at their
			// right edge.
			laneHeaders.add(new LaneHeaderDrawer.LaneData(lane.getWidth(), laneName, lane.getWidth() < 10));
        }
		// The stroke and color set here stay on the graphics object after drawing.
		final float LANE_SEPARATOR_WIDTH = 7.0f;
		//set graphics context to draw lane separator
		g.setStroke(new BasicStroke(LANE_SEPARATOR_WIDTH));
		g.setColor(LaneDefaultValues.LANE_SEPARATOR_COLOR);
        //draw separators
		drawLaneSeparators(g, laneHeaders, LANE_SEPARATOR_WIDTH);
		
		if (drawLaneHeaders) {
			drawLaneHeaders(g, laneHeaders);
		}
    }

	/**
	 * Draw lane separators
	 * @param g graphic context
	 * @param laneHeaders collection of lane header data
	 * @param laneSeparatorWidth width of the separator stroke
	 */
	private static void drawLaneSeparators(AGraphics g, ArrayList laneHeaders, float laneSeparatorWidth) {
		Rectangle clipRect = g.getClipBounds();
		// Separators are offset by Math.round(3.5f) = 4. Example: lane widths 100 and 150 put
		// lines at x=104 and x=254.
		int start = 0;
		//offset by half the separator width
		start += Math.round(laneSeparatorWidth / 2);
		for (Iterator iterator = laneHeaders.iterator(); iterator.hasNext(); ) {
			LaneHeaderDrawer.LaneData data = (LaneHeaderDrawer.LaneData) iterator.next();
			start += data.getSize();
			if (!data.isHidden()) {
				// Separators span only the clip height.
				g.drawLine(start, clipRect.y, start, clipRect.y + clipRect.height);
			}
		}
	}

	/**
	 * Draw lane headers above the diagram area
	 * @param g graphic context
	 * @param laneHeaders collection of lane header data
	 */
	private static void drawLaneHeaders(AGraphics g, ArrayList laneHeaders) {
		int headerHeight = 70;
		// Headers sit above y=0, in the 70 pixels freed by the translation in prepareDraw.
		int yPos = -headerHeight;
		Rectangle clipRect = g.getClipBounds();
		Rectangle headerRect = new Rectangle(0, yPos,clipRect.width, headerHeight);
		VerticalLaneHeaderDrawer drawer = new VerticalLaneHeaderDrawer();
		drawer.draw(g, headerRect, laneHeaders);
	}

	/**
	 * Liefert Iterator ueber Lane Praesentationselemente, nach Position sortiert.
	 *
	 * @return Iterator ueber Lane Praesentationselemente.
	 */
	private static Iterator getLanePresentationElements(IUmlDiagramDrawing drawing) {
		//Expand Lpes to list for sorting
		ArrayList list = new ArrayList();
		for (Iterator iterator = drawing.getDiagramElements().iterator(); iterator.hasNext(); ) {
			IUmlDiagramElement de = (IUmlDiagramElement) iterator.next();
			if (!(de instanceof IUmlLanePresentationElement)) {
				continue;
			}
			list.add(de);
		}
		// The lanes must be in position order so the cumulative widths line up with the lanes.
		Collections.sort(list, new LanePositionComparator());

		return Iterators.createReadOnlyIterator(list.iterator());
	}

	/**
	 * Zeichnet die Grafiken.
	 * 
	 * @param g Graphics Instanz.
	 */
	private static void drawDiagramElements(IUmlDiagramDrawing drawing, AGraphics g)
	{
		AEdgeManager edges = new AEdgeManager(new EdgeManagerDataProvider(drawing));
		edges.segmentsNeedRecomputation();
		drawDiagramElements(g, edges, getTopLevelDiagramElements(drawing));
	}

	/**
	 * Liefert Iterator ueber alle top level Praesentationselemente ohne Lanes, nicht nach z-Order sortiert.
	 * 
	 * @return Iterator ueber top level Praesentationselemente.
	 */
	private static Iterator getTopLevelDiagramElements(IUmlDiagramDrawing drawing) {
		//collect non-embedded elements except lanes
		ArrayList list = new ArrayList();
		for (Iterator iterator = drawing.getDiagramElements().iterator(); iterator.hasNext(); ) {
			IUmlDiagramElement de = (IUmlDiagramElement) iterator.next();
			// Embedded elements are drawn through their containers, and lanes are drawn
			// separately.
			if (de.isEmbedded() || (de instanceof IUmlLanePresentationElement)) {
				continue;
			}
			list.add(de);
		}

		return Iterators.createReadOnlyIterator(list.iterator());
	}

	/**
	 * Zeichnet die Elemente in z-Order, eingebettete Elemente rekursiv.
	 * 
	 * @param g Graphics Instanz.
	 */
	private static void drawDiagramElements(AGraphics g, AEdgeManager edges, Iterator iterator) {
		//Expand list in order to sort and draw elements
		ArrayList list = new ArrayList();
		for (; iterator.hasNext(); ) {
			IUmlDiagramElement de = (IUmlDiagramElement) iterator.next();
			list.add(de);
		}
		// The z-order sort applies within one level only. Embedded elements are drawn right after
		// their container, so they always appear above it.
		Collections.sort(list, new ZOrderComparator());

		for (Iterator iter2 = list.iterator(); iter2.hasNext();) {
			IUmlDiagramElement de = (IUmlDiagramElement) iter2.next();

			if (de instanceof IUmlCxn) {
				IUmlCxn connection = (IUmlCxn) de;
				// Graphics-Objekt auf den benoetigten Zeichenstift einstellen.
				AGraphicsPen pen = connection.getGraphicsPen();
				// Each connection sets its own pen, which stays on the graphics object afterwards.
				g.setPen(pen);
				edges.draw(g, connection);
				connection.drawAdditionalElements(g, pen);
			}
			else {
				de.draw(g);
			}

			// embedded elements?
			if (de instanceof IEmbeddedDiagramElementsAccess) {
				IEmbeddedDiagramElementsAccess access = (IEmbeddedDiagramElementsAccess) de;
				Iterator eeIter = access.getEmbeddedDiagramElements();
				// The recursion shares one edge manager, so embedded connections use the same
				// routing.
				drawDiagramElements(g, edges, eeIter);
			}
		}
	}

	/**
	 * Edge manager data provider implementation.
	 */
	private static final class EdgeManagerDataProvider implements IEdgeManagerDataProvider {

		private final IUmlDiagramDrawing m_diagramDrawing;

		/**
		 * @param diagramDrawing the diagram whose connections are provided
		 */
		private EdgeManagerDataProvider(IUmlDiagramDrawing diagramDrawing) {
			super();
			m_diagramDrawing = diagramDrawing;
		}

		public ICxn[] getCxnsForEdgeManager() {
			//get list of connections
			ArrayList list = new ArrayList();
			for (Iterator iterator = m_diagramDrawing.getDiagramElements().iterator(); iterator.hasNext(); ) {
				IUmlDiagramElement de = (IUmlDiagramElement) iterator.next();
				if (de instanceof IUmlCxn) {
					list.add(de);
				}
			}

			// The array is sized exactly to the number of connections found.
			ICxn[] cxns = new ICxn[list.size()];
			list.toArray(cxns);
			return cxns;
		}

		public int getArcRadius() {
			return m_diagramDrawing.getArcRadius();
		}

		public int getCurveRadius() {
			return m_diagramDrawing.getCurveRadius();
		}
	}
}

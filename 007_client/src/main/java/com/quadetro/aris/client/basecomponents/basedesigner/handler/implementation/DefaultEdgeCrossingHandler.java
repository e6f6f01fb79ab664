package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeCrossingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Direction;
import com.quadetro.aris.common.basedesigner.enumerations.Location;
import com.quadetro.aris.common.basedesigner.enumerations.Orientation;
import com.quadetro.aris.common.basedesigner.utilities.DebugHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Line2D;

/**
 * This class keeps the end segments of an edge between two different nodes clear of the opposite
 * node. Null results mean no new point list. Cached end points are per-call state held in fields.
 */
public class DefaultEdgeCrossingHandler implements IEdgeCrossingHandler {

	//the designerDocument to operate with
	private final DesignerDocument m_designerDocument;
	
	//the cached start point (before change)
    private Point m_cachedStartPoint;
    
    //the cached end point (before change)
    private Point m_cachedEndPoint;
    

    /**
     * This is the minimum gap, in both x and y, between angle anchors. Below it the angled routing
     * is dropped.
     */
    private static final int MIN_ANGLE_DISTANCE = 50;

    /**
     * no mode specified
     */
    private static final int MODE_NONE = 0;

    /**
     * mode where source and target are oriented vertically
     */
    private static final int MODE_NORTH_TO_SOUTH = 1;

    /**
     * mode where source and target are oriented horizontally
     */
    private static final int MODE_EAST_TO_WEST = 2;

    /**
     * mode where source and target are oriented vertically with missing middle point
     */
    private static final int MODE_ANGLE_HORIZONTAL = 3;

    /**
     * mode where source and target are oriented horizontally with missing middle point
     */
    private static final int MODE_ANGLE_VERTICAL = 4;
	
	/**
	 * Konstruktor fuer das Kreuzungsvermeidungshandler-Objekt.
	 * 
	 * @param designerDocument Das designerDocument dieses Kreuzungsvermeidungshandlers
	 */
	public DefaultEdgeCrossingHandler(DesignerDocument designerDocument)
	{
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

		m_designerDocument = designerDocument;
	}

	/**
	 * Verhindert das Ueberschneiden des Endes einer Kante mit dem gegenueberliegenden
	 * Knoten der Editierpane, wobei die alte Linie als Referenz verwendet wird.
	 * 
	 * @param edgePresentation Die Praesentation fuer die das Kreuzungshandling erfolgen soll
	 * @param sourcePresentationShape Die Shape der Source-Presentation
	 * @param targetPresentationShape Die Shape der Target-Presentation
	 * @param sourcePresentationRegion Die Flaeche der Source-Presentation
	 * @param targetPresentationRegion Die Flaeche der Target-Presentation
	 * @param oldPoints Die alte Punkteliste der Kante
	 * @param newPoints Die neue Punkteliste der Kante
	 * @return Die optimierte Punkteliste der Kante
	 */
    public Point[] avoidCrossing(EdgePresentation edgePresentation,
    							 Shape sourcePresentationShape, 
    							 Shape targetPresentationShape, 
    							 Shape sourcePresentationRegion, 
    							 Shape targetPresentationRegion, 
    							 Point[] oldPoints, 
    							 Point[] newPoints) {
        //null -> nothing to avoid
        if (edgePresentation.getSource() == edgePresentation.getTarget()) {
            // A loop on a single node is never processed.
            return null;
        }
        // Both ends must be nodes, because the casts to NodePresentation further down rely on this
        // check.
        if (edgePresentation.getSource() instanceof NodePresentation && edgePresentation.getTarget() instanceof NodePresentation) {
            //same arrays are returned by getXXXPoint so cache their values to compare them later on
            m_cachedStartPoint = new Point(newPoints[0]);
            // Every reset method reads these copies, so they must be set before the private pass
            // runs. Being fields, they are overwritten by each call.
            m_cachedEndPoint = new Point(newPoints[newPoints.length - 1]);
            Point[] pointList = avoidCrossing(edgePresentation, sourcePresentationShape, targetPresentationShape, sourcePresentationRegion, targetPresentationRegion, oldPoints, newPoints, true);

            //null while processing 3 point polylines == straight line calculation and thus no need for further optimization
            if (pointList == null && 2 < newPoints.length) {
                // Only the node roles are swapped for the second pass. Shapes, regions and both
                // point lists are passed unchanged.
                pointList = avoidCrossing(edgePresentation, sourcePresentationShape, targetPresentationShape, sourcePresentationRegion, targetPresentationRegion, oldPoints, newPoints, false);
            }

            return pointList;
        }
        return null;
    }
    
    /**
     * Verhindert das Ueberschneiden des Endes einer Kante mit dem gegenueberliegenden
     * Knoten der Editierpane, wobei die alte Linie als Referenz verwendet wird.
     * 
     * @param edgePresentation Die Praesentation fuer die das Kreuzungshandling erfolgen soll
     * @param sourcePresentationShape Die Shape der Source-Presentation
     * @param targetPresentationShape Die Shape der Target-Presentation
     * @param sourcePresentationRegion Die Flaeche der Source-Presentation
     * @param targetPresentationRegion Die Flaeche der Target-Presentation
     * @param oldPoints Die alte Punkteliste der Kante
     * @param newPoints Die neue Punkteliste der Kante
     * @param fromSource Flag ob von Source aus gearbeitet werden soll
     * @return Die optimierte Punkteliste der Kante
     */
    private Point[] avoidCrossing(EdgePresentation edgePresentation,
    							  Shape sourcePresentationShape,
    							  Shape targetPresentationShape,
    							  Shape sourcePresentationRegion,
    							  Shape targetPresentationRegion,
    							  Point[] oldPoints, Point[] newPoints,
    							  boolean fromSource) {
    	// Die Kreuzungsvermeidung fuer orthogonale Kanten durchfuehren.
    	// ===============================================================================
    	Point[] resultingPointList = avoidCrossingForOrthogonalEdges(edgePresentation, 
    																 sourcePresentationShape,
    																 targetPresentationShape,
    																 sourcePresentationRegion,
    																 targetPresentationRegion,
    																 oldPoints, 
    																 newPoints,
    																 fromSource);
    	
    	// Ueberpruefen, ob das Ergebnis dem der normalen Kantenberechnung gleicht.
    	// ===============================================================================
    	if (newPointlistFitsToOldPointList(oldPoints, resultingPointList, edgePresentation)) { 
    		// Das Ergebnis entspricht dem  der normalen Kantenberechnung, da die 
    		// resultierende Punkteliste 2 Punkte enthaelt -> diese auf Start- und
    		// Endpunkt reduzieren.
    		// -------------------------------------------------------------------------
    		resultingPointList = convertToDiagonalPointList(resultingPointList);
    	} 
    	
    	return resultingPointList;
	}
    
    /**
     * Konvertiert eine Punkteliste in eine Punkteliste, die nur aus dem
     * Startpunkt und dem Endpunkt besteht.
     * 
     * @param pointList Die Punkteliste die konvertiert werden soll
     * @return Die konvertierte Punkteliste
     */
    private Point[] convertToDiagonalPointList(Point[] pointList) {
    	
    	if (pointList == null) {
    		return null;
    	}
    	
    	// Die Start und Endpunkte der Punkteliste auslesen.
    	// ================================================
		Point startPoint = pointList[0];
		// The start and end Point objects are reused in the new array, not copied.
		Point endPoint = pointList[pointList.length - 1];
		
		// Die konvertierte Punkteliste erzeugen und zurueckliefern.
		// =========================================================
		return new Point[] { startPoint, endPoint }; 
	}
    
    /**
     * Ueberprueft, ob die neu berechnete Punkteliste der Punkteliste entspricht,
     * die bei den normalen Berechnungen zurueckgeliefert wird. Zurueckgeliefert 
     * wird true, wenn die neue Punkteliste und die alte Punkteliste zwei Punkte
     * besitzen.
     * 
     * @param oldPointList Die alte Punkteliste
     * @param newPointList Die neue Punkteliste 
     * @param edgePresentation Die Praesentation fuer die das Kreuzungshandling erfolgen soll
     * @return True, wenn die neue Punkteliste der normalen Standard-Punktliste entspricht
     */
    private boolean newPointlistFitsToOldPointList(Point[] oldPointList, Point[] newPointList, EdgePresentation edgePresentation) {
		if (oldPointList == null || newPointList == null ) {
			return false;
		}
		if (edgePresentation.isOrthogonal()) {
			return false;
		}
	    // This is true only for non-orthogonal edges whose old and new lists both have exactly two
	    // points.
	    return newPointList.length == oldPointList.length && newPointList.length == 2;
	}

    /**
     * Verhindert das Ueberschneiden des Endes einer orthogonalen Kante mit dem 
     * gegenueberliegenden Knoten der Editierpane, wobei die alte Linie als 
     * Referenz verwendet wird.
     * 
     * @param edgePresentation Die Praesentation fuer die das Kreuzungshandling erfolgen soll
     * @param sourcePresentationShape Die Shape der Source-Presentation
     * @param targetPresentationShape Die Shape der Target-Presentation
     * @param sourcePresentationRegion Die Flaeche der Source-Presentation
     * @param targetPresentationRegion Die Flaeche der Target-Presentation
     * @param oldPoints Die alte Punkteliste der Kante
     * @param newPoints Die neue Punkteliste der Kante
     * @param fromSource Flag ob von Source aus gearbeitet werden soll
     * @return Die optimierte Punkteliste der Kante
     */
	private Point[] avoidCrossingForOrthogonalEdges(EdgePresentation edgePresentation,
												    Shape sourcePresentationShape,
												    Shape targetPresentationShape,
												    Shape sourcePresentationRegion,
												    Shape targetPresentationRegion,
												    Point[] oldPoints,
												    Point[] newPoints, 
												    boolean fromSource) {
		
        // When one shape contains the other's bounds, the old-line crossing test is skipped and
        // the embedding handling below always runs.
        boolean restrictedAccuracy = sourcePresentationShape.contains(targetPresentationShape.getBounds()) || targetPresentationShape.contains(sourcePresentationShape.getBounds());
        // null -> nothing to avoid, if no shape is embedded and the old line already crosses an end presentation
        if (!restrictedAccuracy && (isCrossingEndPresentation(edgePresentation, sourcePresentationShape, oldPoints, true) ||
        						   isCrossingEndPresentation(edgePresentation, targetPresentationShape, oldPoints, false))) {
        	// Without embedding, an old line that already crosses either end node is left as it
        	// is.
        	return null;
        }
		
        // With fromSource false, the edge's target acts as source and vice versa. The regions
        // passed below are not swapped.
        NodePresentation source = (NodePresentation) (fromSource ? edgePresentation.getSource() : edgePresentation.getTarget());
        NodePresentation target = (NodePresentation) (fromSource ? edgePresentation.getTarget() : edgePresentation.getSource());

        // The reset and anchor methods below fill these objects in place.
        Point startPoint = new Point();
        Point endPoint = new Point();
        // findNearestAnchorPoint signals a missing anchor with a NullPointerException. The catch
        // below logs it, and the method then returns null, so no optimized list is produced.
        try {
            //check if a presentation is embedded into anotherone
            int handlingMode = resetAnchorPointsOnEmbedding(sourcePresentationRegion, targetPresentationRegion, startPoint, endPoint);
            // getAnchorPointsOnEmbedding never returns MODE_NONE, so every embedding ends here
            // with an interpolated two-point list. MODE_NONE means neither region contains the
            // other.
            if (handlingMode == MODE_NORTH_TO_SOUTH || handlingMode == MODE_EAST_TO_WEST) {
                //check edge orientation
            	findNearestAnchorPoints(edgePresentation, source, target, sourcePresentationRegion, targetPresentationRegion, startPoint, endPoint);
                if (startPoint != null && endPoint != null) {
                    //return points, just adjust orientation if need be
                    return interpolatePoints(handlingMode, edgePresentation, new Point[]{fromSource ? startPoint : endPoint, fromSource ? endPoint : startPoint});
                }
            }

            //null -> nothing to avoid, if the new line crosses neither end presentation
            if (!isCrossingEndPresentation(edgePresentation, sourcePresentationRegion, newPoints, true) &&
            	!isCrossingEndPresentation(edgePresentation, targetPresentationRegion, newPoints, false)) {
                return null;
            }

            //no embedding, check for crossing
            handlingMode = resetAnchorPointsOnCrossing(source, target, oldPoints, sourcePresentationRegion, targetPresentationRegion, startPoint, endPoint);

            // Polylines of four points or fewer, in either the old or the new list, are never
            // trimmed. They are redrawn from the two anchors by interpolation.
            boolean nonCrossingPointListSize = newPoints.length <= 4 || oldPoints.length <= 4;
            int startPointOffset = 0;
            int endPointOffset = 0;

            if (!nonCrossingPointListSize) {
                //check if a shape region is crossed by the actual edge
                Point[] nonCrossingPointList = new Point[]{new Point(startPoint), new Point(endPoint)};
                int[] indexOffsets = new int[]{0, 0};

                //try ommitting start and end bends, if they cross the shape region
                calculateNewStartAndEndPoints(newPoints, nonCrossingPointList, targetPresentationRegion, indexOffsets, sourcePresentationRegion);

                // Example: 6 new points with both ends stepped in leave 6 - 2 = 4 points, enough
                // to keep the inner bends. 5 points with the same offsets leave 3, and the edge is
                // interpolated from the anchors instead.
                nonCrossingPointListSize = newPoints.length - (indexOffsets[0] + indexOffsets[1]) <= 3;
                if (!nonCrossingPointListSize) {
                    // The inner points chosen above become the search origin for the anchors only
                    // when enough points remain. Otherwise the reset anchors are used.
                    startPoint = nonCrossingPointList[0];
                    endPoint = nonCrossingPointList[1];
                    startPointOffset = indexOffsets[0];
                    endPointOffset = indexOffsets[1];
                }
            }

            // Anchors are searched from the current start and end points and written back into
            // them. A missing anchor throws and ends in the catch.
            findNearestAnchorPoints(edgePresentation, source, target, sourcePresentationRegion, targetPresentationRegion, startPoint, endPoint);
            if (startPoint == null || endPoint == null) {
                //null -> creates a polygon line between ports
                return null;
            } else if (nonCrossingPointListSize) {
                //interpolate a diagonal line
                return interpolatePoints(handlingMode, edgePresentation, new Point[]{fromSource ? startPoint : endPoint, fromSource ? endPoint : startPoint});
            } else {
                //new points are just between shape regions, so new points may be used
                Point[] resultingPoints = new Point[newPoints.length - (startPointOffset + endPointOffset)];
                // Example: 7 points with start offset 1 and end offset 0 copy indices 1 to 6 into
                // 6 slots. The first and last slots are then replaced by the anchors.
                System.arraycopy(newPoints, startPointOffset, resultingPoints, 0, resultingPoints.length);


                resultingPoints[0] = startPoint;
                resultingPoints[resultingPoints.length - 1] = endPoint;

                if (edgePresentation.isOrthogonal()) {
                    // makeOrthogonal adds four points, two at each end, so the anchors join the
                    // kept bends with axis-parallel segments.
                    resultingPoints = makeOrthogonal(resultingPoints);
                }

                DesignerPane designerPane = getDesignerDocument().getDesignerPane();

                // Mini bends are removed before the points are aligned to the grid.
                LineCalculationUtilities.removeMiniBends(resultingPoints, designerPane);
                LineCalculationUtilities.alignToGrid(edgePresentation, resultingPoints, designerPane, edgePresentation.isOrthogonal());
                return resultingPoints;
            }
        } catch (NullPointerException e) {
            // Any NullPointerException in the block ends here, and the method returns null.
            DebugHelper.debug("Null-Ankerpunkt für Kante " + edgePresentation.getName()+ " (" + edgePresentation.getSource().getName() + " -> " + edgePresentation.getTarget().getName() + ") zurückgeliefert -> Keine Überschneidungsoptimierung!");
        }
        return null;
	}
    
    /**
     * Erzeugt eine Punkteliste, welche das Konvertierungs-Ergebnis darstellt. Die
     * Konvertierungsregel besagt, dass mindestens 2 Punkte zusaetzlich erzeugt 
     * werden (eingefuegt werden) muessen, damit aus einer nicht-orthogonalen 
     * Punkteliste eine orthogonale Punkteliste erzeugt werden kann. Hierbei
     * werden Knickpunkte eingefuegt, so dass sich die Abschnitte zwischen zwei
     * Punkten nur in x- oder y-Richtung unterscheiden.
     * 
     * BEISPIEL:
     * p[0](x:1/y:4)    ----------> x-Wert wird veraendert   ----------> p[0](x:4/y:4) 
     * p[1](x:4/y:7)    ----------> zusaetzlicher Punkt      ----------> p[1](x:4/y:4)
     *                             die Reihenfolge der       ----------> p[2](x:4/y:7) 
     *                             x/y-Aenderung ist hierbei ----------> OHNE BEDEUTUNG
     * 
     * @param pointList Die Punkteliste die in eine orthogonale Punkteliste konvertiert wird
     * @return Die konvertierte orthogonale Punkteliste
     */
	private Point[] makeOrthogonal(Point[] pointList) {
		
		// Zu verwendende Variablen anlegen.
		// =================================
		Point[] orthogonalPointList = new Point[pointList.length + 4];
		Point[] orthogonalPoints;
		
		// Die Startbereichspunktliste bis zum 2. Punkt konvertieren und setzen.
		// =====================================================================
		Point startPoint = new Point(pointList[0]);
		Point endPoint = new Point(pointList[1]);
		Point[] interpolationPointList = new Point[] { startPoint, endPoint };
		orthogonalPoints = LineCalculationUtilities.interpolatePoints(interpolationPointList, true);
		System.arraycopy(orthogonalPoints, 0, orthogonalPointList, 0, orthogonalPoints.length);
		
		// Die Endbereichspunktliste ab dem letzten 2. bis zum letzten Punkt 
		// konvertieren und setzen.
		// Beispiel fuer eine 6-long Punkteliste
		// 01234567
		// -> Konvertierung zwischen Punkt 4 (5.Punkt) und Punkt 5 (6.Punkt)
		// -> Konvertierungsergebnis bis zum Punkt 8 (9.Punkt)
		// =================================================================
		startPoint = new Point(pointList[pointList.length - 2]);
		endPoint = new Point(pointList[pointList.length - 1]);
		interpolationPointList = new Point[] { startPoint, endPoint };
		orthogonalPoints = LineCalculationUtilities.interpolatePoints(interpolationPointList, true);
		
		// The last segment's points start at index n of the n + 4 slots, so four slots are kept
		// for each end segment. For n = 6: slots 0-3 hold the first segment, 4-5 hold
		// pointList[2..3] and 6-9 hold the last segment.
		System.arraycopy(orthogonalPoints, 0, orthogonalPointList, pointList.length, orthogonalPoints.length);

		
		// Die restlichen Punkte von der Original-Pointlist uebernehmen.
		// Es wird, wie im Beispiel beschrieben, die Punktliste aus der 
		// Originalpunktliste zwischen [1] und [5] uebernommen.
		//		0 1 2 3 4 5 6 7
		// via  1 2 3 4
		// ->   2 3 4 5
		// -> next array index is 4
		// =================================================================
		System.arraycopy(pointList, 2, orthogonalPointList, 4, pointList.length - 4);
		
		// Die Ergebnispunkteliste zurueckliefern.
		// =======================================
		return orthogonalPointList;
	}
    
    /**
     * Berechnet die neuen Start und Endpunkte. Dabei werden die ermittelten neuen
     * Start- und Endpunkte in das Array <code>outputPointList</code> geschrieben.
     * 
     * @param newPointList Die eigentliche Punkteliste
     * @param outputPointList Das Array, wo die neuen Start- und Endpunkte gesetzt werden.
     * @param edgeTargetRegion Die Endregion der Kante
     * @param indexOffsets Array in das die Start- und Endindexoffsets eingetragen werden
     * @param edgeSourceRegion Die Startregion der Kante
     */
	private void calculateNewStartAndEndPoints(Point[] newPointList,
											   Point[] outputPointList,
											   Shape edgeTargetRegion,
											   int[] indexOffsets,
											   Shape edgeSourceRegion) {
		
		// Den Endpunkt setzen.
		// ====================
		outputPointList[1] = new Point(newPointList[newPointList.length - 2]);
		
		// The second-to-last point becomes the new end unless it lies inside the target region. In
		// that case the point before it is used and one more point is dropped from the end. At
		// most one point is skipped per end, and at least three points are needed, which the
		// caller's check for more than four ensures.
		if (edgeTargetRegion.contains(outputPointList[1])) {
            //step back a point in array, as the actual point lies ontop of target shape region
            outputPointList[1] = new Point(newPointList[newPointList.length - 3]);
            indexOffsets[1] = 1;
        }
		
		// Den Startpunkt setzen.
		// ======================
		outputPointList[0] = new Point(newPointList[1]);
        // This mirrors the end: the second point is used unless it lies inside the source region,
        // in which case the third point is used.
        if (edgeSourceRegion.contains(outputPointList[0])) {
            //step forward a point in array, as the actual point lies ontop of source shape region
            outputPointList[0] = new Point(newPointList[2]);
            indexOffsets[0] = 1;
        }
	}
	
    /**
     * Berechnet und setzt die naechstgelegenen Ankerpunkte fuer das Start- und
     * Endobjekt der Kante.
     * 
     * @param edgePresentation Die Praesentation fuer die das Kreuzungshandling erfolgen soll
     * @param sourcePresentation Die Source-Praesentation der Kante
     * @param targetPresentation Die Target-Praesentation der Kante
     * @param sourcePresentationRegion Die Flaeche der Source-Presentation
     * @param targetPresentationRegion Die Flaeche der Target-Presentation
     * @param startPoint Der aktuelle Startpunkt
     * @param endPoint Der aktuelle Endpunkt
     * @throws NullPointerException wenn kein Ankerpunkt ermittelt werden konnte
     */
	private void findNearestAnchorPoints(EdgePresentation edgePresentation,
										 NodePresentation sourcePresentation, 
										 NodePresentation targetPresentation, 
										 Shape sourcePresentationRegion, 
										 Shape targetPresentationRegion,
										 Point startPoint,
										 Point endPoint) throws NullPointerException {
        //find nearest anchor points
        startPoint.setLocation(findNearestAnchorPoint(sourcePresentation, sourcePresentationRegion, edgePresentation.getMetaInfo(), startPoint, true));
        // Start is resolved before end, so a missing start anchor throws before the end is
        // searched.
        endPoint.setLocation(findNearestAnchorPoint(targetPresentation, targetPresentationRegion, edgePresentation.getMetaInfo(), endPoint, false));
    }
	
    /**
     * Findet den naechsten Ankerpunkt der PresentationRegion, welcher zum 
     * Ankerpunkt anchorPoint am naechsten liegt.
     * 
     * @param actPresentation Pressentation des zu verwendenen Ankerpunkts
     * @param actPresentationRegion Praesentationsregion in dem zu searchen werden soll
     * @param edgeMetaInfo Edge-MetaInfo-Objekt dazu
     * @param anchorPoint Ankerpunkt, von wo der Abstand gemessen werden soll
     * @param actIsSource ActPresentation ist von der Kante gesehen die Source
     * @return Der naechstgelegene Ankerpunkt
     * @throws NullPointerException wenn der nächstliegende Ankerpunkt null ist
     */
    private Point findNearestAnchorPoint(NodePresentation actPresentation,
    									 Shape actPresentationRegion,
    									 IEdgeMetaInfo edgeMetaInfo,
    									 Point anchorPoint,
    									 boolean actIsSource) 
    					  throws NullPointerException {
    	
        Point resultingPoint = AnchorPointHelper.findNearestAnchorPoint(actPresentation,
        																edgeMetaInfo,
        																null,
        																anchorPoint,
        																actPresentationRegion,
        																null,
        																actIsSource,
        																true);
        
        // A missing anchor becomes a NullPointerException so the caller's catch aborts the whole
        // optimization.
        if (resultingPoint == null) {
            throw new NullPointerException();
        }
        return resultingPoint;
    }
    
    /**
     * Prueft, ob das Start- bzw. Endsegment der Kante die gegebene Region
     * schneidet. Zu kurze Segmente werden nicht geprueft.
     * 
     * @param edgePresentation Die Praesentation fuer die das Kreuzungshandling erfolgen soll
     * @param region Der Region gegen die geprueft werden soll
     * @param points Punkte der Kante
     * @param isStart Berechnung fuer Start- oder Endpunkt
     * @return True, wenn das Segment der Kante die Region schneidet
     */
    private boolean isCrossingEndPresentation(EdgePresentation edgePresentation, Shape region, Point[] points, boolean isStart) {
        Line2D segment = getLineSegment(points, isStart);
        NodePresentation presentation = (NodePresentation) (isStart ? edgePresentation.getSource() : edgePresentation.getTarget());
        
        // The margin is the node's inner distance, but at least 2. Segments no longer than the
        // margin are not checked at all.
        int endOffset = Math.max(getDesignerDocument().getDesignerPane().getEdgeDockingHandler().getNodeInnerDistance(presentation), 2);
        if (GeometryHelper.getLength(segment) <= endOffset) {
            //avoid crossing check for ends too short
            return false;
        }

        // The segment's bounding box is shrunk by the margin at both ends along its direction, so
        // the part where it meets its own node does not count as a crossing. Example: a horizontal
        // segment 40 wide with margin 5 is checked over its middle 30.
        Rectangle checkedRegion = GeometryHelper.toRectangle(segment);
        Orientation segmentOrientation = GeometryHelper.getOrientation(segment);
        if (segmentOrientation == Orientation.HORIZONTAL) {
            checkedRegion.grow(getCrossingOffset(endOffset, checkedRegion.width), 0);
        } else if (segmentOrientation == Orientation.VERTICAL) {
            checkedRegion.grow(0, getCrossingOffset(endOffset, checkedRegion.height));
        } else if (segmentOrientation == Orientation.DIAGONAL) {
            checkedRegion.grow(getCrossingOffset(endOffset, checkedRegion.width), getCrossingOffset(endOffset, checkedRegion.height));
        }

        return region.intersects(checkedRegion);
    }
    
    /**
     * Negatives offset berechnen, wenn besagtes offset zu hoch ist um noch 
     * sinnvoll genutzt werden zu koennen. 
     * 
     * @param endOffset Definiertes offset
     * @param sideLength Laenge der Kante
     * @return Negatives offset
     */
    private int getCrossingOffset(int endOffset, int sideLength) {
        // Example: endOffset 5 with sideLength 40 gives -5. With sideLength 3 it gives -2, capped
        // at sideLength - 1.
        return -Math.min(endOffset, sideLength - 1);
    }

    /**
     * Erzeugt e neue Strecke auf Basis der uebereichbenen Punkte.
     * 
     * @param points Die Punkteliste
     * @param isStart Flag ob es um die Start- oder Endpunkte geht
     * @return Linienobjekt
     */
    private Line2D getLineSegment(Point[] points, boolean isStart) {
        // The end segment runs from the last point back to the second-to-last. The list needs at
        // least two points.
        return isStart ?
                new Line2D.Double(points[0], points[1]) :
                new Line2D.Double(points[points.length - 1], points[points.length - 2]);
    }

    /**
	 * Verwaltet die Ankerpunkte fuer den gegebenen Fall, dass eine Zielregion in
	 * der anderen liegt. Rueckgabe ist die Art der Eingebettetheit.
	 * 
	 * @param sourceRegion Die Flaeche der Source-Presentation
     * @param targetRegion Die Flaeche der Target-Presentation
	 * @param startPoint Der aktuelle Startpunkt
	 * @param endPoint Der aktuelle Endpunkt
	 * @return Der Rueckgabewert zeigt an, ob ein Objekt eingebettet ist, und wenn ja in welcher Richtung
	 */
    private int resetAnchorPointsOnEmbedding(Shape sourceRegion, Shape targetRegion, Point startPoint, Point endPoint) {
        //set end point outside shape lying within source as they are the same array
        if (sourceRegion.contains(targetRegion.getBounds())) {
            // When the source contains the target, the start goes back to its cached position. The
            // end is then placed on the side of the target's bounds that faces that start.
            startPoint.setLocation(m_cachedStartPoint);
            return getAnchorPointsOnEmbedding(targetRegion, startPoint, endPoint);
        }
        //set start point outside shape lying within target as they are the same array
        if (targetRegion.contains(sourceRegion.getBounds())) {
            endPoint.setLocation(m_cachedEndPoint);
            // This mirrors the case above: the cached end decides on which side of the source's
            // bounds the start goes.
            return getAnchorPointsOnEmbedding(sourceRegion, endPoint, startPoint);
        }
        // default is to reset to most extreme anchor points
        resetToCachedEndPoints(startPoint, endPoint);
        return MODE_NONE;
    }
    
    /**
     * create outside anchor point for internal node
     * 
     * @param isolationRegion The region to find a point for
     * @param inputPointAnchor Point with input anchor
     * @param outputPointAnchor Point for output anchor
     * @return Refreshed edge mode for embedding
     */
    private int getAnchorPointsOnEmbedding(Shape isolationRegion, Point inputPointAnchor, Point outputPointAnchor) {
        Rectangle shapeRect = isolationRegion.getBounds();
        Direction position = GeometryHelper.getDirection(shapeRect, inputPointAnchor);

        // Top and bottom both give MODE_NORTH_TO_SOUTH; left and right give MODE_EAST_TO_WEST.
        int mode = MODE_NONE;
        Point point = null;
        // Any direction other than NORTH, EAST or SOUTH takes the left side. The mode is therefore
        // never MODE_NONE, and outputPointAnchor is always set.
        if (position == Direction.NORTH) {
            point = GeometryHelper.getPoint(shapeRect, Location.TOP_CENTER);
            mode = MODE_NORTH_TO_SOUTH;
        } else if (position == Direction.EAST) {
            point = GeometryHelper.getPoint(shapeRect, Location.CENTER_RIGHT);
            mode = MODE_EAST_TO_WEST;
        } else if (position == Direction.SOUTH) {
            point = GeometryHelper.getPoint(shapeRect, Location.BOTTOM_CENTER);
            mode = MODE_NORTH_TO_SOUTH;
        } else {
            point = GeometryHelper.getPoint(shapeRect, Location.CENTER_LEFT);
            mode = MODE_EAST_TO_WEST;
        }

        if (mode != MODE_NONE) {
            outputPointAnchor.setLocation(point);
        }
        return mode;
    }
    
    /**
     * create outside anchor point for internal node
     * 
     * @param sourceNode the node presentation referencing the path start
     * @param targetNode the node presentation referencing the path end
     * @param pointCoordinates point coordinates
     * @param sourceRegion source region
     * @param targetRegion target region
     * @param sourceAnchorPoint Position at source region
     * @param targetAnchorPoint Position at target region
     * @return Refreshed edge mode for crossing handling
     */
    private int resetAnchorPointsOnCrossing(NodePresentation sourceNode, NodePresentation targetNode, Point[] pointCoordinates, Shape sourceRegion, Shape targetRegion, Point sourceAnchorPoint, Point targetAnchorPoint) {
        int mode = MODE_NONE;
        Rectangle sourceBoundingRect = sourceNode.getBoundingRect();
        Rectangle targetBoundingRect = targetNode.getBoundingRect();
        // Only angle point lists try the angled anchors. A MODE_NONE result falls through to the
        // default handling, which overwrites the angle anchors with the cached end points.
        if (GeometryHelper.isAnglePointList(pointCoordinates)) {
            // found diagonal line with 2+2 points, check whether it's vertical or horizontal
        	mode = resetAnchorPointsOnAngle(sourceBoundingRect, targetBoundingRect,  pointCoordinates, sourceRegion, targetRegion, sourceAnchorPoint, targetAnchorPoint);
        	if ((mode == MODE_ANGLE_HORIZONTAL) || (mode == MODE_ANGLE_VERTICAL)) {
        	    return mode;
            }
        }

        // keep default modes as default
        resetToCachedEndPoints(sourceAnchorPoint, targetAnchorPoint);

        EdgeHelper.getDirectConnectionPoint(sourceRegion, targetRegion, sourceAnchorPoint, true);
        // The source call only moves sourceAnchorPoint. The target call's boolean alone picks the
        // mode: true gives MODE_EAST_TO_WEST.
        return EdgeHelper.getDirectConnectionPoint(sourceRegion, targetRegion, targetAnchorPoint, false) ? MODE_EAST_TO_WEST : MODE_NORTH_TO_SOUTH;
    }

    /**
     * create angle anchor point for internal node
     *
     * @param sourceBoundingRect Source boundaries
     * @param targetBoundingRect Target boundaries
     * @param pointCoordinates point coordinates
     * @param sourceRegion source region
     * @param targetRegion target region
     * @param sourceAnchorPoint Position at source region
     * @param targetAnchorPoint Position at target region
     * @return Refreshed edge mode for creating diagonal points
     */
    private int resetAnchorPointsOnAngle(Rectangle sourceBoundingRect, Rectangle targetBoundingRect, Point[] pointCoordinates, Shape sourceRegion, Shape targetRegion, Point sourceAnchorPoint, Point targetAnchorPoint) {
        int mode;
        // The differences of the top-left corners decide which sides face each other, and a
        // negative X means the source lies further left. Example: source x 0, width 100 and target
        // x 300 give -300, so the source anchor goes to its right edge at x 100.
        int locationDifferenceX = sourceBoundingRect.getLocation().x - targetBoundingRect.getLocation().x;
        int locationDifferenceY = sourceBoundingRect.getLocation().y - targetBoundingRect.getLocation().y;
        Point sourceAnglePoint = new Point(sourceAnchorPoint);
        Point targetAnglePoint = new Point(targetAnchorPoint);

        //influence angle anchor point based on location
        /*
        ___________________\ H
        |                    \
        |                    |
        |                    |
        |                    |
        |                    |
        |       N            |
         \______^____________
                 \
                   \
                     \
                       \
                         \
                        H  \
                            |
                            |
                            |
                            |
                            |
                         |  | S
         __________________/_
        /     \             |
        |      \     <      |
        |        \    <     |
        |          \   <   |
        |            \  <  |
        |              \ < |
        |                \ |
        \________________> |
         <              |
          <             |
           <            |
            <           |
             <          |
              <         |
               <        |
                <_______\
         */
        if (GeometryHelper.isHorizontal(pointCoordinates[0], pointCoordinates[1])) {
            // A horizontal first segment puts the source anchor at the middle of its left or right
            // side and the target anchor at the middle of its top or bottom side. The vertical
            // case below swaps these sides.
            mode = MODE_ANGLE_HORIZONTAL;
            sourceAnglePoint.x = locationDifferenceX < 0 ? sourceBoundingRect.x + sourceBoundingRect.width : sourceBoundingRect.x;
            sourceAnglePoint.y = (int) (sourceBoundingRect.y + 0.5 * sourceBoundingRect.height);
            targetAnglePoint.x = (int) (targetBoundingRect.x + 0.5 * targetBoundingRect.width);
            targetAnglePoint.y = locationDifferenceY < 0 ? targetBoundingRect.y : targetBoundingRect.y + targetBoundingRect.height;
        } else {
            mode = MODE_ANGLE_VERTICAL;
            sourceAnglePoint.x = (int) (sourceBoundingRect.x + 0.5 * sourceBoundingRect.width);
            sourceAnglePoint.y = locationDifferenceY < 0 ? sourceBoundingRect.y + sourceBoundingRect.height : sourceBoundingRect.y;
            targetAnglePoint.x = locationDifferenceX < 0 ? targetBoundingRect.x : targetBoundingRect.x + targetBoundingRect.width;
            targetAnglePoint.y = (int) (targetBoundingRect.y + 0.5 * targetBoundingRect.height);
        }

        sourceAnglePoint = EdgeHelper.correctDirectConnectionPoint(sourceRegion, sourceAnglePoint, 2);
        targetAnglePoint = EdgeHelper.correctDirectConnectionPoint(targetRegion, targetAnglePoint, 2);
        // These are written into the caller's points even when the mode below turns out to be
        // MODE_NONE; the caller then resets them.
        sourceAnchorPoint.setLocation(sourceAnglePoint);
        targetAnchorPoint.setLocation(targetAnglePoint);

        // Angled routing is kept only when both the x and the y gap between the anchors reach
        // MIN_ANGLE_DISTANCE and the bend point lies outside the source region. Example: gaps of
        // 80 and 40 give MODE_NONE.
        return getResetAnchorPointsOnAngleResult(sourceAnchorPoint, targetAnchorPoint, mode, sourceRegion);
    }

    /**
     * delegate result based on distance kept between nodes
     *
     * @param sourceAnchorPoint Souce anchor point
     * @param targetAnchorPoint Target anchor point
     * @param mode Located angled path referencing node positions
     * @param actualRegion Region to create mode checking against
     * @return Final mode based on distance kept between nodes
     */
    private int getResetAnchorPointsOnAngleResult(Point sourceAnchorPoint, Point targetAnchorPoint, int mode, Shape actualRegion) {
        // delegate to diagonal line creation while keeping enough distance between nodes
        return (MIN_ANGLE_DISTANCE <= Math.abs(sourceAnchorPoint.x - targetAnchorPoint.x) && MIN_ANGLE_DISTANCE <= Math.abs(sourceAnchorPoint.y - targetAnchorPoint.y)
                    && !actualRegion.contains(LineCalculationUtilities.getAngledMiddlePoint(sourceAnchorPoint, targetAnchorPoint, mode == MODE_ANGLE_VERTICAL)))
                ? mode : MODE_NONE;
    }

    /**
     * Default handling setting to most outside anchor points
     *
     * @param sourceAnchorPoint Souce anchor point
     * @param targetAnchorPoint Target anchor point
     */
    private void resetToCachedEndPoints(Point sourceAnchorPoint, Point targetAnchorPoint) {
        // This relies on the cached points set by the public avoidCrossing and overwrites both
        // anchors.
        sourceAnchorPoint.setLocation(m_cachedStartPoint);
        targetAnchorPoint.setLocation(m_cachedEndPoint);
    }

    /**
     * Interpolates source/target point list according to the processing mode
     *
     * @param mode Processing mode for current start/end points
     * @param edgePresentation Edge being processed
     * @param pointCoordinates Positioning points
     * @return New interpolated points
     */
    private Point[] interpolatePoints(int mode, EdgePresentation edgePresentation, Point[] pointCoordinates) {
        // MODE_NONE returns the points unchanged. Angled modes pass true for MODE_ANGLE_VERTICAL,
        // and the other two modes pass true for MODE_NORTH_TO_SOUTH.
        switch (mode) {
            case MODE_NONE:
                return pointCoordinates;
            case MODE_ANGLE_HORIZONTAL:
            case MODE_ANGLE_VERTICAL:
                return LineCalculationUtilities.interpolateAngledPoints(pointCoordinates, mode == MODE_ANGLE_VERTICAL);
            case MODE_NORTH_TO_SOUTH:
            case MODE_EAST_TO_WEST:
                // Non-orthogonal edges fall out of the switch and get their points back unchanged.
                if (PresentationHelper.isEdgeOrthogonal(edgePresentation)) {
                    return LineCalculationUtilities.interpolatePoints(pointCoordinates, mode == MODE_NORTH_TO_SOUTH);
                }
        }
        return pointCoordinates;
    }

    /**
     * get designer document
     *
     * @return The designerDocument this crossing handler is working on
     */
	protected final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}
}

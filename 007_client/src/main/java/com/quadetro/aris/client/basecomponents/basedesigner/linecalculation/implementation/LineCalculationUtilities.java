package com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IExtensionComponentHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.grid.IGridAligner;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.designerbase.GridHelper;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.geometry.CommonLineCalculationUtilities;

import java.awt.Point;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Hilfsklasse für alle Linienbearbeitungen.
 */
public abstract class LineCalculationUtilities
{
	/**
	 * Entfernt alle nicht richtungsverändernden Punkte aus dem gegebenen Linienzug sowie alle Duplikate.
	 * Wenn nur ein Punkt übrig bleibt, wird ein zweiter Punkt eingefügt, ansonsten bleibt der Linienzug unverändert.
	 * @param points Linienzug
	 * @param designerPane DesignerPane
	 * @return Linienzug ohne nicht richtungsverändernden Punkte und Duplikate
	 */
	public static Point[] removeNoInflexionPoints(Point[] points, DesignerPane designerPane)
	{
		// Lines with fewer than three points are not cleaned. Only the check for a line without
		// any extent is applied.
		if (points.length < 3)
		{
			return avoidLineWithoutPath(points, designerPane);
		}
		else
		{
			return avoidLineWithoutPath(GeometryHelper.removeNonDirectionChangingPoints(GeometryHelper.removeDuplicates(points)),
					designerPane);
		}
	}
	
	/**
	 * Entfernt alle nicht richtungsverändernden Punkte aus der Liste sowie alle Duplikate.
	 * Wenn nur ein Punkt übrig bleibt, wird ein zweiter Punkt eingefügt, ansonsten bleibt die Liste unverändert. 
	 * @param points Linienzug
	 * @param designerPane DesignerPane
	 * @return Liste ohne nicht richtungsverändernden Punkte und Duplikate
	 */
	static ArrayList<Point> removeNoInflexionPoints(List<Point> points, DesignerPane designerPane)
	{
		if (points.size() < 3)
		{
			return avoidLineWithoutPath(designerPane, GeometryHelper.toPointArray(points));
		}
		else
		{
			return avoidLineWithoutPath(designerPane, GeometryHelper.removeNonDirectionChangingPoints(
					GeometryHelper.removeDuplicates(GeometryHelper.toPointArray(points))));
		}
	}
	
	/**
	 * Returns the input unchanged as soon as one point differs from the first. An empty array
	 * triggers an assertion and is returned as it is.
	 */
	private static Point[] avoidLineWithoutPath(Point[] points, DesignerPane designerPane)
	{
		if (points.length == 0)
		{
			ADebug.Assert(false, "Parameter \"points\" darf nicht leer sein!");
			
			return points;
		}
		
		Point startPoint = points[0];
		
		for (int i = 1; i < points.length; ++i)
		{
			Point point = points[i];
			
			if (!startPoint.equals(point))
			{
				return points;
			}
		}
		
        // Two coincident points are kept even though the line has zero length.
        if (points.length == 2)
		{
			return points;
		}
		else
		{
			// Otherwise a point shifted right by ds is inserted at index length / 2. With a pane,
			// ds is first passed through snapToGridUpper.
			int ds = DefaultValues.DISTANCE_LINE_TO_NODE;
			
			if (designerPane != null)
			{
				ds = GridLayerHelper.snapToGridUpper(designerPane, ds);
			}
			
			Point newPoint = new Point(startPoint.x + ds, startPoint.y);
			
			return (Point[])CollectionHelper.add(newPoint, points, new Point[points.length + 1], points.length / 2); 
		}	
	}
	
	private static ArrayList<Point> avoidLineWithoutPath(DesignerPane designerPane, Point[] points)
	{
		Point[] p = avoidLineWithoutPath(points, designerPane);
		ArrayList<Point> list = new ArrayList<Point>(p.length);
		
		return (ArrayList<Point>)GeometryHelper.toPointCollection(p, list);
	}

	/**
	 * Passes no edge, so grid snapping uses the meta info only.
	 */
	static void alignToGrid(IEdgeMetaInfo edge, ArrayList<Point> points, DesignerPane designerPane, boolean sourceIsRootPoint)
	{
		alignToGridImpl(null, edge, GeometryHelper.toPointArray(points), designerPane, sourceIsRootPoint);
	}

	public static void alignToGrid(EdgePresentation edge, Point[] points, DesignerPane designerPane, boolean sourceIsRootPoint)
	{
		alignToGridImpl(edge, edge != null ? edge.getMetaInfo() : null, points, designerPane, sourceIsRootPoint);
	}

	private static void alignToGridImpl(EdgePresentation edge, IEdgeMetaInfo metaInfo, Point[] points, DesignerPane designerPane, boolean sourceIsRootPoint)
	{
		// Without a grid layer handler the points stay unchanged.
		IGridLayerHandler gridAlignHandler = GridLayerHelper.getGridLayerHandler(designerPane, true);

		if (gridAlignHandler == null)
		{
			return;
		}

		GridAligner gridAligner = new GridAligner(edge, metaInfo, gridAlignHandler);
		        
		GridHelper.alignToGrid(points, gridAligner, sourceIsRootPoint);
	}
	
	/**
	 * Entferne kleine Winkel
	 * Wenn die Länge eines Liniensegments kleiner als der kleinste erlaubte Winkel ist, wird es eliminiert.
	 * @param designerPane Designerpane
	 * @param points Linienzug
	 * @return Linienzug ohne kleine Winkel
	 */
	public static Point[] removeMiniBends(Point[] points, DesignerPane designerPane)
	{
		// designerPane must not be null. Lines with fewer than two points, or without a registered
		// handler, are returned as they are. The default handler uses a threshold of 20.
		if (points.length < 2)
		{
			return points;
		}
		
		IMiniBendOptimizationHandler optmizationHandler = (IMiniBendOptimizationHandler)designerPane.getDesignerDocument().getDesignerComponent().getExtensionHandler(IMiniBendOptimizationHandler.NAME);
		
		if (optmizationHandler == null)
		{
			return points;
		}
		
		return CommonLineCalculationUtilities.removeMiniBends(points, optmizationHandler.getMiniBendThreshold());
	}
	
	//
	// Interpolation
	//
	
	/**
	 * Diese Methode berechnet für orthogonale Liniennstrukturen eine Polylinie mit der leichtesten Krümmung.<br>
	 * @param predefinedPoints Gegebene Punkte
	 * @param sourceIsRootPoint True, wenn der Startpunkt verankert ist, ansonsten Endpunkt
	 * @return Neue Linienstruktur
	 */
	public static Point[] interpolatePoints(Point[] predefinedPoints, boolean sourceIsRootPoint)
	{
		// Only the first and last points are used. Returns a Z shape of four points. Example:
		// (0,0) to (100,60) gives (0,0),(0,30),(100,30),(100,60) with a source root, otherwise
		// (0,0),(50,0),(50,60),(100,60). Halves truncate towards zero.
		if (predefinedPoints == null || predefinedPoints.length < 2)
		{
			return predefinedPoints;
		}
		
		Point[] points = new Point[4];
		Point startPoint  = predefinedPoints[0];
		Point targetPoint = predefinedPoints[predefinedPoints.length - 1];
		
		points[0] = new Point(startPoint);
		points[3] = new Point(targetPoint);
		
		int dx = targetPoint.x - startPoint.x;
		int dy = targetPoint.y - startPoint.y;
		
		if (sourceIsRootPoint)
		{
			points[1] = new Point(startPoint.x, startPoint.y + dy / 2);
			points[2] = new Point(targetPoint.x, startPoint.y + dy / 2);
		}
		else
		{
			points[1] = new Point(startPoint.x + dx / 2, startPoint.y);
			points[2] = new Point(startPoint.x + dx / 2, targetPoint.y);
		}
		
		return points;
	}
	
	/**
	 * Diese Methode berechnet für schräge Liniennstrukturen eine Polylinie mit der leichtesten Krümmung.<br>
	 * @param predefinedPoints Gegebene Punkte
	 * @param sourceIsRootPoint True, wenn der Startpunkt verankert ist, ansonsten Endpunkt
	 * @return Neue Linienstruktur
	 */
	public static Point[] interpolateAngledPoints(Point[] predefinedPoints, boolean sourceIsRootPoint)
	{
		if (predefinedPoints == null || predefinedPoints.length < 2)
		{
			return predefinedPoints;
		}
		
		Point[] points = new Point[3];
		
		points[0] = new Point(predefinedPoints[0]);
		points[2] = new Point(predefinedPoints[predefinedPoints.length - 1]);
		points[1] = getAngledMiddlePoint(points[0], points[2], sourceIsRootPoint);
		
		return points;
	}
	
	/**
	 * Example: (0,0) to (100,60) gives the corner (0,60) with a source root, otherwise (100,0).
	 */
	public static Point getAngledMiddlePoint(Point startPoint, Point targetPoint, boolean sourceIsRootPoint)
	{
		return sourceIsRootPoint ? new Point(startPoint.x, targetPoint.y) : new Point(targetPoint.x, startPoint.y);
	}
	
	/**
	 * Testet, ob die Punkte von einer Kante der Standardform für eine orthogonale Verbindungslinie entsprechen.
	 * @param edge EdgePresentation
	 * @return TRUE, wenn die Punkte von einer Kante der Standardform entsprechen, ansonsten FALSE
	 */
	public static boolean hasDefaultPoints(EdgePresentation edge)
	{
		// Non-orthogonal edges never count as default. The route from the first to the last point
		// is recalculated with both flag values. It counts as default only if one result equals
		// the current points exactly.
		if (!edge.isOrthogonal())
		{
			return false;
		}
		
		Point[] points = edge.getPoints();
		ArrayList<Point> input = new ArrayList<Point>(points.length);
		ACollectionHelper.addAll(input, points);
		ArrayList<Point> inPoints = new ArrayList<Point>();
		
		inPoints.add(input.get(0));
		
		for (boolean sourceIsRootPoint : new boolean[] {true, false})
		{
			if (input.equals(LineCalculator.calcNewOrthogonalLinePoints(inPoints, edge.getSource(), edge.getTarget(), 
				input.get(input.size() - 1), sourceIsRootPoint, edge.getDesignerPane(), edge.getMetaInfo())))
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Adaptiere diese komische Linie, falls sie bestimmte Kriterien nicht erfüllt.
	 * @param edge EdgePresentation, deren Linie adaptiert werden muss
	 * @param linePoints veränderte Liniennpunkte, Linie mit komischen Eigenschaften
	 * @return neue Liniennpunkte
	 */
	public static Point[] adaptStrangePoints(EdgePresentation edge, Point[] linePoints)
	{
		// The points are set on the edge temporarily because ArrangeHelper.getNewPath works on the
		// edge. The old points are restored afterwards. Without a crossing, linePoints are
		// returned unchanged.
		if (hasStrangePoints(edge, linePoints)) 
		{
			Point[] points = edge.getPoints();
			
			edge.setPoints(linePoints);
			linePoints = ArrangeHelper.getNewPath(edge);
			edge.setPoints(points);
		}
		
		return linePoints;
	}
	
	private static boolean hasStrangePoints(EdgePresentation edge, Point[] linePoints)
	{
		return someLinesCrossEachOther(edge, linePoints);
	}
	
	/**
	 * Testet, ob die Liniennsegmente einander kreuzen.
	 * @param edge EdgePresentation, deren Liniennpunkte verändert wurden 
	 * @param linePoints veränderte Liniennpunkte, die ggf. den alten und nicht den Cachewert ersetzen
	 * @return TRUE, wenn die Liniennsegmente einander kreuzen, ansonsten FALSE
	 */
	private static boolean someLinesCrossEachOther(EdgePresentation edge, Point[] linePoints)
	{
		ArrayList<Point> points = CommonLineCalculationUtilities.normalize(linePoints, edge.getEdgeHandler().isOrthogonal());

		for(int i = 1; i < points.size(); ++i) 
		{
			Point p0 = points.get(i - 1);
			Point p1 = points.get(i);
			Line2D.Double line = new Line2D.Double(p0, p1);
			
			if (intersectsSomeLine(line, points, i))
	        {
				return true;
			}
		}
		
		return false;     
	}
	/**
	 * Testet, ob das gegebene Liniensegment ein anderes kreuzt
	 * @param line gegebenes Liniennsegment
	 * @param points Liniennpunkte
	 * @param i Index auf gegebenem Liniensegment
	 * @return TRUE, wenn das gegebene Liniensegment ein anderes kreuzt, ansonsten FALSE
	 */
	private static boolean intersectsSomeLine(Line2D.Double line, ArrayList<Point> points, int i)
	{
		// Starts at i + 2 to skip the directly following segment, which shares a point and would
		// always intersect. Only later segments are checked, so each pair is tested once. Touching
		// or collinear overlap counts as a crossing.
		for(int j = i + 2; j < points.size(); ++j) 
	    {
			Point pk0 = points.get(j - 1);
			Point pk1 = points.get(j);
			Line2D.Double linek = new Line2D.Double(pk0, pk1);
	
			if (line.intersectsLine(linek))
	        {
				return true;
			}
	    }
		
		return false;
	}
	
	public static interface IMiniBendOptimizationHandler extends IExtensionComponentHandler
	{
		/**
		 * NAME is the key used to look up the handler in removeMiniBends.
		 */
		public static final String NAME = "LineCalculationUtilities.IMiniBendOptimizationHandler";  //$NON-NLS-1$
		
		public int getMiniBendThreshold();
		
		public int getAnchorPointThreshold();
	}
	
	public static class DefaultMiniBendOptimizationHandler implements IMiniBendOptimizationHandler
	{
		@Override
		public int getMiniBendThreshold()
		{
			return 20;
		}

		@Override
		public int getAnchorPointThreshold()
		{
			return 10;
		}
	}
	
	private static class GridAligner implements IGridAligner
	{
		EdgePresentation m_edge;
		IEdgeMetaInfo m_metaInfo;
		IGridLayerHandler m_gridLayerHandler;

		private GridAligner(EdgePresentation edge, IEdgeMetaInfo metaInfo, IGridLayerHandler gridLayerHandler)
		{
			this.m_edge = edge;
			this.m_metaInfo = metaInfo;
			this.m_gridLayerHandler = gridLayerHandler;
		}
		
		@Override
		public void snapOuterPointsToGrid(Point prevPoint, Point nextPoint, Point selPoint)
		{
			// Only the coordinate along the segment direction is snapped, so the point stays on
			// that segment's axis.
			if (GeometryHelper.isVertical(prevPoint, nextPoint))
			{
				if (m_edge != null)
				{
					selPoint.y = m_gridLayerHandler.snapToGrid(m_edge, selPoint.y);
				}
				else
				{
					selPoint.y = m_gridLayerHandler.snapToGrid(m_metaInfo, selPoint.y);
				}
			}
			else
			{
				if (m_edge != null)
				{
					selPoint.x = m_gridLayerHandler.snapToGrid(m_edge, selPoint.x);
				}
				else
				{
					selPoint.x = m_gridLayerHandler.snapToGrid(m_metaInfo, selPoint.x);
				}
			}
		}

		@Override
		public void snapInnerPointsToGrid(int firstIndex, int secondIndex,
				Point[] points)
		{
			// Snaps both coordinates for indexes from firstIndex inclusive to secondIndex
			// exclusive. The edge takes precedence over the meta info when present.
			if (m_edge != null)
			{
				for (int i = firstIndex; i < secondIndex; ++i)
				{
					points[i].x = m_gridLayerHandler.snapToGrid(m_edge, points[i].x);
					points[i].y = m_gridLayerHandler.snapToGrid(m_edge, points[i].y);
				}
			}
			else
			{
				for (int i = firstIndex; i < secondIndex; ++i)
				{
					points[i].x = m_gridLayerHandler.snapToGrid(m_metaInfo, points[i].x);
					points[i].y = m_gridLayerHandler.snapToGrid(m_metaInfo, points[i].y);
				}
			}
		}
	}
}

package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.edges;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierOptionType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.GatherEdges;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueParametrized;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Moves overlapping orthogonal edge segments that share a coordinate, first along x (segments with
 * equal x) and then along y. Points are edited on cached edge parameters and written back to the
 * edges once, at the end.
 */
public class
BeautifierFeatureEliminateEdgesOverlaps
extends
  BeautifierFeatureEdges
{
	// default value related to the space between lines that should be kept before gather.
	private	IBeautifierOptionValue	m_defaultValueSpaceGap =
		new BeautifierOptionValueParametrized (new Integer (10));
	// default value needed in order to recognize which lines should be gathered.
	private IBeautifierOptionValue	m_defaultValueOverlapThreshold =
		new BeautifierOptionValueParametrized (new Integer (0));
	//? TODO at the moment alignment to grid is always disabled.
	private boolean		m_alignToGrid = false;
	private	int					m_edges_space_gap;
	//? TODO here edge parameters are cached and then updated at the end of the processing.
	private	List				m_edgeParameters		= new ArrayList ();

	public
	BeautifierFeatureEliminateEdgesOverlaps ()
	{
		super ();
		// The gather mode defaults to GATHER_IN and the gap to 10. The overlap threshold is not
		// registered as an option, so only its field default of 0 applies.
		setFeatureOption (BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_EDGES_GATHER,
				new BeautifierOptionValueEnum (GatherEdges.BEAUTIFIER_OPTION_EDGES_GATHER_IN));
		setFeatureOption (BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_EDGES_SPACE_GAP, m_defaultValueSpaceGap);
	}

	public void
	applyFeature (EdgePresentation[] edges)
	{
		// Empty input does nothing; this also keeps edges[0] below from being read on an empty
		// array.
		if (edges.length > 0)
		{
			// This is replaced on every call. All later point changes go to these parameters, not
			// to the edges, until setEdgePoints.
			m_edgeParameters		= Arrays.asList (MoveResizeHelper.getEdgePointsParameter (edges));
			// This assumes the gap option holds a parametrized value; any other value type throws
			// ClassCastException here.
			m_edges_space_gap		=
				((BeautifierOptionValueParametrized)getFeatureOption (BeautifierOptionType.
						BEAUTIFIER_OPTION_TYPE_EDGES_SPACE_GAP)).getValue ();
			CoordinateHelper	horizontal	= new CoordinateHoriz ();
			CoordinateHelper	vertical	= new CoordinateVert ();

			// first handle the horizontal coordinate, then the vertical one
			processLines (edges, horizontal, vertical);
			// The second pass rebuilds its lines from parameters the first pass already changed,
			// so moves along x are seen when grouping by y.
			processLines (edges, vertical, horizontal);
			// Writes every cached edge back in one call, then notifies the document once.
			MoveResizeHelper.setEdgePoints (
					(IEdgePointsParameter[])m_edgeParameters.toArray (new IEdgePointsParameter[m_edgeParameters.size()]), true);
			edges[0].getDesignerDocument().notifyDocumentChanged (false);
		}
	}

	private void
	processLines (EdgePresentation[] edges, CoordinateHelper mainCH, CoordinateHelper addCH)
	{
		// get all the lines that are relevants for the calculation...
		Map			orthogonalLines	= mapBendsToEdge (edges, mainCH);

		// An empty map must stop here, because gatherLinesPerCoordinate reads element 0.
		if (!orthogonalLines.isEmpty ())
		{
			// get all relevant lines and sort them accordingly to the coordinate we are working on...
			//? TODO keep lines already sorted in a list instead of creating them again.
			List	orthogonalLinesList		= new ArrayList (orthogonalLines.keySet());
			// Sorting by the shared coordinate puts lines with equal x (or y) next to each other,
			// which the grouping relies on.
			Collections.sort (orthogonalLinesList, new CoordinateLinesComparator (mainCH));
			// so first search in lines having same X1 (so vertical lines) and then later on lines having same Y1 (so horizontal lines).
			//? TODO it would be better to already split between horizontal and vertical lines before calculating!
			eliminateOverlappings (orthogonalLines, gatherLinesPerCoordinate (orthogonalLinesList, mainCH), mainCH, addCH);
		}
	}

	private void
	eliminateOverlappings (Map lines, List segments, CoordinateHelper mainCH, CoordinateHelper addCH)
	{
		// so for every segment (on which a certain coordinate matches) we gather all lines that needs to be handled
		// together...
		for (int indexSeg=0; indexSeg<segments.size(); ++indexSeg)
		{
			//? TODO how to sort a subset of a list?
			List segment = (List)segments.get (indexSeg);
			// Within a group, this orders the lines along the shared axis before overlaps are
			// counted.
			Collections.sort (segment, new SameCoordinateComparator (addCH));
			// Only lines that overlap at least one other line come back, with the fewest overlaps
			// first.
			List linesToBeGathered	= calculateOverlappingsBetweenLines (segment, 0);

			if (linesToBeGathered.size() > 0)
				moveLines (lines, linesToBeGathered, mainCH);
		}
	}

	private void
	moveLines (Map lines, List linesToBeGathered, CoordinateHelper mainCH)
	{
		// Line2D.Double.getP1 returns a new point, so shifting it never changes the line. Each
		// line that is not gathered moves this point one more gap. With x=100 and a gap of 10, the
		// first such line goes to 110 and the second to 120.
		Point2D		sameCoordinatePoint	= ((Line2D)linesToBeGathered.get (0)).getP1();
		//Set coordinate as definitive if it keep more value (so outgoing or incoming)!
		Point2D		portPointOutgoing	= null;
		Point2D		portPointIncoming	= null;

		//? TODO for every point of the line we may create a double and update it when gathering lines... mapping the
		//? subline driven by the segment is hard to understand!
		for (int indexLines=0; indexLines<linesToBeGathered.size(); ++indexLines)
		{
			Line2D	currLine						= (Line2D)linesToBeGathered.get (indexLines);
			EdgePresentation currLineEdge	= (EdgePresentation)lines.get (currLine);
			Point newPoint2BMoved	= new Point();
			boolean	coordinateSet	= false;

			// lines going directly from port to port are always moved to the new coordinate
			if (!isOutgoingIncomingLine (currLineEdge, currLine))
			{
				// if outgoing line and should be gathered in
				if (isOutgoingLine (currLineEdge, currLine)
						&& isOutgoingLine2BGathered ())
				{
					// The first outgoing line fixes the port point; later outgoing lines reuse it
					// unchanged.
					portPointOutgoing	= findPort (portPointOutgoing, portPointIncoming, currLine.getP1(), mainCH);
					coordinateSet			= true;
					newPoint2BMoved.setLocation (portPointOutgoing);
				}
				else // and if incoming line and should be gathered in
				{
					if (isIncomingLine (currLineEdge, currLine)
							&& isIncomingLine2BGathered ())
					{
						portPointIncoming		=	findPort (portPointIncoming, portPointOutgoing, currLine.getP2(), mainCH);
						coordinateSet				= true;
						newPoint2BMoved.setLocation (portPointIncoming);
					}
				}
			}

			if (!coordinateSet)
			{
				int	currCoordinate	= getNewCoordinate (mainCH, sameCoordinatePoint);
				//If I arrived here all segment should be set to the new coordinate!
				mainCH.setPointCoordinate (sameCoordinatePoint, currCoordinate);
				newPoint2BMoved.setLocation (sameCoordinatePoint);
			}

			setNewPoint (currLineEdge, currLine, newPoint2BMoved, mainCH);
		}
	}

	private void
	setNewPoint (EdgePresentation edge, Line2D currLine, Point newPoint2BMoved, CoordinateHelper mainCH)
	{
		IEdgePointsParameter	edgeParameter	= getEdgePointsParameterByEdge (edge);
		Point[]								edgePoints		= edgeParameter.getPoints();

		for (int indexPoints = 0; indexPoints < edgePoints.length; ++indexPoints)
		{
			Point currentPoint2BChecked = edgePoints[indexPoints];

			// if the point is a direct link between port and port...
			if (isOutgoingIncomingLine (edge, currLine))
			{
				//...set nearest source and nearest target port point and exit!
				currentPoint2BChecked.setLocation (findNearestSourcePortPoint (edge, newPoint2BMoved));
				edgePoints [indexPoints+1].setLocation (findNearestTargetPortPoint (edge, newPoint2BMoved));
				break;
			}

			// if outgoing line...
			if (isOutgoingLine (edge, currLine)
					// and the point is the point related to the current line...
					&& (currentPoint2BChecked.equals (currLine.getP1())
							// and the point considered is the first one of the overall edge...
							&& isFirstPoint (edgeParameter.getPoints(),currentPoint2BChecked)))
			{
				//...get nearest source point and set for current and consecutive...
				Point	nearestSourcePoint		= findNearestSourcePortPoint (edge, newPoint2BMoved);
				currentPoint2BChecked.setLocation (nearestSourcePoint);
				// The next bend follows the moved port along the main axis, so the first segment
				// stays axis-parallel.
				mainCH.setPointCoordinate (edgePoints [indexPoints+1], mainCH.getPointCoordinate (nearestSourcePoint));
				break;
			}

			// otherwise... if incoming line...
			if (isIncomingLine (edge, currLine)
					// and the point is the point related to the current line...
					&& (currentPoint2BChecked.equals (currLine.getP2())
							// and the point considered is the last one of the overall edge...
							&& isLastPoint (edgeParameter.getPoints(), currentPoint2BChecked)))
			{
				//...get nearest target point and set for current and previous...
				Point nearestTargetPoint	= findNearestTargetPortPoint (edge, newPoint2BMoved);
				currentPoint2BChecked.setLocation (nearestTargetPoint);
				// The previous bend follows the moved port, so the last segment stays
				// axis-parallel.
				mainCH.setPointCoordinate (edgePoints[indexPoints - 1], mainCH.getPointCoordinate (nearestTargetPoint));
				break;
			}

			// otherwise, if the current point is the first point of the line...
			if (currentPoint2BChecked.equals (currLine.getP1())
					// and the next point is the point related to the current line...
					&& edgePoints [indexPoints +1].equals (currLine.getP2()))
			{
				// An inner segment gets the new coordinate at both ends; its other coordinate is
				// kept.
				updateCoordinate (newPoint2BMoved, currentPoint2BChecked, edgePoints[indexPoints + 1], mainCH);
				break;
			}
		}
	}

	private boolean
	isLastPoint (Point[] points, Point p)
	{
		// This compares identity, so only the array's own last element qualifies, not a bend with
		// the same coordinates.
		return (points [(points.length-1)] == p);
	}

	private boolean
	isFirstPoint (Point[] points, Point p)
	{
		return (points [0] == p);
	}

	private Point
	findNearestTargetPortPoint (EdgePresentation edge, Point portPoint)
	{
		return findNearestAnchorPoint (edge.getTarget(), edge.getMetaInfo(), portPoint, false);
	}

	private Point
	findNearestSourcePortPoint (EdgePresentation edge, Point portPoint)
	{
		return findNearestAnchorPoint (edge.getSource(), edge.getMetaInfo(), portPoint, true);
	}

	private Point
	findNearestAnchorPoint (Presentation source, IEdgeMetaInfo edgeModel, Point portPoint,
			boolean isSource)
	{
		// Grid alignment is passed as m_alignToGrid, which is false throughout this class.
		return AnchorPointHelper.findNearestAnchorPoint (source, edgeModel, null, portPoint, null, null, isSource, m_alignToGrid);
	}

	private void
	updateCoordinate (Point2D sameCoordinatePoint, Point currPointFullLine,
			Point nextPointFullLine, CoordinateHelper mainCH)
	{
		mainCH.setPointCoordinate (currPointFullLine, mainCH.getPointCoordinate (sameCoordinatePoint));
		mainCH.setPointCoordinate (nextPointFullLine, mainCH.getPointCoordinate (sameCoordinatePoint));
	}

	private Point2D
	findPort (Point2D portPoint, Point2D dualPortPoint, Point2D possiblePort, CoordinateHelper mainCH)
	{
		Point2D	returningValue	=	portPoint;

		// An existing port point is returned unchanged.
		if (isPortNotSet (portPoint))
		{
			// If the other kind's port already sits here, this one is shifted by the gap so the
			// two do not coincide. For example, an incoming port at x=200 puts the outgoing port
			// at x=210.
			if (isPortSet (dualPortPoint) && possiblePort.equals (dualPortPoint))
			{
				mainCH.setPointCoordinate (possiblePort, getNewCoordinate (mainCH, possiblePort));
				returningValue = new Point();
				returningValue.setLocation (possiblePort);
			}
			else
			{
				//So dualPort is not set or possibleport is not it!
				returningValue = new Point();
				returningValue.setLocation (possiblePort);
			}
		}

		return returningValue;
	}

	private int getNewCoordinate (CoordinateHelper mainCH, Point2D possiblePort)
	{
		// The coordinate is truncated to int before the gap is added: 100.7 with a gap of 10 gives
		// 110.
		return (mainCH.getPointCoordinate (possiblePort) + m_edges_space_gap);
	}

	private boolean isPortSet (Point2D portPoint)
	{
		return (portPoint != null);
	}

	private boolean isPortNotSet (Point2D portPoint)
	{
		return (portPoint == null);
	}

	private boolean
	isIncomingLine2BGathered ()
	{
		return ((IBeautifierOptionValueEnum)getFeatureOption
				(BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_EDGES_GATHER)).
				getValue().equals (GatherEdges.BEAUTIFIER_OPTION_EDGES_GATHER_IN);
	}

	private boolean
	isOutgoingLine2BGathered ()
	{
		return ((IBeautifierOptionValueEnum)getFeatureOption
				(BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_EDGES_GATHER)).
				getValue().equals (GatherEdges.BEAUTIFIER_OPTION_EDGES_GATHER_OUT);
	}

	private boolean
	isOutgoingLine (EdgePresentation edge, Line2D theLine)
	{
		return edge.getAnchorPoint(true).equals(theLine.getP1());
	}

	private boolean
	isIncomingLine (EdgePresentation edge, Line2D theLine)
	{
		return edge.getAnchorPoint(false).equals(theLine.getP2());
	}

	private boolean
	isOutgoingIncomingLine (EdgePresentation edge, Line2D theLine)
	{
		return edge.getAnchorPoint(true).equals(theLine.getP1())
		&& edge.getAnchorPoint(false).equals(theLine.getP2());
	}

	// select the first lines that have overlappings with the remaining ones
	private List
	selectLines2BMoved (List overlappedLines)
	{
		List	returningValue	= new ArrayList ();

		for (int indexLines=0; indexLines<overlappedLines.size(); ++indexLines)
		{
			returningValue.add (overlappedLines.get (indexLines));
			//...stop collecting when only two lines are left or the remaining lines have no more than one overlapping line
			if ((overlappedLines.size()-indexLines)>2)
			{
				List maxList =
					calculateOverlappingsBetweenLines (overlappedLines, indexLines+1);

				if (maxList.size() > 1)
					continue;
				else
					break;
			}
			else
				// so I have two lines left to be gathered...
				break;
		}

		return returningValue;
	}

	/**
	 * Counts overlaps among the lines from indexSubLine on. Lines with none are left out. The sort
	 * is stable, so ties keep their first-found order.
	 */
	private List
	calculateOverlappingsBetweenLines (List merged, int indexSubLine)
	{
		//- List of lines sorted by ascending number of intersections...
		List	linesSortedByIntersections	= new ArrayList();

		for (int indOuter=indexSubLine; indOuter<merged.size(); ++indOuter)
		{
			Line2D		firstLine		= (Line2D)merged.get (indOuter);

			for (int indInner=indOuter+1; indInner<merged.size(); ++indInner)
			{
				Line2D		secondLine		=	(Line2D)merged.get (indInner);

				// intersectsLine is also true for lines that only touch. The bounds check below
				// removes those.
				if (firstLine.intersectsLine (secondLine))
					if (isIntersectionNotEmpty (firstLine, secondLine)) {
						updateNumberOfIntersections (linesSortedByIntersections, firstLine);
						updateNumberOfIntersections (linesSortedByIntersections, secondLine);
					}
			}
		}

		Collections.sort (linesSortedByIntersections, new IntersectionsNumberComparator());
		List	returningList		=	new ArrayList (linesSortedByIntersections.size());

		for (Iterator iterator=linesSortedByIntersections.iterator(); iterator.hasNext();) {
			Pair pair = (Pair)iterator.next();
			returningList.add (pair.getFirst());
			pair.dispose();
		}

		linesSortedByIntersections.clear();
		return returningList;
	}

	private boolean
	isIntersectionNotEmpty (Line2D firstLine, Line2D secondLine)
	{
		// Collinear segments on the same x have bounds of width 0, so height decides. Segments
		// 0..50 and 30..80 overlap by 20 and count; segments 0..50 and 50..80 meet at one point
		// and do not.
		Rectangle2D rectIntersection = firstLine.getBounds2D ().createIntersection (secondLine.getBounds2D ());
		return rectIntersection.getHeight () > 0 || rectIntersection.getWidth () > 0;
	}

	private void
	updateNumberOfIntersections (List linesSortedByIntersections, Line2D currentLine)
	{
		// if the line is not present yet, add it with a count of one, otherwise increment its count
		int indexLineFound = -1;

		// Line2D does not override equals, so lines are matched by identity. Identical segments of
		// two edges are counted separately.
		for (int i=0; i<linesSortedByIntersections.size(); ++i)
		{
			Pair	linePair = (Pair)linesSortedByIntersections.get (i);

			if (linePair.getFirst ().equals (currentLine))
			{
				indexLineFound = i;
				break;
			}
		}

		if (indexLineFound != -1)
		{
			Pair	searchedLine	= (Pair)linesSortedByIntersections.get (indexLineFound);
			searchedLine.setSecond (new Integer (((Integer)searchedLine.getSecond()).intValue()+1));
		}
		else
			linesSortedByIntersections.add (new Pair (currentLine, new Integer (1)));
	}

	private Map
	mapBendsToEdge (EdgePresentation[] edges, CoordinateHelper mainCH)
	{
		// Lines are keys by identity, so every segment keeps its own entry, even when two edges
		// have identical segments.
		Map returningValue = new HashMap(edges.length);

		for (int i=0; i<edges.length; ++i) {
			EdgePresentation	currentEdge = edges[i];

			// Only orthogonal edges take part. A zero-length segment has equal x and equal y, so
			// it is picked up in both passes.
			if (currentEdge.getEdgeHandler().isOrthogonal())
			{
				List	currentLines	=convertPointsToLines (getEdgePointsParameterByEdge (currentEdge).getPoints());

				for (Iterator iterator = currentLines.iterator(); iterator.hasNext();)
				{
					Line2D line = (Line2D)iterator.next();

					if (mainCH.isLineInAppropriateDirection (line))
						returningValue.put (line, currentEdge);
				}
			}
		}

		return returningValue;
	}

	private List
	gatherLinesPerCoordinate (List sortedLines, CoordinateHelper mainCH)
	{
		List	returningLines				= new ArrayList();
		List	currentGroupCoordinateLines	= new ArrayList();
		// sortedLines must not be empty.
		double currentCoordinate			= mainCH.getLineCoordinate ((Line2D)sortedLines.get (0));
		// The field is read, not a feature option, so the threshold is always 0 and lines group
		// only on an exactly equal coordinate.
		int		value_of_overlap_threshold	=
			((BeautifierOptionValueParametrized)m_defaultValueOverlapThreshold).getValue();

		for (Iterator iterator = sortedLines.iterator(); iterator.hasNext();)
		{
			Line2D	currentLine = (Line2D)iterator.next();
			double	tmpValue		= mainCH.getLineCoordinate (currentLine);
			// Each line is compared with the group's first coordinate, not the previous line's, so
			// groups cannot chain past the threshold.
			if (Math.abs (tmpValue - currentCoordinate) <= value_of_overlap_threshold)
			{
				// the line is close enough to the current coordinate to belong to the current group
				currentGroupCoordinateLines.add (currentLine);
			}
			else
			{
				// Groups of a single line cannot overlap and are dropped. For x values 100, 100
				// and 120, only [100, 100] is kept.
				if (currentGroupCoordinateLines.size()>1)
					returningLines.add (currentGroupCoordinateLines);

				//	Create a new list of lines sharing the same coordinate! Adding the current line ...
				currentGroupCoordinateLines	= new ArrayList ();
				currentGroupCoordinateLines.add (currentLine);
				currentCoordinate = tmpValue;
			}
		}

		if (currentGroupCoordinateLines.size()>1)
			returningLines.add (currentGroupCoordinateLines);

		return returningLines;
	}

	private static List
	convertPointsToLines (Point[] points)
	{
		List returningLines = new ArrayList ();

		// n points give n-1 lines; fewer than two points give an empty list.
		for (int i=0; i<points.length-1; ++i)
			returningLines.add (new Line2D.Double (points[i].x, points[i].y,	points[i+1].x, points[i+1].y));

		return returningLines;
	}

	private final IEdgePointsParameter
	getEdgePointsParameterByEdge (EdgePresentation pres)
	{
		IEdgePointsParameter	returningParam	= null;

		for (int i=0; i<m_edgeParameters.size (); ++i)
		{
			IEdgePointsParameter currParam = (IEdgePointsParameter)m_edgeParameters.get (i);

			if (currParam.getEdgePresentation ().equals (pres))
			{
				returningParam	=	currParam;
				break;
			}
		}

		// This is null when no cached parameter belongs to the edge.
		return returningParam;
	}

	private final static class
	IntersectionsNumberComparator
	implements Comparator
	{
		public int
		compare (Object o1, Object o2)
		{
			// Counts are positive and at most the group size, so the subtraction cannot overflow.
			return ((Integer)((Pair)o1).getSecond()).intValue()-
			((Integer)((Pair)o2).getSecond()).intValue();
		}
	}

	private final static class
	CoordinateLinesComparator
	implements Comparator
	{
		private CoordinateHelper	m_adapter = null;

		public
		CoordinateLinesComparator (CoordinateHelper adapter)
		{
			m_adapter = adapter;
		}

		public int
		compare (Object o1, Object o2)
		{
			// Lines are built from int points, so the difference is whole and the cast loses
			// nothing.
			return (int)(m_adapter.getLineCoordinate ((Line2D)o1) -
					m_adapter.getLineCoordinate ((Line2D)o2));
		}
	}

	//? it would be better to use coordinate as delta according to the type of gathering we perform!
	private final static class
	SameCoordinateComparator
	implements Comparator
	{
		private CoordinateHelper	m_adapter = null;

		public
		SameCoordinateComparator (CoordinateHelper adapter)
		{
			m_adapter = adapter;
		}

		public int
		compare (Object o1, Object o2)
		{
			// Lines are ordered by start coordinate along the shared axis.
			int	diff = (int)(m_adapter.getLineCoordinate ((Line2D)o1) -
					m_adapter.getLineCoordinate ((Line2D)o2));
			if (diff == 0) //e.g. are horizontal lines on top or lower?
			{
				double	x1y1 = m_adapter.getLineCoordinatesDelta ((Line2D)o1);
				double	x2y2 = m_adapter.getLineCoordinatesDelta ((Line2D)o2);

				// At equal starts, a line whose end is greater (negative delta) comes first. For
				// example, a line from 50 to 80 sorts before one from 50 to 20.
				if (x1y1 < 0 &&	x2y2 >= 0)
					diff = -1;
				else
				{
					if (x1y1 >= 0 && x2y2 < 0)
						diff = 1;
					else
						diff =(int) (x1y1-x2y2); //both grow or both reduce, doesn't matter!
				}
			}
			return diff;
		}
	}

	/**
	 * Lets one algorithm work on either axis. The main coordinate is the one the selected lines
	 * keep constant; setters take int values.
	 */
	private abstract static class
	CoordinateHelper
	{
		public abstract int getPointCoordinate (Point2D p);

		public abstract void setPointCoordinate (Point2D p, int value);

		public abstract boolean isLineInAppropriateDirection (Line2D line);

		public abstract double getLineCoordinate (Line2D line);

		public abstract double getLineCoordinatesDelta (Line2D line);
	}

	/**
	 * Works on x: selects segments with equal x at both ends and moves points only along x.
	 */
	private final static class
	CoordinateHoriz
	extends
		CoordinateHelper
	{
		public double
		getLineCoordinate (Line2D line)
		{
			return line.getX1();
		}

		public double
		getLineCoordinatesDelta (Line2D line)
		{
			return line.getX1() - line.getX2();
		}

		public int
		getPointCoordinate (Point2D p)
		{
			return (int)p.getX();
		}

		public void
		setPointCoordinate (Point2D p, int value)
		{
			p.setLocation (value, p.getY());
		}

		public boolean
		isLineInAppropriateDirection (Line2D line)
		{
			return (line.getX1() == line.getX2());
		}
	}

	/**
	 * Works on y: selects segments with equal y at both ends and moves points only along y.
	 */
	private final static class
	CoordinateVert
	extends
	  CoordinateHelper
	{
		public double
		getLineCoordinate (Line2D line)
		{
			return line.getY1();
		}

		public double
		getLineCoordinatesDelta (Line2D line)
		{
			return line.getY1() - line.getY2();
		}

		public int
		getPointCoordinate (Point2D p)
		{
			return (int)p.getY();
		}

		public void
		setPointCoordinate (Point2D p, int value)
		{
			p.setLocation (p.getX(), value);
		}

		public boolean
		isLineInAppropriateDirection (Line2D line)
		{
			return (line.getY1() == line.getY2());
		}
	}
}

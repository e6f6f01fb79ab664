package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawOptionsHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.PresentationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation.DefaultEdgePresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation.DefaultNodePresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.basedesigner.core.IShapeOperations;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.Collection;

public abstract class PresentationHelper
{
	/**
	 * These shared option instances are reused by every export call and select the draw cause and
	 * the selection-only mode.
	 */
	private static final DefaultDrawOptions PRINT = new DefaultDrawOptions(StandardDrawCause.PRINT, DrawMode.DEFAULT_MODE);
	private static final DefaultDrawOptions GRAPHIC_EXPORT_ALL = new DefaultDrawOptions(StandardDrawCause.GRAPHIC_EXPORT, DrawMode.DEFAULT_MODE);
	private static final DefaultDrawOptions GRAPHIC_EXPORT_SELECTED = new DefaultDrawOptions(StandardDrawCause.GRAPHIC_EXPORT, DrawMode.ONLY_SELECTION_MODE);
	
	public static Rectangle getDrawingRect(Presentation[] allpresentations, IDrawOptions drawOptions)
	{
		if(allpresentations == null || allpresentations.length == 0 || (allpresentations[0].getDesignerDocument() == null))
			return new Rectangle(); //not attached
		// The controllers of the first presentation's document are used for the whole array.
		IVisibilityController visibilityController = allpresentations[0].getDesignerDocument().getVisibilityController();
		ISelectionController selectionController = allpresentations[0].getDesignerDocument().getSelectionController();
		if((visibilityController == null) || (selectionController == null))
			return new Rectangle();
		
		Rectangle drawingRect = null;
		// When the options don't restrict drawing to the selection, every visible presentation
		// counts and selection is ignored.
		boolean allSelected = !DrawOptionsHelper.onlySelection(drawOptions);
		
		for(int i = 0, size = allpresentations.length; i < size; i++)
		{
			// Invisible presentations are left out even when they are selected.
			if( !visibilityController.isVisible(allpresentations[i]))
				continue;
			if(allSelected || selectionController.isPresentationSelected(allpresentations[i]) )//only if selected
			{
				// The rect starts as null rather than an empty Rectangle, because a union with a
				// zero-size rect at the origin would stretch the result to include (0,0).
				if(drawingRect == null)
				{
					drawingRect = allpresentations[i].getDrawHandler().getDrawingRect(drawOptions);
				}
				else
				{
					drawingRect = drawingRect.union(allpresentations[i].getDrawHandler().getDrawingRect(drawOptions));
				}
			}
		}
		// With nothing visible, or nothing selected in selection mode, the result is an empty rect
		// at the origin.
		if(drawingRect == null)
			//return an empty Rectangle
			drawingRect = new Rectangle();
		return drawingRect;
	}
	
	public static Rectangle getDrawingRectForGraphicExport( DesignerDocument document, boolean forPrint, boolean onlyIfSelected) {
		Rectangle drawingRect = null;
		IDrawOptions drawingOptions = (forPrint) ? PRINT : (onlyIfSelected ? GRAPHIC_EXPORT_SELECTED : GRAPHIC_EXPORT_ALL);

		//get presentations for which drawing rect has to be generated
		Presentation[] allpresentations = document.getPresentationController().getPresentations(true);
		// The result is never null, so the margin step below can change it directly.
		drawingRect = getDrawingRect( allpresentations, drawingOptions);

		// Without selection the export is anchored at the origin and grown by the lane header
		// margins. Example: rect (100,50,200,80) with margins 60 and 20 becomes (0,0,360,150).
		if( onlyIfSelected == false) {
			//set the x and y point to 0 and increase width/height to include left and top margin for laneheader
			int oldx = drawingRect.x + drawingRect.width;
			int oldy = drawingRect.y + drawingRect.height;

			double factor = LaneDefaultValues.LANEHEADER_PRINT_EXPORT_ENLARGE_FACTOR;

			int addXMargin =  (int)(LaneHeaderControlHelper.getLaneHeaderControlMaxWidth(document) * factor);
			int addYMargin =  (int)(LaneHeaderControlHelper.getLaneHeaderControlMaxHeight(document) * factor);

			drawingRect.x = 0;
			drawingRect.y = 0;
			drawingRect.width = oldx + addXMargin;
			drawingRect.height = oldy + addYMargin;
		}
		return drawingRect;
	}


	public static Rectangle getBoundingRect(Presentation [] presentations)
	{
		// The union starts from the first element, not from an empty rect, so the origin is not
		// pulled in. An empty array gives (0,0,0,0).
		Rectangle boundingRect = (presentations.length == 0 ) ? new Rectangle(0,0,0,0) : getBoundingRect(presentations[0]);
		for( int i = 1; i < presentations.length; i++)
		{
			boundingRect = boundingRect.union( getBoundingRect(presentations[i]));
		}
		return boundingRect;
	}
	//unifies getBoundingRect
	public static Rectangle getBoundingRect(Presentation presentation)
	{
		if(presentation instanceof NodePresentation)
			return ((NodePresentation)presentation).getBoundingRect();
		// Anything that is not a NodePresentation is cast to EdgePresentation, so other kinds fail
		// here.
		return ((EdgePresentation)presentation).getBoundingBox();
	}
	
	/**
	 * true, if presentations[] is not empty and all objects in it are node presentations
	 */
	public static boolean hasOnlyNodes (Presentation[] presentations)
	{
		if (presentations.length == 0) {
			return false;
		}
		// Only edges are looked for, so presentations that are neither kind still count as nodes.
		// An empty array gives false.
		return ! hasPresentationsOfType(presentations, PresentationKind.EDGE);
	}

	public static boolean hasOnlyEdges (Presentation[] presentations)
	{
		if (presentations.length == 0) {
			return false;
		}
		return ! hasPresentationsOfType(presentations, PresentationKind.NODE);
	}
	
	/**
	 * true, if some objects in presentations[] are of the type <code>kind</code>
	 */
	public static boolean hasPresentationsOfType (Presentation[] presentations, PresentationKind kind)
	{
		Class clazz = kind.getPresentationClass();
		for (Presentation p: presentations) {
			// isAssignableFrom lets subclasses of the kind's class match as well.
			if (clazz.isAssignableFrom(p.getClass())) {
				return true;
			}
		}
		return false;
	}
	
	public static NodePresentation [] getNodePresentations(DesignerDocument doc, boolean onlyVisible) {
		return getNodePresentations(doc.getPresentationController().getPresentations(onlyVisible));
	}
	
	public static NodePresentation [] getNodePresentations(Presentation[] presentations)
	{
		return toNodeArray(filterPresentationsToCollection(presentations,new DefaultNodePresentationFilter(true), null));
	}
	
	public static EdgePresentation [] getEdgePresentations(DesignerDocument doc, boolean onlyVisible) {
		return getEdgePresentations(doc.getPresentationController().getPresentations(onlyVisible));
	}
	
	public static EdgePresentation [] getEdgePresentations(Presentation[] presentations)
	{
		return toEdgeArray( filterPresentationsToCollection(presentations,new DefaultEdgePresentationFilter(true), null) );
	}
	
	public static int getNodePresentationCount(Presentation[] presentations)
	{
		return filterPresentationsToCollection(presentations,new DefaultNodePresentationFilter(true), null).size();
	}
	
	public static int getEdgePresentationCount(Presentation[] presentations)
	{
		return filterPresentationsToCollection(presentations,new DefaultEdgePresentationFilter(true), null).size();
	}

	public static boolean allPresentationsAreInSameDocument(Presentation[] presentations)
	{
		// The array must not be empty. Documents are compared by identity.
		DesignerDocument firstDoc = presentations[0].getDesignerDocument();
		boolean sameDocument = true;
		for(int i = 1; i < presentations.length; i++)
		{
			if(firstDoc != presentations[i].getDesignerDocument())
			{
				sameDocument = false;
				break;
			}
		}
		return sameDocument;
	}
	/**
	 * return a shallow copy of the presentations array
	 */
	public static Presentation[] copyPresentationArray(Presentation[] presentations)
	{
		Presentation[] array = new Presentation[presentations.length];
		//copy all elements
		System.arraycopy(presentations, 0, array, 0,  presentations.length);	
		return array;
	}
		
	public static Presentation[] toArray(Collection<Presentation> presentations)
	{
		// Null and empty input both return the shared empty constant instead of a new array.
		return (presentations == null || (presentations.size() == 0)) ? DefaultValues.NO_PRESENTATIONS : presentations.toArray(new Presentation[presentations.size()]);
	}
	
	public static NodePresentation[] toNodeArray(Collection<? extends Presentation> collection)
	{
		return (collection == null || collection.size() == 0) ? DefaultValues.NO_NODE_PRESENTATIONS : collection.toArray(new NodePresentation[collection.size()]);
	}
	
	public static EdgePresentation[] toEdgeArray(Collection<? extends Presentation> collection)
	{
		return (collection == null || collection.size() == 0) ? DefaultValues.NO_EDGE_PRESENTATIONS : collection.toArray(new EdgePresentation[collection.size()]);
	}

	public static <T> Collection<T> toCollection(T[] objects, Collection<T> c)
	{
		// Whatever the collection held before is discarded.
		c.clear();
		return addToCollection(objects, c);
	}
	public static <T> Collection<T> addToCollection(T[] objects, Collection<T> c)
	{
		//copy all elements
		for(int i =0; i < objects.length; i++)
		{
			// Elements are appended in array order. Duplicates are kept unless the collection
			// itself rejects them.
			c.add(objects[i]);
		}
		return c;
	}

	public static IPresentationHandler [] toHandlerArray(Collection<IPresentationHandler> handlers) {
		return handlers.toArray(new IPresentationHandler[handlers.size()]);		
	}
	
	public static Point[] getPointList(Presentation presentation)
	{
		return (presentation instanceof NodePresentation) ? 
				GeometryHelper.getPointList(((NodePresentation)presentation).getBoundingRect()) : 
					((EdgePresentation)presentation).getPoints();
	}
	
	public static String getName(Presentation presentation)
	{
		String name = presentation.getName();
		if(name == null || name.equals(""))
		{
			// A null or empty name is replaced by the localized unknown-name text for the
			// document's locale.
			name = BaseDesignerResourceBundle.getBundle(presentation.getDesignerDocument().getEnvironmentController().getLocale()).getString("NAME_UNKNOWN.STR");
		}
		return name;
	}

	
	public static boolean isPresentationInArray(Presentation pe, Presentation[] array)
	{
		boolean found = false;
		for (int i = 0; i < array.length; i++)
		{
			// Presentations are matched by identity, not equals.
			if (array[i] == pe)
			{
				found = true;
				break;
			}
		}
		return found;
	}
	
	/**
	 * 
	 * @param presentations - the unfiltered set of presentations
	 * @param presentationFilter - that filters out the presentations
	 * @return the filtered set of presentations
	 */
	public static Presentation[] filterPresentations(Presentation[] presentations, IPresentationFilter presentationFilter, Object callerData)
	{
	    return toArray(filterPresentationsToCollection(presentations, presentationFilter, callerData));
	}
	
	private static Collection<Presentation> filterPresentationsToCollection(Presentation[] presentations, IPresentationFilter presentationFilter, Object caller)
	{
	    Collection<Presentation> goodPresentations = new ArrayList<>();
	    int maxCount = presentations.length;
	    for (int i = 0; i < maxCount; i++) 
	    {
			Presentation pr = presentations[i];
			// A presentation is kept when isFiltered returns true. Input order is preserved.
			if (presentationFilter.isFiltered(pr, caller))
			{
			    goodPresentations.add(pr);
			}
		}
	    return goodPresentations;
	}
	/**
	 * returns the max width and height of all given node presentations,
	 * other presentations are ignored
	 */
	public static Dimension getMaxDimension( Presentation[] presentations)
	{
		// Only node presentations count. With none, the result is 0x0.
		Dimension maxSize = new Dimension();
		for(int i = 0, size = presentations.length; i < size; i++)
		{
			if(presentations[i] instanceof NodePresentation)
			{
				Rectangle boundingRect = ((NodePresentation)presentations[i]).getBoundingRect();
				maxSize.width = Math.max( maxSize.width, boundingRect.width);
				maxSize.height = Math.max( maxSize.height, boundingRect.height);
			}
		}		
		return maxSize;
	}
	
	public static Dimension getMinDimension( Presentation[] presentations)
	{
		if(presentations.length == 0)
			return new Dimension();
		Dimension minSize = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
		for(int i = 0, size = presentations.length; i < size; i++)
		{
			if(presentations[i] instanceof NodePresentation)
			{
				Rectangle boundingRect = ((NodePresentation)presentations[i]).getBoundingRect();
				minSize.width = Math.min( minSize.width, boundingRect.width);
				minSize.height = Math.min( minSize.height, boundingRect.height);
				
			}
		}		
		return minSize;
	}
	
	public static Dimension getMinSize(Presentation[] presentations)
	{
		if(presentations.length == 0)
			return new Dimension();
		// The result takes the largest minimum width and height among the nodes, so it is large
		// enough for every one of them.
		Dimension minSize = new Dimension();
		for(int i = 0, size = presentations.length; i < size; i++)
		{
			if(presentations[i] instanceof NodePresentation)
			{
				Dimension tmpSize = ((NodePresentation)presentations[i]).getNodeHandler().getMinSize();
				minSize.width = Math.max( minSize.width, tmpSize.width);
				minSize.height = Math.max( minSize.height, tmpSize.height);
			}
		}
		return minSize;
	}
	
	public static boolean canDeleteAllPresentations(Presentation[] presentations)
	{
		if(presentations == null || presentations.length == 0)
			return false;
		// The first presentation's delete controller judges the whole array. The loop stops at the
		// first refusal, and an empty array gives false.
		IDeleteController deleteController = presentations[0].getDesignerDocument().getDeleteController();
		boolean canDeleteAll = true;
		for(int i = 0; i < presentations.length; i++)
		{
			if(!deleteController.canDeletePresentation(presentations[i]))
			{
				canDeleteAll = false;
				break;
			}
		}
		return canDeleteAll;
	}
	
	/**
	 * draw the infoTip (must be nonempty), for the given presentation
	 * @param presentation - the presentation
	 * @param graphics - the context
	 */
	public static void drawInfoTip(Presentation presentation, AGraphics graphics)
	{
		String tip = presentation.getPropertyHandler().getInfoTip();
		// draw it
		if (presentation instanceof NodePresentation) {
			NodePresentation np = (NodePresentation) presentation;
			AObjOccHelper.drawInfoTipNode(np.getShape(), np.getBoundingRect(), graphics, tip, getInfoTipColor(presentation));
		}
		if (presentation instanceof EdgePresentation) {
			AObjOccHelper.drawInfoTipEdge(((EdgePresentation) presentation).getPoints(), graphics, tip);
		}
	}
	private static Color getInfoTipColor(Presentation presentation)
	{
		Color c = presentation.getPropertyHandler().getInfoTipColor();
		if (c == null){
			// Red is used when the property handler gives no colour.
			return Color.red;
		}
		return c;
	}
	/**
	 * get infoTip icon rect, for the given presentation
	 * @param presentation - the presentation
	 */
	public static Rectangle getInfoTipIconRect(Presentation presentation)
	{
		String tip = presentation.getPropertyHandler().getInfoTip();
		if (presentation instanceof NodePresentation) {
			NodePresentation np = (NodePresentation) presentation;
			return AObjOccHelper.getInfoTipIconRectForNode(tip, np.getBoundingRect());
		}
		if (presentation instanceof EdgePresentation) {
			return AObjOccHelper.getInfoTipIconRectForEdge(tip, ((EdgePresentation) presentation).getPoints());
		}
		// Null is returned for presentations that are neither nodes nor edges.
		return null;
	}
	
	public static boolean isEdgeOrthogonal(EdgePresentation edgePresentation)
	{
		return GeometryHelper.isOrthogonal( edgePresentation.getEdgeHandler().getEdgePoints());
	}
	
	/**
	 *@return
	 * the closest containing nodePresentation (this means, the smalles bounding box that contains its bounding rect)
	 * null, if not any presentation contains this rect 
	 */
	public static NodePresentation getClosestContainingPresentation(
			NodePresentation presentationToContain,
			Presentation[] containerArray)
	{
		NodePresentation closestContainingPresentation = null;
		if( presentationToContain == null || containerArray == null || containerArray.length == 0)
			return closestContainingPresentation;
		
		Rectangle rectToContain = presentationToContain.getBoundingRect();
		if(rectToContain.isEmpty())
			return closestContainingPresentation;		
		
		// The start value is the largest rectangle, so the first container that fits is accepted.
		Rectangle minRect = new Rectangle( 0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);
		for (int i = 0, size = containerArray.length; i < size; i++)
		{
			if( !(containerArray[i] instanceof NodePresentation) || (presentationToContain == containerArray[i]))
				continue;
			NodePresentation containingPresentation = (NodePresentation)containerArray[i];
			Rectangle containingRect = containingPresentation.getBoundingRect();
			// A candidate must lie inside the best container so far, so the result is the
			// innermost of a nested chain. A container that only overlaps the current best is
			// passed over.
			if(containingRect.contains(rectToContain) && minRect.contains(containingRect) )
			{
				// found a containing presentation
				minRect = containingRect;
				closestContainingPresentation = containingPresentation;
			} 
		}
		return closestContainingPresentation;
	}
	
	/**
	 * It is NOT guaranteed, that the parent presentation is 
	 * returned if included in presentations.
	 * 
	 * @param presentationToContain
	 * @param containerArray
	 * @param anyOrder - if false, only containers placed before the given presentation
	 * 			in the array are taken into account
	 * @return {NodePresentation}
     * 			the container of the given presentation with the highest index in the array.
     *          null, if not any presentation does contain 
	 *       the given presentation
	 * 
	 */
	public static NodePresentation getContainingPresentation(
			NodePresentation presentationToContain,
			Presentation[] containerArray, boolean anyOrder)
	{
		NodePresentation containingPresentation = null;
		if( presentationToContain == null || containerArray == null || containerArray.length == 0)
			return containingPresentation;
		
		if(presentationToContain.getBoundingRect().isEmpty())
			return containingPresentation;
		
		/*
		 * From all presentations that contain the given presentation, the one with the highest
		 * index (z-order) in the container list is chosen.
		 * A candidate is not relevant, if it contains the parent presentation of the given
		 * presentation and that parent intersects the given presentation.
		 */
		int maxZIndex = Integer.MIN_VALUE;		
		int indexOfPresentationToContain = CollectionHelper.getObjectIndex( presentationToContain, containerArray, true);
		
		for (int i = 0, size = containerArray.length; i < size; i++)
		{
			if( !(containerArray[i] instanceof NodePresentation) || (presentationToContain == containerArray[i])) {
				continue;
			}

			NodePresentation subJacentNode = (NodePresentation) containerArray[i];
			if ( contains(subJacentNode, presentationToContain) ) {
				int zIndexOfSubjacentNode = CollectionHelper.getObjectIndex( subJacentNode, containerArray, true);
				// A higher array index means a higher z-order. Only a candidate above the best so
				// far can replace it, so the topmost container wins.
				if(maxZIndex < zIndexOfSubjacentNode){
					if (	
							// ordering is not respected
							anyOrder
							||
							// or the container precedes the given presentation in the list
							(zIndexOfSubjacentNode < indexOfPresentationToContain)
					) {
						// A candidate is skipped when it encloses the node's own parent node and
						// that parent still overlaps the node. This keeps the parent, or something
						// inside it, ahead of outer containers.
						boolean relevant = true;
						Presentation parentPresentation = presentationToContain.getParentPresentation();
						if (parentPresentation != null && parentPresentation instanceof NodePresentation
								&& parentPresentation != subJacentNode) {
							NodePresentation parentNode = (NodePresentation) parentPresentation;
							if (subJacentNode.getBoundingRect().contains(parentNode.getBoundingRect())
									&& parentNode.getBoundingRect().intersects(presentationToContain.getBoundingRect())) {
								relevant = false;
							}
						}
						if (relevant) {
							containingPresentation = subJacentNode;
							maxZIndex = zIndexOfSubjacentNode;
						}
					}
				}
			}
		}
		return containingPresentation;
	}
	
	public static boolean contains(IShapeOperations presentationA, IShapeOperations presentationB){
		return 
		// firstly check bounding rect, because area is more expensive 
		presentationA.getBoundingRect().contains(presentationB.getBoundingRect())
		&&
		containsArea( new Area(presentationA.getShape()), new Area(presentationB.getShape()));
	}
	
	
	/**
	 * @return
	 * 		- the containing presentations
	 * 		- an empty array, if not any presentation contains the given presentation
	 */
	public static NodePresentation[] getContainingPresentations(
			NodePresentation presentationToContain,
			Presentation[] containerArray)
	{
		if( presentationToContain == null || containerArray == null || containerArray.length == 0)
			return DefaultValues.NO_NODE_PRESENTATIONS;
		
		Rectangle boundingRectToContain = presentationToContain.getBoundingRect();
		if(boundingRectToContain.isEmpty())
			return DefaultValues.NO_NODE_PRESENTATIONS;		
		
		ArrayList containingPresentations = new ArrayList();
		for (int i = 0, size = containerArray.length; i < size; i++)
		{
			if( !(containerArray[i] instanceof NodePresentation) || (presentationToContain == containerArray[i]))
				continue;
			NodePresentation containingPresentation = (NodePresentation)containerArray[i];
			// Containment here uses bounding rects only, unlike the shape test in
			// getContainingPresentation. Results follow array order.
			if(containingPresentation.getBoundingRect().contains(boundingRectToContain))
				containingPresentations.add(containingPresentation);
		}
		return toNodeArray(containingPresentations);		
	}
	
	
	
	/**
	 * @param presentationToTest
	 * 							- node presentation to test for intersections
	 * @param containerArray
	 * 							- array for presentations to test
	 * @param intersectingPresentations
	 * 							- collection for output
	 * @param firstIncluded
	 * @param secondIncluded
	 * 							- if true, first or second shape (respectively) is also taken into account,
	 * 								if covered completely
	 * 
	 * @return
	 * 		- the collection of intersecting presentations
	 * 		- an empty collection, if not any presentation intersects the given presentation
	 */
	public static Collection<Presentation> getIntersectingPresentations(NodePresentation presentationToTest,
			Presentation[] containerArray, Collection<Presentation> intersectingPresentations, boolean firstIncluded, boolean secondIncluded)
	{
		// A null output collection is returned as null. Otherwise it is cleared before it is
		// filled.
		if ( intersectingPresentations == null) {
			return intersectingPresentations;
		}
		intersectingPresentations.clear();

		if (	presentationToTest == null 
				|| containerArray == null 
				|| containerArray.length == 0) {
			return intersectingPresentations;
		}

		if(presentationToTest.getBoundingRect().isEmpty()) {
			return intersectingPresentations;		
		}
		
		for (int i = 0, size = containerArray.length; i < size; i++)
		{
			// Only node presentations other than the tested one are checked.
			if( !(containerArray[i] instanceof NodePresentation) || (presentationToTest == containerArray[i])) {
				continue;
			}
			NodePresentation potentionalIntersectingPresentation = (NodePresentation)containerArray[i];
			if (overlaps(presentationToTest, potentionalIntersectingPresentation, firstIncluded, secondIncluded)) {
				intersectingPresentations.add(containerArray[i]);
			}
		}
		return intersectingPresentations;		
	}	
	
	/**
	 * If firstIncluded and secondIncluded are false then sub graph shapes on connecting 
	 * edge line are considered as not intersecting. This shape consisting of only line 
	 * recognized as intersect to bigger shape because difference between the two 
	 * intersecting shapes are used.
	 * If firstIncluded and secondIncluded are true then sub graph shapes on connecting
	 * line are considered as intersecting.
	 * If one argument is false and the second one is true then only the corresponding
	 * (with true argument) sub shape is considered as intersecting therefore the bigger 
	 * one.
	 * @param presentationA - the presentation
	 * @param presentationB - the presentation
	 * @param firstIncluded - if true, is taken into account complete coverage
	 * @param secondIncluded - if true, is taken into account complete coverage
	 * @return true, if the bounding rects overlap and both shapes intersect
	 */
	public static boolean overlaps(IShapeOperations presentationA, IShapeOperations presentationB, boolean firstIncluded, boolean secondIncluded) {
		Rectangle boundingRectA = presentationA.getBoundingRect();
		Rectangle boundingRectB = presentationB.getBoundingRect();
		// quick check by bounding rect
		if(!boundingRectA.intersects(boundingRectB)){ 
			return false;
		}
		Area areaA = new Area(presentationA.getShape());
		Area areaB = new Area(presentationB.getShape());
		Area intersection = new Area(areaA);
		intersection.intersect(areaB);
		Rectangle intersectionBound = intersection.getBounds();
		// no intersection anyway 
		if(intersection.isEmpty()){
			return false;
		}
		// sure intersection otherwise 
		// identical shapes count, if either of them may be covered completely
		if(areaA.equals(areaB)){
			return firstIncluded||secondIncluded;
		}
		// An intersection whose bounds equal A's bounding rect means A is covered, so
		// firstIncluded decides. Example: A (0,0,10,10) inside B (0,0,20,20) gives intersection
		// bounds (0,0,10,10).
		if(intersectionBound.equals(boundingRectA))
			return firstIncluded;
		if(intersectionBound.equals(boundingRectB))
			return secondIncluded;
		// A partial overlap always counts. Example: A (0,0,10,10) and B (5,5,10,10) give
		// intersection bounds (5,5,5,5), which equal neither rect.
		return true;
	}
	private static boolean containsArea(Area containerArea, Area areaToContain){
		Area intersection = new Area(containerArea);
		intersection.intersect(areaToContain);
		// Only the bounds are compared, not the outlines. The result is true when clipping to the
		// container leaves the contained area's bounding box unchanged.
		return intersection.getBounds().equals(areaToContain.getBounds());
	}
	
	/**
	 * @return
	 * 		true, if both areas have a non empty intersection
	 */
	private static boolean intersects(Area areaA, Area areaB){
		Area intersection = new Area(areaA);
		intersection.intersect(areaB);
		return !intersection.isEmpty();
	}
	
	/**
	 * @param presentationToTest
	 * 							- node presentation
	 * @param containerArray
	 * 							- array of presentations
	 * @return
	 * 		- the intersecting presentations
	 * 		- an empty array, if not any presentation intersects the given presentation
	 */
	public static NodePresentation[] getIntersectingPresentations(NodePresentation presentationToTest,
			Presentation[] containerArray, boolean firstIncluded, boolean secondIncluded) {
		// A fresh list is passed each time, so repeated calls share no state.
		return toNodeArray( getIntersectingPresentations(presentationToTest, containerArray,	new ArrayList(), firstIncluded, secondIncluded));
}



}

package com.quadetro.aris.client.components.ariswebdesigner.BPMN;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.Collection;
import java.util.List;

public final class ABPMNPoolSizeComputer {

	/**
	 * Returns the initial size of a pool/lane that is placed at the drop location.
	 */
	public static Dimension getInitialPoolDimensionForPlacing( AModel theModel, Point dropLocation, DesignerComponent theDesignerComponent,
																																	Rectangle initialRect, int objTypeNumber )
	{
		NewPoolOrLaneInformation newPoolOrLaneInformation = getInitialPoolsizeForPlacingInformation( theModel, dropLocation, theDesignerComponent, initialRect, objTypeNumber );
		// Falls back to the size of initialRect when no information was computed.
		return newPoolOrLaneInformation != null ? newPoolOrLaneInformation.ownNewRectangle.getSize() : initialRect.getSize();
	}

	public static NewPoolOrLaneInformation getInitialPoolsizeForPlacingInformation( AModel theModel, Point dropLocation, DesignerComponent theDesignerComponent,
	                                                                                 Rectangle initialRect, int objTypeNumber )
	{
		//if we aren't in a BPMN model do nothing here
		ABPMNClientHelper bpmnHelper = ABPMNClientHelper.getBPMNHelper( theModel );
		// The result then carries initialRect with no orientation and no additional object.
		if ( !ABPMNClientHelper.isBPMNModel( theModel ) || !bpmnHelper.getBpmnMethod().isPoolOrLane( objTypeNumber ) ) return new NewPoolOrLaneInformation( initialRect, null, null );

		//get relevant other object entities for the recomputation
		//	* lower level ones if we are placed inside a pool/lane
		//	* all otherwise
		IDesignerHasUnion[] relevantOtherObjs = getRelevantOtherObjectsForDeterminingPoolSize( dropLocation,
																																													initialRect, theModel, theDesignerComponent.getDesignerDocument() );

		return getBoundingRectForNewPoolOrLane( dropLocation, theDesignerComponent.getDesignerPane().getLogVisibleRect(), relevantOtherObjs, ADesignerClientHelper.getTopLevelObjOccAt (
                                  ADesignerClientHelper.getObjOccsSorted(theDesignerComponent.getDesignerDocument()), dropLocation, initialRect ), initialRect, objTypeNumber, bpmnHelper.getBpmnMethod(), bpmnHelper, theModel );
	}

	private static IDesignerHasUnion[] getRelevantOtherObjectsForDeterminingPoolSize( Point dropLocation, Rectangle initialRect, AModel theModel,
	                                                                                  DesignerDocument theDesignerDoc )
	{
		// Same lookup as in the caller. Its result decides whether the whole model or only one
		// pool/lane's contents count.
		AObjOcc topLevelObjOccAt = (AObjOcc) ADesignerClientHelper.getTopLevelObjOccAt( ADesignerClientHelper.getObjOccsSorted(theDesignerDoc), dropLocation, initialRect );
		Collection aModelOccs = theModel.getAllOccs();
		IDesignerHasUnion[] otherObjs = (IDesignerHasUnion[]) aModelOccs.toArray( new IDesignerHasUnion[ aModelOccs.size() ] );
		if ( topLevelObjOccAt == null ) return otherObjs;

		//if we are placed inside a pool/lane use only the obj occs embedded in it for the recomputation
		if ( ABPMNHelper.getBPMNHelper(theModel).isPoolOrLane( topLevelObjOccAt ) ) {
			NodePresentation poolOrLanePresentation = (NodePresentation) APresentationFactory.occToPresentation(theDesignerDoc, topLevelObjOccAt);
			// Only object occurrences embedded in the pool/lane are kept, so objects outside it no
			// longer block or shape the new element.
			otherObjs = APresentationFactory.presentationsToObjOccs(PresentationHelper.filterPresentations(poolOrLanePresentation.getEmbeddedPresentations(false), ADesignerClientHelper.createObjOccFilter(), null));
		}
		return otherObjs;
	}

	private static NewPoolOrLaneInformation getBoundingRectForNewPoolOrLane( Point dropLocation, Rectangle graphicsVisible,
                                                                           IDesignerHasUnion[] theRelevantOtherObjOccs, IDesignerObjOcc topLevelObjOccAt, final Rectangle initialBounds, int objTypeNum, ABPMNMethod theBPMNMethod,
                                                                           ABPMNClientHelper theBPMNHelper, AModel theModel )
	{

		boolean returnLeftRightPool = false;
    boolean isPoolOperation = theBPMNMethod.isPool( objTypeNum );

		//if we are dropping a new lane/pool at a position where already other objects exist, don't recompute boundaries
		for ( int i = 0; i < theRelevantOtherObjOccs.length; i++ ) {
			IDesignerHasUnion union = theRelevantOtherObjOccs[ i ];
			if ( union.getBoundingBox().contains( dropLocation ) ) {
				return new NewPoolOrLaneInformation( initialBounds, null, null );
			}
		}

    // A new pool dropped onto any object takes the common size of all pools in the model, placed
    // at the top-left of initialBounds.
    if (isPoolOperation && topLevelObjOccAt != null) {
			// if we're on an object and add a new pool, size it like the pools of the model
			IDesignerObjOcc[] alreadyPresent = theBPMNHelper.getPools( theModel );
			return new NewPoolOrLaneInformation( getBoundingBoxForTopLevelPoolOrLane( theBPMNMethod, isPoolOperation, alreadyPresent, initialBounds.getLocation() ), null, null );
		}


		// determine the pools/lanes among the relevant objects
		IDesignerObjOcc[] alreadyPresentInArea = isPoolOperation ? theBPMNHelper.getPools( theRelevantOtherObjOccs ) : theBPMNHelper.getLanes( theRelevantOtherObjOccs );
		if ( alreadyPresentInArea == null || alreadyPresentInArea.length == 0 ) {
			if(topLevelObjOccAt != null) {
				// split the surrounding object into two halves along its orientation: the half at the drop location
				// becomes the new object, the other half the additional object
				final Rectangle objOccBox = topLevelObjOccAt.getBoundingBox();

				// A square box counts as vertical and is split into left and right halves. The
				// same flag is returned as parentOrientationIsLeftToRight.
				boolean horizontal = objOccBox.width > objOccBox.height;
				returnLeftRightPool = horizontal;
				Rectangle outerBounds = horizontal ?
								theBPMNHelper.getUpperOrLowerHalf(objOccBox, dropLocation.y < objOccBox.getCenterY()) :
								theBPMNHelper.getLeftOrRightHalf(objOccBox, dropLocation.x < objOccBox.getCenterX());
				// The opposite flag yields the other half, so the two rectangles together cover
				// the surrounding box.
				Rectangle additionalBounds = horizontal ?
								theBPMNHelper.getUpperOrLowerHalf(objOccBox, !(dropLocation.y < objOccBox.getCenterY())) :
								theBPMNHelper.getLeftOrRightHalf(objOccBox, !(dropLocation.x < objOccBox.getCenterX()));
				return new NewPoolOrLaneInformation(outerBounds, returnLeftRightPool, additionalBounds);
			} else {
				// nothing around: use the default size centered at the drop location
				Rectangle newRect = new Rectangle();
				int defaultWidth = isPoolOperation ? theBPMNMethod.getInitialPoolWith() : theBPMNMethod.getInitialLaneWidth();
				int defaultHeight = isPoolOperation ? theBPMNMethod.getInitialPoolHeight() : theBPMNMethod.getInitialLaneHeight();
				// The drop point is the centre and the given point a corner. A default of 200x100
				// dropped at (300,300) gives (200,250,200,100). Integer division makes odd sizes
				// one pixel smaller.
				newRect.setFrameFromCenter(dropLocation, new Point(dropLocation.x - defaultWidth / 2, dropLocation.y - defaultHeight / 2));
				return new NewPoolOrLaneInformation(newRect, null, null);
			}
		}

		// so remember, are we below or above alreadyPresentInArea?
		final Boolean isBelowOrAbove = theBPMNHelper.isPoolBelowOrAboveOthers( alreadyPresentInArea, initialBounds );

		// we are on top of a pool/lane, fill in other bounds
		List boundingBoxes = theBPMNHelper.getBoundingBoxes( theRelevantOtherObjOccs );
		// The no-go zones are the boxes of all relevant objects, the existing pools/lanes
		// included, so the new rectangle only fills free space.
		final Rectangle[] noGoZones = (Rectangle[]) boundingBoxes.toArray( new Rectangle[ boundingBoxes.size() ] );

		// use the first pool/lane in the list
		final Rectangle alreadyP = alreadyPresentInArea[ 0 ].getBoundingBox();


		if ( topLevelObjOccAt != null ) {
			// check if we are below or above
			if ( isBelowOrAbove != null && isBelowOrAbove.booleanValue() ) {
				// the max rect is the surrounding object indented 150 from the left
				Rectangle minRect = new Rectangle(topLevelObjOccAt.getBoundingBox().x + 150, topLevelObjOccAt.getBoundingBox().y, topLevelObjOccAt.getBoundingBox().width - 150, topLevelObjOccAt.getBoundingBox().height);
				return getBoundsBelowOrAbove( initialBounds, alreadyP, noGoZones, minRect, true);
			} else if ( isBelowOrAbove != null && !isBelowOrAbove.booleanValue() ) {
				// the max rect is the surrounding object indented 100 from the top
				Rectangle minRect = new Rectangle(topLevelObjOccAt.getBoundingBox().x, topLevelObjOccAt.getBoundingBox().y + 100, topLevelObjOccAt.getBoundingBox().width, topLevelObjOccAt.getBoundingBox().height - 100);
				return getBoundsLeftOrRight( initialBounds, alreadyP, noGoZones, minRect, true);
			}
		} else {
			// if we are toplevel with pools already present, also use the compute method
			return new NewPoolOrLaneInformation( getBoundingBoxForTopLevelPoolOrLane( theBPMNMethod, isPoolOperation, alreadyPresentInArea, initialBounds.getLocation() ), null, null );
		}

		return new NewPoolOrLaneInformation( initialBounds, null, null );
	}

	/**
	 * compute the sizes of the pools/lanes. If all have the same width/height the new pool/lane gets it, otherwise the default
	 */
	static public Rectangle getBoundingBoxForTopLevelPoolOrLane( ABPMNMethod theBPMNMethod, boolean isPool, IDesignerObjOcc[] alreadyPresent, Point droppoint )
	{
		// -1 means no size seen yet. Each dimension of the existing pools/lanes is reused only if
		// all of them agree. For example, pools of 800x200 and 800x300 give width 800 with the
		// default height. droppoint becomes the top-left corner, not the centre.
		int minPoolHeight = -1;
		int minPoolWidth = -1;

		// check if already present lanes/pools are all the same size
		boolean allSameHeight = true;
		boolean allSameWidth = true;

		for ( int i = 0; i < alreadyPresent.length; i++ ) {
			IDesignerObjOcc pool = alreadyPresent[ i ];
			if ( minPoolHeight == -1 ) {
				minPoolHeight = pool.getBoundingBox().height;
			} else if ( minPoolHeight != pool.getBoundingBox().height ) {
				allSameHeight = false;
			}
			if ( minPoolWidth == -1 ) {
				minPoolWidth = pool.getBoundingBox().width;
			} else if ( minPoolWidth != pool.getBoundingBox().width ) {
				allSameWidth = false;
			}

			// Once both dimensions differ, later elements cannot change the result.
			if ( !allSameHeight && !allSameWidth ) {
				break;
			}
		}

		// default value
		int defaultX = isPool ? theBPMNMethod.getInitialPoolWith() : theBPMNMethod.getInitialLaneWidth();
		int defaultY = isPool ? theBPMNMethod.getInitialPoolHeight() : theBPMNMethod.getInitialLaneHeight();

		// set width and height
		int xCoord = allSameWidth && minPoolWidth != -1 ? minPoolWidth : defaultX;
		int yCoord = allSameHeight && minPoolHeight != -1 ? minPoolHeight : defaultY;
		return new Rectangle( droppoint, new Dimension( xCoord, yCoord ) );
	}

	private static NewPoolOrLaneInformation getBoundsBelowOrAbove( Rectangle initialBounds, Rectangle parentBounds, Rectangle[] allNoGoZones,
    Rectangle newRectMaxTotalBounds, boolean isFirst)
	{
		if ( !newRectMaxTotalBounds.contains( (int) initialBounds.getCenterX(), (int) initialBounds.getCenterY() ) ) {
			return new NewPoolOrLaneInformation( initialBounds, null, null );
		}
		Rectangle nearestBiggestBelowBoundsRectAlternateMaxY = getBiggestPossibleRectangle(
			new Point( (int) initialBounds.getCenterX(), (int) initialBounds.getCenterY() ),
						newRectMaxTotalBounds, allNoGoZones);

		Rectangle nearestBiggestBelowBounds = new Rectangle(nearestBiggestBelowBoundsRectAlternateMaxY);

		// An empty result falls back to the initial bounds.
		if ( nearestBiggestBelowBounds.isEmpty() ) {
			return new NewPoolOrLaneInformation(initialBounds, null, null);
		}

		// limit the height to the height of the parent
		if ( nearestBiggestBelowBounds.height > parentBounds.height )
			nearestBiggestBelowBounds.height = parentBounds.height;
		if(isFirst) {
			// Slides upward inside the indented area, aiming at its full width and the reference
			// pool/lane's height.
			nearestBiggestBelowBounds = moveUpOrDown( nearestBiggestBelowBounds, newRectMaxTotalBounds, new Dimension(newRectMaxTotalBounds.width, parentBounds.height), allNoGoZones, true );
		}
		return new NewPoolOrLaneInformation(nearestBiggestBelowBounds, null, null);
	}

	/**
	 * Grows a rectangle outward from initialPoint, first in width and then in height. Growth stops
	 * when the next step would touch a no-go area or would have to span the full width or height
	 * of maximumBounds. Width is grown first, so it wins over height. If initialPoint already lies
	 * inside a no-go area, the result stays 1x1.
	 */
	public static Rectangle getBiggestPossibleRectangle( Point initialPoint, Rectangle maximumBounds, Rectangle[] noGoAreas )
	{
		// Callers pass the centre of initialBounds here and check it against the indented
		// surrounding area first, falling back to initialBounds when it lies outside.
		if ( !maximumBounds.contains( initialPoint ) ) {
			throw new IllegalArgumentException( "initial point must be inside maximum rectangle" );
		}
		// new rectangle starts a 1x1 at the initial position
		Rectangle grownRect = new Rectangle( initialPoint, new Dimension( 1, 1 ) );

		// inside the two loops we grow the rectangle and check if it intersects or contains a
		// noGoZone. First the x-dimension is grown, then the y-dimension.
		boolean hasSmallerThenMaxContainingBounds = true;
		Rectangle xDimGrown = new Rectangle( grownRect );
		while ( true ) {
			Rectangle before = new Rectangle( xDimGrown );
			grownRect = new Rectangle( before );
			// grow(1, 0) widens by one on each side, so the width runs 1, 3, 5 and so on.
			grownRect.grow( 1, 0 );
			// A rectangle that sticks out of maximumBounds is moved back inside. Growth then
			// stops, keeping the previous step, once it is as wide as maximumBounds.
			if ( !maximumBounds.contains( grownRect ) ) {
				MoveResizeHelper.moveRectangleInRectangle( null, grownRect, maximumBounds, null );
				boolean hasSmallerThanWidthBounds = grownRect.width < maximumBounds.width;
				if ( !hasSmallerThanWidthBounds ) {
					hasSmallerThenMaxContainingBounds = false;
				}
			}
			boolean intersectsOrContainsNoGoZone = intersectsOrContainsNoGoZone( grownRect, noGoAreas );
			if ( intersectsOrContainsNoGoZone || !hasSmallerThenMaxContainingBounds ) {
				xDimGrown = before;
				break;
			}
			xDimGrown = grownRect;
		}


		// now grow the y-dimension of the rectangle grown in x
		hasSmallerThenMaxContainingBounds = true;
		Rectangle yDimGrown = new Rectangle( xDimGrown );
		while ( true ) {
			Rectangle before = new Rectangle( yDimGrown );
			grownRect = new Rectangle( before );
			grownRect.grow( 0, 1 );
			if ( !maximumBounds.contains( grownRect ) ) {
				MoveResizeHelper.moveRectangleInRectangle( null, grownRect, maximumBounds, null );
				boolean hasSmallerThanHeightContainingBounds = grownRect.height < maximumBounds.height;
				if ( !hasSmallerThanHeightContainingBounds ) {
					hasSmallerThenMaxContainingBounds = false;
				}
			}
			boolean intersectsOrContainsNoGoZone = intersectsOrContainsNoGoZone( grownRect, noGoAreas );
			if ( intersectsOrContainsNoGoZone || !hasSmallerThenMaxContainingBounds ) {
				yDimGrown = before;
				break;
			}
			yDimGrown = grownRect;
		}

		return yDimGrown;
	}

	private static NewPoolOrLaneInformation getBoundsLeftOrRight( Rectangle initialBounds, Rectangle parentBounds, Rectangle[] allNoGoZones,
                                                                 Rectangle newRectMaxTotalBounds, boolean isFirst)
	{
		if ( !newRectMaxTotalBounds.contains( (int) initialBounds.getCenterX(), (int) initialBounds.getCenterY() ) ) {
			return new NewPoolOrLaneInformation( initialBounds, null, null );
		}
		Rectangle nearestBiggestBelowBoundsRectAlternateMaxX = getBiggestPossibleRectangle(
			new Point( (int) initialBounds.getCenterX(), (int) initialBounds.getCenterY() ),
						newRectMaxTotalBounds, allNoGoZones );

		Rectangle nearestBiggestBelowBounds = new Rectangle(nearestBiggestBelowBoundsRectAlternateMaxX);

		if ( nearestBiggestBelowBounds.isEmpty() ) {
			return new NewPoolOrLaneInformation( initialBounds, null, null );
		}

		// limit the width to the width of the parent
		if ( nearestBiggestBelowBounds.width > parentBounds.width )
			nearestBiggestBelowBounds.width = parentBounds.width;

		if (isFirst) {
			// Slides left inside the indented area, aiming at the reference pool/lane's width and
			// the area's full height.
			nearestBiggestBelowBounds = moveLeftOrRight( nearestBiggestBelowBounds, newRectMaxTotalBounds, new Dimension(parentBounds.width, newRectMaxTotalBounds.height), allNoGoZones, true );
		}
		return new NewPoolOrLaneInformation( nearestBiggestBelowBounds, null, null );
	}

	/**
	 * Result of the placement computation. The orientation and additionalNewObject are set only
	 * when a surrounding object is split in two; otherwise both are null.
	 */
	public static class NewPoolOrLaneInformation{
		public final Rectangle ownNewRectangle;
		/* true/false left to right, null = not known, for pools leave also null */
		public final Boolean parentOrientationIsLeftToRight;
		public final Rectangle additionalNewObject;

		public NewPoolOrLaneInformation( Rectangle theNewRect, Boolean theOrientation, Rectangle theAdditionalObject )
		{
			ownNewRectangle = theNewRect;
			parentOrientationIsLeftToRight = theOrientation;
			additionalNewObject = theAdditionalObject;
		}
	}

	/**
	 * Slides newRectFinal up (isUp) or down while stretching it toward
	 * optMaxSizeWhilstMoving.height. It returns the last position still inside maximumRectInPool
	 * and clear of no-go zones. Moving up, y drops by one and height rises by one, so the bottom
	 * edge stays put until the wanted height is reached; then the whole rectangle slides. Moving
	 * down, the bottom grows first and the rectangle slides afterwards.
	 */
	private static Rectangle moveUpOrDown( Rectangle newRectFinal, Rectangle maximumRectInPool, Dimension optMaxSizeWhilstMoving, Rectangle[] allNoGoZones, boolean isUp )
	{
		Rectangle before;
		Rectangle newRect = new Rectangle( newRectFinal );
		if(optMaxSizeWhilstMoving == null) {
			optMaxSizeWhilstMoving = maximumRectInPool.getSize();
		}
		while ( true ) {
			before = new Rectangle( newRect );

			if ( isUp ) {
				newRect.y--;
				if ( newRect.height < optMaxSizeWhilstMoving.height )
					newRect.height += 1;
			} else {
				if ( newRect.height < optMaxSizeWhilstMoving.height ) {
					newRect.height += 1;
				} else {
					newRect.y++;
				}
			}

			if ( !maximumRectInPool.contains( newRect ) ||
					 intersectsOrContainsNoGoZone( newRect, allNoGoZones ) )
			{
				break;
			}
		}

		// If the slide was blocked before the wanted height was reached, the last valid rectangle
		// grows in the other direction. It stops at the wanted height or at the next obstacle.
		if(before.height < optMaxSizeWhilstMoving.height) {
			newRect = new Rectangle(before);
			boolean exitHRegainingloop = false;
			while (!exitHRegainingloop) {
				before = new Rectangle(newRect);
				// grow the height further as long as the rect still fits
				if(isUp) {
					if(newRect.height < optMaxSizeWhilstMoving.height)
						newRect.height += 1;
					else // reached the wanted height
						exitHRegainingloop = true;

				} else {
					newRect.y--;
					newRect.height += 1;
				}

				if(exitHRegainingloop || !maximumRectInPool.contains(newRect) || intersectsOrContainsNoGoZone(newRect, allNoGoZones)) {
					return before;
				}
			}
		}
		return before;
	}

	/**
	 * Horizontal counterpart of moveUpOrDown: x and width take the roles of y and height.
	 */
	private static Rectangle moveLeftOrRight( Rectangle newRectFinal, Rectangle maximumRectInPool, Dimension optMaxSizeWhilstMoving, Rectangle[] allNoGoZones, boolean isLeft )
	{
		Rectangle before;
		Rectangle newRect = new Rectangle( newRectFinal );
		if(optMaxSizeWhilstMoving == null) {
			optMaxSizeWhilstMoving = maximumRectInPool.getSize();
		}
		while ( true ) {
			before = new Rectangle( newRect );

			if ( isLeft ) {
				newRect.x--;
				if ( newRect.width < optMaxSizeWhilstMoving.width )
					newRect.width += 1;
			} else {
				if ( newRect.width < optMaxSizeWhilstMoving.width ) {
					newRect.width += 1;
				} else {
					newRect.x++;
				}
			}

			if ( !maximumRectInPool.contains( newRect ) ||
					 intersectsOrContainsNoGoZone( newRect, allNoGoZones ) )
			{
				break;
			}
		}

		if(before.width < optMaxSizeWhilstMoving.width) {
			newRect = new Rectangle(before);
			boolean exitWRegainingloop = false;
			while (!exitWRegainingloop) {
				before = new Rectangle(newRect);
				// grow the width further as long as the rect still fits
				if(isLeft)
					if(newRect.width < optMaxSizeWhilstMoving.width)
						newRect.width++;
					else // reached the wanted width
						exitWRegainingloop = true;
				else
				{
					newRect.x -= 1;
					newRect.width += 1;
				}

				if(exitWRegainingloop || !maximumRectInPool.contains(newRect) || intersectsOrContainsNoGoZone(newRect, allNoGoZones)) {
					return before;
				}
			}
		}
		return before;
	}

	/**
	 * Rectangle2D.intersects needs overlapping interiors. A rectangle that only touches a zone's
	 * edge passes, so a new pool/lane may abut existing objects.
	 */
	private static boolean intersectsOrContainsNoGoZone( Rectangle2D currentNewRect, Rectangle[] noGoZones )
	{
		for ( int i = 0; i < noGoZones.length; i++ ) {
			Rectangle rect = new Rectangle( noGoZones[ i ] );
			if ( currentNewRect.intersects( rect )
					 || currentNewRect.contains( rect )
			   )
				return true;
		}
		return false;
	}
}

package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhIconBitmap;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhROp;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class holds static help methods for handling <code>AObjOcc</code>
 * objects.
 */
public abstract class AObjOccHelper
{
    /**
     * Icon size, valid for all model types.
     */
    public static final int ICONSIZE  = 64;

    /**
     * distance from lower left corner to lower left corner of icon.
     */
    public final static int ICONPLACE = 74;
	
    /**
	 * The cached bitmap data of the info tip's default icon.
	 */
	private static AArisMetafile g_cachedInfoTipIcon = null;

    /**
     * This method changes the symbol of the object occ to the given value,
     * it's necessary to adapt the symbol for the new model.
     * 
     * If this is a Matrix-Model, the size of the object occ will NOT changed.
     * 
     * @param method
     * @param occObj The object occ that if to change the symbol.
     * @param iNewSymbolNum The new symbol
     */
    public static void changeSymbol(IMethod method,
                                    IDesignerObjOcc occObj,
                                    int iNewSymbolNum)
    {
    	if (iNewSymbolNum == occObj.getSymbolNum())
    		return;

        // remember the attached cxn occs to adapt them after the symbol change
        IDesignerModel model = occObj.getDesignerModel();
        ADesignerLaneCell laneCell = AModelHelper.findLaneCell(model, occObj);
        IDesignerCxnOcc [] attachedCxns = AObjOccHelper.getCxnsAttached(occObj);
        int iNewSymbol = AMethodHelper.getSymbolForModel(method, model, iNewSymbolNum, occObj.getDesignerObjDef());
        // no valid symbol for this model
        if (iNewSymbol < 0)
        	return;
        
        // The symbol mapped for this model may equal the current one even when the requested
        // number differs.
        if (iNewSymbol == occObj.getSymbolNum())
        	return;
        // allow changing only to symbols that are allowed in the selected present
        if ((iNewSymbol != iNewSymbolNum)			
        	&& !method.getDependSymbols(iNewSymbolNum).contains(new Integer(iNewSymbol)))
        	return;

        // The percentage is taken before the symbol changes, because getDefaultSize reads the
        // occurrence's current symbol. For example, width 150 on an old default of 100 gives 150
        // %; on a new default of 80 that becomes 120.
        Dimension sizeInPercent = getSizeInPercent(occObj);
        
        // From here on getDefaultSize and getMetafile refer to the new symbol. The lane cell and
        // attached cxns were collected above, before anything moved.
        occObj.setSymbolNum(iNewSymbol);

        // In a matrix model the absolute size is kept instead of the relative one.
        if (!AModelHelper.isMatrixModel(model))
        {
            setSizeInPercent(occObj, sizeInPercent);
        }
        
        // Clamping into the lane happens after resizing, since the new size may no longer fit
        // where the old one did.
        fitIntoLane(laneCell, occObj);

        // Pen and brush are cleared so the template, if any, supplies the ones for the new symbol
        // instead of keeping the old symbol's.
        occObj.setPen(null);
        occObj.setBrush(null);
        IDesignerTemplate designerTemplate = model.getDesignerTemplate();
        if (designerTemplate != null)
        {
            AObjOccDrawer.applyTemplate(occObj, designerTemplate, false, false);
        }
        // Connection ends are adapted last, against the final bounding box after resizing and lane
        // fitting.
        adaptCxnsAttached(attachedCxns, occObj);
    }

    private static void fitIntoLane(ADesignerLaneCell laneCell, IDesignerObjOcc objOcc)
    {
        if (laneCell != null)
        {
            Rectangle fitRect = AObjOccHelper.fitIntoRectangle(laneCell.getBoundingBox(),
                                                               objOcc.getBoundingBox(),
                                                               1,
                                                               false);
            objOcc.setBoundingBox(fitRect);
        }
    }

    /**
     * Adapt all attached connection occurrances to the new bounding box of
     * <code>objOcc</code>.
     * 
     * @param attachedCxns
     *            The attached cxns.
     * @param objOcc
     *            The object occurrance.
     */
    public static void adaptCxnsAttached(IDesignerCxnOcc[] attachedCxns,
                                         IDesignerObjOcc objOcc)
    {
        for (int i = 0; i < attachedCxns.length; i++)
        {
            // A cxn whose source and target are both this occ gets both ends adapted.
            if (attachedCxns[i].getDesignerSource().equals(objOcc))
            {
                ACxnOccHelper.adaptSourcePoint(attachedCxns[i], objOcc
                                               .getBoundingBox(), attachedCxns[i]
                                               .getDesignerModel(), null);
            }
            if (attachedCxns[i].getDesignerTarget().equals(objOcc))
            {
                ACxnOccHelper.adaptTargetPoint(attachedCxns[i], objOcc
                                               .getBoundingBox(), attachedCxns[i]
                                               .getDesignerModel(), null);
            }
        }
    }

    /**
     * Get all attached connection occurrances to <code>objOcc</code>.
     * 
     * @param objOcc
     *            The object occurrance
     * @return All connections attached to <code>objOcc</code>.
     */
    public static IDesignerCxnOcc[] getCxnsAttached(IDesignerObjOcc objOcc)
    {
        ArrayList resultCollection = new ArrayList();
        IDesignerHasUnion [] all = AModelHelper.getAllDesignerOccs(objOcc
                .getDesignerModel());
        for (int i = 0; i < all.length; i++)
        {
            if (all[i] instanceof IDesignerCxnOcc)
            {
                IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) all[i];
                if (cxnOcc.getDesignerSource().equals(objOcc))
                {
                    resultCollection.add(cxnOcc);
                    // Skips the target test so a cxn from this occ to itself is listed only once.
                    continue;
                }
                if (cxnOcc.getDesignerTarget().equals(objOcc))
                {
                    resultCollection.add(cxnOcc);
                }
            }
        }
        IDesignerCxnOcc[] result = new IDesignerCxnOcc[resultCollection
                .size()];
        result = (IDesignerCxnOcc[]) resultCollection.toArray(result);
        return result;
    }

    /**
     * Port points are given in percent of the metafile's original size. They are first turned into
     * metafile units, then scaled to rect and moved to its origin. With pt (50,100), original
     * 200x80 and rect 400x160 at (10,20): 100,80 in metafile units, then 210,180, if the metafile
     * does not correct it.
     */
    private static Point2D scalePoint(Point pt, Rectangle rect,
                                      IDesignerObjOcc occ)
    {
        Point2D.Double scaledPoint = new Point2D.Double(pt.x, pt.y);
        AMetafile mf = occ.getMetafile();
        Dimension orgSize = mf.getSize(false);
        
        double occWidthScaleFactor = rect.getWidth() / orgSize.getWidth();
        double occHeightScaleFactor = rect.getHeight() / orgSize.getHeight();
        
        double newX = scaledPoint.getX() * orgSize.getWidth() / 100;
        double newY = scaledPoint.getY() * orgSize.getHeight() / 100;
        
        scaledPoint.x = (int)Math.ceil(newX);
        scaledPoint.y = (int)Math.ceil(newY);
        
        Point scaledCorrectedPoint = new Point((int)scaledPoint.x, (int)scaledPoint.y);
        // The metafile may correct the ceil-rounded point. If it does not, the unrounded values
        // are used, so no rounding is carried into the scaling.
        if (mf.adaptScaledPortPointByRefPoint(scaledCorrectedPoint, occWidthScaleFactor, occHeightScaleFactor))
        {
        	scaledPoint = new Point2D.Double(scaledCorrectedPoint.x, scaledCorrectedPoint.y);
        }
        else
        {
        	scaledPoint.x = newX;
        	scaledPoint.y = newY;
        }

        scaledPoint.y *= occHeightScaleFactor;
        scaledPoint.x *= occWidthScaleFactor;

        scaledPoint.x += rect.x;
        scaledPoint.y += rect.y;

        Point finalPoint = new Point((int)scaledPoint.x, (int)scaledPoint.y);
        // The integer result is handed to the metafile once more, now in rect coordinates.
        mf.adaptScaledPoint(finalPoint, rect);

        scaledPoint = new Point2D.Double(finalPoint.x, finalPoint.y);
        return scaledPoint;
    }

    private static boolean isOnGrid(Point point, Rectangle rectangleToCheckFor, int iGrid)
    {
    	// A grid of 1 treats every point as on the grid, so an unrestricted search accepts the
    	// first candidate in each direction.
    	if (iGrid == 1)
    		return true;
    	
    	boolean bAlongWidth = isNorthOrSouth(point, rectangleToCheckFor);
    	// On the north or south side the x coordinate is checked against the grid, on the other
    	// sides the y coordinate.
    	int iToCheck = (bAlongWidth) ? point.x : point.y;
    	return iToCheck == AModelHelper.snapToGrid(iToCheck,iGrid);
    }
    		

	/**
	 * Returns null when the occ has no access or when no port yields a candidate. If the port
	 * lookup throws, it returns pt unchanged.
	 */
	public static Point findClosestPortPointInternal(IDesignerObjOcc occ, Point pt, Rectangle objectBounds, ISymbolMethod symbolMethod, IDesignerModel model, int portType, boolean useGrid, int iPortSymbolNum)
	{
		Point result = null;

		if (!occ.hasAccess())
			return null;

		// Without the grid, isOnGrid accepts every point.
		int gridDistance = useGrid ? model.getActiveCxnGrid() : 1;
		
		// use direct access to symbol method here
		PortTbl[] ports = null;
	
        try
        {
        	// include application logic into allowed ports
			ports = AMethodHelper.getAllowedPortsOfSymbol(symbolMethod, occ.getSymbolNum(), portType, iPortSymbolNum);
		}
		catch (Exception ex)
		{
			// currently we just catch all ...
			return pt;
		}
		
		Point currentResult = new Point(pt);
		double minSQ = Double.MAX_VALUE;
		boolean resFound = false;

		Point pFrom = new Point();
		Point pTo = new Point();
		// pick the closest point
		for (int i=0;i<ports.length;++i)
		{
			// scale the points
			pFrom.setLocation(ports[i].FromPointX, ports[i].FromPointY);
			pTo.setLocation(ports[i].ToPointX, ports[i].ToPointY);
			
			Point2D p1 = scalePoint(pFrom, objectBounds, occ);
			Point2D p2 = scalePoint(pTo, objectBounds, occ);
		
			// check whether we are near enough to the port
			double dSQ = Line2D.ptSegDistSq(p1.getX(), p1.getY(), p2.getX(), p2.getY(), pt.x, pt.y);
			// A port whose segment is already farther than the best grid point found cannot
			// produce a closer one, because the grid point lies on that segment. Equal distance is
			// still examined.
			if (dSQ > minSQ)
				continue;
			else
			{
				// optimization
				//
				// the distance to the line can be no lower than minSQ.
				//
				// take the point on the line where the distance from the
				// given point to the closest point reaches the minimum.
				//
				// this point must be identical with the corresponding point with minimum
				// distance on the grid point.
				//
				// So instead of calculating the distance to all connectropoints
				// just calculate the distance from the crossing point from
				// a perpendicular to the line defined by the selected points!
				
				// get the closest point on the line
				//
				Point2D ptClosest = ptClosestTo(pt, p1, p2);

				// get relative positions on from to the closest point on the line
				APair<Integer, Integer> jFrom = getJFrom(ptClosest, p1, p2, ports[i].Intervall);
			
				// could not get j, for some weird reason
				if (jFrom == null)
					continue;
			
				// And now vary j to find the point, which is closest to the grid.
				//
				Point pGridPoint = closestGridPointFrom(pt, jFrom, objectBounds, gridDistance, p1, p2, ports[i].Intervall);
				// No grid point on this port; try the next.
				if (pGridPoint == null)
					continue;
				
				// now we are able to calculate the distance
				dSQ = pt.distanceSq(pGridPoint);
				if (dSQ < minSQ)
				{
					minSQ = dSQ;
					resFound = true;
					currentResult = pGridPoint;
				}
				
				continue;
			}
		}
		
		// Null here lets findClosestPortPoint retry without the grid.
		if (!resFound)
			return null;
		
		occ.getMetafile().adaptScaledPoint(currentResult, objectBounds);
		result = currentResult;		
		return result;
	}


	
	/**
	 * The segment is divided into steps of about intervall. The search walks forward from the
	 * lower index and backward from the upper index, each stopping at the first point on the grid;
	 * the closer of the two wins. Example: length 100 and intervall 25 give 4 steps of 25. Returns
	 * null if neither direction finds a grid point.
	 */
	private static Point closestGridPointFrom(Point2D pt, APair<Integer, Integer> jFrom, Rectangle objectBounds, int gridDistance, Point2D p1, Point2D p2, int intervall)
	{
		Point pResult = new Point();
		
		double minSQ = Double.MAX_VALUE;
		Point pCurrent = new Point();
		double dlength = p1.distance(p2);
		int iSegments = 1;

		// If length == 0, we want directly the startpoint, and the only possible one
		if ((dlength != 0) && (intervall != 0))
			iSegments = (int) Math.round(dlength/intervall);

		// little linear algebra to calculate the points phi = p1 + i*((p2-p1)/segments)
		// the diff for each segment
		double dx = (p2.getX() - p1.getX()) / iSegments;
		double dy = (p2.getY() - p1.getY()) / iSegments;
		
		// Runs up to iSegments inclusive, so the end point p2 is a candidate.
		for (int i= jFrom.getFirst();i <= iSegments;i++)
		{
			pCurrent.x = roundForCxn(p1.getX() + i * dx);
			pCurrent.y = roundForCxn(p1.getY() + i * dy);
			
			if (!isOnGrid(pCurrent, objectBounds, gridDistance))
				continue;

			double dSQ = pt.distanceSq(pCurrent);
			if (dSQ < minSQ)
			{
				minSQ = dSQ;
				pResult.x = pCurrent.x;
				pResult.y = pCurrent.y;
			}
			break; // first point on grid is enough
		}
		
		// Runs down to 0 inclusive, so the start point p1 is a candidate.
		for (int i= jFrom.getSecond();i >= 0;i--)
		{
			pCurrent.x = roundForCxn(p1.getX() + i * dx);
			pCurrent.y = roundForCxn(p1.getY() + i * dy);
			
			if (!isOnGrid(pCurrent, objectBounds, gridDistance))
				continue;

			double dSQ = pt.distanceSq(pCurrent);
			if (dSQ < minSQ)
			{
				minSQ = dSQ;
				pResult.x = pCurrent.x;
				pResult.y = pCurrent.y;
			}
			break; // first point on grid is enough
		}
		
		if (minSQ < Double.MAX_VALUE)
			return pResult;
		
		// No point found, so tell the caller
		return null;
	}
	
	
	/**
	* We have the closest point and want to know, by how much the segments the closest point to the segment "from" has to be "moved"
	* with the help of the grid. An optimal reverse help would be to know, where the closest point is located using the grid. With this
	* parametrization, approximately all intervals are covered, even if they would not be part of the grid. Later we use this calc
	* to find the closest grid point. 
	* @param ptClosest
	* @param from
	* @param to
	* @return the lower and upper segment index, or null if the segment has no extent
	*/
	private static APair<Integer, Integer> getJFrom(Point2D ptClosest, Point2D from, Point2D to, int intervall)
	{
		// A segment with equal ends has a single point; both indices are 1.
		if (from.equals(to))
			return new APair<Integer, Integer>(1,1);
		
		double dlength = from.distance(to);
		// If length == 0, we want directly the startpoint, and the only possible one
		int iSegments = 1;

		if ((dlength != 0) && (intervall != 0))
			iSegments = (int) Math.round(dlength/intervall);
		
		double dj = 0;
		double dx = ((to.getX() - from.getX()) / iSegments);

		// The step index is measured along x unless the segment is vertical; then y is used.
		// Example: from (0,0) to (100,0), intervall 25, closest x 60: step 25, dj 2.4, pair (2,3).
		if (dx != 0)
			dj = Math.abs((from.getX() - ptClosest.getX()) / dx);
		else
		{
			double dy = ((to.getY() - from.getY()) / iSegments);
			if (dy != 0)
				dj = Math.abs((from.getY() - ptClosest.getY()) / dy);
			else
				return null;
		}
		
		// floor and ceil bracket the fractional step index, so the two searches start on either
		// side of the closest point.
		int iJ_from = (int) Math.floor(dj);
		int iJ_to = (int) Math.ceil(dj);

		if (iJ_from > iJ_to)
			return new APair<Integer, Integer>(iJ_to, iJ_from);
		
		return new APair<Integer, Integer>(iJ_from, iJ_to);
	}
	
	
	private static double Magnitude(Point2D p1, Point2D p2) 
	{
		Point2D.Double r = new Point2D.Double();
    	r.x = p2.getX() - p1.getX();
    	r.y = p2.getY() - p1.getY();
    	return Math.sqrt(r.x * r.x + r.y * r.y);
	}

	
	/**
	 * Projects p onto the segment and clamps to its ends. A segment with equal ends returns p1
	 * itself, not a new point.
	 */
	private static Point2D ptClosestTo(Point2D p, Point2D p1, Point2D p2)
	{
		Point2D result = new Point2D.Double();
		// a degenerated line segment has only one defined point
		if (p1.equals(p2))
			return p1; 
	    
		double u = Magnitude(p2, p1);
		// u is the projection parameter dot(p-p1, p2-p1) / |p2-p1|², 0 at p1 and 1 at p2.
		u = (((p.getX() - p1.getX()) * (p2.getX() - p1.getX())) + ((p.getY() - p1.getY()) * (p2.getY() - p1.getY()))) / (u * u);

		if (u < 0)			
		{
			result.setLocation(p1);
			return result;
		}
		
		if (u > 1)
		{
			result.setLocation(p2);
			return result;
		}
		
		result.setLocation((p1.getX() + u * (p2.getX() - p1.getX())),	(p1.getY() + u * (p2.getY() - p1.getY())));
		return result;
	}
	
	public static double dotProduct(Point2D r1, Point2D r2)
	{
	    return (r1.getX() * r2.getX()) + (r1.getY() * r2.getY());
	}

	/**
	 * Round the given double to integer to ensure, that no attribute connections
	 * points are occuring with x,5.
	 * 
	 * @param db as double
	 * 
	 * @return int, rounded value
     */
	public static int roundForCenter(double db) 
	{
		return (int) Math.round(Math.ceil(db));
	}
	
	
	/**
	 * Round the given double to integer to ensure, that no attribute connections
	 * points are occuring with x,5.
	 * 
	 * @param db as double
	 * 
	 * @return int, rounded value
     */
	public static int roundForCxn(double db) 
	{
		// Subtracting 0.1 makes an exact .5 round down. For example 2.5 gives 2 and 2.6 gives 3.
		return (int) Math.round(db - 0.1);
	}
	
	/**
	 * Set the center of the given object occ to the given point
	 * 
	 * @param occObj
	 *            The object occ
	 * @param pt
	 *            The center point
	 */
    public static void setCenter(IDesignerObjOcc occObj, Point pt)
    {
    	Rectangle bounds = occObj.getBoundingBox();
    	setCenter(bounds, pt.x, pt.y);
    	occObj.setBoundingBox(bounds);
    }
    
	/**
	 * Set the center of the given rectangle to the given point
	 * 
	 * @param bounds
	 *            The Bounds
	 * @param x coordiante of center point
	 * @param y coordiante of center point
	 */
    public static void setCenter(Rectangle bounds, int x, int y)
    {
        // The new origin is clamped to 0..50000 and may then no longer center on the point.
        // Example: width 41 and x 100 give 100 - 20.5 = 79.5, ceil 80.
        bounds.x = Math.min(50000 , Math.max(0, roundForCenter(x - bounds.getWidth() / 2d)));
        bounds.y = Math.min(50000 , Math.max(0, roundForCenter(y - bounds.getHeight() / 2d)));
    }
    

	public static Point getCenter(Rectangle b)
	{
		// Uses roundForCxn so centers agree with the cxn points computed in this class.
		return new Point(roundForCxn(b.getCenterX()),roundForCxn(b.getCenterY()));
	}

	private static double angle(double Ax, double Ay, double Bx, double By)
	{
		// A slope; with equal x values the double division gives infinity rather than throwing.
		return (By - Ay)/(Bx - Ax); 
	}
	
	// determines if the point is closer to the segment between top left corner and center of the rectangle or to the segment between  center and bottom right corner
	// special cases - use top-right and bottom-left segment for closest. 
	public static boolean isNorthOrSouth(Point P, Rectangle b)
	{
		double cx = b.getCenterX();
		double cy = b.getCenterY();
		double x = P.getX();
		// The point is mirrored into the top-left quadrant of b. Its slope towards the center is
		// then compared with that of the top-left to center diagonal. A point exactly at the
		// center gives 0/0, NaN, and the comparison is false.
		double y = P.getY();
		// if x or y is > cx or cy -> we get the same coordinates but in the bottom right part 
		if (x > cx)
			x = x - 2*(x-cx); 
		if (y > cy)
			y = y - 2*(y-cy);
			
		return angle(b.getX(), b.getY(), cx, cy) <= angle(x, y, cx, cy); // this means we are north/west of the center point
	}
	
	/**
	 * Fit a given bounds into a given rectangle.
	 *  
	 * @param rect The outer rectangle.
	 * @param objectBounds The bounds to fit into the rectangle.
	 * @param gridSize
	 * @param doNotFitExactly
	 * @return The fitted bounds.
	 */
	public static Rectangle fitIntoRectangle(Rectangle rect, Rectangle objectBounds, int gridSize, boolean doNotFitExactly)
	{
		Rectangle result = new Rectangle(objectBounds);
		// The bounds are first shrunk to the rectangle, so the clamping fallback below always ends
		// fully inside.
		result.width = Math.min(rect.width, result.width);
		result.height = Math.min(rect.height, result.height);

		Rectangle aligned = getBoundsAlignedToGridWithinRect(result, rect, gridSize, doNotFitExactly);
		if (aligned != null)
			return aligned;

		// Used only when grid stepping cannot place the bounds inside rect; plain clamping without
		// grid alignment.
		result = fitIntoLane(rect, result);
		return result;
	}

	/**
	 * Fit a given bounds into a given rectangle (lane).
	 * 
	 * @param rect
	 * @param ia_MoveBounds
	 */
	public static Rectangle fitIntoLane(Rectangle rect, Rectangle ia_MoveBounds)
	{		
		//move lane to right  if shape is not entirely contained in lane
		if (ia_MoveBounds.x < rect.x)
			ia_MoveBounds.x = rect.x;
		if (ia_MoveBounds.y < rect.y)
			ia_MoveBounds.y = rect.y;
		if (ia_MoveBounds.getMaxX() > rect.getMaxX())
			ia_MoveBounds.x = (int) (rect.getMaxX() - ia_MoveBounds.width);
		if (ia_MoveBounds.getMaxY() > rect.getMaxY())
			ia_MoveBounds.y = (int) (rect.getMaxY() - ia_MoveBounds.height);
		return ia_MoveBounds;
	}


	/**
	 * Try to find a fitting place for the given bounds within the given rectangle. 
	 * If the bounds could not be fitted into the rectanlge, the method returns null.
	 *   
	 * @param bounds  object bounds
	 * @param rect  rectangle to fit the bounds in
	 * @param gridSize
	 * @param doNotFitExactly
	 * @return fitting rectangle
	 */
	public static Rectangle getBoundsAlignedToGridWithinRect(Rectangle bounds, Rectangle rect, int gridSize, boolean doNotFitExactly)
	{
		Rectangle result = new Rectangle(bounds);

		// The center is snapped to the grid first; setCenter also clamps the origin to 0..50000.
		if(doNotFitExactly)
		{
			int x = (int) result.getCenterX();
			int y = (int) result.getCenterY();
			int snappedX = AModelHelper.snapToGrid(x, gridSize);
			int snappedY = AModelHelper.snapToGrid(y, gridSize);
			AObjOccHelper.setCenter(result, snappedX, snappedY);
		}

		// gridSize must be greater than zero or these loops do not end. Example: rect 0..100, x
		// 95, width 20, grid 10: 85, then 75, ending at 95.
		while(result.x < rect.x)
			result.x += gridSize;
		
		while(result.y < rect.y)
			result.y += gridSize;

		while(result.getMaxX() > rect.getMaxX())
			result.x -= gridSize;
		
		while(result.getMaxY() > rect.getMaxY())
			result.y -= gridSize;

		// Stepping by whole grid units can overshoot a rect that is smaller than a step allows;
		// that is reported as null.
		if (rect.contains(result))
			return result;
		
		return null;
	}

    /**
     * This method calculates the current size in percent to the default size of
     * the current object occ
     * 
     * @param occObj Object occ
     * 
     * @return Size in percent (width and height)
     */
    private static Dimension getSizeInPercent(IDesignerObjOcc occObj)
    {
        Dimension defaultSize = AObjOccHelper.getDefaultSize(occObj);
        Dimension actualSize = occObj.getSize();
        // Integer division truncates: 149 on a default of 120 gives 124. A zero default width or
        // height throws ArithmeticException.
        Dimension sizeInPercent =
            new Dimension(actualSize.width * 100 / defaultSize.width, actualSize.height * 100 / defaultSize.height);
        return sizeInPercent;
    }

    /**
     * This method returns the value of the default size for the given object
     * occ on the active model (width and height)
     * 
     * @param occObj The object occ
     * @return Default values (width and height)
     */
    public static Dimension getDefaultSize(IDesignerObjOcc occObj)
    {
        return getDefaultSize(occObj, occObj.getSymbolNum());
    }

    public static Dimension getDefaultSize(IDesignerObjOcc occObj, int symbolNum)
    {
        return getDefaultSize(occObj.getDesignerModel().getSymbolMethod(), symbolNum);
    }

    public static Dimension getDefaultSize(ISymbolMethod symbolMethod,
                                           int symbolNum)
    {
        APosition symbolSize = symbolMethod.getSymbolSize(symbolNum);
        return new Dimension(symbolSize.getX(), symbolSize.getY());
    }
    
    public static Dimension getScaledDefaultSize(IDesignerObjOcc occObj, int symbolNum,
                                           int nScaleX, int nScaleY)
    {
        Dimension sizeD = getDefaultSize(occObj, symbolNum);
    	return new Dimension((int)Math.round(sizeD.getWidth() * nScaleX / 100.0), 
                  (int)Math.round(sizeD.getHeight() * nScaleY / 100.0));
    }

    /**
     * This method changes the size of the given object occ. The size is
     * related to the default size in percent.
     * 
     * @param occObj The object occ
     * @param sizeInPercent Percent
     */
    public static void setSizeInPercent(	IDesignerObjOcc occObj, 
    										Dimension sizeInPercent)
    {
        Dimension defaultSize = AObjOccHelper.getDefaultSize(occObj);
        Point center = occObj.getCenter();
        // Integer math again truncates: 124 % of 80 gives 99.
        occObj.setSize(new Dimension(sizeInPercent.width * defaultSize.width / 100,
                                 sizeInPercent.height * defaultSize.height / 100));
        // setting the size changed the center point
        // correct it.
        setCenter(occObj, center);
    }

    /**
     * This method returns the coordinates of the closest port point to
     * physicalCoordinates. If physicalCoordinates are near a port point, this
     * port point will be returned. Otherwise the connection border point is
     * returned. If using grid is true the result must lie on the grid, i.e. an
     * intermediate port of a symbol will only be returned if we are "close" to
     * it.
     * 
     * @param occ
     *            The object occurrence
     * @param physicalCoordinates
     *            Position to get the closest port from.
     * @param portType
     *            Port type
     * @param useGrid
     *            If true, the returned position will always lie on the
     *            connection grid of the given model. If not, ie. this method
     *            will probably return the overall nearest point.
     * @return The appropriate point, or null, if it isn't accessible.
     */
    public static Point findClosestPortPoint(	IDesignerObjOcc occ, 
    											Point physicalCoordinates,
                                            	Rectangle objectBounds, 
                                            	IDesignerModel model, 
                                            	int portType, 
                                            	boolean useGrid,
                                            	int iPortSymbolNum)
    {
    	// If no port point lies on the grid, the search is repeated without the grid. The result
    	// may still be null, or the input point when the port lookup fails.
    	ISymbolMethod symbolMethod = model.getSymbolMethod();
    	Point result = findClosestPortPointInternal(occ, physicalCoordinates, objectBounds, symbolMethod, model, portType, useGrid, iPortSymbolNum);
        if (useGrid && result == null)
            result = findClosestPortPointInternal(occ, physicalCoordinates, objectBounds, symbolMethod, model, portType, false, iPortSymbolNum);
        return result;
    }

    /**
     * Create a new attribute occurrence with a given attribute def value and a
     * position.
     * 
     * @param obj
     *            The assigned object occurrence.
     * @param atpt
     *            The assigned attribute position table entry.
     * @return The new attribute occurrence.
     */
    public static IDesignerAttrOcc getDefaultAttrOcc(IDesignerObjOcc obj,
                                                     ObjTypeTextPosTbl atpt)
    {
        IDesignerAttrOcc result =
            obj.createAttrOcc(atpt.AttrTypeNum, (short) atpt.Pos, (short) 1,
                              atpt.ShowStyle, (short) 0, obj.getDesignerModel()
                                      .getDesignerDefaultFSS(), 0, 0,
                              IAttrOccConstants.UNDEF_SIZE);
        return result;
    }

    /**
     * @param obj
     *            The assigned object occurrence.
     * @return Array of all default attribute occurrences for the given object
     *         occurrence.
     */
    public static IDesignerAttrOcc[] getDefaultAttrOccs(IDesignerObjOcc obj)
    {
        ObjTypeTextPosTbl[] atps = obj.getDesignerModel().getModelMethod().getDefaultTextPos(obj.getSymbolNum());
        ArrayList result = new ArrayList(atps.length);
        for (int i = 0; i < atps.length; i++)
        {
            IDesignerAttrOcc occ = getDefaultAttrOcc(obj, atps[i]);

            // special bpmn handling
            IDesignerAttrOcc occNew = getNameAttrOccForBPMNPoolsAndLanes(occ);
            if (occNew != null)
                result.add(occNew);
            else
                result.add(occ);
        }
        IDesignerAttrOcc[] resultArray = new IDesignerAttrOcc[result.size()];
        resultArray = (IDesignerAttrOcc[]) result.toArray(resultArray);
        return resultArray;
    }

    private static IDesignerAttrOcc getNameAttrOccForBPMNPoolsAndLanes(IDesignerAttrOcc occ)
    {
        if (isAttrOccWithSpecialBPMNHandling(occ))
        {
            IDesignerOcc designerOcc = occ.getDesignerOcc();
            IDesignerObjOcc objOcc = (IDesignerObjOcc) designerOcc;
            return getNameAttrOccForBPMNPoolsAndLanes(objOcc, occ);
        }
        return null;
    }

    public static boolean isAttrOccWithSpecialBPMNHandling(IDesignerAttrOcc occ)
    {
        if (occ == null)
            return false;

        IDesignerOcc designerOcc = occ.getDesignerOcc();
        int attrTypeNum = occ.getAttrTypeNum();

        if (ABPMNHelper.isBPMNModel(designerOcc.getDesignerModel()))
        {
            ABPMNHelper bpmn = ABPMNHelper.getBPMNHelper(designerOcc);
            if (bpmn.isPoolOrLane(designerOcc) && attrTypeNum == 1)
                return true;
        }

        return false;
    }

    /**
     * Adapts the name attribute occurrences of bpmn pools and lanes.
     * 
     * @param relatedOccs
     *            The occurrences to adapt; if null or empty, all occurrences
     *            of the model are used.
     */
    public static void adaptBPMNPoolAndLaneAttributes(IDesignerModel model, IDesignerHasUnion[] relatedOccs)
    {
        if (!ABPMNHelper.isBPMNModel(model))
            return;

        IDesignerHasUnion [] occs = relatedOccs;
        // A null or empty array means all occurrences of the model.
        if (occs == null || occs.length == 0)
        {
            occs = AModelHelper.getAllDesignerOccs(model);
        }

        for (int i = 0; i < occs.length; i++)
        {
            if (occs[i] instanceof IDesignerConnectableOcc)
            {
                IDesignerConnectableOcc objOcc = (IDesignerConnectableOcc) occs[i];
                IDesignerAttrOcc[] attrOccs = objOcc.getDesignerAttrOccs();
                for (int j = 0; j < attrOccs.length; j++)
                {
                    IDesignerAttrOcc templAttrOcc = getNameAttrOccForBPMNPoolsAndLanes(attrOccs[j]);
                    if (templAttrOcc != null)
                    {
                        // Only position, port, size and alignment are copied from the template
                        // occurrence.
                        attrOccs[j].setXOffset(templAttrOcc.getXOffset());
                        attrOccs[j].setYOffset(templAttrOcc.getYOffset());
                        attrOccs[j].setPort(templAttrOcc.getPort());
                        attrOccs[j].setSize(templAttrOcc.getSize());
                        attrOccs[j].setAlignment(templAttrOcc.getAlignment());
                    }
                }
            }
        }
    }

    /**
     * This method sets the given symbol to the given object occ, if the
     * symbol is allowed in the model.
     * 
     * @param obj
     *            The object occurrence
     * @param symbol
     *            The symbol
     */
    public static void changeSymbol(IDesignerObjOcc obj, int symbol)
    {
        IDesignerModel model = obj.getDesignerModel();
        if (!model.getSymbolMethod().isAllowedSymbol(symbol, model.getTypeNum()))
            return;
        // The size is reset to the new symbol's default, unlike the percentage-keeping
        // changeSymbol above.
        model.changeObjProperties(obj, true, false, obj.getPen(), obj
                .getBrush(), symbol, obj.isShaded(), obj.hasSymbolEffect(),
                                  getDefaultSize(obj, symbol), obj
                                          .isInactive());
    }

    /**
     * The web prefixes are matched case-sensitively, the notes prefix case-insensitively. A null
     * string throws NullPointerException.
     */
    public static String substituteInternetURLs(String s) {
        if (s.startsWith("file://") || s.startsWith("http://")
                || s.startsWith("https://") || s.startsWith("www.")
                || s.startsWith("ftp://") ) {
            s = "dummy.html";
        }
        if (s.toLowerCase().startsWith("notes://")) {
            s = "xx.nsf";
        }
        return s;
    }
    /**
     * Only the form with "//" after mailto is accepted here. Without slashes the colon rule below
     * rejects it.
     */
    public static boolean isEMail( String s ){
        if( s.toLowerCase().startsWith ( "mailto://" ) )
        {
            return true;
        }
        return isEMailWithoutProtocoll( s );
    }
    public static boolean isEMailWithoutProtocoll(String s) {
        String l = s.toLowerCase(); 
        if (l.indexOf(":") != -1) {
            return false;
        }
        if (l.indexOf("@") == -1) {
            return false;
        }
        if (l.trim().indexOf(" ") != -1) {
            return false;
        }
        if (l.indexOf("mailto") != -1) {
            return false;
        }
        return true;
    }

    /**
     * Get attribute type number with given APIName.
     * 
     * @param amm
     * @param apiName
     * @return attribute type number or -1 if something went wrong
     */
    public static int attrAPINameToATN(IAttributeMethod amm, String apiName)
    {
    	Collection c = amm.getAllowedAttrTypeNums();
    	for (Iterator iterator = c.iterator(); iterator.hasNext();) 
    	{
			Integer atn = (Integer) iterator.next();
			AttrTypeTbl att = null;
			// The first failing lookup ends the whole search with -1, even if a later type would
			// match.
			try						{	att = amm.getAttrTypeTblEntry(atn.intValue());  }
			catch (AMethodException e) {	return -1; 	}
			if (att.a_APIName.equals(apiName))
				return atn.intValue(); 
		}
		return -1;
	}
    

    /**
     * Creates an icon image container from the given icon file stream.
     * 
     * @param destinationFile
     * @return the icon image container
     * @throws IOException
     */
    public static IDesignerAttrOcc.AIconImageContainer createIconImageContainerFromIconFile(	InputStream destinationFile) throws IOException 
    {       
    	return new IDesignerAttrOcc.AIconImageContainer(new AEnhIconBitmap(destinationFile));
    }
    
    

	public static boolean isInnerPort(int iPort)
	{
	    switch (iPort)
	    {
	    case 5:
	    case 11:
	    case 10:
	    	return true;

	    default:
	    	break;
	    }
		return false;			
	}

	public static boolean isLinkAttr(int atn)
	{
		return com.quadetro.aris.common.method.logic.AMethodHelper.canStartAttribute(atn);
	}

	/**
	 * Does this attribute type has an associated title attribute.
	 * 
	 * @param atn  attribute type number of the link attribute
	 * 
	 * @return if this attribute type has an associated link title attribute
	 */
	public static boolean isLinkAttrWhichCanHaveTitle(int atn)
	{
		return AObjOccHelper.getLinkTitleAttr(atn) != -1;
	}
	
	/**
	 * Get the link title attr that is associated with the given link attr
	 * 
	 * @param atn  attribute type number of the link attribute
	 * 
	 * @return the attribute type num of the link title attr that is associated 
	 * with the given link attr or -1  if no link title attr is associated  
	 * with the given link attr
	 */
	public static int getLinkTitleAttr(int atn)
	{
		return com.quadetro.aris.common.method.logic.AMethodHelper.getLinkTitleAttr(atn);
	}

	public static boolean hasLinkIcon(IDesignerAttrOcc recentContextOcc)
	{
		int atn = recentContextOcc.getAttrTypeNum();
		if (atn == 1225) 
			return false;
		
		return isLinkAttr(atn);
	}

	public static void drawIcon(IDesignerAttrOcc.AIconImageContainer m_linkIcon, AGraphics g, int x, int y)
	{
		try
		{
            // Without a mask nothing is drawn; the color image alone is never painted.
            if (m_linkIcon.m_maskImage == null)
              return;

            Composite previousComposite = g.getComposite();
            
            // fill mask
            if( g instanceof AEnhGraphics)
            {
            	g.setComposite(new AEnhROp(9));
            	g.drawImage(m_linkIcon.m_maskImage, x, y, ICONSIZE, ICONSIZE, null);
            }
            else
            {
            	// The mask image is modified in place on every draw. Cleared pixels become 0 and
            	// no longer match, so repeating it changes nothing.
            	prepareMaskImage(m_linkIcon.m_maskImage);
            	g.setComposite(AlphaComposite.SrcOver);
            	g.drawImage(m_linkIcon.m_maskImage, x, y, ICONSIZE, ICONSIZE, null);
            }
            
            // draw icon in XOR mode.
            g.setComposite(previousComposite);
            g.setXORMode(Color.black);
            g.drawImage(m_linkIcon.m_colorImage, x, y, ICONSIZE, ICONSIZE, null);
            g.setPaintMode();
		}
		catch (Exception err)
		{
			// Drawing errors are logged and swallowed so painting continues.
			ADebug.printStackTrace(err);
			return;
		}
     
	}

	/**
	 * The mask image has white (or nearly white) pixels as transparent pixels.
	 * These pixels are set to fully transparent, all other pixels are kept.
	 * @param image The mask image.
	 */
    private static void prepareMaskImage(BufferedImage image)
    {
        int numPixels = image.getWidth() * image.getHeight();
        int[] pixels = new int[numPixels];
        image.getRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());
        for (int i = 0; i < pixels.length; i++)
        {
            switch (pixels[i])
            {
                case -460552 :
                case -1 :
                    // 0 is a fully transparent pixel. Only the two listed values are cleared;
                    // every other value is written back unchanged.
                    pixels[i] = 0;
                    break;

                default :
                    pixels[i] = pixels[i];
                    break;
            }
        }
        image.setRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());
    }
    

    
    public static boolean drawAssignmentSymbol(IDesignerOcc occ)
    {
    	// Do nothing if hide assignment symbols is checked on model level:
        if (occ.getDesignerModel().getHideAssignmentSymbol())
        	return false;
    	
    	// Finally delegate to objocc/cxnocc specific methods:
    	if (occ instanceof IDesignerObjOcc)
    	{
    		IDesignerObjOcc obj = (IDesignerObjOcc) occ;
    		return obj.hasAccess() && obj.hasAssignmentsToShow();
    	}

    	if (occ instanceof IDesignerCxnOcc)
    	{
    		IDesignerCxnOcc cxn = (IDesignerCxnOcc) occ;
    		return cxn.hasAccess() && cxn.hasAssignmentsToShow();
    	}

    	return false;
    }

	/**
	 * Returns the metafile for the given IDesigner Text.
	 * If the text does not have a symbol, this method returns null.
	 * @param text IDesignerText
	 * @return The metafile of the ADesignerText or null.
	 */
	public static Pair<AMetafile, Rectangle> getMetafile(IDesignerText text)
	{
		try
		{
			if (!text.displayAsSymbol())
				return null;

			IDesignerModel model = text.getDesignerOcc().getDesignerModel();
			IMethod method =  model.getIMethod();
			int atn = text.getAttrTypeNum();
			AttrTypeTbl att = method.getAttrTypeTblEntry(atn);
			if (att.SymbolFlag == 0)
				return null;

            int value = AObjOccHelper.getAttrDefValueForMetafile(text);
            
            // Unless the value is -1 or the base type is 2 or 3, every value maps to the entry for
            // 0.
            if (value != -1 && att.AttrBaseTypeNum != 2 && att.AttrBaseTypeNum != 3)
            {
                value = 0;
            }
            if (att.AttrBaseTypeNum == 2)
            {
                // map IDesigner Yes or No value to BX Yes or No value
                value = AMethodHelper.getCorrectValueForBooleanAttribute(value, method, atn);
            }

            final Integer symbol = method.getIconAttrMapping(atn).get(value);
            // A missing mapping or symbol 0 means the text has no symbol.
            if (symbol == null || symbol.intValue() == 0)
                return null;

            AMetafile mf = AMetafileCache.getMetafileForObjOccWithSymbol(symbol, method);
			Rectangle symbolRect = new Rectangle(mf.getBounds());
			// User-defined symbols get their rectangle resized with respect to the bounds of their
			// original symbol.
			if (method.isUserDefinedSymbol(symbol))
			{
				Dimension resizeSymbol = AMetafileCache.getMetafile(
    			    		method, method.getOrgSymbolNum(symbol.intValue()))
    			    			.getBounds()
    			    			.getSize();
				symbolRect.setSize(com.quadetro.aris.common.method.logic.AMethodHelper.resizeSymbol(resizeSymbol, symbolRect.getSize()));
			}
        	return new Pair<AMetafile, Rectangle>(mf, symbolRect);
		}
		catch (Exception ex)
		{
			// Any failure is logged and reported as null, like a text without a symbol.
			ADebug.println(ex.toString());
		}
		return null;
	}

	/**
	 * This method computes the attribute definition value for the metafile.
	 * a text can be either in design or online mode. In online mode, there are 
	 * three representations possible:
	 * a) the default dummy value b) the new value that was entered recently 
	 * c) the valid attrdeff value from the database. 
	 *
	 * @return int, the attribute def value
	 */
	public static int getAttrDefValueForMetafile(IDesignerText text)
    {
        return text.getAttrDefValue(text.getDesignerOcc().getDesignerModel().getDesignerLanguage());
    }

	/**
     * Get the position and size for the name attribute of a bpmn pool or lane
     */
	private static IDesignerAttrOcc getNameAttrOccForBPMNPoolsAndLanes(IDesignerObjOcc objOcc, IDesignerAttrOcc attrOcc)
	{
		ABPMNHelper bpmn = ABPMNHelper.getBPMNHelper(objOcc);
		boolean isCurrentAttrHorizontal = bpmn.isLeftToRightOrientation(objOcc);
		Rectangle nameAttrRect = getBPMNPoolOrLaneNameBounds(isCurrentAttrHorizontal, objOcc.getBoundingBox());

		IDesignerAttrOcc templateNameOcc = objOcc.createAttrOcc(1, (short) 12,
								(short) 1, attrOcc.getDisplayFlags(),
								(short) 0, objOcc.getDesignerModel().getDesignerDefaultFSS(),
								nameAttrRect.x, nameAttrRect.y, nameAttrRect.getSize());					     

		// Left-to-right pools get their name rotated by 270, which is why the name bounds take
		// their width from the object height.
		if (isCurrentAttrHorizontal)
			templateNameOcc.setRotation((short)270);
		
		return templateNameOcc;
	}
	
	/** 
	 * Get the dimension of the name attribute of a bpmn pool or lane of the given object,
	 * @param isHorizontal Determines whether to retrieve the off-sets for
	 * a vertical bpmn pool or a horizontal bpmn pool.
	 * @param objRect The bounds of the object occ
	 * @return The dimension of the pool name (do not cache!).
	 */
	public static Rectangle getBPMNPoolOrLaneNameBounds(boolean isHorizontal, Rectangle objRect)
	{
		int refX = 0, refY = 0;
		int width, height;
		int offset = 1;
		
		if (isHorizontal)
		{
			int nameAttrTop = objRect.y + offset;
			int nameAttrLeft = objRect.x + offset;
			int nameAttrWidth = 150 - 2*offset;
			int nameAttrHeight = objRect.height - 2*offset;
			Rectangle templAttrRect = new Rectangle(nameAttrLeft, nameAttrTop, nameAttrWidth, nameAttrHeight);
			refX = (int)Math.round(templAttrRect.getCenterX() - objRect.getCenterX());
			
			width = objRect.height;
			height = 150;
		}
		else
		{
			int nameAttrTop = objRect.y + offset;
			int nameAttrLeft = objRect.x + offset;
			int nameAttrWidth = objRect.width - 2*offset;
			int nameAttrHeight = 100 - 2*offset;
			Rectangle templAttrRect = new Rectangle(nameAttrLeft, nameAttrTop, nameAttrWidth, nameAttrHeight);
			refY = (int)Math.round(templAttrRect.getCenterY() - objRect.getCenterY());
			
			width = objRect.width;
			height = 100;
		}

		return new Rectangle(refX, refY, width, height);
	}

	/**
	 * Provide the icon for the displayed "info" tooltip.
	 * @return The cached icon info tip's default icon.
	 */
	public static AArisMetafile getInfoTipDefaultIcon()
    {
	    if (g_cachedInfoTipIcon != null)
	    {
	    	return g_cachedInfoTipIcon;
	    }
	    
	    // The icon is loaded on first use and kept for later calls. A failed load returns null and
	    // is not cached, so a later call tries again.
	    try (InputStream iconStream = AObjOccHelper.class.getResourceAsStream("info-tip.amf")) // $NON-NLS-1$
        {
	    	AArisMetafile info = new AArisMetafile(iconStream);
	    	g_cachedInfoTipIcon = info;
	    	return info;
        }
        catch (IOException e)
        {
	        ADebug.printStackTrace(e);
	        return null;
        }
    }


	public static void updateCxns(Collection<IDesignerCxnOccBase> collCxnsToUpdate, IDesignerModel model)
	{
        IDesignerCxnOccBase[] cxnArray = collCxnsToUpdate.toArray(new IDesignerCxnOccBase[collCxnsToUpdate.size()]);
		AModelHelper.doLayout(model, cxnArray, null);
	}
	
	public static Collection<IDesignerCxnOccBase> getAllCxns(IDesignerObjOcc objOcc)
	{
		IDesignerCxnOccBase [] outgoing = objOcc.getOutgoingCxns();
		IDesignerCxnOccBase [] incoming = objOcc.getIncomingCxns();
		// Outgoing cxns come first, then incoming; no duplicates are removed.
		ArrayList<IDesignerCxnOccBase> result = new ArrayList<IDesignerCxnOccBase>(outgoing.length + incoming.length);
		ACollectionHelper.addAll(result, outgoing);
		ACollectionHelper.addAll(result, incoming);
		return result;
	}

    public static IDesignerAttrDef getSAPKeyField(IDesignerConnectableOcc connectable)
    {
        return connectable.getDesignerConnectableDef().
                getDesignerAttrDef(2613, connectable.getDesignerModel().getDesignerLanguage());
    }

    /**
     * @return the edgeweight found on said element. This will never fail, but might result in a 0..!
     */
    public static long getPPMEdgeWeight(IDesignerConnectableOcc connectable)
    {
    	IDesignerAttrDef attrDefEdgeWeight = 
    			connectable.getDesignerConnectableDef().getDesignerAttrDef(200, connectable.getDesignerModel().getDesignerLanguage());
		// A missing attribute or one that is not a long attribute both give 0.
		if (attrDefEdgeWeight == null)
			return 0L;
		if (attrDefEdgeWeight instanceof IArisAttrLongDef)
		{
			IArisAttrLongDef arisAttrLongDef = (IArisAttrLongDef) attrDefEdgeWeight;
			return arisAttrLongDef.getValue();
		}
    		
		return 0L;
    }

}

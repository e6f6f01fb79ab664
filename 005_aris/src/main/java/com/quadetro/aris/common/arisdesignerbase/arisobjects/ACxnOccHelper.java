package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.utils.geometry.CommonLineCalculationUtilities;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Static helpers that keep a connection's point list consistent when its end objects move or
 * change size.
 */
public abstract class ACxnOccHelper
{
    /**
     * This is compared with squared distances, so a point counts as on a port only within about
     * 3.16 units (3 squared is 9, which is under 10).
     */
    private static final int MAX_PORT_DISTANCE = 10;

    /**
     * Create a path of at least three points beginning with the source point and ending with the target point.
     * @param confCxn the connection
     *
     */
    private static Point[] ensureThreePoints(IDesignerCxnOcc confCxn)
    {
        // Only meant for right-angled connections. Two points (0,0) and (10,20) become (0,0),
        // (5,10), (5,10), (10,20), using integer division for the midpoint.
        ADebug.Assert(confCxn.getRightAngles());

        Point[] points = confCxn.getPoints();
        if (points.length >= 3)
            return points;
        // Fewer than two points fall back to two origin points, so the result is four origin
        // points.
        if (points.length < 2)
            points = new Point[]{new Point(0, 0), new Point(0, 0)};

        Point p1 = points[points.length - 2];

        Point p3 = points[points.length - 1];

        Point p2 = new Point((p1.x + p3.x) / 2, (p1.y + p3.y) / 2);
        // This is a separate Point object, so changing one of the middle points does not move the
        // other.
        Point p3copy = new Point(p2);
        return new Point[]{p1, p2, p3copy, p3};
    }

    /**
     * Adapt an end point of a connection.
     * To adapt the end point, the {@link AObjOccHelper#findClosestPortPointInternal} method will be used.
     *
     * @param endPtOrg  	the old end point.
     * @param boundsOld 	the old bound box of the bounding object.
     * @param boundsNew 	the new bound box of the bounding object.
     */
    public static void adaptEndPoint(IDesignerCxnOcc caller, Point endPtOrg, Rectangle boundsOld,
    		Rectangle2D boundsNew, IDesignerModel model, Point lastPoint)
    {
        Point newEndPt = new Point(endPtOrg);

        // Scales the end point's offset from the old box into the new box. Example: old box x=100,
        // width 50, point x=120 and new box x=200, width 100 give an offset of 20 scaled to 40, so
        // the new x is 240.
        newEndPt.x -= boundsOld.x;
        newEndPt.y -= boundsOld.y;
        newEndPt.x = MathHelper.doubleToInt(newEndPt.x * boundsNew.getWidth() / ((double) boundsOld.width));
        newEndPt.y = MathHelper.doubleToInt(newEndPt.y * boundsNew.getHeight() / ((double) boundsOld.height));
        newEndPt.x += boundsNew.getX();
        newEndPt.y += boundsNew.getY();

        //This is to stop the line of the moved connection from getting too nervous.
        // The line is stretched in a linear fashion to its adapted end point.
        // If the size of the bounding box of the connection is empty, then the
        // stretching becomes 0...the newEndPt should move the same magnitude
        // (in direction) as the points. That is...
		int x = newEndPt.x - endPtOrg.x;
		int y = newEndPt.y - endPtOrg.y;

        // If scaling leaves the point where it was, the coordinates of lastPoint are used as the
        // shift instead.
        if (x == 0 && y == 0 && lastPoint != null)
        {
            x = (int)lastPoint.getX();
            y = (int)lastPoint.getY();
        }

        // An end point that coincides with the source point is always moved as the source.
        if (endPtOrg.equals(caller.getSourcePoint()))
		{
			ACxnOccHelper.moveSource(caller, x, y, boundsNew.getBounds(), model, false);
		}
		else
		{
			ACxnOccHelper.moveTarget(caller, x, y, boundsNew.getBounds(), model, false);
		}
    }

    /**
     * Shifts the source point by (x, y) and snaps it to the closest port of the source object if
     * one is found. For right-angled connections the second point is rebuilt so the first two
     * segments stay parallel to the axes.
     */
    public static void moveSource(IDesignerCxnOcc caller, int x, int y, Rectangle newBoundingBox, IDesignerModel model, boolean plausibilityCheckPlaceable)
    {
        Point newRootPt = new Point(caller.getSourcePoint());
        
        newRootPt.translate(x, y);

        //  Take the original root point and find the port closest to it.
        //  Move the root point to this given port or if no port was found
        //  adjust start point as is ...
        Point newPortPt = AObjOccHelper.findClosestPortPointInternal(caller.getDesignerSource(), newRootPt, newBoundingBox, model.getSymbolMethod(), model, caller.getTypeNum(), plausibilityCheckPlaceable, 1);

        if(newPortPt != null)
            newRootPt = newPortPt;

		if (!caller.getRightAngles())
		{
			caller.setSourcePoint(newRootPt);
            setAndNormalizePoints(caller, caller.getPoints());
			return;
		}

		Point[] points = ACxnOccHelper.ensureThreePoints(caller);
		Point end = points[1];
		Point p3 = points[2];
		// If the first segment was vertical, the new second point takes the root's x and the third
		// point's y. Otherwise it takes the third point's x and the root's y.
		Point newSecondPt = points[0].x == end.x ? new Point(newRootPt.x, p3.y) : new Point(p3.x, newRootPt.y);
		ArrayList v = new ArrayList();
		v.add(newRootPt);
		v.add(newSecondPt);
		for (int i = 2; i < points.length; i++)
			v.add(points[i]);
		setAndNormalizePoints(caller, GeometryHelper.toPointArray(v));
    }

    /**
     * Mirror of moveSource for the target end. All points before the last two are kept unchanged.
     */
    public static void moveTarget(IDesignerCxnOcc caller, int x, int y, Rectangle newBoxEnd, IDesignerModel model, boolean plausibilityCheckPlaceable)
    {
        Point newRootPt = new Point(caller.getTargetPoint());

        newRootPt.translate(x, y);

        //  Take the original root point and find the port closest to it.
        //  Move the root point to this given port or if no port was found
        //  adjust end point as is ...
        Point newPortPt = AObjOccHelper.findClosestPortPointInternal(caller.getDesignerTarget(), newRootPt, newBoxEnd, model.getSymbolMethod(), model, caller.getTypeNum(), plausibilityCheckPlaceable, 2);
        if(newPortPt != null)
            newRootPt = newPortPt;

		if (!caller.getRightAngles())
		{
			caller.setTargetPoint(newRootPt);
            setAndNormalizePoints(caller, caller.getPoints());
			return;
		}

		Point[] points = ACxnOccHelper.ensureThreePoints(caller);
		ArrayList v = new ArrayList();
		int count = points.length;
		for (int i = 0; i < count - 2; i++)
			v.add(points[i]);

		// ensureThreePoints guarantees at least three points, so count - 3 is a valid index.
		Point p = points[count - 3];
		Point newSecondPt = points[count - 1].x == points[count - 2].x ? new Point(newRootPt.x, p.y) : new Point(p.x, newRootPt.y);
		v.add(newSecondPt);
		v.add(newRootPt);
		setAndNormalizePoints(caller, GeometryHelper.toPointArray(v));
    }

    public static void adaptSourcePoint(IDesignerCxnOcc caller, Rectangle2D newBoundsSource, IDesignerModel model, Point lastPoint)
    {
        adaptEndPoint(caller, caller.getSourcePoint(), caller.getDesignerSource().getBoundingBox(), newBoundsSource, model, lastPoint);
    }

    public static void adaptTargetPoint(IDesignerCxnOcc caller, Rectangle2D newBoundsTarget, IDesignerModel model, Point lastPoint)
    {
        adaptEndPoint(caller, caller.getTargetPoint(), caller.getDesignerTarget().getBoundingBox(), newBoundsTarget, model, lastPoint);
    }
    
    /**
     * Normalizes the points first. For IDesignerCxnOcc callers, the result of removeMiniBends is
     * kept only if both the first and the last point lie next to a port. Otherwise the normalized
     * points are stored.
     */
    public static void setAndNormalizePoints(IDesignerCxnOccBase caller, Point[] ptsArg)
    {
        ArrayList points = CommonLineCalculationUtilities.normalize(ptsArg, caller.getRightAngles());
        
        //  Remove small bends only if the first point is close to a source port
        //  and the last point is close to a target port ...
        if(caller instanceof IDesignerCxnOcc)
        {
            ArrayList newPointsVector = CommonLineCalculationUtilities.removeMiniBends(points, 20);
            
            IDesignerCxnOcc caller_ = (IDesignerCxnOcc)caller;
            IDesignerObjOcc source = caller_.getDesignerSource();
            IDesignerModel method = caller.getDesignerModel();
            int cxnType = caller.getTypeNum();
            
            Point ofsPt1 = (Point)newPointsVector.get(0);
            Point adPt1 = AObjOccHelper.findClosestPortPoint(source, ofsPt1, source.getBoundingBox(), method, cxnType, false, 1);
            boolean removeExtraPoints = (adPt1 != null && ofsPt1.distanceSq(adPt1) < ((double) MAX_PORT_DISTANCE));
            
            if(removeExtraPoints)
            {
                // The target end is checked only after the source end has passed.
                IDesignerObjOcc target = caller_.getDesignerTarget();
                Point ofsPt2 = (Point)newPointsVector.get(newPointsVector.size() - 1);
                Point adPt2 = AObjOccHelper.findClosestPortPoint(target, ofsPt2, target.getBoundingBox(), method, cxnType, false, 2);
                removeExtraPoints = (adPt2 != null && ofsPt2.distanceSq(adPt2) < ((double) MAX_PORT_DISTANCE));
                
                if(removeExtraPoints)
                    points = newPointsVector;
            }
        }

        caller.setPoints(GeometryHelper.toPointArray(points));
    }

    /**
     * Builds attribute occurrences for the default placed attributes of the connection type.
     * Attributes that are not allowed, entries at position 7 or 8, and entries that throw
     * AMethodException are skipped without notice.
     */
    public static IDesignerAttrOcc[] getDefaultAttrOccs(IDesignerCxnOccBase caller)
    {
        ArrayList occs = new ArrayList();
        
        IConnectionMethod cxnMethod = caller.getDesignerModel().getConnectionMethod();
        Iterator iter = cxnMethod.getDefaultPlacedCxnAttributes(caller.getTypeNum()).iterator();
        
        while (iter.hasNext())
        {
            try
            {
                CxnBaseTypeTextPosTbl rec = cxnMethod.getCxnBaseTypeTextPosTblEntry(caller.getTypeNum(), (Integer) iter.next());
                
                if (!(caller.getDesignerModel().getAttributeMethod().isAllowedAttr(10008, caller.getTypeNum(), rec.AttrTypeNum)))
                    continue;
                
                if(rec.Pos != 7 && rec.Pos != 8)
                {
                    occs.add(caller.createAttrOcc(rec.AttrTypeNum, (short) rec.Pos, (short) rec.Just, rec.ShowStyle, (short) 0, caller.getDesignerModel().getDesignerDefaultFSS(), 0, 0, IAttrOccConstants.UNDEF_SIZE));
                }
            }
            catch (AMethodException exc)
            {
            }
        }
        
        return (IDesignerAttrOcc[]) occs.toArray(new IDesignerAttrOcc[occs.size()]);
    }
    
    public static Point[] getPointsSafe(Point[] points)
    {
		if (points == null || points.length < 1)
		{  // fallback for connections without points
			// Returns two distinct points, so callers always get two ends.
			return new Point[] {new Point(0, 0), new Point(0, 1)};
		}
		else if (points.length == 1)
		{
			// A single point is duplicated into two separate copies.
			return new Point[] {new Point(points[0]), new Point(points[0])};
		}
        // Arrays of two or more points are returned as the same array, not copied.
        return points;
    }
}

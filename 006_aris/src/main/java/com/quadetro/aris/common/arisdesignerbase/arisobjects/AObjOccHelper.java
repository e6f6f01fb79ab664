package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhIconBitmap;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhROp;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

public abstract class AObjOccHelper
{
	public static void changeSymbol(IMethod method, IDesignerObjOcc objOcc, int iNewSymbolNum)
	{
		if (iNewSymbolNum == objOcc.getSymbolNum())
		{
			return;
		}
		IDesignerModel model = objOcc.getDesignerModel();
		// Lane and attached connections are looked up before anything changes, so they reflect the
		// occurrence as placed.
		ADesignerLaneCell laneCell = AModelHelper.findLaneCell(model, objOcc);
		IDesignerCxnOcc[] cxnsAttached = getCxnsAttached(objOcc);

		//Check if symbol is allowed on this model
		int iRealSymNum = AMethodHelper.getSymbolForModel(method, model, iNewSymbolNum, objOcc.getDesignerObjDef());

		//New symbol num is not allowed on model.
		if (0 > iRealSymNum)
		{
			return;
		}
		if (iRealSymNum == objOcc.getSymbolNum())
		{
			return;
		}
		// Only the requested symbol or one of its dependent symbols is accepted; any other
		// substitute leaves the occurrence unchanged.
		if ((iRealSymNum == iNewSymbolNum) || (method.getDependSymbols(iNewSymbolNum).contains(new Integer(iRealSymNum))))
		{
			//Remember percentage size
			Dimension oldSize = getSizeInPercent(objOcc);

			objOcc.setSymbolNum(iRealSymNum);

			// Matrix models keep the absolute size of the new symbol.
			if (!AModelHelper.isMatrixModel(model))
			{
				// Set old size
				setSizeInPercent(objOcc, oldSize);
			}

			// Fitting follows the resize so a larger symbol stays inside its lane; grid 1 and no
			// centre snapping.
			fitIntoLane(laneCell, objOcc);

			// Pen and brush are cleared before the template, if any, is applied.
			objOcc.setPen(null);
			objOcc.setBrush(null);

			IDesignerTemplate template = model.getDesignerTemplate();
			if (template != null)
			{
				AObjOccDrawer.applyTemplate(objOcc, template, false, false);
			}
			// Connections are adapted last, once the bounding box is final.
			adaptCxnsAttached(cxnsAttached, objOcc);
		}
	}

	private static void fitIntoLane(ADesignerLaneCell laneCell, IDesignerObjOcc objOcc)
	{
		if (null != laneCell)
		{
			objOcc.setBoundingBox(fitIntoRectangle(laneCell.getBoundingBox(), objOcc.getBoundingBox(), 1, false));
		}
	}

	/**
	 * adapt source and target point of given connections to given object occurrence
	 */
	public static void adaptCxnsAttached(IDesignerCxnOcc[] cxnsAttached, IDesignerObjOcc objOcc)
	{
		// A connection whose source and target are both this occurrence gets both ends adapted.
		for (int i = 0; i < cxnsAttached.length; i++)
		{
			IDesignerCxnOcc cxn = cxnsAttached[i];
			if (cxn.getDesignerSource().equals(objOcc))
			{
				ACxnOccHelper.adaptSourcePoint(cxn, objOcc.getBoundingBox(), cxn.getDesignerModel(), null);
			}
			if (cxn.getDesignerTarget().equals(objOcc))
			{
				ACxnOccHelper.adaptTargetPoint(cxn, objOcc.getBoundingBox(), cxn.getDesignerModel(), null);
			}
		}
	}

	/**
	 * Scans every occurrence of the model; a self-connection is added once.
	 */
	public static IDesignerCxnOcc[] getCxnsAttached(IDesignerObjOcc objOcc)
	{
		java.util.List result = new ArrayList();
		IDesignerModel model = objOcc.getDesignerModel();
		for (IDesignerHasUnion item : AModelHelper.getAllDesignerOccs(model))
		{
			if (item instanceof IDesignerCxnOcc)
			{
				IDesignerCxnOcc cxn = (IDesignerCxnOcc) item;
				if (cxn.getDesignerSource().equals(objOcc) || cxn.getDesignerTarget().equals(objOcc))
				{
					result.add(cxn);
				}
			}
		}
		return (IDesignerCxnOcc[]) result.toArray(new IDesignerCxnOcc[result.size()]);
	}

	public final static int ICONSIZE = 64;
	public final static int ICONPLACE = 74; // icon + 5 Pixel left space + 5 Pixel rigth space

	/**
	 * Port coordinates are percentages of the metafile size. They are turned into metafile units
	 * (rounded up), adjusted by the metafile reference point, scaled to the bounding box, then
	 * offset by its origin. Example, before the reference adjustment: port (50,100), metafile
	 * 200x100, box at (10,20) sized 400x50 gives (100,100), then scale 2.0/0.5 gives (200,50),
	 * then (210,70).
	 */
	private static Point2D scalePoint(Point givenPort, Rectangle boundingBox, IDesignerObjOcc objOcc)
	{
		AMetafile metafile = objOcc.getMetafile();
		Dimension mfSize = metafile.getSize(false);
		Point absPort = new Point(givenPort);

		/* scale factor mf to new size */
		double scalWidth = boundingBox.getWidth() / mfSize.getWidth();
		double scalHeight = boundingBox.getHeight() / mfSize.getHeight();

		absPort.x = (int) Math.ceil(absPort.x * mfSize.getWidth() / 100.0);
		absPort.y = (int) Math.ceil(absPort.y * mfSize.getHeight() / 100.0);

		metafile.adaptScaledPortPointByRefPoint(absPort, scalWidth, scalHeight);

		/* scale to current size */
		absPort.y = (int) (absPort.y * scalHeight);
		absPort.x = (int) (absPort.x * scalWidth);
		absPort.x += boundingBox.x;
		absPort.y += boundingBox.y;

		return absPort;
	}

	/**
	 * Only the coordinate running along the side is checked: x on north and south sides, y on east
	 * and west.
	 */
	private static boolean isOnGrid(Point point, Rectangle boundingBox, int iGrid)
	{
		if (1 == iGrid)
		{
			return true;
		}

		int iCoord = (isNorthOrSouth(point, boundingBox)) ? point.x : point.y;
		return (iCoord == AModelHelper.snapToGrid(iCoord, iGrid));
	}

	/**
	 * Returns null without access or when no port point qualifies, but returns the click point
	 * unchanged if the allowed ports cannot be read.
	 */
	public static Point findClosestPortPointInternal(IDesignerObjOcc objOcc, Point _point, Rectangle boundingBox,
		ISymbolMethod symbolMethod, IDesignerModel model, int direction, boolean bRespectGrid, int cxnTypeNum)
	{
		if (!objOcc.hasAccess())
		{
			return null;
		}
		// A grid of 1 makes every point count as on grid.
		int iGrid = (bRespectGrid) ? model.getActiveCxnGrid() : 1;
		/* Die Port-Definitionen holen */
		PortTbl[] allowedPorts = null;
		try
		{
			allowedPorts = AMethodHelper.getAllowedPortsOfSymbol(symbolMethod, objOcc.getSymbolNum(), direction, cxnTypeNum);
		}
		catch (Exception e)
		{
			return _point;
		}
		Point bestPort = new Point(_point);
		Point currPort = new Point();
		Point autoPort = new Point();
		double bestDist = Double.MAX_VALUE;
		double currDist = 0;
		boolean bFound = false;
		// Examine every port and calculate the new location.
		for (int i = 0; i < allowedPorts.length; i++)
		{
			PortTbl whichport = allowedPorts[i];
			// Set first line Point
			autoPort.setLocation(whichport.FromPointX, whichport.FromPointY);
			Point2D photoPort = scalePoint(autoPort, boundingBox, objOcc);
			// Set second line Point
			autoPort.setLocation(whichport.ToPointX, whichport.ToPointY);
			Point2D hostPort = scalePoint(autoPort, boundingBox, objOcc);
			// line Point from Draw to click Point
			Point2D pointPort = ptClosestTo(_point, photoPort, hostPort);
			// The squared distance to the whole segment is a lower bound for any grid point on it,
			// so a segment already farther than the best candidate is skipped.
			currDist = Line2D.ptSegDistSq(photoPort.getX(), photoPort.getY(), hostPort.getX(), hostPort.getY(), _point.x,
				_point.y);
			if (currDist > bestDist)
			{
				continue;
			}
			APair jFrom = getJFrom(pointPort, photoPort, hostPort, whichport.Intervall);
			if (jFrom == null)
			{
				continue;
			}
			currPort = closestGridPointFrom(_point, jFrom, boundingBox, iGrid, photoPort, hostPort, whichport.Intervall);
			if (currPort == null)
			{
				continue;
			}

			// Re-measured to the actual grid point, which can be farther than the segment
			// distance.
			currDist = _point.distanceSq(currPort);
			if (currDist < bestDist)
			{
				bestDist = currDist;
				bestPort = currPort;
				bFound = true;
			}
		}
		if (!bFound)
		{
			// no allowed port point found
			return null;
		}
		objOcc.getMetafile().adaptScaledPoint(bestPort, boundingBox);
		return bestPort;
	}

	/**
	 * This method determines a point on the periphery of the objOcc
	 * on a valid grid point according to another given point(anchor)
	 * @return the closest grid point or null if there is none
	 */
	private static Point closestGridPointFrom(Point2D anchor, APair<Integer, Integer> jFromTo, Rectangle boundingBox, int iGrid, Point2D photoPort, Point2D hostPort, int intervall)
	{
		Point bestGP = new Point();
		Point testWP = new Point();
		double testIstGP = Double.MAX_VALUE;
		double bestDist = Double.MAX_VALUE;
		int jn = 0;
		double wdint1 = photoPort.distance(hostPort);
		if (wdint1 == 0 || intervall == 0)
		{
			jn = 1;
		}
		else
		{
			jn = (int) Math.round(wdint1 / intervall);
		}
		double lx = hostPort.getX() - photoPort.getX();
		double ly = hostPort.getY() - photoPort.getY();
		double lxg = lx / jn;
		double lyg = ly / jn;

		for (int i = jFromTo.getFirst().intValue(); i <= jn; i++)
		{
			testWP.x = roundForCxn(photoPort.getX() + i * lxg);
			testWP.y = roundForCxn(photoPort.getY() + i * lyg);
			if (isOnGrid(testWP, boundingBox, iGrid))
			{
				testIstGP = anchor.distanceSq(testWP);
				if (testIstGP < bestDist)
				{
					bestDist = testIstGP;
					bestGP.x = testWP.x;
					bestGP.y = testWP.y;
				}
				break;
			}
		}
		for (int i2 = jFromTo.getSecond().intValue(); i2 >= 0; i2--)
		{
			testWP.x = roundForCxn(photoPort.getX() + i2 * lxg);
			testWP.y = roundForCxn(photoPort.getY() + i2 * lyg);
			if (isOnGrid(testWP, boundingBox, iGrid))
			{
				testIstGP = anchor.distanceSq(testWP);
				if (testIstGP < bestDist)
				{
					bestDist = testIstGP;
					bestGP.x = testWP.x;
					bestGP.y = testWP.y;
				}
				break;
			}
		}
		return (bestDist < Double.MAX_VALUE) ? bestGP : null;
	}

	/**
	* This method determines which two points (j) belong to this point
	* val point = start + j * dF, j = int
	* val All values are RELATIVE
	**/
	private static APair<Integer, Integer> getJFrom(Point2D anchor, Point2D photoPort, Point2D hostPort, int intervall)
	{
		if (photoPort.equals(hostPort))
		{
			return new APair<>(1, 1);
		}
		double wdint1 = photoPort.distance(hostPort);
		int jn = 0;
		if (wdint1 == 0 || intervall == 0)
		{
			jn = 1;
		}
		else
		{
			jn = ((int) Math.round(wdint1 / intervall));
		}
		double xiv = (hostPort.getX() - photoPort.getX()) / jn;
		double YIntervall = (hostPort.getY() - photoPort.getY()) / jn;
		double xj = 0.0d;
		if (xiv != 0d)
		{
			xj = (photoPort.getX() - anchor.getX()) / xiv;
			xj = (Math.abs(xj));
		}
		else
		{
			YIntervall = (hostPort.getY() - photoPort.getY()) / jn;
			if (YIntervall != 0d)
			{
				xj = (photoPort.getY() - anchor.getY()) / YIntervall;
				xj = (Math.abs(xj));
			}
			else
				return null;
		}
		int dj1 = (int) Math.floor(xj);
		int dj2 = (int) Math.ceil(xj);
		if (dj1 > dj2)
		{
			return new APair<>(dj2, dj1);
		}
		return new APair<>(dj1, dj2);
	}

	/**
	* This method calculates magnitude of given edges
	**/
	private static double Magnitude(Point2D point1, Point2D point)
	{
		Point2D.Double kv = new Point2D.Double();
		kv.x = point.getX() - point1.getX();
		kv.y = point.getY() - point1.getY();
		return Math.sqrt(kv.x * kv.x + kv.y * kv.y);
	}

	/**
	* this method returns le point on line 'pointSte to pointEnd' with the minimum distance to p0 between pointStart and pointEnd
	**/
	private static Point2D ptClosestTo(Point2D p0, Point2D pointStart, Point2D pointEnd)
	{
		Point2D p = new Point2D.Double();
		if (pointStart.equals(pointEnd))
		{
			return pointStart;
		}
		double veclen = Magnitude(pointEnd, pointStart);
		double t = ((p0.getX() - pointStart.getX()) * (pointEnd.getX() - pointStart.getX()) + (p0.getY() - pointStart.getY())
			* (pointEnd.getY() - pointStart.getY()))
			/ (veclen * veclen);
		if (t < 0.0)
		{
			p.setLocation(pointStart);
			return p; // Beyond the 'pointStart' end of the segment
		}
		else if (t > 1.0)
		{
			p.setLocation(pointEnd);
			return p; // Beyond the 'pointEnd' end of the segment
		}
		p.setLocation(pointStart.getX() + t * (pointEnd.getX() - pointStart.getX()), pointStart.getY() + t
			* (pointEnd.getY() - pointStart.getY()));
		return p;
	}

	/**
	  * Gets the dot product of two points
	  * @return a double
	  */
	public static double dotProduct(Point2D p1, Point2D p2)
	{
		return (p1.getX() * p2.getX() + p1.getY() * p2.getY());
	}

	/**
	 * Always rounds up: 12.2 gives 13, -1.5 gives -1.
	 */
	public static int roundForCenter(double dd)
	{
		return (int) Math.round(Math.ceil(dd));
	}

	public static int roundForCxn(double dd)
	{
		// Subtracting 0.1 makes exact halves round down: 12.5 gives 12, 12.6 gives 13.
		return (int) Math.round(dd - .1);
	}

	public static void setCenter(IDesignerObjOcc objOcc, Point pCenter2Set)
	{
		Rectangle r = objOcc.getBoundingBox();
		setCenter(r, pCenter2Set.x, pCenter2Set.y);
		objOcc.setBoundingBox(r);
	}

	/**
	 * Keeps the size and clamps the top-left to 0..32700, so near the limits the resulting centre
	 * differs from the requested one. Example: width 40 centred at x 10 gives x 0, not -10.
	 */
	public static void setCenter(Rectangle r, int xPark, int yPark)
	{
		// limit the coordinates
		r.x = Math.min(32700, Math.max(0, roundForCenter(xPark - r.getWidth() / 2.0)));
		r.y = Math.min(32700, Math.max(0, roundForCenter(yPark - r.getHeight() / 2.0)));
	}

	public static Point getCenter(Rectangle boundingBox)
	{
		return new Point(roundForCxn(boundingBox.getCenterX()), roundForCxn(boundingBox.getCenterY()));
	}

	private static double angle(double x1, double y1, double x2, double y2)
	{
		return (y2 - y1) / (x2 - x1);
	}

	/*
	 * print, if point p is in North or South of rectangle rc as Consequence from North and South Point
	 * of west or east
	 * @param p is point from Click or result calculation Line from rectangle.center to click Point
	 * @param rc wrap of symbol
	 */
	public static boolean isNorthOrSouth(Point p, Rectangle rc)
	{

		// Find the angle between the center of the rectangle and the diagonal
		// then find the angle between the center of the rectangle and the point.
		double rcX = rc.getCenterX();
		double rcY = rc.getCenterY();
		double pX = p.getX();
		double pY = p.getY();

		if (pX > rcX)
		{
			pX -= 2.0 * (pX - rcX);
		}
		if (pY > rcY)
		{
			pY -= 2.0 * (pY - rcY);
		}

		return (angle(rc.getX(), rc.getY(), rcX, rcY) <= angle(pX, pY, rcX, rcY));
	}

	/**
	 * Fits the bounding box of an object occurrence into the bounding box of a container so that it stays within the borders,
	 * if possible aligned to the container's grid.
	 * @param container The container to fit into, most of the times the surrounding lane
	 * @param boundsToMove The bounding box to move and resize
	 * @param grid The container's grid
	 * @param preserveCenterPoint If true, the center point is snapped to the container's grid and only moved so that it stays
	 * within the borders. If false, the object is moved without checking for the grid so that it will stay within the borders.
	 * @return The new bounding box
	 */
	public static Rectangle fitIntoRectangle(Rectangle container, Rectangle boundsToMove, int grid, boolean preserveCenterPoint)
	{
		// Copies the input so the caller's rectangle is untouched. The size is clipped to the
		// container first so a fitting position can exist; if the grid walk fails, the gridless
		// placement is used.
		Rectangle bounds = new Rectangle(boundsToMove);

		bounds.width = Math.min(container.width, bounds.width);
		bounds.height = Math.min(container.height, bounds.height);

		Rectangle newBounds = getBoundsAlignedToGridWithinRect(bounds, container, grid, preserveCenterPoint);
		if (newBounds != null)
		{
			return newBounds;
		}
		else
		{
			return fitIntoLane(container, bounds);
		}
	}

	/**
	 * Moves the given bounds into the given lane, ignoring any grid.
	 * @param lane
	 * @param bounds
	 * @return The given bounds with the fitted location.
	 */
	public static Rectangle fitIntoLane(Rectangle lane, Rectangle bounds)
	{
		if (bounds.x < lane.x)
		{
			bounds.x = lane.x;
		}
		if (bounds.y < lane.y)
		{
			bounds.y = lane.y;
		}

		if (bounds.getMaxX() > lane.getMaxX())
		{
			bounds.x = (int) lane.getMaxX() - bounds.width;
		}
		if (bounds.getMaxY() > lane.getMaxY())
		{
			bounds.y = (int) lane.getMaxY() - bounds.height;
		}
		return bounds;
	}

	/**
	 * Snaps the bounds to the given grid without changing its size. If the bounds shall preserve the center point,
	 * it is snapped separately.
	 * @param bounds
	 * @param container
	 * @param grid
	 * @param preserveCenterPoint
	 * @return The new bounds or null if the snap was not possible inside the given container.
	 */
	public static Rectangle getBoundsAlignedToGridWithinRect(Rectangle bounds, Rectangle container, int grid,
		boolean preserveCenterPoint)
	{
		Rectangle testRect = new Rectangle(bounds);
		if (preserveCenterPoint)
		{
			int x = (int) testRect.getCenterX();
			int y = (int) testRect.getCenterY();
			x = AModelHelper.snapToGrid(x, grid);
			y = AModelHelper.snapToGrid(y, grid);
			setCenter(testRect, x, y);
		}

		while (testRect.x < container.x)
		{
			testRect.x += grid;
		}

		while (testRect.y < container.y)
		{
			testRect.y += grid;
		}

		while (testRect.getMaxX() > container.getMaxX())
		{
			testRect.x -= grid;
		}

		while (testRect.getMaxY() > container.getMaxY())
		{
			testRect.y -= grid;
		}

		if (container.contains(testRect))
		{
			return testRect;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Integer division truncates, e.g. 150 over a default of 70 gives 214; a zero default
	 * dimension throws ArithmeticException.
	 */
	private static Dimension getSizeInPercent(IDesignerObjOcc objOcc)
	{
		Dimension defaultSize = getDefaultSize(objOcc);
		Dimension realSize = objOcc.getSize();
		return new Dimension(realSize.width * 100 / defaultSize.width, realSize.height * 100 / defaultSize.height);
	}

	public static Dimension getDefaultSize(IDesignerObjOcc objOcc)
	{
		return getDefaultSize(objOcc, objOcc.getSymbolNum());
	}

	public static Dimension getDefaultSize(IDesignerObjOcc objOcc, int symbolNum)
	{
		return getDefaultSize(objOcc.getDesignerModel().getSymbolMethod(), symbolNum);
	}

	public static Dimension getDefaultSize(ISymbolMethod symbolMethod, int symbolNum)
	{
		APosition size = symbolMethod.getSymbolSize(symbolNum);
		return new Dimension(size.getX(), size.getY());
	}

	public static Dimension getScaledDefaultSize(IDesignerObjOcc objOcc, int symbolNum, int scaleWidth, int scaleHeight)
	{
		Dimension defaultSize = getDefaultSize(objOcc, symbolNum);

		// Rounds to the nearest unit: a default of 90 at 150% gives 135.
		return new Dimension((int) Math.round(defaultSize.getWidth() * scaleWidth / 100.0), (int) Math.round(defaultSize.getHeight()
			* scaleHeight / 100.0));
	}

	public static void setSizeInPercent(IDesignerObjOcc objOcc, Dimension size)
	{
		Dimension defaultSize = getDefaultSize(objOcc);
		// The centre is taken before resizing and restored afterwards so the occurrence grows or
		// shrinks around it.
		Point oldCenter = objOcc.getCenter();
		Dimension newSize = new Dimension(size.width * defaultSize.width / 100, size.height * defaultSize.height / 100);

		objOcc.setSize(newSize);
		//re-set center as after resizing, the center may have changed....
		setCenter(objOcc, oldCenter);
	}

	/**
	 * Finds the closest allowed port point to the current mouse position for a given grid.
	 * If there is no valid grid port point the method tries to find a port point without grid.
	 * @param objOcc
	 * @param _point
	 * @param boundingBox
	 * @param myModel
	 * @param direction
	 * @param bRespectGrid
	 * @param cxnTypeNum
	 * @return The closest conform port point to the current mouse position.
	 */
	public static Point findClosestPortPoint(IDesignerObjOcc objOcc, Point _point, Rectangle boundingBox, IDesignerModel myModel,
		int direction, boolean bRespectGrid, int cxnTypeNum)
	{
		//strictly on grid
		ISymbolMethod symbolMethod = myModel.getSymbolMethod();
		Point bestPort = findClosestPortPointInternal(objOcc, _point, boundingBox, symbolMethod, myModel, direction, bRespectGrid,
			cxnTypeNum);

		//if nothing was found - search ignoring the grid
		if (bRespectGrid && bestPort == null)
		{
			bestPort = findClosestPortPointInternal(objOcc, _point, boundingBox, symbolMethod, myModel, direction, false,
				cxnTypeNum);
		}
		return bestPort;
	}

	/**
	 * creates a simple AttrOcc (IDesignerAttrOcc)
	 * from a given ObjTypeTextPosTbl
	 * @param objTypeTextPosTbl
	 * @return IDesignerAttrOcc from a ObjTypeTextPosTabl
	 */
	public static IDesignerAttrOcc getDefaultAttrOcc(IDesignerObjOcc objOcc, ObjTypeTextPosTbl objTypeTextPosTbl)
	{
		short posPoint = (short) objTypeTextPosTbl.Pos;
		short align = (short) 1;
		int attrType = objTypeTextPosTbl.AttrTypeNum;
		short showStyle = objTypeTextPosTbl.ShowStyle;
		short visibility = (short) 0;
		int iXOffset = 0;
		int iYOffset = 0;
		Dimension maximumSize = IAttrOccConstants.UNDEF_SIZE;
		return objOcc.createAttrOcc(attrType, posPoint, align, showStyle, visibility,
			objOcc.getDesignerModel().getDesignerDefaultFSS(), iXOffset, iYOffset, maximumSize);
	}

	/**
	 * creates simple AttrOcc (IDesignerAttrOcc)-array
	 * from ObjTypePointTbl-array
	 * Calls getDefaultAttrOcc(ObjTypeTextPosTbl) a lot
	 */
	public static IDesignerAttrOcc[] getDefaultAttrOccs(IDesignerObjOcc objOcc)
	{
		// One attribute occurrence per default text position, in the same order, with special
		// placements swapped in.
		ObjTypeTextPosTbl[] objTypeTextPosTbls = objOcc.getDesignerModel().getModelMethod().getDefaultTextPos(
			objOcc.getSymbolNum());
		ArrayList<IDesignerAttrOcc> al = new ArrayList<IDesignerAttrOcc>(objTypeTextPosTbls.length);
		for (int i = 0; i < objTypeTextPosTbls.length; i++)
		{
			IDesignerAttrOcc currAttrOcc = getDefaultAttrOcc(objOcc, objTypeTextPosTbls[i]);
			IDesignerAttrOcc attrOccForCurrentPos = hasSpecialAttributePlacementHandling(currAttrOcc);
			if (attrOccForCurrentPos != null)
			{
				//replace attribute by the special attribute
				al.add(attrOccForCurrentPos);
			}
			else
			{
				al.add(currAttrOcc);
			}
		}
		return al.toArray(new IDesignerAttrOcc[al.size()]);
	}

	/**
	 * creates a simple AttrOcc (IDesignerAttrOcc) for an ObjOcc if a special handling is needed
	 * @return IDesignerAttrOcc with special handling or null
	 */
	private static IDesignerAttrOcc hasSpecialAttributePlacementHandling(IDesignerAttrOcc currAttrOcc)
	{
		// the name attribute of BPMN pools and lanes is placed in the header of the pool or lane
		IDesignerOcc objOcc = currAttrOcc.getDesignerOcc();
		if (objOcc instanceof IDesignerObjOcc)
		{
			IDesignerModel myModel = objOcc.getDesignerModel();
			if (ABPMNHelper.isBPMNModel(myModel))
			{
				if (ABPMNHelper.isBPMNPoolOrLane((IDesignerObjOcc) objOcc))
				{
					if (currAttrOcc.getAttrTypeNum() == 1)
					{
						return getNameAttributeBoundsForBPMNPoolsAndLanes((IDesignerObjOcc) objOcc, currAttrOcc);
					}
				}
			}
		}
		return null;
	}

	/**
	 * changes the symbol of a occurrence while retaining all properties
	 * 
	 * @param objOcc the occurrence to change
	 * @param newSymbolNum the new symbol
	 */
	public static void changeSymbol(IDesignerObjOcc objOcc, int newSymbolNum)
	{
		IDesignerModel myModel = objOcc.getDesignerModel();
		if (!myModel.getSymbolMethod().isAllowedSymbol(newSymbolNum, myModel.getTypeNum()))
		{
			return;
		}
		myModel.changeObjProperties(objOcc, true, false, objOcc.getPen(), objOcc.getBrush(),
			newSymbolNum, objOcc.isShaded(), getDefaultSize(objOcc, newSymbolNum), objOcc.isInactive());
	}

	/**
	 * substitutes the given Internet-URL by a dummy URL.
	 */
	public static String substituteInternetURLs(String str)
	{
		String strCopy = str;
		String[] URLPrefixes = new String[] {
			"file://",
			"http://",
			"https://",
			"www.",
			"ftp://" };
		for (int i = 0; i < URLPrefixes.length; i++)
		{
			String curPrefix = URLPrefixes[i];
			if (strCopy.startsWith(curPrefix))
			{
				strCopy = "dummy.html";
				break;
			}
		}
		if (strCopy.toLowerCase().startsWith("notes://"))
		{
			strCopy = "xx.nsf";
		}
		return strCopy;
	}

	public static boolean isEMail(String str)
	{
		// Any value starting with this prefix, in any case, counts as an e-mail regardless of the
		// rest.
		String protocoll = "mailto://";
		if (str.toLowerCase().startsWith(protocoll))
		{
			return true;
		}
		return isEMailWithoutProtocoll(str);
	}

	public static boolean isEMailWithoutProtocoll(String str)
	{
		String lowercaseStr = str.toLowerCase();

		if (lowercaseStr.indexOf(":") != -1)
		{
			return false; // CASE 1: FOUND COLON
		}
		if (lowercaseStr.indexOf("@") == -1)
		{
			return false;// case 2: NO @ sign found
		}
		if (lowercaseStr.trim().indexOf(" ") != -1)
		{
			return false;// case 3: SPACE found
		}
		if (lowercaseStr.indexOf("mailto") != -1)
		{
			return false;// CASE 4: "mailto" found
		}
		return true;
	}

	/**
	 * Gets the corresponding AttrTypeNum for APIName.
	 * @param attrMethod
	 * @param strAPIName
	 * @return the AttrTypeNum or -1 if not occurred.
	 */
	public static int attrAPINameToATN(IAttributeMethod attrMethod, String strAPIName)
	{
		// The first lookup failure ends the scan with -1; otherwise the first matching API name
		// wins.
		for (Integer allowedAttrTypeNum : attrMethod.getAllowedAttrTypeNums())
		{
			AttrTypeTbl attrTypeTbl;
			try
			{
				attrTypeTbl = attrMethod.getAttrTypeTblEntry(allowedAttrTypeNum.intValue());
			}
			catch (AMethodException me)
			{
				return -1;
			}
			if (attrTypeTbl.a_APIName.equals(strAPIName))
			{
				return allowedAttrTypeNum.intValue();
			}
		}
		return -1;
	}

	/**
	* Reads an icon and creates virtual Icon.
	* @param iconFileStream  the stream of the icon file ( *.ico)
	**/
	public static IDesignerAttrOcc.AIconImageContainer createIconImageContainerFromIconFile(InputStream iconFileStream)
		throws IOException
	{
		AEnhIconBitmap icon = new AEnhIconBitmap(iconFileStream);
		IDesignerAttrOcc.AIconImageContainer iconS = new IDesignerAttrOcc.AIconImageContainer(icon);
		return iconS;
	}

	public static boolean isInnerPort(int portType)
	{
		return (5 == portType || 11 == portType || 10 == portType);
	}

	public static boolean isLinkAttr(int attrTypeNum)
	{
		return com.quadetro.aris.common.method.logic.AMethodHelper.canStartAttribute(attrTypeNum);
	}

	/**
	 * Returns if the given attribute is a link attribute and if the value of this link attribute
	 * can have a title.
	 * @param iOccAttrTypeNum
	 * @return true, if the given attribute can have a title.
	 */
	public static boolean isLinkAttrWhichCanHaveTitle(int iOccAttrTypeNum)
	{
		int iTitleAttr = getLinkTitleAttr(iOccAttrTypeNum);
		return iTitleAttr != -1;
	}

	/**
	 * Returns the corresponding AttrTypeNum for the attribute that specifies the title of the
	 * link attribute with the given attribute type.
	 * @param iOccAttrTypeNum The OccAttr for which the corresponding title access shall be found
	 * @return The AttrTypeNum for the corresponding title or -1, if the OccAttr is not a
	 * link attr or if it has no title.
	 */
	public static int getLinkTitleAttr(int iOccAttrTypeNum)
	{
		return com.quadetro.aris.common.method.logic.AMethodHelper.getLinkTitleAttr(iOccAttrTypeNum);
	}

	public static boolean hasLinkIcon(IDesignerAttrOcc occAttr)
	{
		int attrTypeNum = occAttr.getAttrTypeNum();
		// This attribute type never shows a link icon, even if it is a link attribute.
		if (attrTypeNum == 1225)
		{
			return false;
		}
		else
		{
			return isLinkAttr(attrTypeNum);
		}
	}

	/**
	 * The mask is drawn first with a composite, then the colour image is XORed against black, and
	 * paint mode is restored. Without a mask nothing is drawn; exceptions are only logged.
	 */
	public static void drawIcon(IDesignerAttrOcc.AIconImageContainer iconS_, AGraphics graphics, int iTextTitleX, int iTextTitleY)
	{
		try
		{
			if (iconS_.m_maskImage == null)
			{
				return;
			}
			Composite oldComposite = graphics.getComposite();
			if (graphics instanceof AEnhGraphics)
			{
				graphics.setComposite(new AEnhROp(9));
				graphics.drawImage(iconS_.m_maskImage, iTextTitleX, iTextTitleY, AObjOccHelper.ICONSIZE, AObjOccHelper.ICONSIZE,
					null);
			}
			else
			{
				// Alters the shared mask image in place on every non-AEnhGraphics draw.
				prepareMaskImage(iconS_.m_maskImage);
				graphics.setComposite(AlphaComposite.SrcOver);
				graphics.drawImage(iconS_.m_maskImage, iTextTitleX, iTextTitleY, AObjOccHelper.ICONSIZE, AObjOccHelper.ICONSIZE,
					null);
			}
			graphics.setComposite(oldComposite);
			graphics.setXORMode(Color.black);
			graphics.drawImage(iconS_.m_colorImage, iTextTitleX, iTextTitleY, AObjOccHelper.ICONSIZE, AObjOccHelper.ICONSIZE,
				null);

			graphics.setPaintMode();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Makes the white and light grey pixels of the mask image transparent.
	 */
	private static void prepareMaskImage(BufferedImage maskImage)
	{
		int[] aColor = new int[maskImage.getWidth() * maskImage.getHeight()];
		maskImage.getRGB(0, 0, maskImage.getWidth(), maskImage.getHeight(), aColor, 0, maskImage.getWidth());

		for (int curPixel = 0; curPixel < aColor.length; curPixel++)
		{
			if (aColor[curPixel] == -460552
				|| aColor[curPixel] == -1)
			{
				aColor[curPixel] = 0x00000000;
			}
			else
			{
				aColor[curPixel] = aColor[curPixel];
			}
		}
		maskImage.setRGB(0, 0, maskImage.getWidth(), maskImage.getHeight(), aColor, 0, maskImage.getWidth());
	}

	/**
	 * Returns if the assignment symbol shall be displayed in the given occurrence.
	 * @param occ
	 * @return true, if the assignment symbol shall be drawn.
	 */
	public static boolean drawAssignmentSymbol(IDesignerOcc occ)
	{
		// The model flag overrides everything; occurrences other than objects and connections
		// never show the symbol.
		if (occ.getDesignerModel().getHideAssignmentSymbol())
		{
			return false;
		}
		if (occ instanceof IDesignerObjOcc)
		{
			IDesignerObjOcc objOcc = (IDesignerObjOcc) occ;
			return objOcc.hasAccess() && objOcc.hasAssignmentsToShow();
		}
		else if (occ instanceof IDesignerCxnOcc)
		{
			IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occ;
			return cxnOcc.hasAccess() && cxnOcc.hasAssignmentsToShow();
		}
		return false;
	}

	/**
	 * Null when the attribute is not shown as a symbol, its type has no symbol flag, the value
	 * maps to no symbol or to 0, or any exception occurs (logged). For user-defined symbols the
	 * bounds are resized from the original symbol's size.
	 */
	public static Pair<AMetafile, Rectangle> getMetafile(IDesignerText designerAttrOcc)
	{
		try
		{
			if ( !designerAttrOcc.displayAsSymbol())
			{
				return null;
			}
			IMethod method = designerAttrOcc.getDesignerOcc().getDesignerModel().getIMethod();
			int attrTypeNum = designerAttrOcc.getAttrTypeNum();
			AttrTypeTbl attType = method.getAttrTypeTblEntry(attrTypeNum);
			if (attType.SymbolFlag == 0)
			{
				return null;
			}
			Map hmSyms = method.getIconAttrMapping(attrTypeNum);

			int i = designerAttrOcc.getAttrDefValue(designerAttrOcc.getDesignerOcc().getDesignerModel().getDesignerLanguage());
			if (attType.AttrBaseTypeNum == 2)
			{
				i = AMethodHelper.getCorrectValueForBooleanAttribute(i, method, attrTypeNum);
			}
			Integer symbol = (Integer) hmSyms.get(i);
			if (symbol == null || symbol.intValue() == 0)
			{
				return null;
			}
			AMetafile mf = AMetafileCache.getMetafileForObjOccWithSymbol(symbol, method);
			Rectangle bounds = new Rectangle(mf.getBounds());
			if (method.isUserDefinedSymbol(symbol))
			{
				Integer orgSym = method.getOrgSymbolNum(symbol.intValue());
				AMetafile smallMF = AMetafileCache.getMetafile(method, orgSym);
				bounds.setSize(com.quadetro.aris.common.method.logic.AMethodHelper.resizeSymbol(smallMF.getBounds().getSize(),
					bounds.getSize()));
			}
			return new Pair<>(mf, bounds);
		}
		catch (Exception e)
		{
			ADebug.println(e.toString());
		}
		return null;
	}

	/**
	 * Horizontal pools and lanes get a 150 wide header strip at the left, vertical ones a 100 high
	 * strip at the top, each inset by 1. Example: box x 0, width 1000 gives the strip x 1, width
	 * 148, centre 75; the box centre is 500, so the x offset is -425.
	 */
	public static IDesignerAttrOcc getNameAttributeBoundsForBPMNPoolsAndLanes(IDesignerObjOcc currObjOcc,
		IDesignerAttrOcc currAttrOcc)
	{
		short posPoint;
		int x;
		int y;
		Dimension maximumSize;
		Rectangle posRect = null;
		Rectangle boundingBox = currObjOcc.getBoundingBox();
		// consider some distance to the border of POOL or LANE that a meaningful frame ist displayed
		int iDistanceToBorder = 1;
		// POOL or LANE can be Vertical or Horizontal
		//  if Left to Right -> the Pool or Lean is a horizontal one
		if (ABPMNHelper.isLeftToRightOrientation(currObjOcc))
		{
			posRect = new Rectangle(boundingBox.x + iDistanceToBorder, //left to distance to pool inner edge
				boundingBox.y + iDistanceToBorder, //top to distance to pool inner edge
				150 - 2 * iDistanceToBorder, //width
				boundingBox.height - 2 * iDistanceToBorder); //height

			posPoint = (short) 12;
			x = (int) Math.round(posRect.getCenterX() - boundingBox.getCenterX()); //offset relative to LANE centre to posRect centre
			y = 0;
			/*
			 * maximum Size, size, in which the attribute is painted without geometrical
			 * attitude. In Height only the sufficient Space is fixed, the highness of it
			 * usually gets more than needed.
			 */
			maximumSize = new Dimension(posRect.width, IAttrOccConstants.UNDEF_SIZE.height);
		}
		else
		{
			//Pool or Lane is vertical
			posRect = new Rectangle(boundingBox.x + iDistanceToBorder, //left to distance to pool inner edge
				boundingBox.y + iDistanceToBorder, //top to distance to pool inner edge
				boundingBox.width - 2 * iDistanceToBorder, //width
				100 - 2 * iDistanceToBorder); //height

			posPoint = (short) 12;
			x = 0;
			y = (int) Math.round(posRect.getCenterY() - boundingBox.getCenterY());
			maximumSize = new Dimension(IAttrOccConstants.UNDEF_SIZE.width, posRect.height);
		}

		// now create a Attribute based on the values above
		short align = (short) 1;
		short visibility = (short) 0;
		//displayFlags from original attribute
		short displayFlags = currAttrOcc.getDisplayFlags();
		return currObjOcc.createAttrOcc(1, posPoint, align, displayFlags, visibility,
			currObjOcc.getDesignerModel().getDesignerDefaultFSS(), x, y, maximumSize);
	}

	public static void drawInfoTipNode(Shape s, Rectangle b, AGraphics g, String sInfoText, Color color)
	{
		// With blank text neither the outline nor the icon is drawn.
		Rectangle infoTipIconBounds = getInfoTipIconRectForNode(sInfoText, b);
		if (infoTipIconBounds == null)
		{
			return;
		}

		AMetafile infoTipIcon = AObjOccHelper.getInfoTipIcon();

		// outline the node in the given color
		g.setPen(new AGraphicsPen(0, 10, color));
		g.draw(s);

		infoTipIcon.drawTo(g, infoTipIconBounds, false, false, null, null, 0.0);
	}

	public static void drawInfoTipEdge(Point[] linePoints, AGraphics g, String sInfoText)
	{
		Rectangle infoTipIconBounds = getInfoTipIconRectForEdge(sInfoText, linePoints);
		if (infoTipIconBounds == null)
		{
			return;
		}

		AMetafile infoTipIcon = AObjOccHelper.getInfoTipIcon();
		infoTipIcon.drawTo(g, infoTipIconBounds, false, false, null, null, 0.0);
	}

	private static AMetafile g_cachedInfoTipIcon = null;

	/**
	 * Loaded once from a resource beside this class; if loading fails it stays null and is retried
	 * on the next call.
	 */
	public static AMetafile getInfoTipIcon()
	{
		if (g_cachedInfoTipIcon == null)
		{
			try (InputStream iconStream = new Object()
				{
				}.getClass().getResourceAsStream("info-tip.amf"))
			{
				g_cachedInfoTipIcon = new AArisMetafile(iconStream);
			}
			catch (IOException e)
			{
				ADebug.printStackTrace(e);
			}
		}
		return g_cachedInfoTipIcon;
	}

	public static Rectangle getInfoTipIconRectForEdge(String sInfoText, Point[] linePoints)
	{
		if (sInfoText == null || sInfoText.trim().equals(""))
		{
			return null;
		}

		Point2D centerPoint = GeometryHelper.getCenterPoint2D(linePoints);
		Point startPoint = new Point((int) centerPoint.getX(), (int) centerPoint.getY());
		return calculateBounds(startPoint);
	}

	public static Rectangle getInfoTipIconRectForNode(String sInfoText, Rectangle b)
	{
		if (sInfoText == null || sInfoText.trim().equals(""))
		{
			return null;
		}
		// Anchored at the top-right corner of the node.
		Point startPoint = b.getLocation();
		startPoint = new Point(startPoint.x + b.width - 1, startPoint.y);
		return calculateBounds(startPoint);
	}

	/**
	 * Width is fixed at 50 and the height keeps the aspect ratio; the box sits 4 right of the
	 * start and 54 above it. Example: a 100x60 icon gives 50x30.
	 */
	private static Rectangle calculateBounds(Point startPoint)
	{
		int ICON_HEIGHT = 50;
		Dimension ICON_SIZE = getInfoTipIcon().getSize(false);
		int iconWidth = ICON_HEIGHT;
		int iconHeight = (int) (ICON_SIZE.height * (iconWidth / ICON_SIZE.getWidth()));

		return new Rectangle(startPoint.x + 4, startPoint.y - 4 - ICON_HEIGHT, iconWidth, iconHeight);
	}

}

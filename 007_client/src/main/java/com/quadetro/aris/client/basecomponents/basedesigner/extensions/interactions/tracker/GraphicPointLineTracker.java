/*
 * Lets the user drag or insert points of a node's graphic point line. The constructor and
 * beginEditEdgePoints load the GraphicPoint array from the presentation's "IGraphicHandler" and
 * feed integer coordinates to the inherited LineTracker. calcPoints then sends each pointer
 * position to either movePoint or insertPoint, and both end in editPoint, which stores the edited
 * array through setNewPoints. getTemporaryGraphicPoints pairs those edited coordinates with the
 * types of the loaded graphic points, and drawPreview and getGraphicPoints hand that result on.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.LineTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class GraphicPointLineTracker extends LineTracker {

	  /**
	   * Source of the graphic handler, the edge docking distance and the grid snapping used below.
	   */
	  private final NodePresentation m_presentation;
	  
	  /**
	   * Graphic points as last read from the handler; only their types are reused when the edited
	   * coordinates are rebuilt into GraphicPoints.
	   */
	  private GraphicPoint[] m_graphicPoints = null;

	  @Override
	  protected int getLineHitTestAreaSize() {
	    // Hit area in logical X units derived from the node's outer docking distance; a distance
	    // of zero or less yields 0, so any pointer movement counts as leaving the area.
	    int size;
	    int nodeOuterDistance = getDesignerPane().getEdgeDockingHandler().getNodeOuterDistance(m_presentation);

	    if (0 < nodeOuterDistance) {
	      size = getDesignerPane().convertPixelsToLogUnitsX(nodeOuterDistance);
	    }
	    else {
	      size = 0;
	    }
	    return size;
	  }

	  /**
	   * Builds the tracker from the handler's current graphic points, so the presentation must
	   * already provide an "IGraphicHandler" extension.
	   */
	  public GraphicPointLineTracker(NodePresentation presentation) {
	    super(presentation.getDesignerPane());
	    
	    IGraphicHandler graphicHandler = (IGraphicHandler) presentation.getExtensionHandler("IGraphicHandler");

	    m_presentation = presentation;
	    m_graphicPoints = graphicHandler.getGraphicPoints();

	    Point[] points = new Point[m_graphicPoints.length];
	    for (int i=0; i<m_graphicPoints.length; i++) {
	      Point2D current = m_graphicPoints[i].getPoint();
	      if(current instanceof Point) {
	        points[i] = (Point)current;
	      } else {
	        // Non-Point coordinates are truncated by the int cast, e.g. (3.7, -2.4) becomes (3,
	        // -2).
	        points[i] = new Point((int)current.getX(), (int)current.getY());
	      }
	    }
	    setPoints(points);
	  }
	  
		/**
		 * Returns designer cursor 13 whatever the pointer position.
		 */
		public Cursor getEditCursor(Point pointer) {
			return DesignerCursors.getCursor(13);
		}
	  
	  @Override
	  public boolean beginEditEdgePoints(Point pointer) {
	    // The graphic points are reloaded only when the superclass accepts the edit, so their
	    // types match the points the edit starts from.
	    boolean isAccepted = super.beginEditEdgePoints(pointer);
	    if (isAccepted) {
	      IGraphicHandler gh = (IGraphicHandler) m_presentation.getExtensionHandler("IGraphicHandler");
	      m_graphicPoints = gh.getGraphicPoints();
	    }
	    return isAccepted;
	  }

	  /**
	   * Does nothing when the tracker is neither in move nor in insert mode.
	   */
	  public void calcPoints(Point pos, boolean invert) {
	    if (isMovePoint()) {
	      movePoint(pos, invert);
	    }
	    else if (isInsertPoint()) {
	      insertPoint(pos, invert);
	    }
	  }

	  public void drawPreview(AGraphics g) {
	    IGraphicHandler gh = (IGraphicHandler) m_presentation.getExtensionHandler("IGraphicHandler");
	    gh.drawPreview(g, getTemporaryGraphicPoints(), new DefaultDrawOptions(StandardDrawCause.DRAG_EDGE_PREVIEW, DrawMode.DEFAULT_MODE));
	  }
	  

	  /**
	   * With distinct set, a point is dropped only when it equals the last point kept, so only
	   * runs of neighbouring duplicates collapse: A,A,B,A yields A,B,A. An empty array stays
	   * empty.
	   */
	  public GraphicPoint[] getGraphicPoints(boolean distinct) {
	    GraphicPoint[] grPoints = getTemporaryGraphicPoints();
	    GraphicPoint prevPnt = null;

	    if (distinct) {
	      List newPoints = new ArrayList();

	      for (int i = 0; i < grPoints.length; i++) {
	        GraphicPoint currPnt = grPoints[i];
	        if (prevPnt != null) {
	          if (!prevPnt.equals(currPnt)) {
	            newPoints.add(currPnt);
	            prevPnt = currPnt;
	          }
	        }
	        else {
	          newPoints.add(currPnt);
	          prevPnt = currPnt;
	        }
	      }
	      grPoints = (GraphicPoint[]) newPoints.toArray(new GraphicPoint[0]);
	    }

	    return grPoints;
	  }
	  
	  @Override
	  protected void setNewPoints(Point[] newPoints) {
	    // Punkte der Linie speichern
	    m_newPoints = newPoints == null ? null : GeometryHelper.copyPointArray(newPoints, true);
	  }
	  
	  /**
	   * Combines each edited coordinate with a type taken from m_graphicPoints by position, so the
	   * two arrays must line up as described below.
	   */
	  private GraphicPoint[] getTemporaryGraphicPoints() {
	    GraphicPoint[] grPoints;
	    if (isInsertPoint()) {
	      Point[] newPoints = getNewPoints();
	      grPoints = new GraphicPoint[newPoints.length];

	      int offset = 0;
	      for (int i = 0; i < newPoints.length; i++) {
	        // With edit index 2 and four graphic points, new points 0..4 take types 0,1,2,2,3.
	        if (i <= getEditPointIdx()) {
	          grPoints[i] = new GraphicPoint(newPoints[i], m_graphicPoints[i].getType());
	        }
	        else if (i == getEditPointIdx() + 1) {
	          // The inserted point borrows the type of the point before it; only at index 0 does
	          // it borrow the one after. From here on the offset of 1 maps the later new points
	          // back to their original graphic points.
	          int j = i > 0 ? i - 1 : i + 1;
	          grPoints[i] = new GraphicPoint(newPoints[i], m_graphicPoints[j].getType());
	          offset = 1;
	        }
	        else {
	          grPoints[i] = new GraphicPoint(newPoints[i], m_graphicPoints[i-offset].getType());
	        }
	      }
	    }
	    else {
	      Point[] newPoints = getNewPoints();
	      grPoints = new GraphicPoint[newPoints.length];

	      // Outside insert mode the new points and the graphic points are taken to have the same
	      // length, index for index.
	      for (int i=0; i<newPoints.length; i++) {
	        grPoints[i] = new GraphicPoint(newPoints[i], m_graphicPoints[i].getType());
	      }
	    }

	    return grPoints;
	  }

	  private void insertPoint(Point pos, boolean invert) {
	    
	    // After the first insertion the added point sits at edit index + 1, so later moves edit
	    // that slot instead of inserting again.
	    if (isNewPointInserted()) {
	      int selectedIndex = getEditPointIdx() + 1;
	      editPoint(selectedIndex, pos, invert);
	    }
	    else {
	      // A point is inserted only once the pointer has moved further from the start position
	      // than the hit area size, so a plain click on the line adds nothing.
	      if (getLineHitTestAreaSize() < getStartPosition().distance(pos)) {
	        Point[] points = getPoints();
	        Point[] newPoints = getNewPoints();
	        int index = getEditPointIdx();
	        
	        setIsNewPointInserted(true);

	        // neuen Stuetzpunkt an der PointerPosition einfuegen
	        Point[] copyPoints = new Point[points.length + 1];
	        Point[] copyNew = new Point[newPoints.length + 1];

	        // Inserts a new Point at pos after the edit index in both arrays, e.g. index 1 on
	        // three points gives four points with pos at position 2.
	        Point[] add = (Point[]) CollectionHelper.add(new Point(pos), points, copyPoints, index+1);
	        setPoints(add);

	        newPoints = (Point[]) CollectionHelper.add(new Point(pos), newPoints, copyNew, index+1);
	        setNewPoints(newPoints);

	        
	        // Korrektheitscheck
	        ADebug.Assert(CollectionHelper.areEqual(getPoints(), getNewPoints()));
	        
	        // The new point is placed through editPoint too, so grid snapping applies to it as
	        // well.
	        editPoint(index+1, pos, invert);
	      }
	    }
	  }

	  private void movePoint(Point pos, boolean invert) {
	    int selectedIndex = getEditPointIdx();
	    editPoint(selectedIndex, pos, invert);
    }

	  /**
	   * Writes pos into the given slot of the current points, snapping it to the grid when invert
	   * is set, and stores that array as the new points.
	   */
	  private void editPoint(int selectedIndex, Point pos, boolean invert) {
	    Point[] points = getPoints();
	    // The slot is replaced by AGraphicsHelper.clonePointSecure's result before setLocation, so
	    // the write lands in that result rather than in the object the slot held before.
	    points[selectedIndex] = AGraphicsHelper.clonePointSecure(points[selectedIndex]);
	    if (invert) {
	      points[selectedIndex].setLocation(snapToGrid(pos));
	    }
	    else {
	      points[selectedIndex].setLocation(pos);
	    }
	    setNewPoints(points);
	  }
	  
	  /**
	   * Snaps X and Y separately through the grid layer handler; without a handler the position
	   * comes back unchanged in a fresh point.
	   */
	  private Point snapToGrid(Point pos) {
	    IGridLayerHandler gh = getDesignerPane().getGridLayerHandler();
	    Point newPos = AGraphicsHelper.clonePointSecure(pos);
	    if (gh != null) {
	      newPos.setLocation(gh.snapToGrid(m_presentation, pos.getX()), gh.snapToGrid(m_presentation, pos.getY()));
	    }
	    else {
	      newPos.setLocation(pos);
	    }
	    return newPos;
	  }
	  
}

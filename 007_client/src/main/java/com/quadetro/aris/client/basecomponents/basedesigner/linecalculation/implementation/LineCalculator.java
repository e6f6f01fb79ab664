package com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IExtensionComponentHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Orientation;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.ArrayList;

/**
 * Ermittelt zwei Punkte aus denen die Verbindungslinie resultiert.
 * 
 */
public class LineCalculator extends LineCalculationDefines
{

    /**
     * Both connection points are in the original coordinates and are filled once by the
     * constructor through calcConnection.
     */
    private Point m_srcConPoint = null;
    private Point m_destConPoint = null;

    /**
     * Bounds arrays hold four values: indices 0 and 2 are the low and high ends of one axis, and 3
     * and 1 are the low and high ends of the other. correctBounds and the rotation cases both rely
     * on this layout.
     */
    private int[] m_srcBounds;
    /**
     * The fields ending in R hold the same data turned so that the source direction becomes 0.
     */
    private int[] m_srcBoundsR = new int[4];
    private int m_srcDirection = 0;
    private int[] m_srcOutPoint = new int[2];
    private int[] m_srcOutPointR = new int[2];

    private int[] m_destBounds;
    private int[] m_destBoundsR = new int[4];
    private int m_destDirection = 0;
    private int[] m_destOutPoint = new int[2];
    private int[] m_destOutPointR = new int[2];


  /**
   * Der Konstruktor ermittelt Quellpunkt und Zielpunkt der Linie
   */
    LineCalculator(LineData linedataSrc, LineData linedataDest)
    {
        // Directions are expected in 0..3. A destination direction that is still outside 0..3
        // after turning matches no case in calcConnection, so both connection points stay null.
        m_srcBounds = linedataSrc.getBounds();
        m_srcDirection = linedataSrc.getDirection();
        Point p = linedataSrc.getBorderPoint();
        m_srcOutPoint[0] = (int)p.getX();
        m_srcOutPoint[1] = (int)p.getY();
        m_destBounds = linedataDest.getBounds();
        m_destDirection = linedataDest.getDirection();
        p = linedataDest.getBorderPoint();
        m_destOutPoint[0] = (int)p.getX();
        m_destOutPoint[1] = (int)p.getY();
        // The result is computed here, once. Later changes to the LineData objects do not reach
        // the stored points.
        calcConnection();
    } // LineCalculator


  /**
   * Liefert aus der übergebenen Punktliste die Punkteliste für die optimierte
   * Darstellung.
   * 
   * @param ed              Edge
   * @param pl              Punktliste ohne optimierung
   * @param targetPoint     Ziel von der Linie
   * @param srcBounds       Umschließung von Quelle
   * @param dpv             DesignerPane
   * @param considerBorders true, um den Rand der Objekte zu beachten, sonst false
   * 
   * @return Liste der berechneten Koordinaten.
   */
    private static final ArrayList<Point> getPointsSource2Mouse(IEdgeMetaInfo ed,
            ArrayList<Point> pl, Point targetPoint, Rectangle srcBounds,
            Dimension drawingSize, boolean considerBorders,
            DesignerPane dpv, int minDistToEdges)
    {
      LineData linedataSrc = null;      
      ArrayList<Point> retValue;
      boolean properPointsList = false;
      
	    // The first point of pl is the source anchor, so pl must hold at least one point. The
	    // public caller asserts this.
	    linedataSrc = new LineData(srcBounds, pl.get(0), drawingSize,
	                                    minDistToEdges);
	    if (pl.size() > 1)
	    {
	        linedataSrc.setTargetPoint(pl.get(1));
	        retValue = new ArrayList<Point>((properPointsList ? linedataSrc.getPointList() : pl));
	        int plSize = pl.size() - 1;
	        for (int i = 2; i < plSize; ++i)
	        {
	            if (properPointsList)
	            {
	                retValue.add(pl.get(i));
	            }
	        }
	        // This branch has at least two points, and both of the last two are needed to tell
	        // which way the final segment runs.
	        Point lastPoint = retValue.get(retValue.size() - 1); // last point of the current list
	        if (lastPoint.x != targetPoint.x && lastPoint.y != targetPoint.y)
	        { // last point is not aligned with the target: insert a bend
	            Point priorLastPoint =   retValue.get(retValue.size() - 2);
	            // If the last segment is not vertical, keeping its x and taking the target's y
	            // makes the final approach vertical, and the other way round. Example: prior
	            // (0,10), last (50,10), target (80,40) inserts (50,40) before (80,40).
	            if (lastPoint.x != priorLastPoint.x)
	            { // target connection is a vertical line
	                retValue.add(new Point(lastPoint.x, targetPoint.y));
	            }
	            else
	            { // target connection is a horizontal line
	                retValue.add(new Point(targetPoint.x, lastPoint.y));
	            }
	        }
	        // The mouse position always ends the list, even when it repeats the last point.
	        // removeNoInflexionPoints later drops points where the line does not bend.
	        retValue.add(targetPoint); // Maus ist als Ziel
	    }
	    else
	    {
	        linedataSrc.setTargetPoint(targetPoint);
	        retValue = linedataSrc.getPointList();
	    }
	    // Grid alignment may move points, so the non-bend points are removed only after it has
	    // run.
	    if (considerBorders)
	    { // set lines if appropriate for snap2grid and optimize target connection
	        LineCalculationUtilities.alignToGrid(ed, retValue, dpv, true);
	    }

	    // Without considerBorders no pane is passed, so the pane is not involved in the clean-up.
	    retValue = LineCalculationUtilities.removeNoInflexionPoints(retValue,
              considerBorders ? dpv : null);

      return retValue;
    } // getPointsSource2Mouse


  /**
   * Liefert aus der übergebenen Punktliste die Punktliste für die optimierte
   * Darstellung.
   * 
   * @param ed              Edge
   * @param pl              Punktliste ohne optimierung
   * @param targetPoint     Ziel von der Linie (Vorgabe der Maus)
   * @param srcBounds       Umschließung von Quelle
   * @param destBounds      Umschließung von Ziel
   * @param dpv             DesignerPane
   * @param considerBorders true, um den Rand der Objekte zu beachten, sonst false
   * 
   * @return Liste der berechneten Koordinaten.
   */
    private static final ArrayList<Point> getPointsSource2Target(IEdgeMetaInfo ed, ArrayList<Point> pl,
            Point targetPoint, Rectangle srcBounds, Rectangle destBounds,
            Dimension drawingSize, boolean considerBorders, DesignerPane dpv, int minDistToEdges)
    {
        LineData linedataSrc = new LineData(srcBounds, pl.get(0), drawingSize,
                                        minDistToEdges);
        LineData linedataDest = new LineData(destBounds, targetPoint, drawingSize,
                                        minDistToEdges);
        
        // With intermediate points, each stub aims at its neighbouring user point. With only the
        // start point, the stubs aim at the computed connection points instead.
        if (pl.size() > 1)
        {
            linedataSrc.setTargetPoint(pl.get(1));
            linedataDest.setTargetPoint(pl.get(pl.size() - 1));
        }
        else
        {
            // The calculator reads the bounds in its constructor, so the correction has to happen
            // before it is built.
            correctBounds(linedataSrc, linedataDest);
            LineCalculator lineCalculator = new LineCalculator(linedataSrc, linedataDest);
            linedataSrc.setTargetPoint(lineCalculator.getSourceConnectionPoint());
            linedataDest.setTargetPoint(lineCalculator.getDestConnectionPoint());
        }
        ArrayList<Point> retValue = linedataSrc.getPointList();
        
        if (pl.size() > 1) 
        { 
            int plSize = pl.size() - 1;
            // This adds pl[1] up to pl[size-2]. The last user point is left out here; it only
            // serves as the destination stub's target.
            for (int i = 1; i < plSize; ++i) 
            { // iterate to second last point
                retValue.add(pl.get(i));
            }
        }
        // The destination stub runs from the target outward, so it is appended reversed to make
        // the line end at the target.
        addToPointListReverse(linedataDest, retValue);

        if (considerBorders)
        { // set lines if appropriate for snap2grid and optimize target connection
            LineCalculationUtilities.alignToGrid(ed, retValue, dpv, true);
        }
        
        retValue = LineCalculationUtilities.removeNoInflexionPoints(retValue,
            considerBorders ? dpv : null);

        return retValue;
    } // getPointsSource2Target


  /**
   * Hängt die Punkte aus der Punktliste von ld in umgekehrter Reihenfolge an pllist an.
   *
   * @param ld    LineData
   * @param pllist    Punktliste für Quelle
   */
    private static final void addToPointListReverse(LineData ld, ArrayList<Point> pllist)
    {
        ArrayList<Point> list = ld.getPointList();
        int size = list.size() - 1;
        // The list is walked from its last index down to 0. An empty list adds nothing.
        for (int i = size; i >= 0; i--)
        {
            pllist.add(list.get(i));
        }
    } // addToPointListReverse


  /**
   * @return Quellpunkt in originalem Koordinatensystem
   */
    private Point getSourceConnectionPoint()
    {
        return m_srcConPoint;
    } // getSourceConnectionPoint


  /**
   * @return Zielpunkt in originalem Koordinatensystem
   */
    private Point getDestConnectionPoint()
    {
        return m_destConPoint;
    } // getDestConnectionPoint


    /**
     * Adjusts both outer bounds in place, so the source and destination stubs meet without
     * crossing either object.
     */
    private static final void correctBounds(LineData linedataSrc, LineData linedataDest)
    {
        int srcBounds[] = linedataSrc.getBounds();
        int srcInnerBounds[] = linedataSrc.getInnerBounds();
        int destBounds[] = linedataDest.getBounds();
        int destInnerBounds[] = linedataDest.getInnerBounds();
        
        // If a pair of inner edges coincides, only that edge is adjusted and the overlap and
        // midpoint rules below are skipped.
        if (handleObjectsWhichShareEdges(srcBounds, srcInnerBounds, destBounds, destInnerBounds))
        {
            return;
        }

        // The inner bounds overlap on both axes. Both outer bounds then become their union, so the
        // two objects are treated as one obstacle.
        if (((srcInnerBounds[0] <= destInnerBounds[2]) && (srcInnerBounds[2] >= destInnerBounds[0])) &&
             ((srcInnerBounds[1] >= destInnerBounds[3]) && (srcInnerBounds[3] <= destInnerBounds[1])))
        {
            srcBounds[0] = (srcBounds[0] > destBounds[0]) ? destBounds[0] : srcBounds[0];
            srcBounds[1] = (srcBounds[1] < destBounds[1]) ? destBounds[1] : srcBounds[1];
            srcBounds[2] = (srcBounds[2] < destBounds[2]) ? destBounds[2] : srcBounds[2];
            srcBounds[3] = (srcBounds[3] > destBounds[3]) ? destBounds[3] : srcBounds[3];
            destBounds[0] = srcBounds[0];
            destBounds[1] = srcBounds[1];
            destBounds[2] = srcBounds[2];
            destBounds[3] = srcBounds[3];
        }
        else
        {
            // The objects are apart on this axis, so their outer bounds meet halfway between the
            // inner edges. Example: source inner 100..150 and destination inner 0..40 give a
            // shared border at (100+40)/2 = 70. Integer division rounds toward zero.
            if (srcInnerBounds[0] > destInnerBounds[2])
            {
                srcBounds[0] = (srcInnerBounds[0] + destInnerBounds[2]) / 2;
                destBounds[2] = srcBounds[0];
            }
            else if (srcInnerBounds[2] < destInnerBounds[0])
            {
                srcBounds[2] = (srcInnerBounds[2] + destInnerBounds[0]) / 2;
                destBounds[0] = srcBounds[2];
            }

            // The same midpoint rule applies on the second axis, independently of the first, so
            // objects separated diagonally get both borders moved.
            if (srcInnerBounds[1] < destInnerBounds[3])
            {
                srcBounds[1] = (srcInnerBounds[1] + destInnerBounds[3]) / 2;
                destBounds[3] = srcBounds[1];
            }
            else if (srcInnerBounds[3] > destInnerBounds[1])
            {
                srcBounds[3] = (srcInnerBounds[3] + destInnerBounds[1]) / 2;
                destBounds[1] = srcBounds[3];
            }
        }
    } // correctBounds

    /**
     * Checks the four edge pairs in a fixed order, and only the first match is applied. It returns
     * true when an edge was adjusted. Only the destination arrays are written.
     */
    private static boolean handleObjectsWhichShareEdges(int srcB[], int srcIB[], int destB[], int destIB[])
    {
        if (srcIB[1] == destIB[3])
        {
            destB[3] = srcB[1];
            destIB[3] = srcIB[1];                   
            destB[1] = srcB[1];
            return true;
        }
        else if (srcIB[3] == destIB[1])
        {
            destB[1] = srcB[3];
            destIB[1] = srcIB[3];                   
            destB[3] = srcB[3];                   
            return true;
        }
        else if (srcIB[0] == destIB[2])
        {
            destB[2] = srcB[0];                   
            destIB[2] = srcIB[0];                   
            destB[0] = srcB[0];                   
            return true;
        }
        else if  (srcIB[2] == destIB[0])
        {
            destB[0] = srcB[2];                   
            destIB[0] = srcIB[2];                   
            destB[2] = srcB[2];                   
            return true;
        }
        
        return false;
    }
    
  /**
   * Diese Methode errechnet die Verbindungsstellen der Objekte srcBounds und
   * destBounds. Die errechneten Verbindungsstellen werden in srcConPoint und
   * destConPoint gespeichert.
   */
    private final void calcConnection()
    {
        // rotate source and destination so that the source direction becomes 0
        switch (m_srcDirection)
        {
        case 0:
            setArray(m_srcBoundsR,  m_srcBounds[0], m_srcBounds[1],
					    m_srcBounds[2], m_srcBounds[3]);
            setPoint(m_srcOutPointR,   m_srcOutPoint[0], m_srcOutPointR[1]);
            setArray(m_destBoundsR, m_destBounds[0], m_destBounds[1],
                m_destBounds[2],    m_destBounds[3]);
            setPoint(m_destOutPointR,  m_destOutPoint[0], m_destOutPoint[1]);
            break;

        case 1:
            setArray(m_srcBoundsR,   -m_srcBounds[1], m_srcBounds[2],
                -m_srcBounds[3], m_srcBounds[0]);
            setPoint(m_srcOutPointR,    m_srcOutPoint[1],  -m_srcOutPointR[0]);
            setArray(m_destBoundsR,  -m_destBounds[1],      m_destBounds[2],
                -m_destBounds[3],   m_destBounds[0]);
            setPoint(m_destOutPointR,   m_destOutPoint[1], -m_destOutPoint[0]);

            // The destination direction is made relative to the source: it becomes (dest - src)
            // mod 4. Example: source 1 and destination 0 give 3.
            m_destDirection = (m_destDirection +
                3) % 4;
            break;

        case 2:
            setArray(m_srcBoundsR,  -m_srcBounds[2], -m_srcBounds[3],
                -m_srcBounds[0], -m_srcBounds[1]);
            setPoint(m_srcOutPointR,   -m_srcOutPoint[0], -m_srcOutPointR[1]);
            setArray(m_destBoundsR, -m_destBounds[2], -m_destBounds[3],
                -m_destBounds[0],   -m_destBounds[1]);
            setPoint(m_destOutPointR,  -m_destOutPoint[0], -m_destOutPoint[1]);

            m_destDirection = (m_destDirection +
                2) % 4;
            break;

        case 3:
            setArray(m_srcBoundsR,  m_srcBounds[3],  -m_srcBounds[0],
                m_srcBounds[1],  -m_srcBounds[2]);
            setPoint(m_srcOutPointR,   -m_srcOutPoint[1], m_srcOutPointR[0]);
            setArray(m_destBoundsR, m_destBounds[3], -m_destBounds[0],
                m_destBounds[1], -m_destBounds[2]);
            setPoint(m_destOutPointR,  -m_destOutPoint[1], m_destOutPoint[0]);

            m_destDirection = (m_destDirection +
                1) % 4;
            break;
        } // switch
        // The cases below set only the source point, so the fallback at the end makes the
        // destination point equal to the source point.
        m_destConPoint = null;
        switch (m_destDirection)
        {
        // Each case picks the source connection point in the turned system from how the two bounds
        // and border points lie relative to each other. setSourcePoint turns the result back.
        case 0:
            if(m_srcOutPointR[0] < m_destOutPointR[0])
            {
    					if (m_srcBoundsR[0] >= m_destBoundsR[0])
    					{
    						if (m_srcOutPointR[0] < m_destBoundsR[3])
    							setSourcePoint(m_srcOutPointR[0], m_destBoundsR[0]);
    						else
    							setSourcePoint(m_srcOutPointR[0], m_destBoundsR[2]);
    					}
    					else
    					{
    						if (m_srcBoundsR[1] < m_destOutPointR[0])
    							setSourcePoint(m_destOutPointR[0], m_srcBoundsR[0]);
    						else
    							setSourcePoint(m_srcBoundsR[1], m_destBoundsR[0]);
    					}
            }
            else
            {
      				if (m_srcBoundsR[0] >= m_destBoundsR[0])
    					{
      					if (m_srcOutPointR[0] > m_destBoundsR[1])
                {
      						setSourcePoint(m_srcOutPointR[0], m_destBoundsR[0]);
                }
      					else
      					{
      						setSourcePoint(m_srcOutPointR[0], m_destBoundsR[2]);
      					}
    					}
    					else
    					{
      					if (m_srcBoundsR[3] > m_destOutPointR[0])
                {
      						setSourcePoint(m_destOutPointR[0], m_srcBoundsR[0]);
                }	
      					else
                {
      						setSourcePoint(m_srcBoundsR[3], m_destBoundsR[0]);
                }
    					}            
            }
            break;
        case 1:
					if (m_srcBoundsR[0] >= m_destBoundsR[2])
					{
						if (m_destBoundsR[1] > m_srcOutPointR[0])
							setSourcePoint(m_srcOutPointR[0], m_destBoundsR[2]);
						else
							setSourcePoint(m_srcOutPointR[0], m_destOutPointR[1]);
					}
					else
					{
						if (m_destBoundsR[1] <= m_srcBoundsR[3])
						{
							if (m_srcBoundsR[0] > m_destOutPointR[1])
								setSourcePoint(m_srcOutPointR[0], m_destOutPointR[1]);
							else
								setSourcePoint(m_srcBoundsR[3], m_destOutPointR[1]);
						}
						else
						{
							if (m_destBoundsR[1] <= m_srcBoundsR[1])
								setSourcePoint(m_srcBoundsR[1], m_destOutPointR[1]);
							else
							{
								if (m_srcBoundsR[0] <= m_destBoundsR[0])
									setSourcePoint(m_destBoundsR[1], m_srcBoundsR[0]);
								else
									setSourcePoint(m_destBoundsR[1], m_destBoundsR[0]);
							}
						}
					}
                  break;
        case 2:
					if (m_srcBoundsR[0] >= m_destBoundsR[2])
					{
						setSourcePoint(m_srcOutPointR[0], m_destBoundsR[2]);
					}
          else
					{
            if (m_srcOutPointR[0] < m_destOutPointR[0])
            {
  					  if (m_destBoundsR[3] < m_srcBoundsR[1] && m_destBoundsR[1] > m_srcBoundsR[1])
  					  {
  					    setSourcePoint((m_srcBoundsR[1] > m_destBoundsR[1] ? m_srcBoundsR[1] : m_destBoundsR[1]), 
                																			 m_destBoundsR[2]);
  					  }
  					  else
  					    setSourcePoint(m_srcBoundsR[1], m_destBoundsR[2]);
            }
            else
            {
				      if (m_destBoundsR[1] > m_srcBoundsR[3] && m_destBoundsR[3] < m_srcBoundsR[3])
				      {
				        setSourcePoint((m_srcBoundsR[3] < m_destBoundsR[3] ? m_srcBoundsR[3] : m_destBoundsR[3]), 
				                                        m_destBoundsR[2]);
				      }
				      else
				        setSourcePoint(m_srcBoundsR[3], m_destBoundsR[2]);
            }
					}
                 break;
        case 3:
  				if (m_srcBoundsR[0] >= m_destBoundsR[2])
  				{
  					if (m_destBoundsR[3] < m_srcOutPointR[0])
  						setSourcePoint(m_srcOutPointR[0], m_destBoundsR[2]);
  					else
  						setSourcePoint(m_srcOutPointR[0], m_destOutPointR[1]);
  				}
  				else
  				{
  					if (m_destBoundsR[3] >= m_srcBoundsR[1])
  					{
  						if (m_srcBoundsR[0] > m_destOutPointR[1])
  							setSourcePoint(m_srcOutPointR[0], m_destOutPointR[1]);
  						else
  							setSourcePoint(m_srcBoundsR[1], m_destOutPointR[1]);
  					}
  					else
  					{
  						if (m_destBoundsR[3] >= m_srcBoundsR[3])
  							setSourcePoint(m_srcBoundsR[3], m_destOutPointR[1]);
  						else
  						{
  							if (m_srcBoundsR[0] <= m_destBoundsR[0])
  								setSourcePoint(m_destBoundsR[3], m_srcBoundsR[0]);
  							else
  								setSourcePoint(m_destBoundsR[3], m_destBoundsR[0]);
  						}
  					}
  				}
                 break;
        }

        if (m_destConPoint == null) // wenn kein Punkt für das Ziel ermittelt wurde
            m_destConPoint = m_srcConPoint;
    } // calcConnection


  /**
   * Setzt den Quellpunkt aus rotierten Koordinaten, zurückrotiert in das
   * originale Koordinatensystem.
   * 
   * @param x  rotierte X-Koordinate
   * @param y  rotierte Y-Koordinate
   */
    private final void setSourcePoint(int x, int y)
    {
        // m_srcDirection is still the original direction, because only the destination direction
        // was changed by the turn.
        m_srcConPoint = getBackRotatePoint(m_srcDirection, x, y);
    } // setSourcePoint


  /**
   * Liefert eine optimierte Liste von orthogonalen Punkten.
   * Punkte, an denen die Linie nicht abknickt, werden entfernt.
   * 
   * @param ed                Edge, die für die Berechnung eine Rolle spielt
   * @param startPoints       Liste mit Startpunkten (mindestens 1 Punkt)
   * @param sourcePresentation Quelle, zu der die Linie geht
   * @param targetPresentation Ziel, oder null bei return to source
   * @param targetPoint       Stelle im Ziel, bei der die Linie landet
   * @param considerBorders   true, wenn die Kantenbedingungen gelten, sonst false
   * @param dpv               DesignerPane
   * 
   * @return Liste der begradigten Punkte
   */
    public static ArrayList<Point> calcNewOrthogonalLinePoints(
            ArrayList<Point> startPoints, Presentation sourcePresentation,
            Presentation targetPresentation, Point targetPoint,
            boolean considerBorders, DesignerPane dpv, IEdgeMetaInfo ed)
    {
        // These checks go through ADebug. The code below dereferences startPoints,
        // sourcePresentation and dpv without further null checks.
        ADebug.Assert(startPoints != null && 0 < startPoints.size(),
                "Parameter \"startPoints\" muss mindestens 1 Element besitzen!");
        ADebug.Assert(sourcePresentation != null,
                "Parameter \"sourcePresentation\" darf nicht null sein!");
        ADebug.Assert(targetPoint != null,
                "Parameter \"targetPoint\" darf nicht null sein!");
        ADebug.Assert(dpv != null, "Parameter \"designerPane\" darf nicht null sein!");
        ADebug.Assert(ed != null, "Parameter \"edgeMetaInfo\" darf nicht null sein!");
        
        // modelspecific extension component
        IOrthogonalLinePointsDataHandler handler = (IOrthogonalLinePointsDataHandler)
                        dpv.getDesignerDocument().getDesignerComponent().
                                getExtensionHandler(IOrthogonalLinePointsDataHandler.NAME);
        // Without a registered handler, the caller's list itself is returned unchanged, not a
        // copy.
        if (handler == null)
            return startPoints;
        
        Rectangle destBounds = null;
        
        // Umschließung des Zielobjektes 
        if (targetPresentation != null)
        {   // targetPresentation kann null sein (return to source!)
            // A null targetPresentation (a line that returns to its source), or a null rectangle
            // from the handler, leads to the source-to-mouse routing below.
            destBounds = handler.getConnectingRect(targetPresentation, 
                            targetPoint, false);
        }
        
        // Umschließung des Quellobjektes 
        Point startPoint = startPoints.get(0);
        Rectangle startBounds = handler.getConnectingRect(sourcePresentation, 
                        startPoint, true);

        if (startBounds == null)
        {   // kein Rect vom Handler, dann Umschließung der Präsentation nutzen
            startBounds = PresentationHelper.getBoundingRect(sourcePresentation);
            if (startBounds == null)
            {   // keine Umschließung vorhanden, dann Rechteck am Startpunkt
                // A 1x1 rectangle at the start point, so the routing still has an obstacle to
                // leave.
                startBounds = new Rectangle((int)startPoint.getX(), (int)startPoint.getY(), 1, 1);
            }
        }
        if (destBounds != null)
        {   // wenn Ziel und Quelle überlappen, dann keine Objektanbindung durchführen
            // Overlapping objects cannot be routed around each other, so the target is ignored and
            // the line ends at the mouse point.
            if (startBounds.intersects(destBounds))
                destBounds = null;
        }

        // Mindestabstand der Linie zur Umschließung
        int minDistToEdges = handler.getMinDistanceToEdges(sourcePresentation,
                        ed);

        ArrayList<Point> resultList;
        if (destBounds != null)
        {   // Source to Target
            resultList = LineCalculator.getPointsSource2Target(
                    ed, startPoints, targetPoint, startBounds,
                    destBounds, dpv.getViewSize(), considerBorders, dpv, minDistToEdges);
        }
        else
        {   // Source to Mouse
            resultList = LineCalculator.getPointsSource2Mouse(
                ed, startPoints, targetPoint, startBounds,
                dpv.getViewSize(), considerBorders, dpv, minDistToEdges);
        }
        
        return resultList;
    } // calcNewOrthogonalLinePoints




  /**
   * Schnittstelle zur Ermittlung der Anbindungsdaten für orthogonale Linien.
   */
    public static interface IOrthogonalLinePointsDataHandler extends IExtensionComponentHandler
    {
        /** Name der ExtensionComponent */
        public static final String NAME = "LineCalculator.IOrthogonalLinePointsDataHandler";
      
        /**
         * Liefert die Umschließung der Präsentation, an die die Linie
         * angebunden wird.
         * 
         * @param pres Präsentation, an die die Linie angebunden wird
         * @param point Anbindungspunkt der Linie
         * @param isConnectedItem true, wenn die Präsentation die Quelle der Linie ist, 
         *             false, wenn die Linie dort endet. 
         * 
         * @return Rectangle des Ziels/der Quelle, oder
         *     null, wenn an das jeweilige Ende der Linie keine Linie angebunden
         *            werden muss.
         * 
         */
        Rectangle getConnectingRect(Presentation pres, Point point,boolean isConnectedItem);
        
        /**
         * Liefert den Mindestabstand zu den Rändern der Umschließung. 
         * 
         * @param pres Präsentation der Quelle
         * @param edgeMetaInfo Metainfo der Edge
         * 
         * @return Minimaler Abstand zu den Rändern der Umschließung
         */
        int getMinDistanceToEdges(Presentation pres, IEdgeMetaInfo edgeMetaInfo);
    } // IOrthogonalLinePointsDataHandler
    
  /**
   *  Default-Implementation von der Schnittstelle
   */
    public static class DefaultOrthogonalLinePointsDataHandler 
                                implements IOrthogonalLinePointsDataHandler
    {
        public Rectangle getConnectingRect(Presentation pres, Point point, boolean isConnectedItem)
        {   //Anbindung an das Quellobjekt
            // Any presentation that is not a node is cast to EdgePresentation. Other presentation
            // types would make the cast fail.
            if (pres instanceof NodePresentation)
            {
                return ((NodePresentation)pres).getBoundingRect();
            }
            else if (isConnectedItem)
            {   // suche Segment, was am nähesten bei Point ist
                EdgePresentation epres = (EdgePresentation)pres;                
                // Only an edge that is the source gets a rectangle. The nearest segment to the
                // point becomes the anchor.
                Line2D l = GeometryHelper.findNearestSegmentOfPointList(
                            epres.getPoints(), point, false);
      
                // A straight horizontal or vertical segment gives a rectangle with zero height or
                // width. A slanted segment gives a zero-size rectangle at the point.
                Orientation orientation = GeometryHelper.getOrientation(l);
                if (orientation == Orientation.HORIZONTAL 
                    || orientation == Orientation.VERTICAL)
                {   // Segment, was genutzt werden kann, muss entweder vertikal oder 
                    // horizontal sein, sonst setze umschließung auf den Punkt 
                    return l.getBounds();
                }
                else
                    return new Rectangle(point, new Dimension(0, 0));
            }
            
            // An edge that is the target gets null, which makes the caller route to the mouse
            // point.
            return null;
        }
        
        /**
         * Liefert den Mindestabstand zu den Rändern der Umschließung. 
         * 
         */
        public int getMinDistanceToEdges(Presentation pres, 
                        IEdgeMetaInfo edgeMetaInfo)
        {
            // das Größere aus Standardabstand und Rastermaß
            return Math.max(DefaultValues.DISTANCE_LINE_TO_NODE, getGridSize(pres));
        }
        
        /** Liefert das Rastermaß */
        protected int getGridSize(Presentation pres)
        {
            // The grid layer handler is requested with false, and the grid size is read through
            // getSizeSafe. The result feeds the maximum in getMinDistanceToEdges, so a line keeps
            // at least one grid step from the bounds when the grid is larger than the default
            // distance.
            return GridLayerHelper.getSizeSafe(
                    GridLayerHelper.getGridLayerHandler(pres.getDesignerPane(), 
                                        false));
        }
    } // DefaultOrthogonalLinePointsDataHandler
} // LineCalculator

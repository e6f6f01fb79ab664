package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.util.LayouterDebug;

import java.awt.Point;
import java.util.Iterator;
import java.util.List;

import y.base.YCursor;
import y.base.YList;

/**
* Die Klasse <code>LayEdgeInf</code> speichert Information über
* Kanten-Eigenschaften (z.B. Prioritäts oder Kanten-Verlauf).
* <p>
*/
public class LayEdgeInf implements PortConstants, ILayEdgeInfo
{
  private PRLayEdgeInf prEdgeInfo = new PRLayEdgeInf();
  
  /**
   * Status, ob die Kante gegenüber der ursprünglichen Anlage umgedreht wurde.
   */
  private boolean m_turned;
  
  /**
  * Occurance Number of corresponding CXN
  */
  private int m_CxnOccNum;
  
  /**
  * Cnx type number of corresponding CXN
  */
  private int m_CxnTypeNum;
  
  /**
  * YList with points
  */
  private YList m_EdgePts = new YList();
  
  /**
  * Priorität der Kante.
  */
  private int m_Priority;
  
  /**
  * Numbering in edge priority queue.
  */
  private int      m_PrioOrder;
  
  /**
  * Statement of logic rules defining layout characteristic.
  */
  private int      m_LayoutRule;

  /**
  * Flag showing, if this is an implicit cxn.
  */
  private boolean  m_bIsImplicit;
  
  /**
  * Flags if edge is locked.
  */
  private boolean m_bLocked;
  
  /**
   * Flag gibt an, ob Kante als Rückkante identifiziert wurde.
   */
  private boolean m_isCyclicEdge = false;
  
  /**
   * Kantengewicht.
   */
  private double m_weight = 0.0;
  
  public LayEdgeInf()
  {
      m_turned = false;
  }
  
  /**
   * Copies every field of orig. The bend list and the PR info are cloned, so later changes to
   * either object leave the other alone. A null PR info stays null.
   */
  public LayEdgeInf(LayEdgeInf orig)
  {
      m_turned = orig.isTurned();
      setCyclicEdge(orig.isCyclicEdge());
      
      m_CxnOccNum = orig.getOccNum().intValue();
      m_CxnTypeNum = orig.getTypeNum();
      
      m_EdgePts = deepCopyPoints(orig.m_EdgePts);
      
      m_Priority = orig.GetPriority();
      m_PrioOrder = orig.GetPrioOrder();
      m_LayoutRule = orig.GetLayoutRule();
      m_bIsImplicit = orig.IsImplicit();
      m_bLocked = orig.IsLocked();
      setWeight(orig.getWeight());
      setPrEdgeInfo(orig.getPrEdgeInfo() == null ? null : (PRLayEdgeInf) orig.getPrEdgeInfo().clone());
  }

  public ILayEdgeInfo createCopy()
  {
      return new LayEdgeInf(this);
  }

  public void setCyclicEdge(boolean isCyclicEdge)
  {
      this.m_isCyclicEdge = isCyclicEdge;
  }

  public boolean isCyclicEdge()
  {
      return m_isCyclicEdge;
  }
    
  /**
   * Liefert Status, ob diese Kante gegenüber der ursprünglichen Anlage umgedreht wurde.
   */
  public boolean isTurned()
  {
      return m_turned;
  }
  
  /**
   * Setzt den Status des Umgedrehtseins dieser Kante.
   */
  protected void setTurned( boolean turned )
  {
      this.m_turned = turned;
  }
    
  /**
   * Equality depends only on the occurrence number and the exact runtime class. Points, priority
   * and flags are ignored.
   */
  public boolean equals(Object testObject)
  {
      if (testObject != null && testObject.getClass() == this.getClass())
      {
          return ((LayEdgeInf) testObject).m_CxnOccNum == (this.m_CxnOccNum);
      }
      else
      {
          return false;
      }
  }

  
  /**
   * Consistent with equals: depends only on the occurrence number.
   */
  public int hashCode()
  {
      return m_CxnOccNum;
  }

  public void setOccNum(Integer occNum)
  {
      m_CxnOccNum = occNum.intValue();
  }
  
  /**
   * Returns a new boxed value on every call, so compare results with equals, not ==.
   */
  public Integer getOccNum()
  {
      return new Integer(m_CxnOccNum);
  }

  
  public void setTypeNum(int typeNum)
  {
      m_CxnTypeNum = typeNum;
  }
  
  public int getTypeNum()
  {
      return m_CxnTypeNum;
  }

  
  /**
   * Returns a deep copy, so editing the list or its points does not change this edge.
   */
  public YList GetEdgePts()
  {
    return deepCopyPoints(m_EdgePts);
  }
  
  /**
   * Holt die Bends als Liste von Point-Objekten.
   */
  public List<Point> GetEdgePtsAsList()
  {
      return m_EdgePts.toVector();
  }

  
  
  /**
   * An empty list keeps the current bends. Afterwards consecutive duplicate points are dropped,
   * then middle points lying on a horizontal or vertical run with their neighbours. The list-based
   * setter does neither.
   */
  public void SetEdgePts(YList newPts)
  {
    LayouterDebug.Assert(newPts.size() > 0);
    if (newPts.size() > 0)
    {
        m_EdgePts.clear();
	    m_EdgePts = deepCopyPoints(newPts);
    }
    
    // Duplicates are removed first so the straight-line pass compares distinct neighbours. If this
    // leaves two points or fewer, the second pass does nothing.
    removeBendsWithSameCoordinates();
    removeBendsWithLikeCoordinates();
  }
  
  /**
   * Setzt die Bends der Kante auf Basis einer Liste von Point-Objekten.
   * Die Daten werden vor dem Ersetzen kopiert, so dass die weitere Verwendung der
   * ursprünglichen Liste ohne Seiteneffekte ist.
   */
  public void SetEdgePtsAsList(List<Point> newPts)
  {
      LayouterDebug.Assert(newPts.size() > 0);
      if (newPts.size() > 0)
      {
          m_EdgePts.clear();
          for (Point p : newPts)
          {
              m_EdgePts.add(p.clone());
          }
      }
  }
  /** 
   * Dreht den Verlauf der Kante um.
   */
  public void reverseEdgePts()
  {
      // Each call toggles the turned flag, so reversing twice restores both the point order and
      // the flag.
      m_EdgePts.reverse();
      
      // negiere den Turned-Status
      setTurned(!isTurned());
  }
  
  public void SetPriority(int newPr)
  {
    m_Priority = newPr;
  }
  
  public int GetPriority()
  {
    return m_Priority;
  }
  
  public void SetPrioOrder(int newNum)
  {
    m_PrioOrder = newNum;
  }
  
  public int GetPrioOrder()
  {
    return m_PrioOrder;
  }
  
  public void SetLayoutRule(int rule)
  {
    m_LayoutRule = rule;
  }
  
  public int GetLayoutRule()
  {
    return m_LayoutRule;
  }
  
  public boolean IsImplicit()
  {
    return m_bIsImplicit;
  }
  
  public void SetImplicit(boolean state)
  {
    m_bIsImplicit = state;
  }
  
  public void SetLock(boolean state)
  {
    m_bLocked = state;
  }
  
  public boolean IsLocked()
  {
    return m_bLocked;
  }
    
  public void shift(int xOffset, int yOffset)
  {
      // The moved points are written back through SetEdgePtsAsList, which stores clones. The shift
      // therefore takes effect whether or not the returned list shares the stored points.
      List<Point> pts = this.GetEdgePtsAsList();
      for (Point bend : pts)
      {
          bend.translate(xOffset, yOffset);
      }
      this.SetEdgePtsAsList(pts);
  }
  
  public PRLayEdgeInf getPrEdgeInfo() 
  {
      return prEdgeInfo;
  }
  
  public void setPrEdgeInfo(PRLayEdgeInf prEdgeInfo) 
  {
      this.prEdgeInfo = prEdgeInfo;
  }

  /**
   * Erzeugt eine tiefe Kopie der Liste von Bends (Point-Objekte).
   * @param list die Liste, von der die Bends kopiert werden
   * @return die Liste der kopierten Bends (oder null, wenn die übergebene Liste null ist).
   */
  private static YList deepCopyPoints(YList list)
  {
      // A null list yields null. Every element must be a Point.
      if (list == null) {
          return null;
      }
      YList points = new YList();
      for (YCursor cursor = list.cursor(); cursor.ok(); cursor.next()) {
          Point p = (Point) cursor.current();
          points.add(p.clone());
      }
      return points;
  }

  public double getWeight() {
      return m_weight;
  }
  
  public void setWeight(double weight) {
      this.m_weight = weight;
  }
  
  /**
   * Eliminiert Knicke mit den gleichen Koordinaten.
   */
    private void removeBendsWithSameCoordinates() {
        // Lists of two points or fewer are left unchanged.
        if (m_EdgePts.size() <= 2) {
            return;
        }

        YList result = new YList();

        // prüfe auf gleiche Koordinaten
        Iterator iterator = m_EdgePts.iterator();
        Point act = (Point) iterator.next();
        
        while (iterator.hasNext()){
            Point next = (Point) iterator.next();
                if (act.x != next.x || act.y != next.y){
                        result.addLast(act);
                        act = next;
                    }
            }
            
            // If every point is identical, result is still empty here and exactly one point
            // remains. Example: (0,0),(0,0),(5,0) becomes (0,0),(5,0).
            if (result.isEmpty() || act.x != ((Point)result.last()).x || act.y != ((Point)result.last()).y)
                result.addLast(act);

        m_EdgePts = result;
 }
    
    /**
     * Eliminiert alle Knicke, die mit ihren Nachbarn auf einer senkrechten oder waagerechten Linie liegen.
     * Der Anfangs- und der Endpunkt bleiben erhalten.
     */
    private void removeBendsWithLikeCoordinates() {
        //Falls nur 2 Punkte vorhanden sind, ist bei der folgenden Abfrage das Ende erreicht
        if (m_EdgePts.size() <= 2) {
            return;
        }

        YList result = new YList();

        // Die 3 hintereinander folgenden Punkte werden mit first, second und third bezeichnet
        Iterator iterator = m_EdgePts.iterator();
        Point first, second, third;
        first = (Point) iterator.next();
        
        if (iterator.hasNext())         
            second = (Point) iterator.next();
        else
            second = null;
            
        // Sliding window: the middle point is dropped when all three points share x or all share
        // y. The first and last points always survive. Example: (0,0),(5,0),(10,0),(10,5) becomes
        // (0,0),(10,0),(10,5).
        while (iterator.hasNext()){
            third = (Point) iterator.next();
            if ((first.x != second.x || second.x != third.x) && (first.y != second.y || second.y != third.y)) {
                    //die Punkte first, second und third stehen NICHT alle senkrecht übereinander und NICHT alle waagerecht nebeneinander, also first in result aufnehmen
                    result.addLast(first);
                    first = second;
                    second = third;
                }
            else
                //die Punkte first, second und third liegen auf einer senkrechten oder waagerechten Linie, also ist das mittlere zu löschen => shift
                second = third;
            }
            

        // End-Schnittpunkt in result aufnehmen
        result.addLast(first);
        // After the loop, first and second hold the last two kept points, and second is always the
        // original end point.
        result.addLast(second);

        // result kopieren
        m_EdgePts = result;
 }

}

package com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.GraphicPointType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.geom.Point2D;

/**
 * Klasse fuer einzelne GraphicPoints. Ein GraphicPoint besteht aus einem Point2D
 * und einem Enumerator "PointType".
 */
public final class GraphicPoint
{
   /**
    * Standard Konstruktor
    *
    * @param point Point2D, der durch diesen GraphicPoint repraesentiert werden soll.
    * @param type GraphicPointType
    *
    * @see GraphicPointType
    */
   public GraphicPoint(Point2D point, GraphicPointType type)
   {
      ADebug.Assert(point != null, "Parameter \"point\" darf nicht null sein!");
      ADebug.Assert(type != null, "Parameter \"type\" darf nicht null sein!");

      // The point is stored as given, not copied, so later changes by the caller to that Point2D
      // also change this GraphicPoint.
      setPoint(point);
      m_type = type;
   }

   /**
    * Copy-Konstruktor
    *
    * @param point GraphicPoint, von dem eine Kopie mit geklontem Point2D
    *              angefertigt werden soll.
    */
   public GraphicPoint(GraphicPoint point)
   {
      ADebug.Assert(point != null, "Parameter \"point\" darf nicht null sein!");

      // The point is cloned so the copy and its source do not share one Point2D; moving one leaves
      // the other unchanged.
      setPoint(AGraphicsHelper.clonePointSecure(point.getPoint()));
      m_type = point.getType();
   }

   /**
    * Gibt liefert den Point2D dieses GraphicPoints zurueck.
    *
    * @return Point2D
    *
    * @see Point2D
    */
   public final Point2D getPoint()
   {
      // Returns the stored reference, not a copy; changing it changes this GraphicPoint.
      return m_point;
   }

   /**
    * Erzeugt aus diesem GraphicPoint einen neuen einfachen Point2D und liefert
    * diesen zurueck. Dieser Methode sichert, dass es sich tatsaechlich um einen
    * "einfachen" Point2D handelt und nicht etwa um eine Ableitung bzw. einen anderen
    * Typ mit staerkeren Constraints.
    *
    * @return Point2D
    *
    * @see Point2D
    */
   public final Point2D getPoint2D()
   {
      // Always a fresh Point2D.Double, whatever subtype m_point has; changing the result never
      // affects this GraphicPoint.
      return new Point2D.Double(m_point.getX(), m_point.getY());
   }

   /**
    * Setzt den Point2D diese GraphicPoints auf den Uebergebenen Wert.
    *
    * @param point Point2D
    *
    * @see Point2D
    */
   public final void setPoint(Point2D point)
   {
      m_point = point;
   }

   /**
    * Liefert den PointType dieses GraphicPoints zurueck.
    *
    * @return GraphicPointType, der Typ des GraphicPoints
    *
    * @see GraphicPointType
    */
   public final GraphicPointType getType()
   {
      return m_type;
   }

   /**
    * Vergleicht diesen GraphicPoint mit dem uebergebenen und liefert <code>true</code>
    * genau dann zurueck, wenn beide unter "equals" uebereinstimmen. Im einzelnen
    * sind folgende Faelle moeglich:
    * <pre>
    *    Uebergebenes Object | return-Wert
    *     null | false
    *     kein GraphicPoint | false
    *     GraphicPoint | Vergleich mittels "equals" der GraphicPoint in den
    *                    entsprechenden Feldern
    * </pre>
    *
    * @param obj Object, welches mit diesem GraphicPoint verglichen werden soll.
    *
    * @return boolean, <code>true</code>, falls Point2D und Enumerator
    *         "PointType" dieses und des uebergebenen GraphicPoints uebereinstimmen,
    *         sonst <code>false</code>.
    */
   @Override
   public boolean equals(Object obj)
   {
      // The class is final, so instanceof here means exactly GraphicPoint and equals stays
      // symmetric.
      if (obj == null || !(obj instanceof GraphicPoint))
      {
         return false;
      }
      else if (this == obj)
      {
         return true;
      }
      GraphicPoint gp = (GraphicPoint)obj;
      // Equal only if both the coordinates and the type match; for example (1,2) with one type
      // differs from (1,2) with another.
      return m_point.equals(gp.m_point) && m_type.equals(gp.m_type);
   }

   /**
    * Liefert einen zu "equals" passenden Hashwert aus Point2D und PointType.
    *
    * @return int, der Hashwert dieses GraphicPoints.
    */
   @Override
   public int hashCode()
   {
      return 31 * m_point.hashCode() + m_type.hashCode();
   }

   /**
    * Schreibt den Inhalt dieses GraphicPoints als String aus.
    *
    * @return String das den Inhalt dieses GraphicPoints als String.
    */
   @Override
   public String toString()
   {
      // Example: a point at (1.0, 2.0) gives "GraphicPoint{(1.0,2.0),<type>}".
      return "GraphicPoint{"
         + "(" + m_point.getX() + "," + m_point.getY() + ")"
         + ","
         + m_type
         + "}";
   }

   /**
    * Der durch diesen GraphicPoint repraesentierte Punkt.
    */
   private Point2D m_point;

   /**
    * Typ des Punktes.
    *
    * @see com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.GraphicPointType
    */
   private final GraphicPointType m_type;
}

package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgePathHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Mit Hilfe dieses EdgePathsHandlers werden alle Kanten auf dem Designer
 * verschoben und entsprechend der alten Streckenführung neu gezeichnet.
 */
public class UmlDesignerEdgePathHandler extends DefaultEdgePathHandler
{
   public UmlDesignerEdgePathHandler(EdgePresentation edgePresentation)
   {
      super(edgePresentation);
   }

   /**
    * Berechnet einen neuen Pfad für die Kante.
    * <p>
    * Die bisherigen Kantenpunkte werden vom alten Rechteck zwischen Quell- und Zielpunkt auf das neue Rechteck
    * skaliert. Gibt es keine Zwischenpunkte oder stimmen die berechneten Endpunkte nicht, wird eine direkte
    * Verbindung (ggf. orthogonal) erzeugt.
    * </p>
    */
   @Override
   public Point[] calculateNewEdgePath(boolean manhattan, Point ptSource, Point ptTarget)
   {
      Point[] points = getEdgePresentation().getPoints();

      // Ohne Zwischenpunkte wird eine direkte Verbindung erzeugt
      if (points.length <= 2)
      {
         // With only source and target there are no intermediate points to keep. Fresh copies
         // avoid sharing the caller's Points.
         points = new Point[2];
         points[0] = new Point(ptSource);
         points[1] = new Point(ptTarget);

         if (manhattan)
         {
            return GeometryHelper.makeLineOrthogonal(points);
         }
         else
         {
            return points;
         }
      }

      Point ptOldSource = new Point(points[0]);
      Point ptOldTarget = new Point(points[points.length - 1]);

      // The +1 keeps width and height at least 1, so the divisions below never divide by zero.
      // Example: old ends (10,20) and (10,50) give x=10, y=20, width 1, height 31.
      Rectangle rcOldLayout = new Rectangle(Math.min(ptOldSource.x, ptOldTarget.x), Math.min(ptOldSource.y, ptOldTarget.y),
            Math.abs(ptOldSource.x - ptOldTarget.x) + 1, Math.abs(ptOldSource.y - ptOldTarget.y) + 1);

      Rectangle rcNewLayout = new Rectangle(Math.min(ptSource.x, ptTarget.x), Math.min(ptSource.y, ptTarget.y),
            Math.abs(ptSource.x - ptTarget.x) + 1, Math.abs(ptSource.y - ptTarget.y) + 1);

      Point[] ptsNewEdge = new Point[points.length];
      long newx;
      long newy;

      // Without a pane, MAX_VALUE leaves only the lower bound of 0 in effect when clamping.
      int nDesignerExtentMaxX = Integer.MAX_VALUE;
      int nDesignerExtentMaxY = Integer.MAX_VALUE;

      DesignerPane designerPane = getEdgePresentation().getDesignerPane();
      if (designerPane != null)
      {
         Dimension designerExtent = designerPane.getPaneDimension();
         // The largest valid coordinate is the extent minus one.
         nDesignerExtentMaxX = designerExtent.width - 1;
         nDesignerExtentMaxY = designerExtent.height - 1;
      }

      // Offsets are scaled in long arithmetic so the product cannot overflow int. Example: x=15 in
      // an old rect at x=10 with width 11, mapped to a new rect at x=100 with width 21, gives
      // (15-10)*21/11+100 = 5*21/11+100 = 105/11+100 = 9+100 = 109 (integer division).
      for (int i = 0; i < points.length; i++)
      {
         // Skalierung der Punkte auf das neue Layout
         newx = (long) (points[i].x - rcOldLayout.x) * rcNewLayout.width / rcOldLayout.width + rcNewLayout.x;
         newy = (long) (points[i].y - rcOldLayout.y) * rcNewLayout.height / rcOldLayout.height + rcNewLayout.y;

         // Umkippen der Linie bei "ueberlauf" vermeiden
         newx = Math.max(0, Math.min(nDesignerExtentMaxX, newx));
         // Values are clamped into [0, extent-1] before the narrowing cast to int below.
         newy = Math.max(0, Math.min(nDesignerExtentMaxY, newy));

         ptsNewEdge[i] = new Point((int) newx, (int) newy);
      }

      // Pruefen, ob die Source- und Target Koordinaten ordentlich berechnet wurden,
      // anderfalls Default Verhalten ausloesen.
      if (ptsNewEdge[0].equals(ptSource) && ptsNewEdge[ptsNewEdge.length - 1].equals(ptTarget))
      {
         return ptsNewEdge; // Alles gut gelaufen
      }
      else
      {
         // Reached when either end misses its new anchor, for example after clamping or when
         // source and target swap sides. The intermediate points are then dropped.
         ADebug.println("PresentationHelper.calcNewEdgePath - Source/Targetanchorpoint nicht korrekt berechnet!");
      }

      // Same direct connection as for edges without intermediate points, made orthogonal if
      // manhattan is set.
      points = new Point[2];
      points[0] = new Point(ptSource);
      points[1] = new Point(ptTarget);

      if (manhattan)
      {
         return GeometryHelper.makeLineOrthogonal(points);
      }
      else
      {
         return points;
      }
   }
}

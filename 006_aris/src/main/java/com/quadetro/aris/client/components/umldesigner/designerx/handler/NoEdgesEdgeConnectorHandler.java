package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;
import java.awt.Shape;

/**
 * Implementiert einen INodeConnectorHandler bzw. IEdgeConnectorHandler der sowohl KEINE Verbindung zweier Symbole 
 * als auch keine Kante erzeugen kann.
 */
public final class NoEdgesEdgeConnectorHandler implements INodeConnectorHandler, IEdgeConnectorHandler
{
   /**
    * Es können keine Presentations verbunden werden.
    */
   public final boolean canConnectPresentations(Presentation presentation, Point ptSourceAnchor, Point ptTargetAnchor)
   {
      // Always false, so no two presentations can be joined by this handler.
      return false;
   }

   /**
    * Es gibt keine möglichen Kantentypen.
    */
   public final IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation presentation, Point ptSourceAnchor, Point ptTargetAnchor)
   {
      // This overload returns null, while the overload below returns the empty NO_EDGE_METAINFOS.
      // Callers of this variant must handle null.
      return null;
   }

   /**
    * Liefert den übergebenen Ankerpunkt unverändert zurück.
    */
   public Point findNearestAnchorPoint(IEdgeMetaInfo edgeMetaInfo, Point[] ptsEdge,
         Point newAnchorPoint, Shape presentationShape, boolean isSource, boolean implizit)
   {
      // The caller's own Point instance is returned, not a copy. Changing the result changes the
      // argument.
      return newAnchorPoint;
   }

   /**
    * Liefert den übergebenen Ankerpunkt unverändert zurück.
    */
   public Point findNearestAnchorPoint(IEdgeMetaInfo edgeMetaInfo, Point[] ptsEdge, Point newAnchorPoint,
         Point[] ptsOther, boolean internal_ignore, boolean isSource)
   {
      // Same instance as passed in. No snapping to the other edge points takes place.
      return newAnchorPoint;
   }

   /**
    * Es gibt keine möglichen Kantentypen.
    */
   public IEdgeMetaInfo[] getAllPossibleEdgeTypes(IElementMetaInfo elementMetaInfo, boolean bLinear, Boolean bHorizontal)
   {
      // An empty array rather than null, so callers can iterate without a null check.
      return DefaultValues.NO_EDGE_METAINFOS;
   }

   /**
    * Es kann keine Kante begonnen werden.
    */
   public final boolean canStartEdgeHere(IEdgeMetaInfo edgeMetaInfo, Point logLocation, int nX, DesignerPane designerPane)
   {
      return false;
   }

   /**
    * Eine Kante kann nirgends angeklebt werden.
    */
   public final EdgeConnectHitHandle canGlueEdgeHere(IEdgeMetaInfo edgeMetaInfo, boolean isSource, Point logLocation,
         Presentation presentation)
   {
      // The NONE handle marks "no glue target" instead of null.
      return EdgeConnectHitHandle.NONE;
   }
}

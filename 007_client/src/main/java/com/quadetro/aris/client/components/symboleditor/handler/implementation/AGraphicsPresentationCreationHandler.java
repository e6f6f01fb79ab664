/*
 * Turns node creation meta-info into symbol editor presentations. An AMFObjectEditorMetaInfo
 * reuses its existing editor. Polyline, rectangle, ellipse, text and arc meta-info each build a
 * new AMF primitive with a 1-pixel black stroke, the scaleable flag and a fill that depends on the
 * type. Every editor is wrapped by PresentationFactory.getPresentationForEditor for the current
 * designer document. getPoints converts polygon vertices into metafile points.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.AEllipseNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.APolylineNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.ARectangleNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.symboleditor.generator.PresentationFactory;
import com.quadetro.aris.common.datatypes.ASimplePolygon;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFArc;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFArcEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFElipse;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFElipseEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFLineEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFPolygon;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFPolyline;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangle;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangleEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFText;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFTextEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;

public class AGraphicsPresentationCreationHandler extends DefaultPresentationCreationHandler
{

  public AGraphicsPresentationCreationHandler(DesignerDocument document)
  {
    super(document);
  }

  private AArisMetafile.PointWithReferencePoint[] getPoints(ASimplePolygon polygon)
  {
    // A closed polygon gets one extra slot: with 3 vertices the array has 4 entries, indices 0 to
    // 2 are copied and index 3 refers to the same object as index 0, so the outline returns to its
    // start.
    AArisMetafile.PointWithReferencePoint[] ret = new AArisMetafile.PointWithReferencePoint[polygon.isClosed()
            ? polygon.getPoints().length + 1 : polygon.getPoints().length];
    Point[] cur = polygon.getPoints();
    for (int i = 0; i < cur.length; i++)
      ret[i] = new AArisMetafile.PointWithReferencePoint(cur[i].x, cur[i].y);
    if (polygon.isClosed())
      ret[ret.length - 1] = ret[0];
    return ret;
  }

  @Override
  public NodePresentation createNode(INodePresentationCreateData data) throws PlaceNodeException
  {
    NodePresentation presNode = null;
    INodeMetaInfo info = data.getMetaInfo();
    // An existing editor is wrapped as it is, without the default stroke and fill settings applied
    // in the other branches.
    if (info instanceof AGraphicsDocumentMetaInfoHandler.AMFObjectEditorMetaInfo)
    {
      presNode = PresentationFactory.getPresentationForEditor(
              ((AGraphicsDocumentMetaInfoHandler.AMFObjectEditorMetaInfo)info).getAMFObjectEditor(),
              getDesignerDocument());
    }
    else if (info instanceof APolylineNodeCreationMetaInfo)
    {
      APolylineNodeCreationMetaInfo polylineInfo = (APolylineNodeCreationMetaInfo)info;
      ASimplePolygon polygon = polylineInfo.getData();
      // Closed shapes become an AAMFPolygon filled light gray; open ones become an AAMFPolyline
      // with no fill color set.
      if (polygon.isClosed())
      {
        AAMFLineEditor obj = new AAMFLineEditor(new AAMFPolygon());
        // The array cast is valid because PointWithReferencePoint is a Point subtype; the same
        // conversion is used for both branches.
        obj.setGraphicPoints((Point[])getPoints(polygon));
        obj.setStrokeWidth(1);
        obj.setScaleable();
        obj.setStrokeColor(Color.black);
        obj.setFillColor(Color.lightGray);

        presNode = PresentationFactory.getPresentationForEditor(obj, getDesignerDocument());
      }
      else
      {
        AAMFLineEditor obj = new AAMFLineEditor(new AAMFPolyline());
        obj.setGraphicPoints((Point[])getPoints(polygon));
        obj.setStrokeWidth(1);
        obj.setScaleable();
        obj.setStrokeColor(Color.black);

        presNode = PresentationFactory.getPresentationForEditor(obj, getDesignerDocument());
      }
    }
    else if (info instanceof ARectangleNodeCreationMetaInfo)
    {
      ARectangleNodeCreationMetaInfo rectInfo = (ARectangleNodeCreationMetaInfo)info;
      Rectangle rect = rectInfo.getRectangle();
      AAMFRectangleEditor obj = new AAMFRectangleEditor(
              new AAMFRectangle(rect, rectInfo.getRoundRadius(), null, null));
      obj.setStrokeWidth(1);
      obj.setScaleable();
      obj.setStrokeColor(Color.black);
      presNode = PresentationFactory.getPresentationForEditor(obj, getDesignerDocument());
    }
    else if (info instanceof AEllipseNodeCreationMetaInfo)
    {
      AEllipseNodeCreationMetaInfo ellipseInfo = (AEllipseNodeCreationMetaInfo)info;
      Ellipse2D rect = ellipseInfo.getEllipse();
      AAMFElipseEditor obj = new AAMFElipseEditor(new AAMFElipse(rect, null, null, null));
      obj.setStrokeWidth(1);
      obj.setScaleable();
      obj.setStrokeColor(Color.black);

      presNode = PresentationFactory.getPresentationForEditor(obj, getDesignerDocument());
    }
    else if (info instanceof ASymbolEditorCreateTextNodeMetaInfo)
    {
      ASymbolEditorCreateTextNodeMetaInfo textInfo = (ASymbolEditorCreateTextNodeMetaInfo)info;
      // The text starts at the meta-info location with the default content "text"; the remaining
      // constructor arguments are fixed, and the stroke and paint servers are the not-drawn and
      // not-filled constants.
      AAMFTextEditor obj = new AAMFTextEditor(
              new AAMFText("text", textInfo.getLocation().x, textInfo.getLocation().y, 28, "left", null, null, null,
                      null, AAMFObject.CONST_NOT_DRAWN_STROKE_SERVER, AAMFObject.CONST_NOT_FILLED_PAINT_SERVER));
      obj.setStrokeWidth(1);
      obj.setScaleable();
      obj.setStrokeColor(Color.black);
      obj.setFillColor(Color.black);

      presNode = PresentationFactory.getPresentationForEditor(obj, getDesignerDocument());
      // The presentation's name is cleared right after creation, so a new text node starts
      // unnamed.
      presNode.getPropertyHandler().setName("");
    }
    else if (info instanceof AArcNodeCreationMetaInfo)
    {
      AArcNodeCreationMetaInfo arcInfo = (AArcNodeCreationMetaInfo)info;
      AAMFArcEditor obj = new AAMFArcEditor(new AAMFArc(arcInfo.getArc(), null, null, null));
      obj.setStrokeWidth(1);
      obj.setScaleable();
      obj.setStrokeColor(Color.black);
      // Open arcs stay unfilled, while chord and pie arcs (Arc2D.CHORD, Arc2D.PIE) get a light
      // gray fill.
      if (arcInfo.getArc().getArcType() != Arc2D.OPEN)
        obj.setFillColor(Color.lightGray);
      presNode = PresentationFactory.getPresentationForEditor(obj, getDesignerDocument());
    }
    // Stays null when the meta-info matches none of the handled types.
    return presNode;
  }

}

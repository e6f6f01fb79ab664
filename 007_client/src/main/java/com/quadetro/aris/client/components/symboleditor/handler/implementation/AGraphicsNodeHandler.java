/*
 * Adapts a designer node whose geometry lives in an AMF object editor, reached through the
 * presentation's AGraphicsNativeDataHandler. The node reads its bounding box, shape and resize
 * mode from that editor, and writes bounds changes back to it once the base handler accepts them.
 * Text editors get no resizing. Rotated objects other than lines are limited to proportional
 * scaling. A zero width or height is reported as 1, so the node never reports an empty bounding
 * rectangle.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFLineEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFTextEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.IAAMFPrimitiveEditor;

import java.awt.Rectangle;
import java.awt.Shape;

public class AGraphicsNodeHandler extends DefaultNodeHandler
{

  public AGraphicsNodeHandler(NodePresentation np)
  {
    // The editor's current bounding box seeds the base handler, and the resize mode is NONE for
    // text editors and ALL for every other editor; both casts require the presentation's native
    // data handler to be an AGraphicsNativeDataHandler.
    super(np, ((AGraphicsNativeDataHandler)np.getNativeDataHandler()).getAMFObjectEditor().getBoundingBox(), true,
            (((AGraphicsNativeDataHandler)np.getNativeDataHandler()).getAMFObjectEditor() instanceof AAMFTextEditor)
                    ? ResizeOperation.NONE : ResizeOperation.ALL);
  }

  @Override
  public ResizeOperation getResizeOperation(ResizeOperationCause cause)
  {

    ResizeOperation eSuper = super.getResizeOperation(cause);
    AAMFObjectEditor obj = ((AGraphicsNativeDataHandler)getNodePresentation().getNativeDataHandler())
            .getAMFObjectEditor();
    // obj is already declared as AAMFObjectEditor, so this test only rules out a null editor.
    if (obj instanceof AAMFObjectEditor)
    {
      AAMFObjectEditor amf = obj;
      boolean rotated = amf.getAMFObject().isRotated();
      boolean isLine = amf instanceof AAMFLineEditor;

      // rotated objects other than lines may only be scaled proportionally
      if (rotated && !isLine && eSuper == ResizeOperation.ALL)
      {
        // For example, a rotated rectangle whose base answer is ALL yields PROPORTIONAL, while a
        // rotated line, an unrotated object or a base answer of NONE passes through unchanged.
        return ResizeOperation.PROPORTIONAL;
      }
    }
    return eSuper;
  }

  /**
   * is not allowed to have zero dimension size
   */
  private static Rectangle adaptDimension(Rectangle rect)
  {
    // The rectangle's fields are changed in place and the same instance is returned; a 0x5 box
    // becomes 1x5, and negative sizes are left as they are.
    if (rect == null)
      return null;
    if (rect.width == 0)
    {
      rect.width = 1;
    }
    if (rect.height == 0)
    {
      rect.height = 1;
    }
    return rect;
  }

  @Override
  public Rectangle getBoundingRect()
  {
    IAAMFPrimitiveEditor prim = (IAAMFPrimitiveEditor)((AGraphicsNativeDataHandler)getNodePresentation()
            .getNativeDataHandler()).getAMFObjectEditor();
    // The editor is cast to IAAMFPrimitiveEditor here and in getShape, so the native data must
    // hold a primitive editor.
    return adaptDimension(prim.getBoundingBox());
  }

  @Override
  public Shape getShape()
  {
    return ((IAAMFPrimitiveEditor)((AGraphicsNativeDataHandler)getNodePresentation().getNativeDataHandler())
            .getAMFObjectEditor()).getShape();
  }

  @Override
  public IHandlerUndoData setBoundingRect(Rectangle rectangle, SetBoundsCause cause)
  {
    // The new rectangle is pushed into the AMF editor only when the base handler returns undo
    // data, which keeps node bounds and editor geometry in step; a null result leaves the editor
    // untouched.
    IHandlerUndoData ret = super.setBoundingRect(rectangle, cause);
    if (ret != null)
    {
      ((AGraphicsNativeDataHandler)getNodePresentation().getNativeDataHandler()).getAMFObjectEditor()
              .setBoundingBox(rectangle);
    }
    return ret;
  }

  @Override
  public MoveTracker createMoveTracker()
  {
    // Moves of these nodes use a MoveTracker built with false as its second argument.
    return new MoveTracker(getNodePresentation(), false);
  }
}

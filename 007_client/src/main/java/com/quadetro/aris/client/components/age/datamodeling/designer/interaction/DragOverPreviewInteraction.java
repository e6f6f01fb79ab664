/*
 * Draws a preview of a dragged paste object centred on the current drag point. The caller sets the
 * paste object, then reports each drag location in pixels, and each report converts the location
 * to logical units and redraws. Cancelling the interaction drops the paste object, so no preview
 * is drawn afterwards.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.EventObject;

public class DragOverPreviewInteraction extends DefaultBaseInteraction {

  private Point m_dragLocation;
  private IPasteObject m_pasteObject;

  public DragOverPreviewInteraction() {

  }

  public IPasteObject getPasteObject() {
    return m_pasteObject;
  }

  @Override
  public void drawActive(AGraphics gc) {
    super.drawActive(gc);
    // setDragLocation must have been called before a paste object is drawn, or location is null
    // here.
    Point location = m_dragLocation;

    if (m_pasteObject != null) {

      Rectangle shapeBounds = m_pasteObject.getShape().getBounds();

      // center the preview on the drag location
      Rectangle bounds = new Rectangle((int)(location.getX() - shapeBounds.width / 2), (int)(location.getY()
          - shapeBounds.height / 2), shapeBounds.width, shapeBounds.height);

      m_pasteObject.drawPreview(gc, bounds, getDesignerDocument(), null);
    }
  }

  private void clearPreview() {

  }

  public void setDragObject(IPasteObject pasteObject) {
    m_pasteObject = pasteObject;

  }

  @Override
  public void cancelled(EventObject evt) {
    super.cancelled(evt);
    m_pasteObject = null;

  }

  public void setDragLocation(Point location) {
    clearPreview();
    // Stored in logical units so it matches the shape bounds used in drawActive.
    m_dragLocation = getDesignerPane().convertPixelsToLogUnits(location);
    drawPreview();
  }

}

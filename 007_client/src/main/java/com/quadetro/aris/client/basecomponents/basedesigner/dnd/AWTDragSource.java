/*
 * Adapts AWT's DragSource to IDragSource. startDrag unwraps the gesture event to reach the AWT
 * DragGestureEvent, then starts the drag with the controller given at construction as the
 * drag-source listener. On macOS a 1x1 grayscale image at offset 0,0 is supplied as the drag
 * image.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.DefaultDragDropController;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragSource;
import java.awt.image.BufferedImage;

/**
 * Wrapper for {@link DragSource}
 * 
 */
public class AWTDragSource extends DragSource implements IDragSource {

    DefaultDragDropController m_controller;

    /**
     * Constructor
     * 
     * @param controller the controller object which this drag source is
     *            associated with
     */
    public AWTDragSource(DefaultDragDropController controller) {
        super();

        m_controller = controller;
    }

    public void startDrag(IDragGestureEvent evt, Cursor p_dragCursor, Transferable transferable, IDragSourceListener listener) {
        if (OperatingSystemHelper.isMacOS()) {
            // on macs, pass an empty 1x1 image as drag image
            BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY);
            Point offset = new Point(0, 0);
            // evt must be a DefaultDragGestureEvent, or the cast throws. The listener parameter is
            // not used on either branch; m_controller receives the drag-source events instead.
            super.startDrag(((DefaultDragGestureEvent) evt).getOriginalDragObject(), p_dragCursor, image, offset, transferable, m_controller);
        }
        else {
            super.startDrag(((DefaultDragGestureEvent) evt).getOriginalDragObject(), p_dragCursor, transferable, m_controller);
        }
    }
}

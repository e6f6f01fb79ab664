/*
 * Contract for drag-and-drop callbacks: enter and exit notifications, plus dragOver and drop,
 * which take the pointer location and transfer data and return a boolean.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import java.awt.Point;
import java.util.List;

public interface IUmlDesignerDragDropAccess {
    // Drag & Drop: DragEnter / DragOver / DragLeave / Drop.

    void dragEnter();
    void dragExit();

    boolean dragOver(final Point location, final List designerDragTransferData);
    boolean drop(final Point location, final List designerDragTransferData, final boolean fromDraggableWindow);
}

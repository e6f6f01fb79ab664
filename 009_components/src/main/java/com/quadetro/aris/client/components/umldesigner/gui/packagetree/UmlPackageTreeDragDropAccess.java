/*
 * Callback contract through which the drag source and drop adapters reach the tree's component and
 * ask it for drag elements, feedback, the allowed operation and the drop result.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import java.awt.Point;
import java.util.List;

import javax.swing.JComponent;

public interface UmlPackageTreeDragDropAccess
{
    JComponent getComponentForDragDrop();
    List dragStarting(Point location);
    
    void dragDropEnter();
    void dragDropExit();
    boolean doDragDropFeedback(Point location);
    InsertDataOperation getDragDropOperation(Point location, List selectedElementTree, InsertDataOperation dndOperation);
    boolean drop(Point location, List selectedElementTree, InsertDataOperation dndOperation);
}

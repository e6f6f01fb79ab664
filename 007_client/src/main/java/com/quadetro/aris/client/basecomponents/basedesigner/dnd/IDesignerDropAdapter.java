/*
 * Declares the five drop-target callbacks, with the same event types as
 * java.awt.dnd.DropTargetListener: enter, over, action change, exit and drop.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;

public interface IDesignerDropAdapter
{

    public abstract void dragEnter(DropTargetDragEvent droptargetdragevent);

    public abstract void dragOver(DropTargetDragEvent droptargetdragevent);

    public abstract void dropActionChanged(DropTargetDragEvent droptargetdragevent);

    public abstract void dragExit(DropTargetEvent droptargetevent);

    public abstract void drop(DropTargetDropEvent droptargetdropevent);
}

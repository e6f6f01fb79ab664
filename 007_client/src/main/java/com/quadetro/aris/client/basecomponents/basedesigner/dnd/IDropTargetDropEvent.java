/*
 * Drop-event view of a drop target: it tests and fetches the transferred data, gives the drop
 * location, and accepts or rejects the drop with an int action. It also reports the drop action
 * and signals completion.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public abstract interface IDropTargetDropEvent
{

    public abstract boolean isDataFlavorSupported(DataFlavor dataflavor);

    public abstract Transferable getTransferable();

    public abstract Point getLocation();

    public abstract void rejectDrop();

    public abstract void acceptDrop(int i);

    public abstract int getDropAction();

    public abstract void dropComplete(boolean flag);
}

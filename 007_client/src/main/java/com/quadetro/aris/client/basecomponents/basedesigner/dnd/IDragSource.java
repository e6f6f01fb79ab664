/*
 * Starts a drag from a gesture with a cursor, the data to transfer and a listener for the drag.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.Cursor;
import java.awt.datatransfer.Transferable;

public abstract interface IDragSource
{

    public abstract void startDrag(IDragGestureEvent idraggestureevent, Cursor cursor, Transferable transferable, IDragSourceListener idragsourcelistener);
}

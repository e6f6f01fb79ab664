/*
 * Adapts AWT DropTargetListener callbacks to the location-based handlers inherited from
 * AbstractBasedesignerDropAdapter. Each drag callback passes only the event's location, and
 * dropActionChanged is routed to handleDrag.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

public final class DesignerDropAdapter extends AbstractBasedesignerDropAdapter
    implements DropTargetListener
{

    public DesignerDropAdapter(DesignerPane pane)
    {
        super(pane);
    }

    public final void dragEnter(DropTargetDragEvent dtde)
    {
        dragEnter(dtde.getLocation());
    }

    public final void dragOver(DropTargetDragEvent dtde)
    {
        dragOver(dtde.getLocation());
    }

    public final void dropActionChanged(DropTargetDragEvent dtde)
    {
        handleDrag(dtde.getLocation());
    }

    public final void dragExit(DropTargetEvent dte)
    {
        dragExit();
    }

    /**
     * The event is wrapped in AWTDropTargetDropEvent. dropComplete(true) is called here only when
     * the inherited drop returns true; a false result leaves the AWT event untouched.
     */
    public final void drop(DropTargetDropEvent dtde)
    {
        if(drop(new AWTDropTargetDropEvent(dtde)))
            dtde.dropComplete(true);
    }
}

/*
 * Converts between presentations and drag-and-drop transferables for a designer pane.
 * asTransferable wraps each presentation in its own PresentationTransferable and bundles them in
 * one TransferableContainer, while getDnDTransferables reads presentation-flavor data from a drop
 * event, accepting a single Transferable or an array. It returns null when the flavor is absent or
 * the data cannot be read. The pane is kept from construction and only handed out through
 * getDesignerPane.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDropTargetDropEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.PresentationTransferable;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.TransferableContainer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDragAndDropHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.datatransfer.Transferable;

/**
 * Default implementation of {@link IDragAndDropHandler} for presentations.
 */
public class DefaultDragAndDropHandler implements IDragAndDropHandler
{
    /**
     * Feld: designerPane
     */
    private final DesignerPane m_designerPane;

    public DefaultDragAndDropHandler(final DesignerPane designerPane)
    {
        ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");

        // speichern
        m_designerPane = designerPane;
    }

    /**
     * Extracts the transferables carried by a drop event.
     * 
     * @return the transferables, or <code>null</code> if the flavor is not supported or the data could not be read
     * @see IDragAndDropHandler
     * @see IDropTargetDropEvent
     */
    public Transferable[] getDnDTransferables(IDropTargetDropEvent event)
    {
        IDropTargetDropEvent dtde = event;
        // The flavor is checked first, so events without presentation data return null before
        // getTransferable is ever called.
        if (dtde.isDataFlavorSupported(PresentationTransferable.FLAVOR) == false)
        {
            return null;
        }

        Transferable t = dtde.getTransferable();
        Transferable[] transferables = null;

        try
        {
            // The payload may be a single Transferable or an array; a single one is wrapped in a
            // one-element array so callers always receive an array.
            Object obj = t.getTransferData(PresentationTransferable.FLAVOR);
            if (obj instanceof Transferable)
            {
                transferables = new Transferable[]
                { (Transferable) obj };
            }
            else if (obj instanceof Transferable[])
            {
                transferables = (Transferable[]) obj;
            }
            else
            {
                // Any other payload type is thrown here and caught below, so it ends as a logged
                // null result, just like a read failure.
                throw new IllegalStateException("could not recognise the transferables in the IDropTargetDropEvent");
            }
        }
        catch (Exception ex)
        {
            ADebug.printStackTrace(ex);
            return null;
        }

        return transferables;
    }

    public Transferable asTransferable(Presentation[] presentations)
    {
        // Erzeuge ein Array von Transferable
        if (presentations == null || presentations.length == 0)
        {
            // Null or empty input yields null rather than an empty container.
            return null;
        }

        Transferable[] transferables = new Transferable[presentations.length];
        // One transferable per presentation, in the same order; three presentations give a
        // container of three.
        for (int i = 0; i < presentations.length; ++i)
        {
            transferables[i] = new PresentationTransferable(presentations[i]);
        }

        // wickle die Transferables zusammen
        return new TransferableContainer(transferables);
    }

    protected final DesignerPane getDesignerPane()
    {
        return m_designerPane;
    }
}

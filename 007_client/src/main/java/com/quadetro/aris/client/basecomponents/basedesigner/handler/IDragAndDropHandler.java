package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDropTargetDropEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.datatransfer.Transferable;

/**
 * Interface for the calling object's <b>drag and drop</b>
 * operation.
 */
public interface IDragAndDropHandler 
    extends IDesignerPaneHandler
{
    /**
     * The drop data as {@link Transferable}s.
     *
     * @param aDropData the drop data
     * @return the Transferables
     */
    Transferable[] getDnDTransferables(IDropTargetDropEvent aDropData);

    /**
     * Convert the <b>drag and drop</b> into a <code>Transferable</code>.
     *
     * @param aList the drag data
     * @return the dragged data as Transferable
     */
    Transferable asTransferable(Presentation[] aList);
}

/*
 * Receives drops on the package tree and passes the decisions to the tree's drag-drop access.
 * During dragOver it reads the dragged designer items, if the flavor is supported, and asks the
 * tree whether it shows feedback itself or which operation it allows; the drag is then accepted
 * with that operation or rejected. On drop the items and the requested operation go to the tree's
 * drop method, whose result decides whether the drop is accepted and completed or rejected.
 * dragEnter and dragExit only notify the tree.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DesignerItemsTransferable;
import com.quadetro.aris.common.ADebug;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.ArrayList;
import java.util.List;

public class UmlPackageTreeDropAdapter implements DropTargetListener
{
    /**
     * The tree whose drag-drop access receives every callback.
     */
    private final UmlPackageTree m_packageTree;
    
    /**
     * Konstruktor.
     * 
     * @param packageTree der UmlPackageTree
     */
    public UmlPackageTreeDropAdapter(UmlPackageTree packageTree)
    {
        // Only an assertion guards against null; the field is assigned either way.
        ADebug.Assert(packageTree != null, "Parameter darf nicht null sein!");
        m_packageTree = packageTree;
    }
    
    /**
     * Bei DragOver wird ein aktuelles Feedback angezeigt
     * @param dtde Drag-Drop-Event
     * @see java.awt.dnd.DropTargetListener#dragOver(java.awt.dnd.DropTargetDragEvent)
     */
    public void dragOver(DropTargetDragEvent dtde)
    {
        // A null FLAVOR is treated like an unsupported flavor and goes to the reject branch.
        if (DesignerItemsTransferable.FLAVOR != null && dtde.isDataFlavorSupported(DesignerItemsTransferable.FLAVOR))
        {
            final DropTargetContext context = dtde.getDropTargetContext();
            // A drop event is built from the drag event's context, location and actions so that
            // the existing extraction from a drop event can read the items while the drag is still
            // in progress.
            DropTargetDropEvent event = new DropTargetDropEvent(
                context, dtde.getLocation(), dtde.getDropAction(), dtde.getSourceActions()
            );
            List elements = new ArrayList();
            DesignerItemsTransferable transferable = DesignerItemsTransferable.fromDropTargetDropEvent(event);
            if(transferable != null)
            {
            	elements.addAll(transferable.getItems());
            }
            
            // The user's current drop action (for example move or copy) is turned into the
            // requested operation.
            InsertDataOperation requestedOp = InsertDataOperation.fromDnDAction(dtde.getDropAction());
            
            // If the tree handles feedback itself, the requested operation is accepted as is;
            // otherwise the tree picks the operation from the location, the items and the request.
            InsertDataOperation dndOp;
            // Feedback
            if (getDragDropAccess().doDragDropFeedback(dtde.getLocation()))
                // Feedback kommt nicht aus dem Dragged Object
                dndOp = requestedOp;
            else
                // Feedback kommt aus dem Dragged Object
                dndOp = getDragDropAccess().getDragDropOperation(dtde.getLocation(), elements, requestedOp);
            
            // The result None rejects the drag; any other operation is accepted with its matching
            // DnD action.
            if (dndOp != InsertDataOperation.None)
                dtde.acceptDrag(dndOp.getDnDAction());
            else
                dtde.rejectDrag();
        }
        else
        {
            // nicht unterstützter Flavor
            // Das muss immer noch ausgewertet werden, um ReadOnly-Feedback zu erhalten
            getDragDropAccess().doDragDropFeedback(dtde.getLocation());
            dtde.rejectDrag(); // verwirft das Icon, könnte aber auch weggelassen werden
        }
    }

    /**
     * Übergibt die gedropten Elemente an den Tree.
     * @param dtde Drop-Event
     * @see java.awt.dnd.DropTargetListener#drop(java.awt.dnd.DropTargetDropEvent)
     */
    public void drop(DropTargetDropEvent dtde)
    {
        // If no transferable can be read, an empty list is passed, and the tree's drop decides
        // what that means.
        List elements = new ArrayList();
        DesignerItemsTransferable transferable = DesignerItemsTransferable.fromDropTargetDropEvent(dtde);
        if(transferable != null)
        {
        	elements.addAll(transferable.getItems());
        }
        int dndOperation = dtde.getDropAction();
        if ( getDragDropAccess().drop(dtde.getLocation(), elements
            , InsertDataOperation.fromDnDAction(dndOperation)))
        {
            // The drop is accepted with the original action before being marked complete; a false
            // return from the tree rejects it instead.
            dtde.acceptDrop(dndOperation);
            dtde.dropComplete(true);
        }
        else
            dtde.rejectDrop();
    }

    /**
     * @see java.awt.dnd.DropTargetListener#dragEnter(java.awt.dnd.DropTargetDragEvent)
     */
    public void dragEnter(DropTargetDragEvent event)
    {
        getDragDropAccess().dragDropEnter();
        // Entering always accepts a move at first; the following dragOver calls set the real
        // operation.
        event.acceptDrag(DnDConstants.ACTION_MOVE);
    }
    
    /**
     * @see java.awt.dnd.DropTargetListener#dragExit(java.awt.dnd.DropTargetEvent)
     */
    public void dragExit(DropTargetEvent event)
    {
        // Only tells the tree that the drag left; it does not reject the drag.
        getDragDropAccess().dragDropExit();
    }

    public void dropActionChanged(DropTargetDragEvent event)
    {
    }

    /**
     * Method getDragDropAccess
     * @return UmlPackageTreeDragDropAccess
     */
    private final UmlPackageTreeDragDropAccess getDragDropAccess()
    {
        return m_packageTree.getDragDropAccess();
    }

}

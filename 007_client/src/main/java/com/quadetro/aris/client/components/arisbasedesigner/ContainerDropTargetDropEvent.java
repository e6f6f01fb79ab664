/*
 * Drop event handed to the designer during a dry drop. It carries the action, location and
 * transferable, and it routes the designer's accept or reject back to the controller's acceptance
 * flag, which canDrop then returns.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDropTargetDropEvent;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class ContainerDropTargetDropEvent implements IDropTargetDropEvent
{
    private Transferable m_transferables;
    private Point m_location;
    private int m_dropAction;
    private final ContainerDragAndDropController m_controller;

    
    public ContainerDropTargetDropEvent(
        ContainerDragAndDropController controller, 
        int dropAction, 
        Point location,
        Transferable transferables )
    {
        m_dropAction = dropAction;
        m_location = location;
        m_transferables = transferables;
        m_controller = controller;
    }
    
    public boolean isDataFlavorSupported(DataFlavor dataflavor)
    {
        // A null transferable supports no flavor, so the designer sees such a drop as carrying no
        // data.
        return ( m_transferables != null ) && m_transferables.isDataFlavorSupported( dataflavor );
    }
    public Transferable getTransferable()
    {
        return m_transferables;
    }
    

    public Point getLocation()
    {

        return m_location;
    }
    
    public void rejectDrop()
    {
        m_controller.designerRejectsDrop();
    }
    
    /**
     * The action is forwarded, but the controller records only that the drop was accepted.
     */
    public void acceptDrop( int dropAction )
    {
        m_controller.designerAcceptsDrop( dropAction );
    }
    public int getDropAction()
    {

        return m_dropAction;
    }
    public void dropComplete( boolean b)
    {
        System.out.println( " public void dropComplete( boolean b ) not implemented yet" );
    }

}

/*
 * Lets the controller ask the designer whether a drop would be accepted. It feeds a synthetic drop
 * event through the base adapter, and the answer comes back through that event.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractBasedesignerDropAdapter;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;

public class ContainerDropAdapter extends AbstractBasedesignerDropAdapter 
{
    private final ContainerDragAndDropController m_controller;
    
    public ContainerDropAdapter( DesignerPane pane, ContainerDragAndDropController controller  )
    {
        super( pane );
        m_controller = controller;
    }
    
    public void dryDrop( Transferable transferable, ADragDropOptions options )
    {
        // Both copy and move are offered unless a copy is requested, which narrows the action to
        // copy alone.
        int dropAction = DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY;
    	if (options.isCopy()) {
    		dropAction = DnDConstants.ACTION_COPY;
    	}
        super.drop( new ContainerDropTargetDropEvent( m_controller, dropAction, options.getLocation(), transferable ));
    }


}

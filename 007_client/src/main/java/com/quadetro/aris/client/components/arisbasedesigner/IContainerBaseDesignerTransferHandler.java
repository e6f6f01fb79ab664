/*
 * Contract for converting between transferables and node ids and for receiving drag and completion
 * callbacks. The controller calls drag and dropComplete only when the target is its own component,
 * and it calls getTransferableFromNodes during canDrop.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

import java.awt.datatransfer.Transferable;

/**
 * Konvertiert zwischen Transferables und Knoten-IDs und erhaelt die Drag- und Drop-Benachrichtigungen.
 */

public interface IContainerBaseDesignerTransferHandler
{
    

    public INodeId[] getINodeId( Transferable tsf );

    public Transferable getTransferableFromNodes( INodeId[] ids );
    
    public void drag( ADragState state, ITransferSourceContext sourceContext, ADragDropOptions options );
    
    public void dropComplete( ITransferTargetContext targetContext, boolean success );
}

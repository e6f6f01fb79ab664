package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.ADebug;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDropEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * DesignerItemsTransferable transfers a List of IUmlDesignerItem within the same VM
 *      via Drag & Drop and the Clipboard
 * </pre>
 */
public class DesignerItemsTransferable implements Transferable {
    
    /**
     * javaJVMLocalObjectMimeType hands over the object reference within the same VM without
     * serialization; if creation fails FLAVOR is null and nothing is supported.
     */
    public final static DataFlavor FLAVOR = createDataFlavor();
    private final ArrayList m_items;
    
    private static DataFlavor createDataFlavor() {
        DataFlavor flavor = null;
        try {
            flavor = new DataFlavor( DataFlavor.javaJVMLocalObjectMimeType );
        } catch (Exception e) {
            ADebug.printStackTrace( e );
        }
        return flavor;
    }
    
    /**
     * Get a DesignerItemsTransferable from a DropTargetDropEvent.<br>
     * This method returns null if no information can be found.
     *
     * @param e a <code>DropTargetDropEvent</code> value
     * @return a <code>DesignerItemsTransferable</code> value
     */
    public static DesignerItemsTransferable fromDropTargetDropEvent( DropTargetDropEvent e ) {
        // Checking the flavor first lets a foreign drop return null without requesting the data.
        if (!e.isDataFlavorSupported( FLAVOR )) {
            return null;
        } else {
            return fromTransferable( e.getTransferable() );
        }
    }
    
    /**
     * Get a DesignerItemsTransferable from a Transferable.<br>
     * This method returns null if no information can be found.
     *
     * @param transferable a <code>Transferable</code> value
     * @return a <code>DesignerItemsTransferable</code> value
     */
    public static DesignerItemsTransferable fromTransferable( Transferable transferable ) {
        DesignerItemsTransferable itemsTransferable = null;
        try {
            // The flavor names no class, so another local transfer may return a different object;
            // instanceof filters it, and any exception is logged and gives null.
            Object dobj = transferable.getTransferData( DesignerItemsTransferable.FLAVOR );
            if (dobj instanceof DesignerItemsTransferable) {
                itemsTransferable = (DesignerItemsTransferable) dobj;
            }
        } catch (Exception e) {
            ADebug.printStackTrace( e );
        }
        return itemsTransferable;
    }
    
    /**
     * Create a new transferable for designer items.
     *
     * @param items a <code>Collection</code> value containing IUmlDesignerItem instances
     */
    public DesignerItemsTransferable( Collection items ) {
        ADebug.Assert( items != null, "Parameter darf nicht null sein!" );
        // Copies the collection, so later changes to the caller's collection do not affect the
        // transfer; the items themselves are shared.
        m_items = new ArrayList( items );
    }
    
    /**
     * Create a new instance of a DesignerItemsTransferable for a single item
     *
     * @param item a singe IUmlDesignerItem instance
     */
    public DesignerItemsTransferable( IUmlDesignerItem item ) {
        ADebug.Assert( item != null, "Parameter darf nicht null sein!" );
        m_items = new ArrayList();
        m_items.add( item );
    }
    
    /**
     * Get the items. Note: the items are NOT cloned!
     *
     * @return a List of IUmlDesignerItem instances
     */
    public List getItems() {
        // Read-only view over the shared items.
        return Collections.unmodifiableList( m_items );
    }
    
    /* (non-Javadoc)
     * @see java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer.DataFlavor)
     */
    public Object getTransferData( DataFlavor flavor ) throws UnsupportedFlavorException, IOException {
        if (isDataFlavorSupported( flavor )) {
            // Returns itself, so receivers in the same VM get this instance and its items
            // directly.
            return this;
        }
        
        throw new UnsupportedFlavorException( flavor );
    }
    
    /* (non-Javadoc)
     * @see java.awt.datatransfer.Transferable#isDataFlavorSupported(java.awt.datatransfer.DataFlavor)
     */
    public boolean isDataFlavorSupported( DataFlavor flavor ) {
        if (flavor == null) {
            return false;
        } else {
            // Only a flavor equal to FLAVOR is supported.
            return flavor.equals( FLAVOR );
        }
    }
    
    /* (non-Javadoc)
     * @see java.awt.datatransfer.Transferable#getTransferDataFlavors()
     */
    public DataFlavor[] getTransferDataFlavors() {
        // A new array on each call, so callers may change it.
        DataFlavor[] arrFlavors = new DataFlavor[1];
        arrFlavors[0] = FLAVOR;

        return arrFlavors;
    }
    
}

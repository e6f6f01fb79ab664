package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Drag payload of the designer: it hands out itself under its one flavor, so that a
 * {@link TransferableContainer} collects the payloads of a drag.
 */
public abstract class DesignerTransferable
    implements Transferable
{
    /** Flavor of designer payloads; they are passed within this virtual machine only. */
    public static final DataFlavor FLAVOR = createFlavor();

    private static DataFlavor createFlavor()
    {
        try
        {
            return new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + DesignerTransferable.class.getName(),
                "DesignerTransferable", DesignerTransferable.class.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] { FLAVOR };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return FLAVOR.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException
    {
        if (!isDataFlavorSupported(flavor))
        {
            throw new UnsupportedFlavorException(flavor);
        }
        return this;
    }
}

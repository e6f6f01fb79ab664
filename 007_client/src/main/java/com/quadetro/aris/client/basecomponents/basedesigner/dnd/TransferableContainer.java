/*
 * Combines several Transferables into one. Their flavor lists are joined, a flavor counts as
 * supported only if every member supports it, and transfer data is collected from each member into
 * a Transferable array. A null member array gives an empty flavor list, false and null from these
 * three methods.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public final class TransferableContainer
    implements Transferable, ITransferableContainer
{

    private final Transferable m_transferables[];

    public TransferableContainer(Transferable transferables[])
    {
        m_transferables = transferables;
    }

    public final DataFlavor[] getTransferDataFlavors()
    {
        if(m_transferables == null)
            return new DataFlavor[0];
        // Two passes: the first gathers each member's flavors and sizes the result, and the second
        // copies them in member order.
        DataFlavor flavors[][] = new DataFlavor[m_transferables.length][];
        int totalCount = 0;
        for(int i = 0; i < m_transferables.length; i++)
        {
            flavors[i] = m_transferables[i].getTransferDataFlavors();
            // A member that returns null flavors still takes one slot. Example: members giving [a,
            // b] and null give totalCount 3 and a result of [a, b, null].
            totalCount += flavors[i] == null ? 1 : flavors[i].length;
        }

        DataFlavor result[] = new DataFlavor[totalCount];
        int pos = 0;
        for(int i = 0; i < flavors.length; i++)
        {
            if(flavors[i] == null)
            {
                result[pos++] = null;
                continue;
            }
            for(int j = 0; j < flavors[i].length; j++)
                result[pos++] = flavors[i][j];

        }

        return result;
    }

    /**
     * An empty member array passes the loop and returns true.
     */
    public final boolean isDataFlavorSupported(DataFlavor dataFlavor)
    {
        if(m_transferables == null)
            return false;
        for(int i = 0; i < m_transferables.length; i++)
            if(!m_transferables[i].isDataFlavorSupported(dataFlavor))
                return false;

        return true;
    }

    /**
     * Each member's data must itself be a Transferable, or the cast throws ClassCastException. A
     * member's UnsupportedFlavorException passes on to the caller.
     */
    public final Object getTransferData(DataFlavor transferFlavor)
        throws UnsupportedFlavorException, IOException
    {
        if(m_transferables == null)
            return null;
        Transferable result[] = new Transferable[m_transferables.length];
        for(int i = 0; i < result.length; i++)
            result[i] = (Transferable)m_transferables[i].getTransferData(transferFlavor);

        return result;
    }

    /**
     * Returns the array held by the container itself, so changes to it show up in the container.
     */
    public final Transferable[] getTransferables()
    {
        return m_transferables;
    }
}

package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Wrapper for {@link java.awt.datatransfer.Transferable}
 * 
 */
public abstract class AWTTransferable implements Transferable {

    /**
     * Every data request is forwarded to this object. getTransferable hands it out as Object, so
     * callers must cast.
     */
    final private Transferable m_transferable;

    /**
     * Constructor
     * 
     * @param transferable the transferable to wrap
     */
    public AWTTransferable(Transferable transferable) {
        super();

        m_transferable = transferable;
    }

    /**
     * Get the wrapped transferable object
     * 
     * @return the wrapped transferable object
     */
    public Object getTransferable() {
        return m_transferable;
    }

    public Object getTransferData(DataFlavor dataFlavor) throws UnsupportedFlavorException, IOException {
        return m_transferable.getTransferData(dataFlavor);
    }

}

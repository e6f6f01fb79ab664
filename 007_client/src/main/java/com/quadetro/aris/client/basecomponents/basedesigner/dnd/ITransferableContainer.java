/*
 * Transferable that holds several other Transferables and returns them.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.datatransfer.Transferable;

public interface ITransferableContainer
    extends Transferable
{

    public abstract Transferable[] getTransferables();

}

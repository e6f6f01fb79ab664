package com.quadetro.aris.client.framework.transfer;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.datatransfer.Transferable;

/**
 * Source context of a transfer (copy etc.) operation.
 */
public interface ITransferSourceContext
{
   /**
    * An array, so several nodes can be transferred at once.
    */
   public INodeId[] getSourceNodes();

   /**
    * If sourceCompId > 0, the ITransferSourceContext comes from a gui component.
    * otherwise it can be ignored.
    */
   public int getSourceCompId();

   /**
    * Content handed to the system clipboard for this source.
    */
   public Transferable getValuesForSystemClipboard();
}

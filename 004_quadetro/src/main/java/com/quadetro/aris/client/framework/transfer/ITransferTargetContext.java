package com.quadetro.aris.client.framework.transfer;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Target context of a transfer (copy, paste, ...) operation.
 */
public interface ITransferTargetContext
{
   /**
    * A single node receives the transfer, whatever the number of source nodes.
    */
   public INodeId getTargetNode();

   /**
    * If targetCompId > 0, the ITransferTargetContext comes from a gui component.
    * otherwise it can be ignored.
    */
   public int getTargetCompId();
}

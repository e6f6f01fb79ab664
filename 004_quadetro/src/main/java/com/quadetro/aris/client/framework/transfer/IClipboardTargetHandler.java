package com.quadetro.aris.client.framework.transfer;

/**
 * Copy/paste can be initiated through this interface.
 */
public interface IClipboardTargetHandler
{
   ITransferTargetContext getTargetContext();

   boolean isPasteEnable();

   /**
    * Called after a paste, with aBPasted telling whether it happened.
    */
   void pasteComplete(ITransferTargetContext aTargetContext, boolean aBPasted);
}

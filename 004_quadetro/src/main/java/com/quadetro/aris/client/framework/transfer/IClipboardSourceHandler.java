package com.quadetro.aris.client.framework.transfer;

/**
 * Copy/paste can be initiated through this interface.
 */
public interface IClipboardSourceHandler
{
   ITransferSourceContext getSourceContext();

   boolean isCopyEnable();

   boolean isCutEnable();

   /**
    * Called after a paste, with aBPasted telling whether it happened.
    */
   void pasteComplete(ITransferSourceContext aSourceContext, boolean aBPasted);
}

package com.quadetro.aris.client.framework.transfer;

/**
 * Component broker. This broker is able to decide whether a class can be pasted in a class.
 */
public interface IClipboardBroker
{
   /**
    * Decides whether the source may be pasted onto the target. paste reports whether it took
    * place.
    */
   public boolean canPaste(ITransferSourceContext aSourceContext, ITransferTargetContext aTargetContext, boolean aBFromClipboard);

   public boolean paste(ITransferSourceContext aSourceContext, ITransferTargetContext aTargetContext);
}

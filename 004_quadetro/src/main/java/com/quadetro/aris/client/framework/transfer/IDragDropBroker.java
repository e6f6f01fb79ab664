package com.quadetro.aris.client.framework.transfer;

/**
 * Component broker. This broker is able to decide whether a class can be dropped on a class.
 */
public interface IDragDropBroker
{
   public boolean canDrop(ITransferSourceContext aSourceContext, ITransferTargetContext aTargetContext, ADragDropOptions aDragDropOptions);

   /**
    * Returns an array, so one drop can offer several actions for the user to pick from.
    */
   public IDropAction[] createDropActions(ITransferSourceContext aSourceContext, ITransferTargetContext aTargetContext, ADragDropOptions aDragDropOptions);
}

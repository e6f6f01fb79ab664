/*
 * Target side of a drag: builds the target context from drag options, receives ENTER, OVER and
 * EXIT drag states, says whether dropping is allowed and learns whether the drop completed.
 */
package com.quadetro.aris.client.framework.transfer;

/**
 * Handler to manage drop objects in ARIS client applications.
 */
public interface IDropTargetHandler
{
   ITransferTargetContext getTargetContext(ADragDropOptions aDragOptions);

   void drag(ADragState aDragState, ITransferSourceContext aSourceContext, ITransferTargetContext aTargetContext, ADragDropOptions aDragOptions);

   boolean isDropEnabled(ADragDropOptions aDragOptions);

   void dropComplete(ITransferTargetContext aTargetContext, boolean aBDropped);

   void drop();
}

/*
 * Source side of a drag: builds the source context from drag options, gates and starts the drag,
 * and learns whether it was dropped.
 */
package com.quadetro.aris.client.framework.transfer;

/**
 * Source of a drag operation.
 */
public interface IDragSourceHandler
{
   ITransferSourceContext getSourceContext(ADragDropOptions aDragOptions);

   boolean isDragEnabled(ADragDropOptions aDragOptions);

   void startDrag(ITransferSourceContext aSourceContext, ADragDropOptions aDragOptions);

   void dropComplete(ITransferSourceContext aSourceContext, boolean aBDropped);
}

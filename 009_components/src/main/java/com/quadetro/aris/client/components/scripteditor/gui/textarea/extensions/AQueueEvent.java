package com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions;

import java.util.EventObject;

class AQueueEvent extends EventObject
{
   /**
    * Creates a prototypical Event.
    * 
    * @param action the object on which the event initially occurred.
    * @throws IllegalArgumentException if action is null.
    */
   public AQueueEvent(ALineBreakpointAction action)
   {
      super(action);
   }

   public ALineBreakpointAction getAction()
   {
      // The cast holds because the constructor only accepts an ALineBreakpointAction as source,
      // and EventObject rejects a null one.
      return (ALineBreakpointAction) getSource();
   }

   @Override
   public String toString()
   {
      return "QueueEvent[action=[" + getAction() + "] request=" + getAction().toString() + "]]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
   }
}

package com.quadetro.aris.client.common.gui.styledtext;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * <p>
 * Methods specially for the text editors.
 * </p>
 */
public interface IFormatingToolBarHandler {

   /**
    *
    * @param operationType
    *
    * @return a representation of this operation to display a ui control
    */
   public Object getControlState(AFormatingOperation operationType);

   /**
    * Runs the given formatting operation.
    *
    * @param commandObject the returned value from {@link #getControlState(AFormatingOperation)} or the action command of the selected editor
    */
   public void execute(AFormatingOperation operationName, Object commandObject);

   /**
    *
    * @param operationName
    *
    * @return the current operation state
    */
   public AGuiActionState getState(AFormatingOperation operationName, IClientEvent event);

   /**
    * Will be called when edit mode was started or finished. 
    */
   public void directEditStartedOrFinished();
}

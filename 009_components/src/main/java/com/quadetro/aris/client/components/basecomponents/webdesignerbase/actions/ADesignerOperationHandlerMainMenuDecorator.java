/*
 * Decorates another operation handler for the main menu: execution goes straight to the wrapped
 * handler, and the state is mostly the wrapped handler's. The tab item provider passed to the base
 * class only feeds the base module check used when the wrapped handler reports INVISIBLE.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public final class ADesignerOperationHandlerMainMenuDecorator extends ADesignerOperationHandler {
   private final IOperationHandler m_decoratedOperationHandler;

   public ADesignerOperationHandlerMainMenuDecorator(IOperationHandler decoratedOperationHandler, IDesignerTabItemProvider tabItemProvider) {
      super(tabItemProvider);
      this.m_decoratedOperationHandler = decoratedOperationHandler;
   }

   /**
    * The provider plays no part here; only the wrapped handler runs.
    */
   public void execute() {
      this.m_decoratedOperationHandler.execute();
   }

   /**
    * Outside the designer module the entry stays hidden.
    */
   public AGuiActionState getState(IClientEvent event) {
      AGuiActionState state = this.m_decoratedOperationHandler.getState(event);
      // The base check runs only when the wrapped state is INVISIBLE. For example, wrapped
      // INVISIBLE with the designer module selected gives INACTIVE, and with it unselected the
      // result stays INVISIBLE. Any other wrapped state is returned unchanged.
      return state == AGuiActionState.INVISIBLE && super.getState(event) != AGuiActionState.INVISIBLE?AGuiActionState.INACTIVE:state;
   }
}

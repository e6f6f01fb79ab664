/*
 * Abstract base for configuration actions that need query access; it obtains the query access
 * handler from the configuration proxy of the current selection on each call.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;

import javax.swing.Icon;

public abstract class AQueryAction extends AConfigurationBaseAction {

   public AQueryAction(ANodeActionHelper helper, String resourceTag, Icon icon) {
      super(helper, resourceTag, icon);
   }

   protected IQueryAccessHandler getQueryAccessHandler() {
      return getActionHelper().getConfigProxy().getQueryAccessHandler();
   }
}

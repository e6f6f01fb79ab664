/*
 * Abstract base for cancellable template actions. It fetches the template access handler from the
 * selection's configuration proxy and reports cancellation through m_isCancelled, which starts
 * false and is left to subclasses to set.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.actions.ICancellable;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateAccessHandler;

import javax.swing.Icon;

public abstract class ATemplateAction extends AConfigurationBaseAction implements ICancellable {

   protected boolean m_isCancelled = false;
   
   public ATemplateAction(ANodeActionHelper helper, String resourceTag, Icon icon) {
      super(helper, resourceTag, icon);
   }

   protected ITemplateAccessHandler getTemplateAccessHandler() {
      return getActionHelper().getConfigProxy().getTemplateAccessHandler();
   }

   public boolean isCancelled() {
      return m_isCancelled;
   }

}

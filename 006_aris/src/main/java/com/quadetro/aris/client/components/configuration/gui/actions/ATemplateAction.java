/*
 * Base for configuration actions that work with templates: it passes subclasses the template
 * access handler from the config proxy and reports cancellation through ICancellable.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.actions.ICancellable;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateAccessHandler;

import javax.swing.Icon;

public abstract class ATemplateAction extends AConfigurationBaseAction implements ICancellable {

  public ATemplateAction(final ANodeActionHelper actionHelper, final String text, final Icon icon) {
    super(actionHelper, text, icon);
  }

  protected ITemplateAccessHandler getTemplateAccessHandler() {
    return getActionHelper().getConfigProxy().getTemplateAccessHandler();
  }

  public boolean isCancelled() {
    return m_isCancelled;
  }

  /**
   * Starts as false; subclasses set it, and isCancelled reports it.
   */
  protected boolean m_isCancelled = false;
}

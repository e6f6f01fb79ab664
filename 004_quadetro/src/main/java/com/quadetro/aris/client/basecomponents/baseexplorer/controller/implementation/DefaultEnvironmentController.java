/*
 * Supplies locale-dependent resources to the base explorer. The resource bundle is looked up for
 * the locale fixed at construction each time it is asked for, and icons come from a shared factory
 * instance.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.images.ABaseExplorerIconFactory;
import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.EventObject;
import java.util.Locale;

public class DefaultEnvironmentController implements IEnvironmentController {
	/**
	 * Fixed for the controller's lifetime; every bundle lookup uses it.
	 */
	private final Locale m_locale;
	
  public DefaultEnvironmentController(final Locale locale) {
  	super();
  	m_locale = locale;
  }

  public IResourceBundle getBaseBundle() {
    // Not kept in a field; each call asks ABaseExplorerResourceBundle for the bundle of this
    // locale.
    return ABaseExplorerResourceBundle.getBundle(m_locale);
  }

  public AIconFactory getIconFactory() {
    // The same factory instance whatever the locale.
    return ABaseExplorerIconFactory.getInstance();
  }
  
  public void sendEvent(INotifyEvent event) {
  }

  public void handleEvent(EventObject event) {
  }

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEnvironmentController#createTableNodeId(com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef, com.quadetro.aris.client.common.logic.IIdentifier)
	 */
	public IIdentifier createTableNodeId(ITableDef def, IIdentifier id) {
		return null;
	}

}

/*
 * Provides the data gathering module's main component: a tab whose panel is an empty border-layout
 * panel, with a large or small icon and a title and tooltip read from the bodatagathering bundle.
 * In startApp it wraps the container's event handler in an inner handler that passes every event
 * on and then, for one event id, asks the container handler to update the child components. It
 * declares the explorer and cube server proxies and reports itself as a module main component.
 */
package com.quadetro.aris.client.components.bodatagathering;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.client.common.bo.ABOSubComponentContainer;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.bodatagathering.resources.AResourceFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ABODataGatheringComponent extends ABOSubComponentContainer implements IComponentPaneHandler {

  /**
   * Created once with the component; getPanel returns this same instance on every call.
   */
  private final APanel m_panel = new APanel(new BorderLayout());

  public ABODataGatheringComponent(IClientContainer container) {
    super(container);
  }

  public void startApp() {
    super.startApp();
    // The handler returned by getEventHandler() becomes the delegate of the wrapper, so the
    // existing handling is kept and only extended.
    registerHandler(new ABODataGatheringEventHandler(getEventHandler()));
  }

  public int getComponentId() {
    return 43;
  }

  public JComponent getPanel() {
    return m_panel;
  }

  public Icon getIcon(boolean large) {
    return large ? AIconType.BO_MODUL_DATAGATHERING.getIcon() : AIconType.BO_MODUL_DATAGATHERING_SMALL.getIcon();
  }

  public String getTitle() {
    return getBundle().getString("Title.TAB");
  }

  public String getTooltip() {
    return getBundle().getString("Title.TTP");
  }

  private IResourceBundle getBundle() {
    // The bundle is looked up on each call with the container's current interface locale rather
    // than being kept in a field.
    return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }

  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] { AServerProxyType.BOEXPLORER, AServerProxyType.BOCUBE };
  }

  public boolean isModuleMainComponent() {
    return true;
  }

  private class ABODataGatheringEventHandler implements IEventHandler {

    private final IEventHandler m_delegateEventHandler;

    private ABODataGatheringEventHandler(IEventHandler delegateEventHandler) {
      m_delegateEventHandler = delegateEventHandler;
    }

    public IConfigAccess getDialogConfigAccess() {
      return DialogConfigAccess.getDialogConfigAccess();
    }

    /**
     * The delegate runs before the switch, so the default handling is done before any refresh;
     * every other event id reaches only the delegate.
     */
    public void processEvent(IClientEvent event) {
      m_delegateEventHandler.processEvent(event);
      // Event 6411 makes the container refresh its child components
      switch (event.getID()) {
        case 6411:
          getContainerHandler().updateChildren();
          break;
      }
    }
  }
}

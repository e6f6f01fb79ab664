/*
 * Table component for the BO explorer that shows node names from the BO explorer proxy's cache and
 * refreshes its view on certain client events. A name is read from the cache only when both the
 * node's server context and database context are connected and a cached object exists; otherwise
 * the superclass name is used. On startApp it places an inner event handler in front of the
 * inherited one and registers a table update handler built from the profile type and the inherited
 * update handler.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.components.boexplorer.handler.ABOTableUpdateHandler;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.framework.help.AHelpSetType;

/**
 * <b>Implementierung für BOTableKomponenten</b>
 */
public abstract class ABOTableComponent extends AClientExplorerTableComponent implements IBOTableComponent {
  
  /**
   * Konstruktor
   * @param container	Der Clientcontainer
   */
  protected ABOTableComponent(IClientContainer container) {
    super(container);
  }
  
  
  @Override
  protected String getNodeName(INodeId nodeId) {
    // The proxy is looked up per server context, so a disconnected server skips the proxy lookup
    // entirely.
    IServerContext serverContext = nodeId.getServerContext();
    if (serverContext.isConnected()) {
      IBOExplorerProxy boProxy = AServerProxyFactory.getBOExplorerProxy(serverContext);
      if (nodeId.getDatabaseContext().isConnected()) {
        ABOCachedObject cachedObject = boProxy.getCachedObject(nodeId);
        // A connected database with no cached entry for this node also falls through to the
        // superclass name.
        if (cachedObject != null)
          return cachedObject.getDisplayableName();
      }
    }
    // Reached for a disconnected server, a disconnected database or a missing cached object.
    return super.getNodeName(nodeId);
  }


  @Override
  public void startApp() {
    super.startApp();
    // Runs after super.startApp(), so getEventHandler() and getUpdateHandler() return the handlers
    // in place once the superclass has started, and the new handlers wrap those.
    registerHandlers();
  }
  


  /**
   * Registriert die Handler für die TableComponent
   */
  private void registerHandlers() {
    // The new handler keeps the previous event handler as its delegate, so both see each event.
    registerHandler(new ABOTableEventHandler(getEventHandler()));
    registerHandler(new ABOTableUpdateHandler(this, getProfileType(), getUpdateHandler()));
  }

  @Override
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] { AHelpSetType.BO };
  }

  public String[] getPackageIdentifiers() {
    // The same package list is returned by the BO tree component and the BO tree container.
    return APackagePool.PACKAGES_BO;
  }

  public void createGuiBarAccess(IGuiBarAccess access, IGuiBarAccess systemAccess) {
    // leere Umsetzung der Schnittstellemethode, weil sie verpflichtend ist
  }

  /**
   * Leere Implementierung: beim Aufruf passiert nichts. Dieses Verhalten ist so
   * gewünscht
   */
  public static void createPopupAccess(IPopupAccess popupAccess, IClientEvent sourceEvent) {
    // leere Implementierung gewünscht
  }

  public void renameSelection() {
    // Nur die Selektierten Knoten werden umbenannt
    getExplorerComp().getControl().startDirectEdit();
  }

  /**
   * <b>Handler für die Eventverarbeitung</b>
   * 
   */
  private class ABOTableEventHandler implements IEventHandler {
    /**
     * Delegat des EventHandlers
     */
    final IEventHandler m_delegateHandler;

    /**
     * Konstuktor
     * 
     * @param delegateHandler ist die Referenz des EventHandlers
     */
    private ABOTableEventHandler(IEventHandler delegateHandler) {
      super();
      // A null delegate is allowed; processEvent checks for it before forwarding.
      m_delegateHandler = delegateHandler;
    }

    @Override
    public void processEvent(IClientEvent event) {
      // The refresh runs before delegation, so the delegate sees the event after the view has been
      // refreshed; any other event ID is only forwarded.
      switch (event.getID()) {
      case 3001:
      case 5018: 
        getExplorerComp().refresh();
        break;
      }
      if (m_delegateHandler != null)
        m_delegateHandler.processEvent(event);
    }
  }

  @Override
  public void activateTable(INodeId nodeId) {
    super.activateTable(nodeId);
  }
}

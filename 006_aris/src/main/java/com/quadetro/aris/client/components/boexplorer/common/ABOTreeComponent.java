/*
 * Abstract tree component of the BO explorer, built on the multi-server base tree, which declares
 * the BO explorer proxy as its only server proxy and the BO help set. Subclasses supply the
 * explorer profile through getProfile. Title and tooltip keys are read from the BO administration
 * resource bundle in the container's interface locale. On startApp it registers an event handler
 * that first forwards each event to the previous handler and then, for event ID 5018, marks the
 * database node of a selected BO sheet as changed and repaints the tree pane.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * <b> Daten-Tree für den BOExplorer </b>
 */
public abstract class ABOTreeComponent extends AMultiServerBaseTreeComponent {

  /**
   * One shared zero-length array, returned on every call without allocating a new one.
   */
  private static final ANodeKind[] EMPTY_NODE_KINDS = new ANodeKind[] {};

  /**
   * Konstruktor
   * 
   * @param container	Der Clientcontainer
   */
  protected ABOTreeComponent(IClientContainer container) {
    super(container, null);
  }

  @Override
  protected ANodeKind[] getNodeKindsForCommandController() {
    return EMPTY_NODE_KINDS;
  }

  @Override
  public void startApp() {
    super.startApp();
    // Registered after super.startApp(), so the wrapped delegate is the event handler in place
    // once the superclass has started.
    registerHandler(new ABOTreeEventHandler(getEventHandler()));
  }

  public String[] getPackageIdentifiers() {
    return APackagePool.PACKAGES_BO;
  }

  protected abstract IExplorerProfile getProfile();

  @Override
  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] { AServerProxyType.BOEXPLORER };
  }

  @Override
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] { AHelpSetType.BO };
  }
  
  //
  // UI-Konfiguration
  //

  @Override
  protected String getTitleResKey() {return "Title.TAB"; }

  @Override
  protected String getTooltipResKey() { return "Title.TTP"; }

  @Override
  protected AHelpSetType getHelpType() { return AHelpSetType.BO; }

  @Override
  protected IResourceBundle getBundle() {
    return AResourceFactory.getBundle(m_container.getLocaleController().getInterfaceLocale());
  }

  /**
   * Behandelt spezifische BOExplorer-Events.
   *
   */
  private class ABOTreeEventHandler implements IEventHandler {

    private final IEventHandler m_delegateHandler;

    private ABOTreeEventHandler(IEventHandler delegateHandler) {
      m_delegateHandler = delegateHandler;
    }

    @Override
    public void processEvent(IClientEvent event) {
      // Unlike the table handler, delegation comes first here, so the BO-specific handling below
      // runs after the delegate.
      if (m_delegateHandler != null)
        m_delegateHandler.processEvent(event);

      switch (event.getID()) {
      case 5018:
        IExplorerControl explorerControl = getExplorerComp().getControl();
        // Without a control there is nothing to notify or repaint, so the event is dropped here.
        if (explorerControl == null)
          return; // Komponente hat noch keine AnzeigeDelegatInstanz

        INodeId[] selectedNodes = event.getSelectedNodes();
        // Only the first selected node is checked: for the selection [sheet, folder] the sheet's
        // database node is notified, for [folder, sheet] nothing is notified, and the pane is
        // repainted in both cases.
        if ((selectedNodes.length > 0) && (selectedNodes[0].getKind() == ANodeKind.BO_SHEET)) {
          INodeId dbNode = getDBNode(selectedNodes[0]);
          explorerControl.getValidateController().notifyNodeChanged(dbNode);
        }
        explorerControl.getPane().repaint();
        break;

      default:
        // Event wird nicht behandelt
      }
    }

    private INodeId getDBNode(INodeId sheetNodeId) {
      // Resolves the database node through the proxy's server object, using the sheet's own server
      // and database contexts.
      return AServerProxyFactory.getBOExplorerProxy(sheetNodeId.getServerContext()).getServerObject()
              .getDatabase(sheetNodeId.getDatabaseContext()).getID();
    }
  }
}

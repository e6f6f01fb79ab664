/*
 * Supplies the child nodes for the browser tree, starting from a network node or from the root's
 * own children. Requests for a server, database or group id first try the inherited handler. Only
 * when that yields nothing does it load the node's explorer object through the server's explorer
 * proxy. Loading uses a mode chosen from the browser handler's view type and, for handlers that
 * ask for it, sits between begin and end calls. Each loaded child becomes an AExplorerNode with
 * its own ABrowserObjectHandler.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.explorer.handler.ANodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.ADebug;

import javax.swing.tree.ExpandVetoException;

/**
 * Node provider handler of the {@link ABrowserControl}
 *
 */
public class ABrowserNodeProviderHandler extends ANodeProviderHandler implements INodeProviderHandler {

  protected final INodeId m_rootNode;
  protected final IBrowserControlHandler m_handler;
  /**
   * Passed to every ABrowserObjectHandler this provider creates.
   */
  protected IClientComponent m_component;

  /**
   * Default constructor.
   *
   * @param container       Client Container
   * @param rootNode        INodeId for the root node
   * @param browserHandler  Handler for the browser, controlling the tree
   * @param clientComponent IClientComponent for the current application
   */
  public ABrowserNodeProviderHandler(IClientContainer container, INodeId rootNode, IBrowserControlHandler browserHandler, IClientComponent clientComponent) {
    super(container);
    m_rootNode = rootNode;
    m_handler = browserHandler;
    m_component = clientComponent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
    // Any identifier that is not an INodeId is treated as the request for the tree's top level.
    if (!(identifier instanceof INodeId)) {
      return createTopNode();
    }

    // Inherited children are used whenever there is at least one.
    AExplorerNode[] result = super.getTreeChildren(identifier);
    if (result.length != 0) {
      return result;
    }

    final INodeId nodeId = (INodeId) identifier;
    final ANodeKind kind = nodeId.getKind();
    if (kind == ANodeKind.SERVER) {
      final IServerContext sc = nodeId.getServerContext();
      // A server yields no children unless it runs in STANDARD mode and is connected.
      if (nodeId.getServerContext().getServerMode() != AServerMode.STANDARD) {
        return new AExplorerNode[0];
      }
      if (!sc.isConnected()) {
        return new AExplorerNode[0];
      }
      return createChildNodes(nodeId);
    } else if (kind == ANodeKind.DATABASE) {
      final IDatabaseContext dc = nodeId.getDatabaseContext();
      if (!dc.isConnected()) {
        // An unconnected database yields null rather than an empty array.
        return null;
      }
      return createChildNodes(nodeId);
    } else if (kind == ANodeKind.GROUP) {
      return createChildNodes(nodeId);
    }
    // Any other node kind yields no children.
    return new AExplorerNode[0];
  }

  protected AExplorerNode[] createTopNode() throws ExpandVetoException {
    // A NET root shows one network node; any other root is not shown itself, and its children form
    // the top level.
    if (m_rootNode.getKind() == ANodeKind.NET) {
      return new AExplorerNode[]{createNetworkNode()};
    }
    return createChildNodes(m_rootNode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
    // The table and the tree show the same children.
    return getTreeChildren(identifier);
  }

  private IExplorerObject getExplorerObject(final INodeId identifier) throws AExplorerProxyException {
    return AServerProxyFactory.getExplorerProxy(identifier.getServerContext()).getExplorerObject(identifier);
  }

  /**
   * Generates the child nodes of node <code>nodeId</code>.
   *
   * @param nodeId id of the parent node
   *
   * @return child nodes of node <code>nodeId</code>
   * @throws ExpandVetoException if child nodes cannot be generated
   */
  protected AExplorerNode[] createChildNodes(INodeId nodeId) throws ExpandVetoException {
    final IExplorerObject parentObject;
    try {
      parentObject = getExplorerObject(nodeId);
    } catch (AExplorerProxyException e1) {
      ADebug.printStackTrace(e1);
      ExpandVetoException e = new ExpandVetoException(null);
      e.initCause(e1);
      throw e;
    }

    boolean beginEndCallLoadObject = false;
    IBrowserControlHandlerExt browserControlHandlerExt = null;
    // The begin and end calls happen only for handlers that implement IBrowserControlHandlerExt
    // and also return true from mustEncapsulateCallForTree.
    if (m_handler instanceof IBrowserControlHandlerExt) {
      browserControlHandlerExt = (IBrowserControlHandlerExt) m_handler;
      beginEndCallLoadObject = browserControlHandlerExt.mustEncapsulateCallForTree();
    }

    IExplorerObject[] children = new IExplorerObject[0];
    try {
      if (beginEndCallLoadObject) {
        browserControlHandlerExt.beginCallLoadObjects(nodeId);
      }
      parentObject.ensureLoaded(getLoadMode());
      children = parentObject.getChildren();
    } finally {
      if (beginEndCallLoadObject) {
        browserControlHandlerExt.endCallLoadObjects(nodeId);
      }
    }
    return createExplorerNodes(children);
  }

  /**
   * Creates explorer nodes for a given set of explorer objects.
   *
   * @param children explorer objects
   * @return AExplorerNode[]
   */
  protected AExplorerNode[] createExplorerNodes(IExplorerObject[] children) {
    // Creates one node per explorer object, in the same order; an empty array gives an empty
    // result.
    final AExplorerNode[] nodes = new AExplorerNode[children.length];
    for (int i = 0; i < children.length; i++) {
      nodes[i] = new AExplorerNode();
      final ABrowserObjectHandler handler = new ABrowserObjectHandler(m_handler, children[i], m_component);
      nodes[i].registerHandler(handler);
    }
    return nodes;
  }

  /**
   * Maps the {@link ABrowserViewType} to the load mode
   *
   * @return the mode for the load
   */
  private int getLoadMode() {
    // GROUP_MODEL_OBJECT maps to 3, GROUP_MODEL to 2 and GROUP_OBJECT to 1; any other view type,
    // including null, keeps -1.
    int loadMode = -1;
    final ABrowserViewType viewType = m_handler.getViewType();
    if (viewType == ABrowserViewType.GROUP_MODEL_OBJECT) {
      loadMode = 3;
    } else if (viewType == ABrowserViewType.GROUP_MODEL) {
      loadMode = 2;
    } else if (viewType == ABrowserViewType.GROUP_OBJECT) {
      loadMode = 1;
    }
    return loadMode;
  }

  /**
   * Places these nodes in the data section.
   */
  @Override
  public AExplorerSection getSection() {
    return AExplorerSection.SECTION_DATA;
  }
}

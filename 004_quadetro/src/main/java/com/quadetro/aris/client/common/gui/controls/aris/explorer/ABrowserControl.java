/*
 * Builds a panel that shows an explorer tree rooted at a network, server, database or given node,
 * with a hidden button row for creating groups below it. The constructor hooks an inner controller
 * into the tree document, registers this control's node provider and then the browser profile's
 * providers, and can expand the top node. Tree events reach the inner controller. It records the
 * first selected id, enables the group button for groups, passes the selection to the browser
 * handler and then notifies the page state listeners. The same handler decides node visibility,
 * and selectNode fetches a node's group path from the explorer proxy and expands the tree along
 * it.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.INodeProviderController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IOpenNodeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.ISelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.common.explorer.handler.ANetNodeHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.explorer.AExplorerEnvironmentController;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckableTreeCellRenderer;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.ICheckableTreeHandler;
import com.quadetro.framework.gui.dialog.event.IPageStateChange;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Common control to show the explorer tree.
 *
 */
public class ABrowserControl extends ALayoutablePanel implements IBrowserControl {

  /**
   * Holds the IPageStateChange listeners added through addPageStateListener; each gets
   * pageStateHasChanged after every handled selection event whose id array is non-null.
   */
  protected Collection m_selectionHandler = new ArrayList();
  protected final IClientComponent m_component ;
  protected final IBrowserControlHandler m_handler;
  protected final AButton m_createGroupButton;
  protected final APanel m_buttonPanel ;

  /**
   * First id of the latest handled selection, or null when that selection was empty or null; the
   * group button's action passes it to createGroup.
   */
  private INodeId m_selectedTreeNode ;
  protected AExplorerTreeComponent m_treeComp;

  /**
   * The kind of this id decides which network, server and database ids createNodeIdPath puts in
   * front of the group path.
   */
  private INodeId m_rootNode;

  public ABrowserControl(IClientComponent component, IBrowserControlHandler handler) {
    // Defaults to a NET root built on the null server context, so the tree starts from a single
    // network node.
    this(component, handler, ANodeIdFactory.createNodeId(ANodeKind.NET, ANodeIdFactory.NULL_SERVER));
  }

  public ABrowserControl(IClientComponent component, IBrowserControlHandler handler, IServerContext serverContext) {
    this(component, handler, ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext));
  }

  public ABrowserControl(IClientComponent component, IBrowserControlHandler handler, IServerContext serverContext, boolean expandTopNode) {
    this(component, handler, ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext), expandTopNode);
  }

  public ABrowserControl(IClientComponent component, IBrowserControlHandler handler, IDatabaseContext databaseContext) {
    this(component, handler, ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext));
  }

  public ABrowserControl(IClientComponent component, IBrowserControlHandler handler, INodeId rootId) {
    // Expands the top node by default.
    this(component, handler, rootId, true);
  }

  public ABrowserControl(IClientComponent component, IBrowserControlHandler handler, INodeId rootId, boolean expandTopNode) {
    m_component = component;
    m_handler = handler;
    m_rootNode = rootId;

    m_buttonPanel = new APanel() ;
    m_createGroupButton = createNewGroupButton();
    m_buttonPanel.add(m_createGroupButton);
    // The button row stays hidden until setCreateButtonPanelVisible(true) is called.
    m_buttonPanel.setVisible(false);


    m_treeComp = new AExplorerTreeComponent(m_handler.getSelectionMode());

    // Routes the tree's notify events and visibility queries to the inner controller.
    m_treeComp.getDocument().registerController(new AExplorerController(m_component));
    // In EMBEDDED runtime mode the tree is made non-editable, but only when its control is an
    // ATree.
    if(isRunningUnderXI() && m_treeComp.getControl() instanceof ATree) {
      ((ATree) m_treeComp.getControl()).setEditable(false);
    }

    // Providers are registered before expandTopNode, since expanding asks them for the top node's
    // children.
    registerNodeProviders(rootId);
    if (expandTopNode) {
      expandTopNode();
    }

    // The first row holds the scrolled tree and grows in both directions; the second pins the
    // button panel to the east without resizing.
    this.add(new ARow(getPane(m_treeComp), AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    final ARow buttonRow = new ARow();
    buttonRow.add(m_buttonPanel, AResizing.NONE, AAnchor.EAST);
    this.add(buttonRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void requestFocus() {
    m_treeComp.getControl().getPane().requestFocus();
  }

  private AButton createNewGroupButton() {
    // Text and mnemonic come from the common bundle in the container's interface locale; the
    // button starts disabled and only selection handling enables it.
    AButton button = new AButton(getCommonBundle().getString("ID_NEWMODEL_WIZARD.Group.BTN"));
    button.setMnemonic(getCommonBundle().getMnemonic("ID_NEWMODEL_WIZARD.Group.BTN"));
    button.setEnabled(false);
    button.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Passes the id remembered by the last selection event; createGroup itself takes the
        // handler from the first node currently selected in the tree.
        createGroup(m_selectedTreeNode);
      }
    });
    return button;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void createGroup(INodeId selectedGroup) {
    // The handler is cast to ABrowserObjectHandler from the first selected tree node;
    // selectedGroup is passed on unchanged.
    ABrowserObjectHandler handler = getHandlerOfSelectedNode();
    handler.createGroup(this, selectedGroup);
  }

  private ABrowserObjectHandler getHandlerOfSelectedNode() {
    ABrowserObjectHandler handler = (ABrowserObjectHandler) getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler();
    return handler;
  }

  private IResourceBundle getCommonBundle() {
    return ACommonBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
  }

  private boolean isRunningUnderXI() {
    return m_component.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
  }

  protected void registerNodeProviders(INodeId rootId) {
    // The BROWSER profile supplies extra providers, which are registered after this control's own
    // provider.
    IExplorerProfile selectProfile = m_component.getContainer().getExplorerAccessController().getProfile(AExplorerProfileType.BROWSER);

    INodeProviderController npController = m_treeComp.getDocument().getNodeProviderController();
    npController.registerNodeProviderHandlers(createBrowserNodeProvider(m_component, rootId));
    npController.registerNodeProviderHandlers(selectProfile.getNodeProviders());
  }

  /**
   * Subclasses can override this to supply other providers; the default returns one
   * ABrowserNodeProviderHandler for the given root.
   */
  protected INodeProviderHandler[] createBrowserNodeProvider(IClientComponent component, INodeId rootId) {
    return new INodeProviderHandler[]{new ABrowserNodeProviderHandler(component.getContainer(), rootId, m_handler, m_component)};
  }

  private static AScrollPane getPane(final IExplorerComponent explComp) {
    // Wraps the tree's pane in a scroll pane with the look and feel's control border.
    final AScrollPane pane = new AScrollPane(explComp.getControl().getPane());
    pane.setBorder(ALookAndFeel.createControlBorder());
    return pane;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public JComponent getComponent() {
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void expandTopNode() {
    m_treeComp.expandTopNode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void expandNode(final INodeId node) {
    m_treeComp.expandNode(node);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void selectNode(final INodeId node) {
    // Only groups, or nodes the browser handler reports as visible, are expanded to; other nodes
    // are ignored.
    if (node.getKind().equals(ANodeKind.GROUP) || m_handler.isVisible(node)) {
      try {
        // Nodes whose database context is the null database are skipped, so no proxy call is made
        // for them.
        if(node.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE) {
          final AGroupPath[] paths = getPathToRoot(node);
          if (paths != null) {
            final INodeId[] nodePath = createNodeIdPath(node, paths);
            // Expands the tree along the id sequence from createNodeIdPath, whose prefix depends
            // on the root kind.
            m_treeComp.expandPath(nodePath);
          }
        }
      } catch (AExplorerProxyException ex) {
        // Proxy failures are only printed; the call returns without expanding.
        AClientDebug.printStackTrace(ex);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isInValidState() {
    final INodeId[] ids = getSelectedNodes();
    // The browser handler decides validity from the ids of the current tree selection.
    return m_handler.isStateValid(ids);
  }

  private INodeId[] getSelectedNodes() {
    return AExplorerEnvironmentController.getSelectedNodeIds(this.m_treeComp.getControl().getSelectionController().getSelectedNodes());
  }

  private static AGroupPath[] getPathToRoot(INodeId node) throws AExplorerProxyException {
    // Asks the explorer proxy of the node's server for the path of this one node; createNodeIdPath
    // reads only the first entry of the result.
    return AServerProxyFactory.getExplorerProxy(node.getServerContext()).getPathToRoot(new INodeId[]{node}, false);
  }

  /**
   * Builds the id sequence that expandPath walks. With a NET root and path entries [g3, g2, g1], a
   * non-group node m gives [NETWORK_ID, server, database, g1, g2, g3, m]. A SERVER root drops
   * NETWORK_ID, and any other root kind starts directly at g1.
   */
  private INodeId[] createNodeIdPath(INodeId node, AGroupPath[] pathToRoot) {
    final List ids = new LinkedList();
    if (m_rootNode.getKind() == ANodeKind.NET) {
      ids.add(ANetNodeHandler.NETWORK_ID);
      ids.add(ANodeIdFactory.createNodeId(ANodeKind.SERVER, node.getServerContext()));
      ids.add(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, node.getDatabaseContext()));
    } else if (m_rootNode.getKind() == ANodeKind.SERVER) {
      ids.add(ANodeIdFactory.createNodeId(ANodeKind.SERVER, node.getServerContext()));
      ids.add(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, node.getDatabaseContext()));
    }
    // With an empty path array only the prefix ids are returned, and the node itself is not added.
    if (pathToRoot.length > 0) {
      final AGroupPath.AGroupPathEntry[] pathArr = pathToRoot[0].getPath();
      for (int i = 0; i < pathArr.length; i++) {
        // Entries are read from last to first, so the output reverses the order returned by
        // getPath.
        final AGroupPath.AGroupPathEntry entry = pathArr[pathArr.length - 1 - i];
        ids.add(entry.getNodeId());
      }
      // A group node is not appended after the path entries; nodes of other kinds are.
      if (node.getKind() != ANodeKind.GROUP) {
        ids.add(node);
      }
    }
    return (INodeId[]) ids.toArray(new INodeId[ids.size()]);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void destroy() {
    m_treeComp.destroy();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSelectionToHandler() {
    INodeId[] selection = getSelectedNodes();
    // Pushes the current selection to the handler without touching the group button or the page
    // state listeners, unlike the event path.
    m_handler.selectionChanged(selection);
  }

  public IExplorerComponent getExplorerComp() {
    return m_treeComp;
  }

  public void registerHandler(ICheckableTreeHandler treeRenderHandler) {
    // Installs a checkable cell renderer on the tree control, which must be an ATreeComponent for
    // the cast to succeed.
    ACheckableTreeCellRenderer.registerFor((ATreeComponent) m_treeComp.getControl(), treeRenderHandler);
  }

  public void addPageStateListener(IPageStateChange listener) {
    // Null listeners are ignored; adding one twice stores it twice because the collection is a
    // list.
    if (null != listener) {
      m_selectionHandler.add(listener);
    }
  }

  public void removePageStateListener(IPageStateChange listener) {
    if (null != listener) {
      m_selectionHandler.remove(listener);
    }
  }

  public void setCreateButtonPanelVisible(boolean visible) {
    m_buttonPanel.setVisible(visible);
  }

  /**
   * The explorer controller of this control.
   */
  private class AExplorerController extends AExplorerEnvironmentController
          implements IVisibilityController {

    /**
     * Passes the client component to the environment controller base; this controller both
     * receives tree events and filters visible nodes.
     */
    public AExplorerController(IClientComponent clientComp) {
      super(clientComp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendEvent(INotifyEvent event) {
      // A selection change updates state and listeners. An open event passes only its first id as
      // a double click and is dropped when it has no ids. Other events are ignored.
      if (event instanceof ISelectionChangeEvent) {
        handleSelectionEvent(event);
      } else if (event instanceof IOpenNodeEvent) {
        final INodeId[] nodeIds = getSelectedNodeIds(event);
        if (nodeIds.length != 0) {
          m_handler.mouseDblClicked(nodeIds[0]);
        }
      }
    }

    private void handleSelectionEvent(INotifyEvent event) {
      final INodeId[] nodeIds = getSelectedNodeIds(event);
      // Cleared before the null check, so a null id array leaves no remembered node while the
      // button keeps its earlier enabled state.
      m_selectedTreeNode = null;

      if (nodeIds == null) {
        return;
      }
      if (nodeIds.length > 0) {
        m_selectedTreeNode = nodeIds[0];
      }
      // Enabled only when the first selected id is a group.
      m_createGroupButton.setEnabled(m_selectedTreeNode != null && m_selectedTreeNode.getKind().equals(ANodeKind.GROUP));

      // The handler is told first, then each page state listener in insertion order.
      m_handler.selectionChanged(nodeIds);
      for (Iterator iterator = m_selectionHandler.iterator(); iterator.hasNext();) {
        IPageStateChange stateChange = (IPageStateChange) iterator.next();
        stateChange.pageStateHasChanged();
      }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings({"SuspiciousMethodCalls"})
    @Override
    public AExplorerNode[] getVisibleNodes(AExplorerNode[] nodes) {
      final List <AExplorerNode> visibleNodes = new ArrayList<AExplorerNode>();
      for (int i = 0; i < nodes.length; i++) {
        AExplorerNode node = nodes[i];
        // A node passes only if it is non-null, has a visibility handler, the browser handler
        // accepts its id and its own visibility handler reports it visible; surviving nodes keep
        // their order.
        if (node != null
                && node.getVisibilityHandler() != null
                && m_handler.isVisible((INodeId) node.getNodeHandler().getID())
                && node.getVisibilityHandler().isVisible()) {
          visibleNodes.add(node);
        }
      }
      return (AExplorerNode[]) visibleNodes.toArray(new AExplorerNode[visibleNodes.size()]);
    }
  }
}

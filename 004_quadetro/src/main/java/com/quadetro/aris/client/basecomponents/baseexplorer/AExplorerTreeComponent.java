package com.quadetro.aris.client.basecomponents.baseexplorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerFrame;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.testid.ABaseTreeID;
import com.quadetro.aris.client.common.logic.IIdentifier;

import javax.swing.JScrollPane;

/**
 * Component, composed of an AExplorerFrame, an AExplorerDocument and an IExplorerControl. The
 * AExplorerTreeComponent contains an IExplorerControl that is a ATreeComponent.<br>
 * The AExplorerDocument, the IExplorerControl and the AExplorerFrame can be described with a (M)VC as
 * follows:
 * <ul>
 *  <li>Model: the AExplorerDocument</li>
 *  <li>View: the IExplorerControl</li>
 *  <li>Controller: the AExplorerFrame</li>
 * </ul>
 */
public final class AExplorerTreeComponent implements IExplorerComponent
{
  /**
   * Set once in the constructor in the order document, tree, frame. The tree is built on the
   * document, so the document must exist first.
   */
  private final AExplorerFrame m_frame;
  private final ATreeComponent m_tree;
  private final AExplorerDocument m_document;

  /**
   * Default constructor.
   */
  public AExplorerTreeComponent()
  {
    // Single selection unless a mode is given.
    this(AExplorerSelectionMode.SINGLE);
  }

  /**
   * Constructor for a tree component with the given selection mode.
   *
   * @param selectionMode The selection mode.
   */
  public AExplorerTreeComponent(AExplorerSelectionMode selectionMode)
  {
    m_document = new AExplorerDocument(this);

    m_tree = new ATreeComponent(m_document, ABaseTreeID.EXPLORER_TREE_ID);
    // The explorer mode is mapped to the Swing tree selection mode through getTreeMode.
    m_tree.getSelectionModel().setSelectionMode(selectionMode.getTreeMode());

    // The frame holds the scroll pane, not the tree itself. Use getTreeComponent to reach the
    // tree.
    m_frame = new AExplorerFrame(this, new JScrollPane(m_tree));
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent#getControl()
   */
  public IExplorerControl getControl()
  {
    // Always the same tree, unlike the table component, whose control follows the selected tab.
    return m_tree;
  }

  /**
   * Gets the corresponding explorer frame.
   *
   * @return The explorer frame.
   */
  public final AExplorerFrame getFrame()
  {
    return m_frame;
  }

  /**
   * Gets the corresponding document of the explorer.
   *
   * @return The document.
   */
  public final AExplorerDocument getDocument()
  {
    return m_document;
  }

  /**
   * Gets the corresponding tree component.
   *
   * @return The tree component.
   */
  public ATreeComponent getTreeComponent()
  {
    return m_tree;
  }

  /**
   * Refreshes the document, i.e. calls the methods <code>fireDocumentChanged</code> of the corresponding
   * document.
   */
  public final void refresh()
  {
    m_document.fireDocumentChanged();
  }

  /**
   * Expands the top node through the tree.
   */
  public final void expandTopNode()
  {
    // expand nodes below top node
    m_tree.expandTopNode();
  }

  /**
   * Expands all nodes of a given path, i.e. all node identifiers of a given array.
   *
   * @param path The path to expand.
   */
  public final void expandPath(IIdentifier[] path)
  {
    m_tree.expandPath(path);
  }

  /**
   * Expands the node with the given identifier.
   *
   * @param nodeID The identifier of the node to expand.
   */
  public final void expandNode(IIdentifier nodeID)
  {
    m_tree.expandNode(nodeID);
  }

  /**
   * Destroys the tree control only. Document and frame are not touched.
   */
  public final void destroy()
  {
    // clear control
    getControl().destroy();
  }

}

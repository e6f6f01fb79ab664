/*
 * Supplies shared read-only behaviour for the locking explorer nodes. Every node is visible, and
 * copy, move, paste, expand, edit and delete all report false. Subclasses therefore only provide
 * table cells and display names. The node id given at construction is kept and returned as the
 * identifier.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Basis-Klasse für den BaseExplorer
 *
 */
public abstract class ALockingBaseNodeHandler extends DefaultNodeHandler implements IVisibilityHandler,
    IClipboardHandler, ITableNodeHandler, IDeleteHandler {

  /**
   * The identifier from the constructor, returned unchanged by getID; the constructor does not
   * check it for null.
   */
  protected final INodeId m_nodeId;

  /**
   * Konstruktor
   * 
   * @param nodeID Node_Id
   */
  public ALockingBaseNodeHandler(INodeId nodeID) {
    m_nodeId = nodeID;
  }

  @Override
  public IIdentifier getID() {
    return m_nodeId;
  }


  @Override
  public boolean canCopy() {
    return false;
  }


  @Override
  public boolean canMove() {
    return false;
  }


  @Override
  public boolean canPaste() {
    return false;
  }


  @Override
  public boolean canExpand() {
    // Nodes built on this base are leaves, so a subclass that needs children must override this.
    return false;
  }


  @Override
  public boolean canEdit() {
    return false;
  }

  @Override
  public boolean isVisible() {
    return true;
  }

  @Override
  public void setVisible(boolean visible) {
    // Die Sichtbarkeit ist nicht änderbar.
  }

  @Override
  public abstract ITableCell getTableCell(int col);

  @Override
  public abstract String getDisplayName(AExplorerNode owner);


  @Override
  public boolean canDelete() {
    return false;
  }

  /**
   * Removes nothing and reports failure, consistent with canDelete returning false.
   */
  @Override
  public boolean delete() {
    return false;
  }

  @Override
  public AExplorerNode[] getDependedNodes() {
    // An empty array rather than null, so callers can loop over the dependent nodes without a null
    // check.
    return new AExplorerNode[0];
  }
}

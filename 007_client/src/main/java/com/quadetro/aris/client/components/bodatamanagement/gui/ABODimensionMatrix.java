/*
 * Shows a matrix of dimension pairs as a non-editable table. Column 0 holds the row dimensions,
 * and each further column holds the node for one row/column pair. setBaseObject takes a tree node,
 * fetches headers and content from the merge proxy and fills the model. Selection is kept in this
 * class instead of the JTable selection model. A map from each row to a BitSet of columns stores
 * it, and isCellSelected reads it for painting. Mouse input arrives through changeSelection and
 * handleMouseReleased, and arrow or Home/End keys through AKeyListener. All of these end in
 * handleChangeSelection, which updates the anchor, the last cell and the map, and then notifies
 * listeners with the selected node ids that pass the rights and lock restrictions.
 */
package com.quadetro.aris.client.components.bodatamanagement.gui;

import com.quadetro.aris.client.common.bo.logic.ABOAccessRightsHelper;
import com.quadetro.aris.client.components.bodatamanagement.logic.ABODimensionMatrixModel;
import com.quadetro.aris.client.components.bodatamanagement.resources.AResourceFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.bomerge.ABODimensionInfo;
import com.quadetro.aris.client.serverproxy.bomerge.ABOMergeMatrixContent;
import com.quadetro.aris.client.serverproxy.bomerge.IBOMergeProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.container.AIntObjectMap;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableCellRenderer;

public class ABODimensionMatrix extends ATable {
  private final ABODimensionMatrixModel m_model;
  private final IResourceBundle m_bundle;
  /**
   * The node passed to setBaseObject when it was last valid; invalid nodes clear the table but
   * leave this field unchanged.
   */
  private INodeId m_lastTreeSelection = null;
  private final HashSet m_selectionChangeListeners = new HashSet();
  private int m_minimalRight = 1;
  private boolean m_bAllowLocked = true;
  /**
   * Set by the key listener after it has already applied a selection, so the next changeSelection
   * call is ignored.
   */
  private boolean m_bSelfSelection = false;

  public ABODimensionMatrix(IResourceBundle bundle)
  {
    // Uses the component's own bundle for the given bundle's locale, not the passed bundle itself.
    this.m_bundle = AResourceFactory.getBundle(bundle.getLocale());
    this.m_model = new ABODimensionMatrixModel(this.m_bundle.getString("Table.Dimensions.TBT"));
    setModel(this.m_model);
    setRowSelectionAllowed(false);
    setCellSelectionEnabled(true);
    super.addKeyListener(new AKeyListener());
    // Column reordering is disabled, so view and model column indexes coincide; getIdAt and
    // handleMouseReleased rely on this when they pass model indexes to view methods.
    getTableHeader().setReorderingAllowed(false);
    // Zero turns column auto-resizing off, so cells keep the renderer's preferred size and the
    // pane scrolls horizontally.
    setAutoResizeMode(0);
  }

  public void addListener(IBOMatrixSelectionChange listener)
  {
    this.m_selectionChangeListeners.add(listener);
  }

  public void removeListener(IBOMatrixSelectionChange listener)
  {
    this.m_selectionChangeListeners.remove(listener);
  }

  public Class getColumnClass(int col)
  {
    if (col == 0) {
      return String.class;
    }
    return Boolean.class;
  }

  public INodeId getLastTreeSelection()
  {
    return this.m_lastTreeSelection;
  }

  public boolean isCellEditable(int row, int col)
  {
    return false;
  }

  public TableCellRenderer getCellRenderer(int row, int col)
  {
    // A new renderer is built on every call, so changes made through setRestrictions show on the
    // next repaint.
    return new ABODataMgtCellRenderer(getTableHeader().getBackground(), 
      getTableHeader().getBorder(), this.m_bundle, this.m_minimalRight, this.m_bAllowLocked);
  }

  public boolean isCellSelected(int row, int col)
  {
    // Replaces the JTable selection model with the per-row BitSets; as a side effect, asking about
    // an unseen row creates an empty entry for it.
    return getRowBitSet(row).get(col);
  }

  public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
  {
    // a selection change already handled by the key listener is skipped once
    if (this.m_bSelfSelection)
    {
      this.m_bSelfSelection = false;
      return;
    }
    handleChangeSelection(rowIndex, columnIndex, toggle, extend);
  }

  public void setRestrictions(int minimalRight, boolean bAllowLocked)
  {
    this.m_minimalRight = minimalRight;
    this.m_bAllowLocked = bAllowLocked;
  }

  /**
   * The anchor is the fixed corner of a Shift rectangle; the last cell is the origin of arrow key
   * moves.
   */
  private int m_anchorRow = -1;
  private int m_anchorCol = -1;
  private int m_lastRow = -1;
  private int m_lastCol = -1;

  private void handleChangeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
  {
    // Column 0 holds the row labels and can never be selected; out-of-range targets, such as an
    // arrow move past the edge, are ignored.
    if ((rowIndex < 0) || (rowIndex >= getRowCount()) || (columnIndex < 1) || 
      (columnIndex >= getColumnCount())) {
      return;
    }
    // A new anchor is taken unless this is an extension and a valid anchor already exists.
    if ((!extend) || (this.m_anchorRow < 0) || (this.m_anchorCol < 1))
    {
      this.m_anchorRow = rowIndex;
      this.m_anchorCol = columnIndex;
    }
    this.m_lastCol = columnIndex;
    this.m_lastRow = rowIndex;

    BitSet bitSet = getRowBitSet(rowIndex);
    // A plain click, or Ctrl and Shift together, selects only the target cell and drops every
    // other row's selection.
    if (((!toggle) && (!extend)) || ((toggle) && (extend)))
    {
      this.m_rowSelectionMap.clear();
      bitSet.clear();
      this.m_rowSelectionMap.put(rowIndex, bitSet);
      bitSet.set(columnIndex, true);
    }
    else if (toggle)
    {
      bitSet.set(columnIndex, !bitSet.get(columnIndex));
    }
    else if (extend)
    {
      // Shift alone selects the rectangle between the anchor and the target. For example, anchor
      // (1,2) and target (3,1) select rows 1 to 3 in columns 1 and 2.
      extendSelection(rowIndex, columnIndex);
    }
    adjustView(rowIndex, columnIndex);

    notifySelectionChanged();
  }

  private void notifySelectionChanged()
  {
    Iterator it = this.m_selectionChangeListeners.iterator();
    while (it.hasNext())
    {
      IBOMatrixSelectionChange listener = (IBOMatrixSelectionChange)it.next();

      // Each listener receives a newly computed array of the allowed selected node ids.
      listener.selectionChanged(getSelectedNodeIds());
    }
  }

  private final AIntObjectMap m_rowSelectionMap = new AIntObjectMap();

  private BitSet getRowBitSet(int row)
  {
    BitSet bitSet = (BitSet)this.m_rowSelectionMap.get(row);
    if (null == bitSet)
    {
      bitSet = new BitSet();
      this.m_rowSelectionMap.put(row, bitSet);
    }
    return bitSet;
  }

  private void adjustView(int rowIndex, int columnIndex)
  {
    if (getAutoscrolls())
    {
      Rectangle cellRect = getCellRect(rowIndex, columnIndex, false);
      if (cellRect != null) {
        scrollRectToVisible(cellRect);
      }
    }
    revalidate();
    repaint();
  }

  private void extendSelection(int row, int col)
  {
    int smallRow = Math.min(row, this.m_anchorRow);
    int smallCol = Math.min(col, this.m_anchorCol);
    int bigRow = Math.max(row, this.m_anchorRow);
    int bigCol = Math.max(col, this.m_anchorCol);

    // The rectangle replaces the whole previous selection instead of adding to it.
    this.m_rowSelectionMap.clear();
    for (int rowIndex = smallRow; rowIndex <= bigRow; rowIndex++)
    {
      BitSet bitSet = getRowBitSet(rowIndex);
      for (int cIndex = smallCol; cIndex <= bigCol; cIndex++) {
        bitSet.set(cIndex, true);
      }
    }
  }

  private void setContent(ABOMergeMatrixContent content)
  {
    if (null == content) {
      // With null content the model is emptied; in both cases the table is validated and
      // repainted.
      this.m_model.clearContent();
    } else {
      this.m_model.fill(content.getContent());
    }
    validate();
    repaint();
  }

  public void setBaseObject(INodeId selectedNode)
  {
    if ((!isValidSelection(selectedNode)) || (!isDbConnected(selectedNode)))
    {
      clear();
      return;
    }
    // Stored only after validation, so updateContents reloads the last node that was valid.
    this.m_lastTreeSelection = selectedNode;

    // Headers are updated before the content request. On a server error the new headers stay and
    // the old content is cleared.
    updateHeaders();

    IBOMergeProxy proxy = getProxy(selectedNode.getServerContext());
    try
    {
      ABOMergeMatrixContent content = proxy.getContentForSelection(selectedNode);
      setContent(content);
    }
    catch (AServerAccessException ex)
    {
      // A failed content request is logged, and the matrix is left with headers but no content.
      ADebug.printStackTrace(ex);
      setContent(null);
    }
  }

  private static boolean isDbConnected(INodeId node)
  {
    if (null == node) {
      return false;
    }
    return node.getDatabaseContext().isConnected();
  }

  private static final ABODimensionInfo[] EMPTY_DIM_INFOS = new ABODimensionInfo[0];

  /**
   * Returns an empty array for an invalid node or a server error, so the headers become empty
   * instead of failing.
   */
  private ABODimensionInfo[] getFirstDimensions(INodeId selectedNode)
  {
    if (!isValidSelection(selectedNode)) {
      return EMPTY_DIM_INFOS;
    }
    try
    {
      IBOMergeProxy proxy = getProxy(selectedNode.getServerContext());
      return proxy.getFirstDimensions(selectedNode);
    }
    catch (AServerAccessException ex)
    {
      ADebug.printStackTrace(ex);
    }
    return EMPTY_DIM_INFOS;
  }

  private ABODimensionInfo[] getSecondDimensions(INodeId selectedNode)
  {
    if (!isValidSelection(selectedNode)) {
      return EMPTY_DIM_INFOS;
    }
    try
    {
      IBOMergeProxy proxy = getProxy(selectedNode.getServerContext());
      return proxy.getSecondDimensions(selectedNode);
    }
    catch (AServerAccessException ex)
    {
      ADebug.printStackTrace(ex);
    }
    return EMPTY_DIM_INFOS;
  }

  private void clear()
  {
    // The model is cleared twice, directly and through setContent(null); only the second call
    // repaints. The last cell used by arrow keys is not reset.
    this.m_model.clearContent();
    setContent(null);
    this.m_rowSelectionMap.clear();
    this.m_anchorRow = -1;
    this.m_anchorCol = -1;
  }

  private static IBOMergeProxy getProxy(IServerContext ctx)
  {
    return AServerProxyFactory.getBOMergeProxy(ctx);
  }

  /**
   * Only connected nodes of kind analysis group or database can serve as the base of the matrix.
   */
  private boolean isValidSelection(INodeId selectedNode)
  {
    if ((selectedNode == null) || (!isDbConnected(selectedNode))) {
      return false;
    }
    if (selectedNode.getKind() == ANodeKind.BO_ANALYSISGRP) {
      return true;
    }
    return selectedNode.getKind() == ANodeKind.DATABASE;
  }

  private void updateHeaders()
  {
    ABODimensionInfo[] firstDims = getFirstDimensions(this.m_lastTreeSelection);
    ABODimensionInfo[] secondDims = getSecondDimensions(this.m_lastTreeSelection);

    this.m_model.updateHeaders(firstDims, secondDims);
  }

  /**
   * Walks the table row by row and left to right. It skips column 0, empty cells and nodes that
   * fail isAllowed, so the result can be shorter than the number of selected cells.
   */
  public INodeId[] getSelectedNodeIds()
  {
    List selectedNodes = new ArrayList();
    for (int row = 0; row < getRowCount(); row++)
    {
      for (int col = 1; col < getColumnCount(); col++) {
        if (isCellSelected(row, col))
        {
          Object obj = getValueAt(row, col);
          if ((obj != null) && 
            (isAllowed((INodeId)obj))) {
            selectedNodes.add(obj);
          }
        }
      }
    }
    INodeId[] nodeIds = new INodeId[selectedNodes.size()];
    selectedNodes.toArray(nodeIds);

    return nodeIds;
  }

  private boolean isAllowed(INodeId nodeId)
  {
    if (nodeId == null) {
      return false;
    }
    IBOExplorerObject obj = AServerProxyFactory.getBOExplorerProxy(nodeId.getServerContext()).getExplorerObject(nodeId);
    // Unlike the renderer, which draws such a cell enabled, a node without an explorer object is
    // not returned as selected.
    if (obj == null) {
      return false;
    }
    boolean bEnabled = ABOAccessRightsHelper.hasMinimalRight(this.m_minimalRight, obj.getAccessRights());

    return ((this.m_bAllowLocked) || ((!this.m_bAllowLocked) && (!islocked(nodeId)))) && (bEnabled);
  }

  private static boolean islocked(INodeId selectedNode)
  {
    return !AServerProxyFactory.getBOExplorerProxy(selectedNode.getServerContext()).isEnabled(selectedNode);
  }

  /**
   * Lets callers detect selected cells that hold no node, which getSelectedNodeIds silently drops.
   */
  public boolean isEmptyCellSelected()
  {
    for (int row = 0; row < getRowCount(); row++)
    {
      for (int col = 1; col < getColumnCount(); col++)
      {
        if (isCellSelected(row, col))
        {
          Object value = getValueAt(row, col);
          if (value == null) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public INodeId[][] getSelectedDimensionPairs()
  {
    List dimensionPairs = new ArrayList();
    for (int row = 0; row < getRowCount(); row++)
    {
      for (int col = 1; col < getColumnCount(); col++)
      {
        // Pairs are built for every selected cell, empty ones included. Element 0 is the row's
        // dimension from column 0, and element 1 is the column's dimension from the model.
        if (isCellSelected(row, col))
        {
          INodeId[] dimensionPair = new INodeId[2];
          dimensionPair[0] = ((ABODimensionInfo)getValueAt(row, 0)).getNodeId();
          dimensionPair[1] = this.m_model.getDimensionIdAtColumn(col);

          dimensionPairs.add(dimensionPair);
        }
      }
    }
    INodeId[][] nodeIds = new INodeId[dimensionPairs.size()][];
    dimensionPairs.toArray(nodeIds);

    return nodeIds;
  }

  public INodeId getIdAt(Point mouseCurrentPoint)
  {
    int selectedRow = rowAtPoint(mouseCurrentPoint);
    int selectedColumn = convertColumnIndexToModel(columnAtPoint(mouseCurrentPoint));
    // Points outside the table or on column 0 yield null, as do cells whose value is not a node
    // id.
    if ((selectedRow >= 0) && (selectedColumn > 0))
    {
      Object value = getValueAt(selectedRow, selectedColumn);

      return (value instanceof INodeId) ? (INodeId)value : null;
    }
    return null;
  }

  private class AKeyListener
    extends KeyAdapter
  {
    private AKeyListener() {}

    public void keyPressed(KeyEvent e)
    {
      boolean bCtrl = e.isControlDown();

      int row;
      int c;
      switch (e.getKeyCode())
      {
      case 35: // End
        row = ABODimensionMatrix.this.getRowCount() - 1;
        c = ABODimensionMatrix.this.getColumnCount() - 1;
        break;
      case 36: // Home
        row = 0;
        c = 1;
        break;
      case 38: // Up
        row = ABODimensionMatrix.this.m_lastRow - 1;
        c = ABODimensionMatrix.this.m_lastCol;
        break;
      case 40: // Down
        row = ABODimensionMatrix.this.m_lastRow + 1;
        c = ABODimensionMatrix.this.m_lastCol;
        break;
      case 37: // Left
        row = ABODimensionMatrix.this.m_lastRow;
        c = ABODimensionMatrix.this.m_lastCol - 1;
        break;
      case 39: // Right
        row = ABODimensionMatrix.this.m_lastRow;
        c = ABODimensionMatrix.this.m_lastCol + 1;
        break;
      default: 
        return;
      }
      // Only reached without Ctrl, so toggle is always false here and Shift alone decides whether
      // the move extends the selection.
      if (!bCtrl)
      {
        ABODimensionMatrix.this.handleChangeSelection(row, c, e.isControlDown(), e.isShiftDown());

        // Set after the move is applied, so the changeSelection call that the table itself makes
        // for the same key is skipped.
        ABODimensionMatrix.this.m_bSelfSelection = true;
      }
    }
  }

  public void updateContents()
  {
    // Clears first so that a base node which has become invalid leaves an empty table.
    clear();
    setBaseObject(this.m_lastTreeSelection);
  }

  public void handleMouseReleased(Point changeSelectionPoint, boolean toggle, boolean extend)
  {
    handleChangeSelection(rowAtPoint(changeSelectionPoint), 
      convertColumnIndexToModel(columnAtPoint(changeSelectionPoint)), toggle, extend);
  }

  public static abstract interface IBOMatrixSelectionChange
  {
    public abstract void selectionChanged(INodeId[] nodeIds);
  }
}

package com.quadetro.aris.client.components.locking.logic.exlporer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * Der Meta-Knoten für gesperrte Elemente
 * 
 */
public class ALockingMetaNodeHandler extends ALockingBaseNodeHandler {

  /** Der Anzeigename des Meta-Knotens */
  protected final String m_name;
  /** Die Cell aus dem Tabellenansicht für diesen Knoten */
  protected final ITableCell m_tableCell;

  /**
   * Konstruktor
   * 
   * @param nodeId Node_ID
   * @param bundle Resourcen
   */
  public ALockingMetaNodeHandler(INodeId nodeId, IResourceBundle bundle) {
    super(nodeId);
    // The provider uses the same resource key as the text of the meta node id, so the display name
    // and the id text match.
    m_name = bundle.getString("ID_EXPLORER_LOCK_META_NODE_NAME.DBI");
    // No tooltip is passed, so the cell falls back to the name. The icon is the same whether or
    // not the node is expanded.
    m_tableCell = new ALockingTableCell(m_name, null, getIcon(false));
  }

  @Override
  public Icon getIcon(boolean expanded) {
    return AIconType.LOCKED_ITEMS.getIcon();
  }

  @Override
  public String getDisplayName(AExplorerNode owner) {
    return m_name;
  }

  @Override
  public ITableCell getTableCell(int col) {
    // Gleiche Zelle für jede Spalte
    return m_tableCell;
  }

  @Override
  public String getTooltipText() {
    return m_name;
  }
}

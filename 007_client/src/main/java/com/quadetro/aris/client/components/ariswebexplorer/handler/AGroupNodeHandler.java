/*
 * Explorer handler for group nodes: it extends the object handler with clipboard rules and a third
 * table column. Whether the group is the database's main group is asked of the explorer proxy once
 * and cached. That answer blocks moving and deleting the main group and keeps its icon enabled.
 * Pasting is allowed whenever the clipboard has source nodes.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.table.AGroupTypeCell;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;

import java.util.ArrayList;
import java.util.Collection;

public class AGroupNodeHandler extends AExplorerObjectHandler implements IClipboardHandler {

  /**
   * Cached answer of isMainGroup; null until the first check, and fixed afterwards for the life of
   * this handler.
   */
  private Boolean m_isMainGroup;

  public AGroupNodeHandler(AExplorerProviderComponent component, IExplorerObject object) {
    super(component, object);
  }

  @Override
  public boolean canCopy() {
    return true;
  }

  @Override
  public boolean canMove() {
    return !isMainGroup();
  }

  @Override
  public boolean canPaste() {
    return isAnyInClipboard();
  }

  /**
   * The main group's icon stays enabled even while it sits in a non-copy clipboard content.
   */
  @Override
  public boolean isIconEnabled() {
    return super.isIconEnabled() || isMainGroup();
  }

  @Override
  public boolean canDelete() {
    // The main group can never be deleted; other groups are deletable unless their node is
    // read-only.
    return !isMainGroup() && !AContainerHelper.isReadOnlyNode(getID());
  }

  /**
   * Compares the node id of the database's main group, as reported by the proxy, with this node's
   * id. A proxy failure is cached as false, so the server is not asked again and the group is then
   * treated as an ordinary group.
   */
  private boolean isMainGroup() {
    if (m_isMainGroup == null) {
      try {
        m_isMainGroup = Boolean.valueOf(getMainGroup((INodeId) getID()).getNodeId().equals(getID()));
      } catch (AExplorerProxyException e) {
        m_isMainGroup = Boolean.FALSE;
      }
    }
    return m_isMainGroup;
  }

  private boolean isAnyInClipboard() {
    IClipboardController controller = getComponent().getContainer().getClipboardController();
    ITransferSourceContext clipboardContext = controller.getClipboardContent(false);
    // Both copy and non-copy contents count, as long as they carry source nodes.
    return clipboardContext != null && clipboardContext.getSourceNodes() != null;
  }

  private IGroup getMainGroup(INodeId nodeId) throws AExplorerProxyException {
    IExplorerProxy proxy = AServerProxyFactory.getExplorerProxy(nodeId.getServerContext());
    return proxy.getMainGroup(nodeId.getDatabaseContext());
  }

  /**
   * Groups show only the name row; unlike the base version, there is no type row and no failure
   * path that returns null.
   */
  @Override
  protected Collection<String[]> getTooltipContent() {
    Collection<String[]> tooltipData = new ArrayList<String[]>();
    String nameTitle = getString("ID_TOOLTIP_NAME.TTP");
    tooltipData.add(new String[] { nameTitle, getExplorerObject().getDisplayableName() });
    return tooltipData;
  }

  @Override
  protected ArrayList<ITableCell> createTableCells() {
    ArrayList<ITableCell> tableCells = super.createTableCells();
    // Appended after the name and type cells, so the group type cell sits at column 2.
    tableCells.add(new AGroupTypeCell(getExplorerObject()));
    return tableCells;
  }

}

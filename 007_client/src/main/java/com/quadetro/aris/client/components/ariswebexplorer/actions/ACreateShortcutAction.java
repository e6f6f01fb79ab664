/*
 * Drop action that creates a shortcut under the drop target for each dragged node, using the
 * component's network, and then reports the drop as handled. Its label and mnemonic come from the
 * same shortcut resource key.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

public class ACreateShortcutAction extends AWebExplorerGuiAction implements IDropAction
{
  private final AExplorerProviderComponent m_component;

  public ACreateShortcutAction(AExplorerProviderComponent explorerComp, boolean isDefault)
  {
    super(explorerComp, getString(explorerComp, "EXPLORER.DRAGDROP.POPUP.Shortcut.MNI"), null, null, 700);
    setMnemonic(getMnemonic(explorerComp, "EXPLORER.DRAGDROP.POPUP.Shortcut.MNI"));
    setDefault(isDefault);
    m_component = explorerComp;
  }

  public boolean drop(ITransferSourceContext from, ITransferTargetContext to, ADragDropOptions dragDropOptions)
  {
    INodeId sourceNodeIds[] = from.getSourceNodes();
    INodeId destinationNodeId = to.getTargetNode();

    // Makes one createShortcut call per source node and passes each node's resolved kind. Every
    // call uses the same target. An empty source array creates nothing but the drop still returns
    // true.
    for (int i = 0; i < sourceNodeIds.length; i++)
    {
      m_component.getNetwork().createShortcut(sourceNodeIds[i], ANodeIdHelper.getResolvedKind(sourceNodeIds[i]), destinationNodeId);
    }

    return true;
  }
}

/*
 * Drop action that moves the dragged nodes to the drop target in one proxy call, with shortcuts
 * left unresolved. When the proxy rejects the move, it shows the error and reloads the first
 * source node's parent. It then refreshes that parent in the tree and derives the return value
 * from the component's index of the old parent.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerObjectHelper;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

public class AMoveAction extends AWebExplorerGuiAction implements IDropAction
{
  private final AExplorerProviderComponent m_component;

  public AMoveAction(AExplorerProviderComponent explorerProviderComponent, boolean isDefault)
  {
    super(explorerProviderComponent, getString(explorerProviderComponent, "EXPLORER.DRAGDROP.POPUP.Move.MNI"),
        null, null, 700);
    setMnemonic(getMnemonic(explorerProviderComponent, "EXPLORER.DRAGDROP.POPUP.Move.MNI"));
    setDefault(isDefault);
    m_component = explorerProviderComponent;
  }

  public boolean drop(ITransferSourceContext from, ITransferTargetContext to, ADragDropOptions dragDropOptions)
  {
    // A null result from the helper ends the drop with false, and no move is attempted.
    INodeId[] sourceNodeIds = AShortCutHelper.getUnresolvedSourceNodes(from);

    if (sourceNodeIds == null) {
      return false;
    }

    INodeId destinationNodeId = to.getTargetNode();
    try
    {
      // The proxy is chosen by the first source node, and all nodes are moved in this one call.
      m_component.getExplorerProxy(sourceNodeIds[0]).move(sourceNodeIds, destinationNodeId);
    }
    catch (AExplorerProxyException e)
    {
      m_component.showErrorMessage(e);

      IExplorerObject exObject = AExplorerObjectHelper.getParentObject(sourceNodeIds[0]);

      // If the parent cannot be fetched, no refresh happens and the failed drop still counts as
      // handled.
      if (exObject == null)
        return true;
      // The cache is cleared before ensureLoaded, so the load that follows does not start from
      // cached data.
      exObject.clearCache();
      exObject.ensureLoaded();
      AExplorerHelper.refreshNodes(m_component, new INodeId[]
      {
        exObject.getNodeId()
      });

      int targetIndex = m_component.getIndexOfOldParent(sourceNodeIds);

      // A non-zero index returns true and an index of 0 returns false. For example, if
      // getIndexOfOldParent returns 0, the failed drop reports false.
      if (0 != targetIndex) {
        return true;
      }
      return false;
    }

    return true;
  }
}

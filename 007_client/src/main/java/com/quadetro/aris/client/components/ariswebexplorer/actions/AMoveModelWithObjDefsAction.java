/*
 * Moves a fixed set of models into a fixed target group by calling moveModels with the flag true,
 * either from a menu through execute or as a drop action. The target, the models, the label key,
 * the icon and the default flag are all set at construction. drop ignores its transfer arguments
 * and works only from these fields.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;

import javax.swing.Icon;

public class AMoveModelWithObjDefsAction extends AWebExplorerGuiAction implements IDropAction
{
  private final INodeId m_targetGroupId;
  private final INodeId[] m_modelsToMove;
  private final AExplorerProviderComponent m_component;

  public AMoveModelWithObjDefsAction(AExplorerProviderComponent component, INodeId groupId, INodeId[] nodeIds, String textKey, Icon icon, boolean isDefault)
  {
    super(component, getString(component, textKey), icon, null,
        700);
    setMnemonic(getMnemonic(component, textKey));
    setDefault(isDefault);

    m_targetGroupId = groupId;
    m_modelsToMove = nodeIds;
    m_component = component;
  }

  @Override
  public void execute()
  {
    try
    {
      // The proxy comes from the target group's server context, not from the models'.
      AExplorerNetwork.getExplorerProxy(m_targetGroupId.getServerContext()).moveModels(m_modelsToMove, m_targetGroupId, true);
    } catch (AExplorerProxyException e)
    {
      m_component.showErrorMessage(e.getMessage());
    }
  }

  public boolean drop(ITransferSourceContext from, ITransferTargetContext to, ADragDropOptions dragDropOptions)
  {
    try
    {
      // Returns true only when moveModels completes. On AExplorerProxyException it shows the
      // message and falls through to return false.
      AExplorerNetwork.getExplorerProxy(m_targetGroupId.getServerContext()).moveModels(m_modelsToMove, m_targetGroupId, true);

      return true;
    }
    catch (AExplorerProxyException e)
    {
      m_component.showErrorMessage(e.getMessage());
    }
    return false;
  }
}

/*
 * A menu and drop action that moves models into a target group, together with their object
 * definitions, through the explorer proxy of the target group's server context. execute serves
 * menu invocation and drop serves drag and drop. Both make the same moveModels call with the third
 * argument set to true, which is the only difference from AMoveModelsAction. On failure, both show
 * the proxy exception's message through the component's network.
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

public class AMoveModelWithObjDefsAction extends AWebExplorerGuiAction implements IDropAction {

	private final INodeId m_targetGroupId;
	private final INodeId[] m_modelsToMove;
	private final AExplorerProviderComponent m_component;

	public AMoveModelWithObjDefsAction(AExplorerProviderComponent component,
			INodeId targetGroupId, INodeId[] nodesToMove, String nameKey, Icon icon,
			boolean isDefault) {
		// The label is looked up from nameKey statically against the component because the
		// instance does not exist yet while super(...) runs.
		super(component, getString(component, nameKey), icon, null,
				700);
		setMnemonic(getMnemonic(component, nameKey));
		setDefault(isDefault);

		m_targetGroupId = targetGroupId;
		m_modelsToMove = nodesToMove;
		m_component = component;
	}

	@Override
	public void execute() {

		try {
			AExplorerNetwork.getExplorerProxy(m_targetGroupId.getServerContext()).moveModels(
					m_modelsToMove, m_targetGroupId, true);
		} catch (AExplorerProxyException e) {
			m_component.getNetwork().showErrorMessage(e.getMessage());
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean drop(ITransferSourceContext p_transferSource,
			ITransferTargetContext p_transferTarget, ADragDropOptions p_dragDropAction) {

		// Moves the models and the group fixed at construction. It returns true on success and
		// false after showing the error, so the drag-and-drop caller can tell whether the drop
		// succeeded.
		try {
			AExplorerNetwork.getExplorerProxy(m_targetGroupId.getServerContext()).moveModels(
					m_modelsToMove, m_targetGroupId, true);

			return true;
		} catch (AExplorerProxyException e) {
			m_component.getNetwork().showErrorMessage(e.getMessage());
		}

		return false;
	}

}

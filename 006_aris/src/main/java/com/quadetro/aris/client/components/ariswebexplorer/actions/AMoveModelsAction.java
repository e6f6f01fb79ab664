/*
 * A menu and drop action that moves models into a target group through the explorer proxy of the
 * group's server context. It passes false as the third moveModels argument, where
 * AMoveModelWithObjDefsAction passes true. execute and drop issue the identical call; drop also
 * reports success as a boolean. The models, the target and the label key are all fixed at
 * construction.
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

public class AMoveModelsAction extends AWebExplorerGuiAction implements IDropAction {

    private final INodeId m_targetGroupId;
    private final INodeId[] m_modelsToMove;
    private final AExplorerProviderComponent m_component;

    public AMoveModelsAction(AExplorerProviderComponent component, INodeId targetGroupId, INodeId[] nodesToMove, String nameKey, Icon icon, boolean isDefault) {
        // The label and mnemonic are resolved from nameKey through static lookups because
        // super(...) must finish before any instance state exists.
        super(component, getString(component, nameKey), icon, null, 700);
        setMnemonic(getMnemonic(component, nameKey));
        setDefault(isDefault);

        m_targetGroupId = targetGroupId;
        m_modelsToMove = nodesToMove;
        m_component = component;
    }

	@Override
    public void execute() {

        try {
			// If the proxy throws, only an error message is shown; the exception is not passed on
			// to the caller.
			AExplorerNetwork.getExplorerProxy(m_targetGroupId.getServerContext()).moveModels(
					m_modelsToMove, m_targetGroupId, false);
		} catch (AExplorerProxyException e) {
			m_component.getNetwork().showErrorMessage(e.getMessage());
		}

    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean drop(ITransferSourceContext p_transferSource, ITransferTargetContext p_transferTarget,
			ADragDropOptions p_dragDropAction) {

		// This repeats execute's move on the nodes fixed at construction and does not depend on
		// what was dragged.
		try {
			AExplorerNetwork.getExplorerProxy(m_targetGroupId.getServerContext()).moveModels(
					m_modelsToMove, m_targetGroupId, false);

			// True is reached only when moveModels returns without an AExplorerProxyException.
			return true;
		} catch (AExplorerProxyException e) {
			m_component.getNetwork().showErrorMessage(e.getMessage());
		}

		return false;
	}

}

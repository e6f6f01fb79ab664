/*
 * Provides the common state logic for the action that imports an SOA profile. Like the import and
 * export base, it refreshes its selection on every update event and recomputes its state, but it
 * requires exactly one selected node and a license key that passes checkModule("sa"). When any
 * condition fails it hides the action instead of only disabling it. Subclasses can make the action
 * context dependent, which then also requires the single node to be a group or a database.
 */
package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.akm.ALicenseKey;

/**
 * Represents the base class for the Import SOA profile action.
 */
public abstract class ImportProfileActionBase extends AGuiAction {

    private final AWSDLImportComponent m_wsdlImportComponent;
    /**
     * Overwritten by each updateState call; may be null if the constructor receives null.
     */
    private INodeId[] m_selectedNodes = new INodeId[] {};

    /**
     * Label and mnemonic come from title + ".Designer.Menu.MNI"; unlike the import and export
     * base, no tooltip is set.
     */
    protected ImportProfileActionBase(AWSDLImportComponent wsdlImportComponent, String title, AGuiActionConfig config, INodeId[] selNodes) {
        super(wsdlImportComponent.getBundle().getString(title + ".Designer.Menu.MNI"), null, null, config);
        setMnemonic(wsdlImportComponent.getBundle().getMnemonic(title + ".Designer.Menu.MNI"));
        m_wsdlImportComponent = wsdlImportComponent;

        m_selectedNodes = selNodes;
    }

    protected final AWSDLImportComponent getWSDLImportComponent() {
        return m_wsdlImportComponent;
    }

    /**
     * Returns null for a multiple selection as well as for an empty one, so only a single node is
     * ever passed on.
     */
    protected final INodeId getSelectedNode() {
        INodeId node = null;
        if (m_selectedNodes != null && m_selectedNodes.length == 1) {
            node = m_selectedNodes[0];
        }
        return node;
    }

    @Override
    public final int[] getEventsForUpdate() {
        return new int[] { 3000, 6210 };
    }

    @Override
    public final void updateState(IClientEvent event) {

        m_selectedNodes = event.getSelectedNodes();

        setState(getState());
    }

    @Override
    public final AGuiActionState getState() {
        if (!canBeVisible()) {
            return AGuiActionState.INVISIBLE;
        }

        // Read-only nodes always disable this action; there is no opt-out as in the import and
        // export base.
        if (AContainerHelper.isReadOnlyNode(getSelectedNode())) {
            return AGuiActionState.INACTIVE;
        }

        // The license key is read again on every state computation, so a changed license takes
        // effect with the next update event.
        ALicenseKey akmKey = new ALicenseKey(m_wsdlImportComponent.getContainer().getLicenseController().getLicenseKey());
        if (hasValidSelection() && isValidModuleActive() && akmKey.checkModule("sa")) {
            return AGuiActionState.ACTIVE;
        }

        // Failing selection, module or license leaves the action hidden rather than greyed out.
        return AGuiActionState.INVISIBLE;
    }

    private boolean hasValidSelection() {
        // Without context dependence, any single node is valid; with it, for example one group
        // node is valid, but two groups or one node of another kind are not.
        if (!getContextDependent()) {
            return m_selectedNodes != null && m_selectedNodes.length == 1;
        } else {
            if (m_selectedNodes == null || m_selectedNodes.length == 0) {
                return false;
            }

            ANodeKind nodeKind = m_selectedNodes[0].getKind();
            return m_selectedNodes.length == 1 && (nodeKind == ANodeKind.GROUP || nodeKind == ANodeKind.DATABASE);
        }
    }

    /**
     * Subclasses return true to restrict the action to a single group or database node.
     */
    protected boolean getContextDependent() {
        return false;
    }

    /**
     * True when the explorer, the designer or the matrix modeller module is the selected module.
     */
    private boolean isValidModuleActive() {
        IModuleController moduleController = m_wsdlImportComponent.getContainer().getModuleController();
        return moduleController.isModuleSelected(AModuleType.EXPLORER) || moduleController.isModuleSelected(AModuleType.DESIGNER)
                || moduleController.isModuleSelected(AModuleType.MATRIXMODELLER);
    }

}

/*
 * Creates a child group through the component's network under the node it last recorded. There are
 * three constructors: one for a popup entry with a known node, one for a file-menu entry, and one
 * for a caller-chosen action config that starts INACTIVE. Only the first sets m_nodeId up front.
 * updateState hides the action outside the listed modules. Otherwise it enables the action for
 * supported source components when a group or table group is selected outside an archive, and
 * records the first selected node as the parent for the next execute.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Creates a new group in the parent group.
 *
 */
public class ANewGroupAction extends AWebExplorerGuiAction {

    /**
     * Parent for the next new group. updateState replaces it only when the action turns active.
     */
    private INodeId m_nodeId;

    public ANewGroupAction(AExplorerProviderComponent component, INodeId nodeId) {
        super(component, getActionName(component), AIconType.NEW_GROUP.getIcon(), null,
                APopupActionConfig.NEW_GROUP);
        setMnemonic(getActionMnemonic(component));
        m_nodeId = nodeId;
    }

    public ANewGroupAction(AExplorerProviderComponent component) {
        super(component, getActionName(component), AIconType.NEW_GROUP.getIcon(), null,
                AMenuActionConfig.FILE_NEW_GROUP);
        setMnemonic(getActionMnemonic(component));
    }

    public ANewGroupAction(AExplorerProviderComponent component, int actionConfig) {
        super(component, getActionName(component), AIconType.NEW_GROUP.getIcon(), null,
                AGuiActionState.INACTIVE, actionConfig);
        setMnemonic(getActionMnemonic(component));
    }

    /**
     * Creates a new group in the selected group.
     */
    @Override
    public void execute() {
        // new child group
        getComponent().getNetwork().createGroup(getGroupId(m_nodeId), false);
    }

    /**
     * A non-group id, such as a selected TABLE_GROUP, is rebuilt as a GROUP id with the same
     * object id and database context. Group ids are returned unchanged.
     */
    private static INodeId getGroupId(INodeId nodeId) {
        if (nodeId.getKind() != ANodeKind.GROUP) {
            return ANodeIdFactory.createNodeId(nodeId.getObjectId(),
                    ANodeKind.GROUP, nodeId.getDatabaseContext());
        }
        return nodeId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int[] getEventsForUpdate() {
        // A new array is built on every call.
        return new int[] { 6218, 3000 };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateState(IClientEvent event) {
        // The module check comes first, so outside the listed modules the state is INVISIBLE
        // whatever the selection.
        if (!isVisible()) {
            setState(AGuiActionState.INVISIBLE);
        } else {
            boolean active = isActive(event);
            setState(active ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
            if (active) {
                // Only the first selected node is kept, so with several groups selected the new
                // group goes under the first one.
                m_nodeId = event.getSelectedNodes()[0];
            }
        }
    }

    /**
     * @return <code>true</code> if the current module is explorer, designer, matrix modeller, administration or
     *         BR designer
     */
    private boolean isVisible() {
        // It is enough for any one of the five modules to be selected.
        IModuleController moduleController = getContainer().getModuleController();
        return moduleController.isModuleSelected(AModuleType.EXPLORER) ||
               moduleController.isModuleSelected(AModuleType.DESIGNER) ||
               moduleController.isModuleSelected(AModuleType.MATRIXMODELLER) ||
               moduleController.isModuleSelected(AModuleType.ADMINISTRATION) ||
               moduleController.isModuleSelected(AModuleType.BRDESIGNER);
    }

    /**
     * The new group action is active if the event comes from one of the supported source components and the first
     * selected node is a group or table group outside an archive selection.
     *
     * @param event the creating event
     * @return <code>true</code> if the action is active
     */
    private boolean isActive(IClientEvent event) {
        int sourceComponent = event.getSourceCompId();
        // supported source component ids
        if (68 != sourceComponent && 18 != sourceComponent &&
            202 != sourceComponent &&
            204 != sourceComponent) {
            return false;
        }

        INodeId[] selectedNodes = event.getSelectedNodes();

        // Only the first node's kind is tested. A group followed by a model counts as active,
        // while a model first does not. Archive selections are excluded through AContainerHelper.
        return (selectedNodes != null) && (selectedNodes.length != 0) &&
               ((selectedNodes[0].getKind() == ANodeKind.GROUP) || (selectedNodes[0].getKind() == ANodeKind.TABLE_GROUP)) &&
                !AContainerHelper.isArchiveSelection(selectedNodes);
    }

    private static String getActionName(AExplorerProviderComponent component) {
        return getString(component, "MAINWND.POPUP.Group.MNI");
    }

    private static char getActionMnemonic(AExplorerProviderComponent component) {
        return getMnemonic(component, "MAINWND.POPUP.Group.MNI");
    }

}

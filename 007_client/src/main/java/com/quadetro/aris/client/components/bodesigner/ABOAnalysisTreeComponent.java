/*
 * Business-object analysis tree, built on ABOTreeComponent and tied to the BO_ANALYSIS explorer
 * profile and module type. When the tree gains focus, it re-broadcasts its first selected node as
 * event 6411, so listeners see the current selection again without a new click. It supplies one
 * node provider handler, checked against the BO_ANALYSIS function privilege, and only for the
 * profile this tree itself uses. Its component id 64 is one of the source ids that
 * ABODesignerComponent turns into a designer start selection.
 */
package com.quadetro.aris.client.components.bodesigner;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.boexplorer.common.ABOTreeComponent;
import com.quadetro.aris.client.components.boexplorer.handler.ABONodeProviderHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.framework.testframework.TreeID;

public class ABOAnalysisTreeComponent extends ABOTreeComponent {

    public ABOAnalysisTreeComponent(IClientContainer container) {
        super(container);
    }

    /**
     * The super call runs first so the focus state reported by the state handler is current before
     * the selection is re-sent.
     */
    public void focusChanged() {
        super.focusChanged();
        sendSelectionChangedEventOnFocusGained();
    }

    /**
     * Only the first selected node is sent. Nothing is sent when the tree lacks focus, when no
     * node is selected, or when that node's identifier is not an INodeId.
     */
    private void sendSelectionChangedEventOnFocusGained() {
        if (getComponentStateHandler().isFocussed()) {
            AExplorerNode[] explorerNodes = getExplorerComp().getControl().getSelectionController()
                    .getSelectedNodes();
            if (explorerNodes.length > 0) {
                IIdentifier id = explorerNodes[0].getNodeHandler().getID();
                if (id instanceof INodeId) {
                    AEventHelper.sendEvent(this, 6411, new INodeId[]{(INodeId) id});
                }
            }
        }
    }

    protected IExplorerProfile getProfile() {
        return m_container.getExplorerAccessController().getProfile(AExplorerProfileType.BO_ANALYSIS);
    }

    protected AModuleType getModuleType() {
        return AModuleType.BO_ANALYSIS;
    }

    public int getComponentId() {
        return 64;
    }

    /**
     * No test id is provided for this tree.
     */
    public TreeID getTestID() {
        return null;
    }

    protected AExplorerProfileType getProfileType() {
        return AExplorerProfileType.BO_ANALYSIS;
    }

    protected String getHelpResKey() {
        return "HID_ELEMENT_SELECTED.HLP";
    }

    /**
     * Returns the single ABONodeProviderHandler when the given profile has the same profile type
     * as this tree's BO_ANALYSIS profile. Any other profile gets an empty array, never null, so
     * callers can iterate the result without a check.
     */
    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile explorerProfile) {
        if (explorerProfile.getProfileType().equals(getProfile().getProfileType())) {
            return new INodeProviderHandler[]{new ABONodeProviderHandler(this,
                    AFunctionPrivilegeHelper.BO_ANALYSIS)};
        }
        return new INodeProviderHandler[0];
    }
}

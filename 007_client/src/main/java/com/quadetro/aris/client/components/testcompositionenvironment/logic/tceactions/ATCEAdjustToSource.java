/*
 * Synchronizes the loaded TCE project with its source, starting from the first selected TCE node.
 * It asks the server proxy for any newly created children and reloads the project only when some
 * come back. Visibility uses the same check as execute, so the action is shown only when the first
 * node id is an ATCENodeId.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEProjectDataHolder;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCESettings;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.framework.gui.AGuiHelper;

import javax.swing.Icon;

/**
 * override Collection Nodes
 */
public class ATCEAdjustToSource extends ATCEAction {
    public ATCEAdjustToSource(String text, char mnemonic, Icon icon, String tooltip,
                   ATCEComponent tceComponent, int type, INodeId[] nodeIds) {

        super(text, mnemonic, icon, tooltip, tceComponent, type, nodeIds);
    }

    protected void execute() {
        // Only the first node id is used. A null or empty array, or a first element that is not a
        // TCE node, makes execute do nothing.
        if (m_nodeIds == null || m_nodeIds.length <= 0 || !(m_nodeIds[0] instanceof ATCENodeId)) {
        } else {
            ATCENodeId nodeId = (ATCENodeId) m_nodeIds[0];

            // nothing to synchronize without a loaded project
            if (!m_component.isProjectLoaded()) {
                return;
            } 
                        
            // now call proxy to get created children

            try {
                // The wait cursor is switched on before the proxy call and switched off in
                // finally, so it is reset even when the proxy throws.
                AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);

                ITCEObject[] newChildren = m_component.getProxy(ATCEProjectDataHolder.getInstance().getDatabaseContext().getServerContext())
                        .syncTCEProject(nodeId, nodeId.getTCEObject(), ATCESettings.getInstance().extractTCEOptions(), true);

                // A null or empty result means nothing was added, so the full project reload is
                // skipped.
                if (newChildren == null || newChildren.length == 0) {
                }  else {
                    // reload project data because new nodes exists
                    m_component.reloadProject();
                }
            }
            catch (ATCEProxyException e) {

                // A proxy failure is passed to the helper for reporting, and no reload happens.
                ATCEHelper.handleATCEProxyException(e, m_component);            
            }
            finally {
                AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
            }
        }
    }

    /**
     * This mirrors the guard in execute, so the action never appears where execute would ignore
     * it.
     */
    protected boolean shouldShowAction(INodeId[] nodeIds) {
        boolean showAction = true;

        if (nodeIds == null || nodeIds.length <= 0 || !(nodeIds[0] instanceof ATCENodeId)) {
            showAction = false;
        }
        return showAction;
    }

}

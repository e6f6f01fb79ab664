/*
 * A grouping node for the simulation runs of one process version. It wraps the version itself, but
 * its label and icons are fixed.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class ASimulationRunRootNode extends AbstractProcessNode<AProcessVersion, ASimulationRunRootNode> {

    public ASimulationRunRootNode(AProcessVersion processObject) {
        super(processObject);
    }

    /**
     * The label is a single bundle string; the wrapped version's data is not shown.
     */
    public String getNodeName(IResourceBundle bundle) {
        return bundle.getString("PA_Explorer.SimulationRunRoot.DBI");
    }


    /**
     * Uses the same version icons as the version node.
     */
    public Icon getOpenIcon() {
        return AProcessUtils.NodeUtils.PROCESS_VERSION_ICON_OPEN ;
    }

    public Icon getCloseIcon() {
        return AProcessUtils.NodeUtils.PROCESS_VERSION_ICON_CLOSE ;
    }



    /**
     * Its type, SIMULATION_RUN_ROOT, is what separates it from an AProcessVersionNode that wraps
     * the same version.
     */
    public AProcessNodeType getNodeType() {
        return AProcessNodeType.SIMULATION_RUN_ROOT;
    }
}

/*
 * A tree node for one simulation run. It is labelled with the run's formatted start date and a run
 * label from the bundle, and it uses the process version icons.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class ASimulationRunNode extends AbstractProcessNode<ASimulationRun, ASimulationRunNode> {

    public ASimulationRunNode(ASimulationRun processObject) {
        super(processObject);
    }


    public String getNodeName(IResourceBundle bundle) {
        return AGEUtil.FORMATTER.format(getProcessObject().getStartDate()) + " (" + bundle.getString("PA_Explorer.SimulationRun.DBI") + ")";
    }

    public Icon getOpenIcon() {
        // Borrows the version icons; there is no separate run icon here.
        return AProcessUtils.NodeUtils.PROCESS_VERSION_ICON_OPEN ;
    }

    public Icon getCloseIcon() {
        return AProcessUtils.NodeUtils.PROCESS_VERSION_ICON_CLOSE ;
    }


    /**
     * SIMULATION_RUN is how callers tell this node apart from version nodes that share its icons.
     */
    public AProcessNodeType getNodeType() {
        return AProcessNodeType.SIMULATION_RUN;
    }
}

/*
 * A tree node for one deployed process version. It is labelled with the deploy time, the version
 * number and, for simulations, a marker. It shows the recurrence icon when the version has a
 * recurrence.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class AProcessVersionNode extends AbstractProcessNode<AProcessVersion, AProcessVersionNode> {

    public AProcessVersionNode(AProcessVersion version) {
        super(version);
    }

    @Override
    public String getNodeName(IResourceBundle bundle) {
        // Non-simulation versions get an empty suffix. Simulation versions get " [<marker>]", with
        // the marker text from the bundle.
        String simulationSuffix = getProcessObject().isSimulation() ? (" [" + bundle.getString("PA_Explorer.Version.SimulationMarker.DBI") + "]") : "";
        // Gives "<formatted deploy time> (<version label> <number>)<suffix>", for example "<time>
        // (<label> 3) [<marker>]" for a simulation of version 3.
        return AGEUtil.FORMATTER.format(getProcessObject().getDeployTime()) + " (" + bundle.getString("PA_Explorer.Version.DBI") + " " +
                getProcessObject().getVersion() + ")" + simulationSuffix;
    }

    @Override
    public Icon getOpenIcon() {
        // Read again on each call, so the icon follows the version's current recurrence.
        final boolean hasRecurrence = getProcessObject().getRecurrence() != null;
        return hasRecurrence ? AProcessUtils.NodeUtils.PROCESS_WITH_RECURRENCE : AProcessUtils.NodeUtils.PROCESS_VERSION_ICON_OPEN;
    }

    @Override
    public Icon getCloseIcon() {
        final boolean hasRecurrence = getProcessObject().getRecurrence() != null;
        // With a recurrence, the closed state uses the same icon as the open state.
        return hasRecurrence ? AProcessUtils.NodeUtils.PROCESS_WITH_RECURRENCE : AProcessUtils.NodeUtils.PROCESS_VERSION_ICON_CLOSE;
    }

    @Override
    public AProcessNodeType getNodeType() {
        return AProcessNodeType.VERSION;
    }
}

/*
 * A tree node for one running or finished process instance. It is labelled with the formatted
 * start date and the initiator's name. It shows the recurrence icon when the instance's process
 * version has a recurrence.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class AProcessInstanceNode extends AbstractProcessNode<AProcessInstance, AProcessInstanceNode> {

    public AProcessInstanceNode(AProcessInstance processObject) {
        super(processObject);
    }

    @Override
    public String getNodeName(IResourceBundle bundle) {
        // Gives "<formatted start date> <initiator name>"; the bundle is not used.
        return AGEUtil.FORMATTER.format(getProcessObject().getStartDate()) + " " + getProcessObject().getInitiatorName();
    }

    private boolean hasRecurrence() {
        // Checks for a missing version first, so an instance without a version falls back to the
        // instance icons instead of throwing.
        return getProcessObject().getProcessVersion() != null && getProcessObject().getProcessVersion().getRecurrence() != null;
    }

    @Override
    public Icon getOpenIcon() {
        // With a recurrence, the open and closed states look the same.
        return hasRecurrence() ? AProcessUtils.NodeUtils.PROCESS_WITH_RECURRENCE : AProcessUtils.NodeUtils.PROCESS_INSTANCE_ICON_OPEN;
    }

    @Override
    public Icon getCloseIcon() {
        return hasRecurrence() ? AProcessUtils.NodeUtils.PROCESS_WITH_RECURRENCE : AProcessUtils.NodeUtils.PROCESS_INSTANCE_ICON_CLOSE;
    }

    @Override
    public AProcessNodeType getNodeType() {
        return AProcessNodeType.INSTANCE;
    }

}

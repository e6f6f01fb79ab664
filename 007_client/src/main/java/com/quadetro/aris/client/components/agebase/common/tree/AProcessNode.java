/*
 * A tree node for a process definition. It is labelled with the process's own name and always
 * shows the process icons.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class AProcessNode extends AbstractProcessNode<AProcess, AProcessNode> {

    public AProcessNode(AProcess processObject) {
        super(processObject);
    }

    @Override
    public String getNodeName(IResourceBundle bundle) {
        // The name is taken as stored; the bundle is not used, so it is not translated.
        return getProcessObject().getName();
    }

    @Override
    public Icon getOpenIcon() {
        // Unlike the version and instance nodes, the icon never depends on a recurrence.
        return AProcessUtils.NodeUtils.PROCESS_ICON_OPEN;
    }

    @Override
    public Icon getCloseIcon() {
        return AProcessUtils.NodeUtils.PROCESS_ICON_CLOSE;
    }

    @Override
    public AProcessNodeType getNodeType() {
        return AProcessNodeType.PROCESS;
    }
}

/*
 * A tree node for an instance time filter. Its name comes from the filter's type, and its icon
 * shows whether the filter's process version has a recurrence.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceTimeFilter;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class AInstanceTimeFilterNode extends AbstractProcessNode<AInstanceTimeFilter, AProcessInstanceNode> {

    public AInstanceTimeFilterNode(AInstanceTimeFilter processObject) {
        super(processObject);
    }

    @Override
    public String getNodeName(IResourceBundle bundle) {
        // The type turns itself into text with the bundle, so the label follows the bundle's
        // locale.
        return getProcessObject().getType().getNodeName(bundle);
    }

    private boolean hasRecurrence() {
        // Expects getVersion() to return a version; a null version makes this throw.
        return getProcessObject().getVersion().getRecurrence() != null;
    }

    @Override
    public Icon getOpenIcon() {
        // When a recurrence exists, open and closed states show the same recurrence icon;
        // otherwise the version icons are used.
        return hasRecurrence() ? AProcessUtils.NodeUtils.PROCESS_WITH_RECURRENCE : AProcessUtils.NodeUtils.PROCESS_VERSION_ICON_OPEN;
    }

    @Override
    public Icon getCloseIcon() {
        return hasRecurrence() ? AProcessUtils.NodeUtils.PROCESS_WITH_RECURRENCE : AProcessUtils.NodeUtils.PROCESS_VERSION_ICON_CLOSE;
    }

    /**
     * Reported as TIMEFILTER, although the icons are the version icons.
     */
    @Override
    public AProcessNodeType getNodeType() {
        return AProcessNodeType.TIMEFILTER;
    }

}

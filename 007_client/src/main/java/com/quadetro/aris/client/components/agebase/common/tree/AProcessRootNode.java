/*
 * The top node of the process administration tree. Its label comes from the bundle and its icons
 * are fixed, so nothing shown depends on the wrapped root object.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcessRoot;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class AProcessRootNode extends AbstractProcessNode<AProcessRoot, AProcessRootNode> {

    public AProcessRootNode(AProcessRoot processObject) {
        super(processObject);
    }

    @Override
    public String getNodeName(IResourceBundle bundle) {
        // Only the bundle key is read, so the label changes with the bundle's locale and not with
        // the wrapped object.
        return bundle.getString("PA_Explorer.ProcessAdministration.DBI");
    }

    @Override
    public Icon getOpenIcon() {
        return AProcessUtils.NodeUtils.PROCESS_ADMINISTRATION_OPEN;
    }

    @Override
    public Icon getCloseIcon() {
        return AProcessUtils.NodeUtils.PROCESS_ADMINISTRATION_CLOSE;
    }

    /**
     * PROCESS_ADMINISTRATION identifies this node as the tree's top level.
     */
    @Override
    public AProcessNodeType getNodeType() {
        return AProcessNodeType.PROCESS_ADMINISTRATION;
    }
}

/*
 * Variant action that lets the user choose groups on a dialog page before group variants of the
 * source nodes are created. createPage supplies an ACheckGroupsPage for the target node's
 * database. createVariantInfo reads the sub-group flag and the checked nodes from that page into
 * the variant info. canPerformMergeAction records the nodes and checks them with the merge helper.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.merge.gui.dialog.ACheckGroupsPage;
import com.quadetro.aris.client.components.merge.logic.AMergeHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.merge.common.ACopyInfoCreator;
import com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

public class ACreateGroupVariantSpecialActionHandler extends AVariantBaseAction
{

    public ACreateGroupVariantSpecialActionHandler(IActionInput input, INodeId sourceNodes[], INodeId targetNode)
    {
        super(input, sourceNodes, targetNode);
    }

    public ACreateGroupVariantSpecialActionHandler(IActionInput actionInput)
    {
        super(actionInput);
    }

    protected ADefaultPage createPage(INodeId sourceNodes[], INodeId targetNode)
    {
        IDatabaseContext dbContext = targetNode.getDatabaseContext();
        return new ACheckGroupsPage(getInput(), dbContext);
    }

    /**
     * The cast assumes the page came from createPage; any other page type throws
     * ClassCastException. Because the argument is then typed ACheckGroupsPage, the call resolves
     * to the private overload below rather than recursing.
     */
    protected ICreateVariantInfo createVariantInfo(INodeId sourceNodes[], INodeId targetNode, ADefaultPage page)
    {
        return createVariantInfo(sourceNodes, targetNode, (ACheckGroupsPage) page);
    }

    protected String getDialogTitleID()
    {
        return "ID_GROUP_VARIANT_SPECIAL.DBT";
    }

    private ICreateVariantInfo createVariantInfo(INodeId sourceNodes[], INodeId targetNode, ACheckGroupsPage page)
    {
        return ACopyInfoCreator.createVariantInfo(sourceNodes, targetNode, page.isSubGroupsSelected(),
                page.getCheckedNodes());
    }

    public boolean canPerformMergeAction(INodeId sourceNodes[], INodeId targetNode)
    {
        setNodeIdMembers(sourceNodes, targetNode);
        return AMergeHelper.canGroupVariantSpecial(sourceNodes, targetNode, getMergeFunctionality());
    }

}

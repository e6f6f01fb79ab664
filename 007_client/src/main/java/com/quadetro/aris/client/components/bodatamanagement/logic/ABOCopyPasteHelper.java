/*
 * Decides whether the selected source nodes may be pasted onto a target node, through one static
 * check. The check runs in a fixed order: non-empty input, same server, connected target database,
 * the data management module right, and finally the pair of node kinds. Only the first source node
 * is used to compare the server, the database and the kind, so a mixed selection is judged by its
 * first element.
 */
package com.quadetro.aris.client.components.bodatamanagement.logic;

import com.quadetro.aris.client.common.bo.logic.ABOAccessRightsHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;

public class ABOCopyPasteHelper
{
    private ABOCopyPasteHelper()
    {
        // make sure no instance of this class can exist
        // all methods must be static
    }

    /**
     * Returns false on null or empty sources or a null target. For example, sheets {A, B} pasted
     * onto sheet B is refused, while sheets {A, B} pasted onto sheet C is allowed.
     */
    public static boolean isPastePossible(INodeId targetNodeId, INodeId[] sourceIds, IClientContainer container)
    {
        if (sourceIds == null || sourceIds.length == 0 || targetNodeId == null)
            return false;
        if (!sourceIds[0].getServerContext().getServerName().equals(targetNodeId.getServerContext().getServerName()))
            return false;
        if (!targetNodeId.getDatabaseContext().isConnected())
            return false;
        if (!ABOAccessRightsHelper.hasModuleRight(AFunctionPrivilegeHelper.BO_DATAMANAGEMENT, targetNodeId.getDatabaseContext(), container))
            return false;
        ANodeKind sourceKind = sourceIds[0].getKind();
        ANodeKind targetKind = targetNodeId.getKind();
        // A group may be pasted onto another group, but not onto itself.
        if (sourceKind == ANodeKind.BO_ANALYSISGRP && targetKind == ANodeKind.BO_ANALYSISGRP)
            return !sourceIds[0].equals(targetNodeId);
        // The database contexts are compared by reference, so pasting into the database the group
        // already lives in is refused.
        if (sourceKind == ANodeKind.BO_ANALYSISGRP && targetKind == ANodeKind.DATABASE)
            return targetNodeId.getDatabaseContext() != sourceIds[0].getDatabaseContext();
        if (sourceKind == ANodeKind.BO_SHEET && targetKind == ANodeKind.BO_SHEET)
        {
            // The paste is refused if any selected sheet is the target sheet itself, not just the
            // first one.
            for (int i=0; i<sourceIds.length; i++)
            {
                if (sourceIds[i].equals(targetNodeId))
                    return false;
            }
            return (true);
        }
        if (sourceKind == ANodeKind.BO_SHEET && targetKind == ANodeKind.DATABASE)
            return targetNodeId.getDatabaseContext() != sourceIds[0].getDatabaseContext();
        // A sheet may always go into a group once the server, connection and rights checks have
        // passed.
        if (sourceKind == ANodeKind.BO_SHEET && targetKind == ANodeKind.BO_ANALYSISGRP)
            return true;
        // Every other pair of kinds, such as a group onto a sheet, is refused.
        return false;
    }
}

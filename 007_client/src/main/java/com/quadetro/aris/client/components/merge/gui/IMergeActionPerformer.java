package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This interface can be implemented by clients in order to answer questions <i>canPerform_XYZ</i> which are
 * used for optional copy-actions.
 * <p>
 * Informal: Durch Implementation dieser Schnittstelle lassen sich Fragen der Form
 * <i>canPerform_XYZ</i> für optionale Einfüge-Aktionen beantworten.
 */
interface IMergeActionPerformer
{
    /**
     * Determines if paste action is allowed.
     * <p>
     * Informal: Prüft ob optionale Einfüge-Aktion erlaubt ist
     *
     * @param dragNodeIDs      those nodes, where the drag came from
     * @param dropTargetID     the target node, on which the nodes have been dropped
     *
     * @return true iff action is allowed
     */
    boolean canPerformMergeAction(INodeId[] dragNodeIDs, INodeId dropTargetID);
}

/*
 * Pairs an action type with a set of node kinds. The kinds array is copied into a HashSet, so
 * duplicates collapse and later changes to the array do not show, but getNodeKinds returns that
 * live set itself.
 */
package com.quadetro.aris.client.framework.explorer;

import com.quadetro.aris.client.framework.identification.ANodeKind;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public final class AExplorerOperationType {

    private final AExplorerActionType m_actionType;

    private final HashSet m_nodeKinds;

    public AExplorerOperationType(AExplorerActionType actionType, ANodeKind[] nodeKinds) {
        m_actionType = actionType;
        m_nodeKinds = new HashSet(Arrays.asList(nodeKinds));
    }

    public AExplorerActionType getActionType() {
        return m_actionType;
    }

    public Collection getNodeKinds() {
        return m_nodeKinds;
    }

}

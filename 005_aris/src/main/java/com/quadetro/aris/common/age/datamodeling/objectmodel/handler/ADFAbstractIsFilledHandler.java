/*
 * Base for is-filled handlers; holds the final property node they compute and set states for.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.handler;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;

public abstract class ADFAbstractIsFilledHandler implements IDFIsFilledHandler {
    private final ADFPropertyNode m_node;

    public ADFAbstractIsFilledHandler(final ADFPropertyNode node) {
        m_node = node;
    }

    public ADFPropertyNode getNode() {
        return m_node;
    }
}

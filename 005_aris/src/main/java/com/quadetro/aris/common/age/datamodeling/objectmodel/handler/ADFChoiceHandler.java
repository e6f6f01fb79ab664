/*
 * Is-filled handler that computes states exactly as the all-are-filled handler while also keeping
 * the collection of neighbouring property nodes it was given.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.handler;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;

import java.util.Collection;

public class ADFChoiceHandler extends ADFAllAreFilledHandler {

    private Collection<ADFPropertyNode> m_neighbours;

    public ADFChoiceHandler(final ADFPropertyNode node, final Collection<ADFPropertyNode> neighbours) {
        super(node);
        // Kept by reference, not copied.
        m_neighbours = neighbours;

    }

    public Iterable<ADFPropertyNode> getNeighbours() {
        return m_neighbours;
    }
    
    public void setExternalFilledState(final ADFPropertyFilledState state) {
        super.setExternalFilledState(state);
    }
}

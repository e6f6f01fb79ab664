/*
 * Derives a property node's filled state from its children, and lets callers force a state or, by
 * passing null, return to the derived one.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.handler;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;

public class ADFAllAreFilledHandler extends ADFAbstractIsFilledHandler {
    public ADFAllAreFilledHandler(final ADFPropertyNode node) {
        super(node);
    }

    public ADFPropertyFilledState calculateIsFilled() {
        boolean notFilledChildFound = false;
        for (final ADFNodeWithType child : getNode().getChildren()) {
            // Any child that is not free and mappable makes the parent child-mapped; with no
            // children the result is free and mappable.
            if (child.isFilled() != ADFPropertyFilledState.FREE_AND_MAPPABLE) {
                notFilledChildFound = true;
            }
        }

        if (notFilledChildFound) {
            return ADFPropertyFilledState.CHILD_MAPPED;
        }
        return ADFPropertyFilledState.FREE_AND_MAPPABLE;
    }

    public void setExternalFilledState(final ADFPropertyFilledState state) {
        ADFPropertyNode node = getNode();
        node.setFilled(state);

        // Null is stored first, then replaced by the derived state.
        if (state == null) {
            node.setFilled(calculateIsFilled());
        }
    }


}

package com.quadetro.aris.client.components.bimodeler.testid;

import com.quadetro.framework.testframework.TreeID;

/**
 * Test ids of the trees used by the BI modeler.
 */
public class ABiModellerTreeID extends TreeID {
    public static final ABiModellerTreeID BI_DOWN_TREE_ID = new ABiModellerTreeID("ABiModellerTreeID.BI_DOWN_TREE_ID");

    /**
     * A private constructor limits the tree ids to the constants declared here.
     */
    private ABiModellerTreeID(String id) {
        super(id);
    }
}

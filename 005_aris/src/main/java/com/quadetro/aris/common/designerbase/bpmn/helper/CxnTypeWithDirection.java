package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.datatypes.APair;

public class CxnTypeWithDirection extends APair<Integer, CxnDirection> {
    /**
     * Internal class for storing cxn direction along with cxn type.
     */
    public CxnTypeWithDirection(int cxnType, CxnDirection cxnDirection) {
        // The int type is boxed into the pair's first element.
        super(cxnType, cxnDirection);
    }

    public int getCxnType() {
        // Unboxes the stored Integer.
        return getFirst().intValue();
    }

    public CxnDirection getDirection() {
        return getSecond();
    }
}

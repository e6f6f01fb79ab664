/*
 * Holds the members generalized under one user type, plus the kind of group given at construction
 * (one of the MODEL_TYPE, OBJECT_TYPE or CONNECTION_TYPE tags). The manager creates one group per
 * mapping entry, fills it with addItem, and later uses size and iterator to decide whether a rules
 * node is rewritten in place or copied once per member.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.generalized;

import java.util.HashSet;
import java.util.Iterator;

public class ABOCmpGeneralizedGroup {
    public static final String MODEL_TYPE = "MT";
    public static final String OBJECT_TYPE = "OT";
    public static final String CONNECTION_TYPE = "CT";

    /**
     * The items do not override equals, so the set holds distinct instances, and its iteration
     * order is not tied to insertion order.
     */
    private HashSet m_GeneralizedTypes = new HashSet();
    private String m_Type = null;


    ABOCmpGeneralizedGroup(String type) {
        m_Type = type;
    }

    String getType() {
        return m_Type;
    }

    int size() {
        return m_GeneralizedTypes.size();
    }

    /**
     * A null item is rejected and reported with false; any other item is added and true is
     * returned.
     */
    boolean addItem(ABOCmpGeneralizedItem item) {
        if (item == null) {
            return false;
        }
        m_GeneralizedTypes.add(item);
        return true;
    }

    Iterator iterator() {
        return m_GeneralizedTypes.iterator();
    }
}

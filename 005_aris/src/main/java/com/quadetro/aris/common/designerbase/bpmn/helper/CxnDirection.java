package com.quadetro.aris.common.designerbase.bpmn.helper;

/**
 * Internal class for storing cxn direction along with cxn type.
 *
 */
public enum CxnDirection {
    /**
     * Direction of a connection relative to the parent and child nodes.
     */
    CHILD_TO_PARENT, PARENT_TO_CHILD
}

/*
 * Wraps one VModelAssignmentInfo in a public field, so it can be read or replaced through the
 * holder object.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VModelAssignmentInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -727126609745410585L;
 
                
    /**
     * Null after the no-argument constructor.
     */
    public VModelAssignmentInfo value ;

    public VModelAssignmentInfoHolder(){}
    public VModelAssignmentInfoHolder( VModelAssignmentInfo p_value ){ value = p_value; }
}

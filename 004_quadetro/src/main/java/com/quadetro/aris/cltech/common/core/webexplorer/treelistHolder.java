/*
 * Holds an array of VTree roots in a public field, so several whole trees can be passed and
 * replaced together.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class treelistHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -8168534280738737260L;

    public com.quadetro.aris.cltech.common.core.webexplorer.VTree[] value;

    /**
     * value starts out null.
     */
    public treelistHolder() {
    }

    /**
     * Stores the array reference itself, so the trees inside it are shared and not copied.
     */
    public treelistHolder(final com.quadetro.aris.cltech.common.core.webexplorer.VTree[] initialValue) {
        value = initialValue;
    }
}

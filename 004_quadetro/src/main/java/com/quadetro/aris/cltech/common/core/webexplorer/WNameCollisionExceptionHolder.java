/*
 * Wraps one WNameCollisionException in a public field, so an exception object can be passed and
 * read back like an ordinary value.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class WNameCollisionExceptionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 4691261757090685845L;

    public com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException value;

    /**
     * value starts out null.
     */
    public WNameCollisionExceptionHolder() {
    }

    /**
     * Keeps the given exception itself, with its fields and cause as they are.
     */
    public WNameCollisionExceptionHolder(final com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException initialValue) {
        value = initialValue;
    }
}

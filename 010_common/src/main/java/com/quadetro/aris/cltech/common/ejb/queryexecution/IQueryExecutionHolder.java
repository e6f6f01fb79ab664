package com.quadetro.aris.cltech.common.ejb.queryexecution;

/**
 * Holder class giving value semantics to an interface reference passed as a
 * method parameter, so that the server implementation can replace the
 * reference held by it.
 */
public class IQueryExecutionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -1745681150067111121L;

    /**
     * Public and mutable so the callee can assign a new reference. It is null after the
     * no-argument constructor.
     */
    public com.quadetro.aris.cltech.common.ejb.StubHolder value;

    public IQueryExecutionHolder() {
    }

    public IQueryExecutionHolder(com.quadetro.aris.cltech.common.ejb.StubHolder initialValue) {
        value = initialValue;
    }

}

/*
 * Serializable mutable wrapper that carries one StubHolder in its public value field; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.xireport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IXiReportHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -440369956116325459L;
    public IXiReportHolder() {
        super();
    }

    public IXiReportHolder(StubHolder value) {
        super();
        this.value = value;
    }

    public StubHolder value;
}

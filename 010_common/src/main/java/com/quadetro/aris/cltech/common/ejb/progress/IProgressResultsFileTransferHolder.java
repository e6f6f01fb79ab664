/*
 * Serializable single-slot holder for the StubHolder of a progress results file transfer, kept in
 * the public value field, which the no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IProgressResultsFileTransferHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 2793988489645139855L;

    public StubHolder value;

    public IProgressResultsFileTransferHolder() {
    }

    public IProgressResultsFileTransferHolder(StubHolder value) {
        this.value = value;
    }
}

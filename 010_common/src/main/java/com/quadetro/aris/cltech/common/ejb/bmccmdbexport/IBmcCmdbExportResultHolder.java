/*
 * Serializable wrapper that carries one export result as a StubHolder, which pairs a key with a
 * remote stub. IBmcCmdbExportResultHolderConvertor turns it into the core holder and back.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class implements Holder for class IBmcCmdbExportResult.
 * @aris.hidden
 */

public class IBmcCmdbExportResultHolder
                                implements Serializable, ICLObject {

    static final long serialVersionUID = 6898867274725917737L;

    public StubHolder value;

    public IBmcCmdbExportResultHolder() {
    }
    public IBmcCmdbExportResultHolder(StubHolder _value) {
        value = _value;
    }
}

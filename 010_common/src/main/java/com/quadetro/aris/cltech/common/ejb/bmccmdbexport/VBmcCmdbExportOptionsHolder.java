/*
 * Serializable holder that carries one VBmcCmdbExportOptions in its public value field. The
 * no-argument constructor leaves value null until it is assigned.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class implements Holder for class VBmcCmdbExportOptions.
 *
 */

public class VBmcCmdbExportOptionsHolder
                                implements Serializable, ICLObject {

    static final long serialVersionUID = 9108094404049954807L;

    public VBmcCmdbExportOptions value;

    public VBmcCmdbExportOptionsHolder() {
    }
    public VBmcCmdbExportOptionsHolder(VBmcCmdbExportOptions _value) {
        value = _value;
    }
}

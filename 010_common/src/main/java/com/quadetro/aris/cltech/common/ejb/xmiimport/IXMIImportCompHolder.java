/*
 * Serializable out-parameter box for an IXMIImportComp reference in StubHolder form; value is
 * public and is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class IXMIImportCompHolder
    implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    //// Static members

    static final long serialVersionUID = -8665007314183954521L;

    //// Fields

    public StubHolder value;

    //// Constructors

    public IXMIImportCompHolder() {
    }

    public IXMIImportCompHolder (StubHolder value) {
        this.value = value;
    }
}

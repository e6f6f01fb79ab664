/*
 * Serializable out-parameter box for an IFileProgress reference in its ejb StubHolder form; value
 * is public and stays null until it is set.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class IFileProgressHolder
    implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    //// Static members

    static final long serialVersionUID = -4536975149443242007L;

    //// Fields

    public StubHolder value;

    //// Constructors

    public IFileProgressHolder() {
    }

    public IFileProgressHolder (StubHolder value) {
        this.value = value;
    }
}

/*
 * Serializable mutable wrapper around a StubHolder for a file progress, held in a public field
 * that stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IFileProgressHolder implements java.io.Serializable, ICLObject
{
    public IFileProgressHolder()
    {
    }

    public IFileProgressHolder(StubHolder value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 2209837026564803195L;

    public StubHolder value;

}

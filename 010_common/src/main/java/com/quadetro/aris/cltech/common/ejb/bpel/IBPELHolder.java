/*
 * Serializable box around one public StubHolder field, the remote-side form IBPELHolderConvertor
 * builds from, and turns back into, the core IBPELHolder.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBPELHolder
        implements Serializable,
                   ICLObject
{
    static final long serialVersionUID = 2920437305125514731L;
    public StubHolder value;

    public IBPELHolder()
    {
    }

    public IBPELHolder(StubHolder theValue)
    {
        value = theValue;
    }

}

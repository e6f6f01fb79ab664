/*
 * Wraps an array of VSOID values in a serializable, mutable box with a public value field; the
 * no-argument constructor leaves value null until it is assigned.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class OIDList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -2024466164968515601L;
    
    public VSOID[] value;

    public OIDList_tHolder()
    {
    }
    public OIDList_tHolder(VSOID[] value)
    {
        this.value = value;
    }
}

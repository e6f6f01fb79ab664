/*
 * Serializable mutable box for one StubHolder; HandshakeResultValuesHolderConvertor maps its
 * contents to and from the core holder's value.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeResultValuesHolder
    implements Serializable, ICLObject
{

    /**
     * May be null, and conversion maps null to null.
     */
    public StubHolder value;
    static final long serialVersionUID = 7015136881051813201L;

    public HandshakeResultValuesHolder()
    {
    }

    public HandshakeResultValuesHolder(StubHolder holder)
    {
        value = holder;
    }
}

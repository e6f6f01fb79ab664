/*
 * Serializable holder with one public field that wraps an exServiceNotExists value.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exServiceNotExistsHolder
    implements Serializable, ICLObject
{

    /**
     * Fixed serialization ID, so serialized holders stay readable as long as the class stays
     * compatible.
     */
    static final long serialVersionUID = 346935902090932123L;
    /**
     * May be null; the no-argument constructor leaves it unset.
     */
    public exServiceNotExists value;

    public exServiceNotExistsHolder()
    {
    }

    public exServiceNotExistsHolder(exServiceNotExists newvalue)
    {
        value = newvalue;
    }
}

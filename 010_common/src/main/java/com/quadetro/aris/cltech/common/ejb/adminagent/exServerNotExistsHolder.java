/*
 * Serializable holder with one public field that wraps an exServerNotExists value.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exServerNotExistsHolder
    implements Serializable, ICLObject
{

    /**
     * Fixed serialization ID, so serialized holders stay readable as long as the class stays
     * compatible.
     */
    static final long serialVersionUID = -2900713110446581538L;
    /**
     * May be null; the no-argument constructor leaves it unset.
     */
    public exServerNotExists value;

    public exServerNotExistsHolder()
    {
    }

    public exServerNotExistsHolder(exServerNotExists newvalue)
    {
        value = newvalue;
    }
}

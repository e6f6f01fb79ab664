/*
 * Serializable holder with one public field that wraps an exWrongServiceType value.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exWrongServiceTypeHolder
    implements Serializable, ICLObject
{

    /**
     * Fixed serialization ID, so serialized holders stay readable as long as the class stays
     * compatible.
     */
    static final long serialVersionUID = -6977212290591040357L;
    /**
     * May be null; the no-argument constructor leaves it unset.
     */
    public exWrongServiceType value;

    public exWrongServiceTypeHolder()
    {
    }

    public exWrongServiceTypeHolder(exWrongServiceType newvalue)
    {
        value = newvalue;
    }
}

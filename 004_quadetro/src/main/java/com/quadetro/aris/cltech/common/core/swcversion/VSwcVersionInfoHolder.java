/*
 * Serializable holder carrying one version record in its public value field, shared by reference
 * rather than copied.
 */
package com.quadetro.aris.cltech.common.core.swcversion;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VSwcVersionInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -433902434493884483L;

    public VSwcVersionInfo value;

    public VSwcVersionInfoHolder()
    {
    }

    public VSwcVersionInfoHolder(VSwcVersionInfo aValue)
    {
        value = aValue;
    }

}

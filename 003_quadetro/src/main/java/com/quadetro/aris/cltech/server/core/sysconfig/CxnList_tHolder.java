/*
 * Boxes a VCxn array in a serializable, reassignable single field; the reference is stored as
 * given, and no argument leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CxnList_tHolder
    implements Serializable, ICLObject
{

    public VCxn value[];
    static final long serialVersionUID = -120012780490545540L;

    public CxnList_tHolder(VCxn value1[])
    {
        value = value1;
    }

    public CxnList_tHolder()
    {
    }
}

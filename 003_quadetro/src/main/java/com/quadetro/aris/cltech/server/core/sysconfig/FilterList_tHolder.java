/*
 * Serializable one-field holder for a VFilter array; the constructor stores the caller's
 * reference, and the default constructor leaves the field null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FilterList_tHolder
    implements Serializable, ICLObject
{

    public VFilter value[];
    static final long serialVersionUID = -1062241838985034716L;

    public FilterList_tHolder(VFilter value1[])
    {
        value = value1;
    }

    public FilterList_tHolder()
    {
    }
}

/*
 * Holds an int array in one public, reassignable field of a serializable box; the array is kept by
 * reference, and the default constructor leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrTypeNumList_tHolder
    implements Serializable, ICLObject
{

    public int value[];
    static final long serialVersionUID = 3506329934794621387L;

    public AttrTypeNumList_tHolder(int value1[])
    {
        value = value1;
    }

    public AttrTypeNumList_tHolder()
    {
    }
}

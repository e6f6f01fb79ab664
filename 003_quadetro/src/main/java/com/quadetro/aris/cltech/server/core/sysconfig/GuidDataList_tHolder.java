/*
 * Serializable holder for an array of byte arrays; the outer array is stored by reference, its
 * inner arrays are shared as well, and the empty constructor leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class GuidDataList_tHolder
    implements Serializable, ICLObject
{

    public byte value[][];
    static final long serialVersionUID = -4015791627579569943L;

    public GuidDataList_tHolder(byte value1[][])
    {
        value = value1;
    }

    public GuidDataList_tHolder()
    {
    }
}

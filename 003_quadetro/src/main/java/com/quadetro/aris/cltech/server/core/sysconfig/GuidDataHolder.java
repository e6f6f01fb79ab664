/*
 * Holds a single byte array in one public, mutable field of a serializable box; the array is kept
 * by reference, and no argument leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class GuidDataHolder
    implements Serializable, ICLObject
{

    public byte value[];
    static final long serialVersionUID = -2216848793831447577L;

    public GuidDataHolder(byte value1[])
    {
        value = value1;
    }

    public GuidDataHolder()
    {
    }
}

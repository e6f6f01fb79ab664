/*
 * Wraps a raw byte array in one public, reassignable field, serializable; the passed array is kept
 * itself, and the empty constructor leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BLOB_tHolder
    implements Serializable, ICLObject
{

    public byte value[];
    static final long serialVersionUID = -6585023346528729251L;

    public BLOB_tHolder(byte value1[])
    {
        value = value1;
    }

    public BLOB_tHolder()
    {
    }
}

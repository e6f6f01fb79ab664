/*
 * Serializable holder for an int array in one public, mutable field; the constructor keeps the
 * passed array itself, and the empty constructor leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CxnDefList_tHolder
    implements Serializable, ICLObject
{

    public int value[];
    static final long serialVersionUID = 5862828977310181927L;

    public CxnDefList_tHolder(int value1[])
    {
        value = value1;
    }

    public CxnDefList_tHolder()
    {
    }
}

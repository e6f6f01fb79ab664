/*
 * Wraps a VAttr array in a serializable, mutable box; the constructor keeps the caller's array
 * itself, and the default constructor leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrList_tHolder
    implements Serializable, ICLObject
{

    public VAttr value[];
    static final long serialVersionUID = -328139230125489062L;

    public AttrList_tHolder(VAttr value1[])
    {
        value = value1;
    }

    public AttrList_tHolder()
    {
    }
}

/*
 * Boxes a VAttrStyle array in one public, reassignable field, serializable under a fixed version
 * id; the empty constructor leaves the field null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrStyleList_tHolder
    implements Serializable, ICLObject
{

    public VAttrStyle value[];
    static final long serialVersionUID = 8185708895880782814L;

    public AttrStyleList_tHolder(VAttrStyle value1[])
    {
        value = value1;
    }

    public AttrStyleList_tHolder()
    {
    }
}

/*
 * Serializable holder for a VAttrPort array whose single public field can be reassigned;
 * construction stores the passed reference, and no argument leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrPortList_tHolder
    implements Serializable, ICLObject
{

    public VAttrPort value[];
    static final long serialVersionUID = -4205732902801574440L;

    public AttrPortList_tHolder(VAttrPort value1[])
    {
        value = value1;
    }

    public AttrPortList_tHolder()
    {
    }
}

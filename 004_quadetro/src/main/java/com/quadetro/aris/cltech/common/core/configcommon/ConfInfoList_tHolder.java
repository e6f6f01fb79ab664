/*
 * Boxes a VConfInfo array in one public field, stored by reference and left null by the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfInfoList_tHolder
    implements Serializable, ICLObject
{

    public ConfInfoList_tHolder()
    {
    }

    public ConfInfoList_tHolder(VConfInfo _value[])
    {
        value = _value;
    }

    public VConfInfo value[];
    static final long serialVersionUID = 1839855004826834996L;
}

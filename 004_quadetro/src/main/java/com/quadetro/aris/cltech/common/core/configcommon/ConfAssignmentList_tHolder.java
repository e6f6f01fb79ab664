/*
 * Boxes an array of VConfAssignment entries in a single public field that can be read or replaced,
 * and is null by default.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfAssignmentList_tHolder
    implements Serializable, ICLObject
{

    public ConfAssignmentList_tHolder()
    {
    }

    public ConfAssignmentList_tHolder(VConfAssignment _value[])
    {
        value = _value;
    }

    public VConfAssignment value[];
    static final long serialVersionUID = -8725914533366406696L;
}

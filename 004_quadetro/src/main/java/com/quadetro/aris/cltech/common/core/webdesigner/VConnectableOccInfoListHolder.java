/*
 * Holds an array of VConnectableOccInfo in a public field that any code with the holder can
 * replace.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VConnectableOccInfoListHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -4311402824817116829L;

    public VConnectableOccInfo[] value;

    public VConnectableOccInfoListHolder() {}

    public VConnectableOccInfoListHolder(VConnectableOccInfo[] value_)
    {
        // Keeps the given array reference without copying, so element edits made by the caller
        // stay visible here.
        value = value_;
    }
}

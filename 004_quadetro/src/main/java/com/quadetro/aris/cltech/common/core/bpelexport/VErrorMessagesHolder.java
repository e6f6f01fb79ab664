/*
 * Boxes one VErrorMessages in a public mutable field, so a callee can replace the value that the
 * caller then reads back.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VErrorMessagesHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 8714750908869205224L;
    public VErrorMessages value;

    public VErrorMessagesHolder() {}

    public VErrorMessagesHolder(VErrorMessages value)
    {
        this.value = value;
    }
}

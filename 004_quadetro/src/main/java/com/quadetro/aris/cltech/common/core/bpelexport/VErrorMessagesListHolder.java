/*
 * Boxes an array of VErrorMessages in one public field, keeping the caller's array reference, so
 * element changes are seen by both sides.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VErrorMessagesListHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 3857792850566633359L;
    public VErrorMessages[] value;

    public VErrorMessagesListHolder() {}

    public VErrorMessagesListHolder(VErrorMessages[] value)
    {
        this.value = value;
    }
}

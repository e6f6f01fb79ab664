/*
 * Mutable single-slot wrapper around one TCEOptions in the public value field.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCEOptionsHolder
    implements Serializable, ICLObject
{

    public TCEOptionsHolder()
    {
    }

    public TCEOptionsHolder(TCEOptions value)
    {
        this.value = value;
    }

    public TCEOptions value;
    static final long serialVersionUID = -2411795180903985848L;
}

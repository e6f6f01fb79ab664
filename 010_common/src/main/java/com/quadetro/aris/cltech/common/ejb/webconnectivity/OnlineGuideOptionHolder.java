/*
 * Serializable, mutable holder for one OnlineGuideOption in its public value field. The
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class OnlineGuideOptionHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = 2789235700186649627L;
    public OnlineGuideOption value;

    public OnlineGuideOptionHolder()
    {
    }

    public OnlineGuideOptionHolder(OnlineGuideOption p_value)
    {
        value = p_value;
    }
}

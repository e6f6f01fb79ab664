/*
 * Wraps one VAttributeRefresher in a public field that any holder of this object may read or
 * replace.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttributeRefresherHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -558734371415711432L;

    public VAttributeRefresher value;

    /**
     * Value stays null until set directly or through the other constructor.
     */
    public VAttributeRefresherHolder() {}

    public VAttributeRefresherHolder(VAttributeRefresher value_)
    {
        value = value_;
    }
}

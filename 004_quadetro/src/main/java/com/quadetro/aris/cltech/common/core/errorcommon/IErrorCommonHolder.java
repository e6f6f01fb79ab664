/*
 * Wraps one IErrorCommonBI reference in a public field that can be reassigned; the no-argument
 * constructor leaves it null, so readers must check before use.
 */
package com.quadetro.aris.cltech.common.core.errorcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IErrorCommonHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -429839758463952834L;

    public IErrorCommonBI value;

    public IErrorCommonHolder() {}
    public IErrorCommonHolder(IErrorCommonBI value) { this.value = value; }

}

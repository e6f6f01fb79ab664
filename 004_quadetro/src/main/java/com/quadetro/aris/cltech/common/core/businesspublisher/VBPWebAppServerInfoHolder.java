/*
 * Boxes one VBPWebAppServerInfo in a public value field, which callers can replace and which is
 * null until assigned.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPWebAppServerInfoHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -951096523555185079L;
    public VBPWebAppServerInfo value;

    public VBPWebAppServerInfoHolder()
    {
    }

    public VBPWebAppServerInfoHolder(VBPWebAppServerInfo _value)
    {
        value = _value;
    }
}

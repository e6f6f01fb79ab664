/*
 * Boxes an array of VBPWebAppServerInfo in a public value field, keeping the caller's array itself
 * rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebAppServerList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -6845021796853010909L;
    public VBPWebAppServerInfo value[];

    public WebAppServerList_tHolder()
    {
    }

    public WebAppServerList_tHolder(VBPWebAppServerInfo _value[])
    {
        value = _value;
    }
}

/*
 * Wraps the address of a web application server as a single string, set by the one-argument
 * constructor and null by default.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPWebAppServerInfo
    implements Serializable, ICLObject
{

    static final long serialVersionUID = 332059631895270515L;
    public String m_WebAppServerAddress;

    public VBPWebAppServerInfo()
    {
    }

    public VBPWebAppServerInfo(String webAppServerAddress)
    {
        m_WebAppServerAddress = webAppServerAddress;
    }

    /**
     * Returns a constant type identifier, version 1.0.
     */
    public String _getCLID()
    {
        return "IDL:businesspublisher/VBPWebAppServerInfo:1.0";
    }
}

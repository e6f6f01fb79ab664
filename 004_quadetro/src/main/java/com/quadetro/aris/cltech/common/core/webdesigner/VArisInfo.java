/*
 * Plain serializable record of an ID, a name, a group ID and a boolean flag, all public fields
 * that the constructor leaves at their defaults; _getCLID reports the static _CLID type identifier
 * string.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VArisInfo implements Serializable, ICLObject
{
    public VNodeId m_ID;
    public String m_sName;
    public VNodeId m_GroupID;
    public boolean m_isFakeObject;

    public VArisInfo()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

    public static String _CLID = "IDL:webdesigner/VArisInfo:1.0";
    static final long serialVersionUID = 7207231126577810133L;
}

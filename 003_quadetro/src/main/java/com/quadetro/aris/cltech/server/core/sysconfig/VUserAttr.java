/*
 * Pairs an attribute type number with an attribute group type number. Both are int despite the sh
 * prefix, and the pair is serializable with a fixed type id.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserAttr implements Serializable, ICLObject
{
    static final long serialVersionUID = 8896988892095653564L;

    public int m_shAttrTypeNum;
    public int m_shAttrGroupTypeNum;

    public VUserAttr()
    {
    }

    public VUserAttr(int shAttrTypeNum, int shAttrGroupTypeNum)
    {
        m_shAttrTypeNum = shAttrTypeNum;
        m_shAttrGroupTypeNum = shAttrGroupTypeNum;
    }

    public String _getCLID()
    {
        return "IDL:sysconfig/VUserAttr:1.0";
    }
}

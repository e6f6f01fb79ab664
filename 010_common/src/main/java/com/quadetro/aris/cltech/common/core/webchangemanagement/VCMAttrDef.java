/*
 * Serializable base record holding a language node id and an integer attribute type. The
 * VCMAttrTextDef, VCMDate and VCMInt classes extend it, each adding one value field.
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCMAttrDef
    implements Serializable, ICLObject
{

    public VCMAttrDef()
    {
    }

    /**
     * Each subclass overrides this method, because a static field is hidden rather than
     * overridden, and each subclass has its own _CLID.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    public VNodeId m_LangId;
    public int m_iAttrType;
    static final long serialVersionUID = 2025564697761851033L;
    public static String _CLID = "IDL:webchangemanagement/VCMAttrDef:1.0";
}

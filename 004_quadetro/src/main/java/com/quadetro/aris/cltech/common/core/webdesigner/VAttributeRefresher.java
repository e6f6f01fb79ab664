/*
 * Bundles two VNodeId references, a boolean flag and an array of VAttrMapper entries into one
 * serializable record, whose identifier comes from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttributeRefresher implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 4003478799598914649L;

    public String   _getCLID() { return _CLID; }
    /**
     * Public static and not final, so reassigning it changes the result of _getCLID for all
     * instances at once.
     */
    public static String _CLID = "IDL:webdesigner/VAttributeRefresher:1.0";

    public VNodeId m_oAttrDefObjectId;
    public VNodeId m_GroupId;
    public boolean m_isFakeObject;
    /**
     * The array reference is held as given, so changes made to its elements elsewhere show through
     * here.
     */
    public VAttrMapper[]  m_aAttrMapper;
}

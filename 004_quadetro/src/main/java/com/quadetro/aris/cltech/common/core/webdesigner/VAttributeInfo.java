/*
 * Carries one attribute as an int type number paired with a string value, and reports a fixed
 * class identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttributeInfo implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -5351581046726448156L;

    public String   _getCLID() { return _CLID; }
    /**
     * Public static and not final, so assigning it changes what _getCLID returns for every
     * instance.
     */
    public static String _CLID = "IDL:webdesigner/VAttributeInfo:1.0";

    public int m_attrTypeNum;
    public String m_value;
}

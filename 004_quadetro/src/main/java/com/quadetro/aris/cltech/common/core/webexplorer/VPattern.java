/*
 * Pairs two int fields, m_iView and m_iType, with an identifier string that _getCLID returns.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VPattern implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 120577769812916125L;

    public int	m_iView;
    public int	m_iType;

    /**
     * Returns the current static _CLID, which all instances share.
     */
    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:webexplorer/VPattern:1.0";
}

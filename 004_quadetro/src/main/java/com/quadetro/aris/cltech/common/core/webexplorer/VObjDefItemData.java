/*
 * Extends VItemData with three public int fields and answers _getCLID with this class's own
 * identifier string.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VObjDefItemData extends VItemData implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 6736057289191104181L;

    public int	m_SubtypeNum;
    public int	m_DefaultSymbolNum;
    public int m_ReorgFlags;

    /**
     * Reads the static _CLID when called, so reassigning that field changes the answer for every
     * instance.
     */
    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:webexplorer/VObjDefItemData:1.0";

}

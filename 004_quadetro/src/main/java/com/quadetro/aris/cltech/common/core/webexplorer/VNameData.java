/*
 * Links a name id and a language id to the name string itself; VExplorerItemData carries an array
 * of these. The type identifier is read from the static _CLID field.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VNameData implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 2778525458903957574L;

    public String _getCLID()
    {
        return _CLID;
    }

    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_nameId;
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_languageId;
    public String m_sName;

    public static String _CLID = "IDL:webexplorer/VNameData:1.0";

}

/*
 * Returned by getRootObject, getChildNodes, copy and refresh, it holds an array of VNameData and
 * an array of VTree as separate fields that start null, and reads its type identifier from the
 * static _CLID string.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VExplorerItemData implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -3438159539688207830L;

    public String _getCLID()
    {
        return _CLID;
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.VNameData m_nameData[];
    public com.quadetro.aris.cltech.common.core.webexplorer.VTree m_itemTree[];

    public static String _CLID = "IDL:webexplorer/VExplorerItemData:1.0";

}

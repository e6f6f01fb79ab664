/*
 * Describes one analysis item and, through m_Children, the subtree below it, so node, column and
 * row definitions can nest to any depth.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisItem implements Serializable, ICLObject
{
    static final long serialVersionUID = 6424447347120693757L;

    public String m_Name;

    public VActionObjectId m_ItemId;

    public VBOAnalysisItem[] m_Children;

    public int m_iGroup;

    public int m_iStyleId;

    public int m_iOrderNumX;

    public int m_iOrderNumY;

    public int m_iColumnWidth;

    public int m_accessRights;


    /**
     * Returns whatever the static _CLID currently holds. The class has only the default
     * constructor, so its fields are set directly after creation and ints start at 0.
     */
    public String _getCLID ()
    {
        return VBOAnalysisItem._CLID;
    }
    public static String _CLID = "IDL:boanalysis/VBOAnalysisItem:1.0";
}

/*
 * Holds one user-defined attribute. It combines a nested VUserAttr with order and reference
 * numbers, a maximum value index, a byte-array guid, name entries, and its list of
 * VUserDefAttrValue items.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserDefAttr implements Serializable, ICLObject
{
    static final long serialVersionUID = -6372007017690540639L;

    public VUserAttr m_UserAttr;
    public int m_shOrderNum;
    public int m_shRefAttrTypeNum;
    public int m_shMaxValueIndex;
    public byte m_guid[];
    public VNameStruct m_lstNames[];
    public VUserDefAttrValue m_Values[];

    public VUserDefAttr()
    {
    }

    public VUserDefAttr(com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr UserAttr, int shOrderNum, int shRefAttrTypeNum, int shMaxValueIndex, byte guid[], 
            com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct lstNames[], com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue Values[])
    {
        // The nested VUserAttr, the guid and both arrays are kept by reference without copying.
        // The no-arg constructor leaves all of them null and the numbers at 0.
        m_UserAttr = UserAttr;
        m_shOrderNum = shOrderNum;
        m_shRefAttrTypeNum = shRefAttrTypeNum;
        m_shMaxValueIndex = shMaxValueIndex;
        m_guid = guid;
        m_lstNames = lstNames;
        m_Values = Values;
    }

    public String _getCLID()
    {
        return "IDL:sysconfig/VUserDefAttr:1.0";
    }
}

/*
 * Holds one value of a user-defined attribute: an order number, a type number, a byte-array guid
 * and its name entries, with a fixed type id.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserDefAttrValue implements Serializable, ICLObject
{
    static final long serialVersionUID = 230719407202128336L;

    public int m_nOrderNum;
    public int m_nTypeNum;
    public byte m_guid[];
    public VNameStruct m_ValueNames[];

    public VUserDefAttrValue()
    {
    }

    public VUserDefAttrValue(int nOrderNum, int nTypeNum, byte guid[], com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct ValueNames[])
    {
        // The guid and the name array are stored as given, so they stay shared with the caller.
        m_nOrderNum = nOrderNum;
        m_nTypeNum = nTypeNum;
        m_guid = guid;
        m_ValueNames = ValueNames;
    }

    public String _getCLID()
    {
        return "IDL:sysconfig/VUserDefAttrValue:1.0";
    }
}

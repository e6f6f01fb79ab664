/*
 * Links a new model type number to a reference model type number, with a byte-array guid. The guid
 * is stored as given, so it stays shared with the caller.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserDefModel implements Serializable, ICLObject
{
    static final long serialVersionUID = 6932561359775338641L;

    public int m_nNewModelTypeNum;
    public int m_nRefModelTypeNum;
    public byte m_guid[];

    public VUserDefModel()
    {
    }

    public VUserDefModel(int nNewModelTypeNum, int nRefModelTypeNum, byte guid[])
    {
        m_nNewModelTypeNum = nNewModelTypeNum;
        m_nRefModelTypeNum = nRefModelTypeNum;
        m_guid = guid;
    }

    public String _getCLID()
    {
        return "IDL:sysconfig/VUserDefModel:1.0";
    }
}

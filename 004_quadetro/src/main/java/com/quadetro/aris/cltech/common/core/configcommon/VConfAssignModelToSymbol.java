package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//This class contains the configuration info describing which model type can be created for which symbol type

public class VConfAssignModelToSymbol implements Serializable, ICLObject
{
    static final long serialVersionUID = 7750617959276877240L;
    public int m_lModelTypeNum;
    public int m_lSymbolTypeNum;
    public int m_lOrderNum;
    /**
     * All three numbers stay 0 here, since int fields default to zero.
     */
    public VConfAssignModelToSymbol(){}
    public VConfAssignModelToSymbol(int m_lModelTypeNum, int m_lSymbolTypeNum, int m_lOrderNum)
    {
        this.m_lModelTypeNum = m_lModelTypeNum;
        this.m_lSymbolTypeNum = m_lSymbolTypeNum;
        this.m_lOrderNum = m_lOrderNum;
    }
    /**
     * Returns the same fixed identifier string for every instance, whatever its field values.
     */
    public String _getCLID()
    {
        return "IDL:configcommon/VConfAssignModelToSymbol:1.0";
    }
}

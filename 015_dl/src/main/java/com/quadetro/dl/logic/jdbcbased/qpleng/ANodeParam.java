/*
 * Holds an int node-parameter type and the parameter definition it refers to, both set only in the
 * constructor.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.IParamDef;

/**
 * encapsulates informations of node-parameter
 */
public class ANodeParam implements INodeParam
{
    private int m_nNodeParamType;
    private IParamDef m_paramDef;

    public ANodeParam(int nNodeParamType, IParamDef rParamDef)
    {
        m_nNodeParamType=nNodeParamType;
        m_paramDef = rParamDef;
    }

    public int getNodeParamType()
    {
        return m_nNodeParamType;
    }

    public IParamDef getParamDef()
    {
        return m_paramDef;
    }
}

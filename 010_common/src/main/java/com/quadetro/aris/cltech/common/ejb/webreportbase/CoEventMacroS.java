/*
 * Serializable data object that pairs a CoScriptInfoS with the byte array in m_zipMacroCode; the
 * two-argument constructor stores both given references as they are, without copying.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoEventMacroS
    implements Serializable, ITLObject
{

    public CoEventMacroS()
    {
    }

    public CoEventMacroS(CoScriptInfoS xinfo, byte xzipmacrocode[])
    {
        m_scriptInfo = xinfo;
        m_zipMacroCode = xzipmacrocode;
    }

    public CoScriptInfoS m_scriptInfo;
    public byte m_zipMacroCode[];
    static final long serialVersionUID = -3139726297557688083L;
}

/*
 * Serializable record of five int numbers with a constant identifier string from _getCLID; the
 * full constructor copies each argument without checks.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfCxn implements Serializable, ICLObject {
    final static long serialVersionUID = -1113892692518064471L;

    public int m_lModelType;
    public int m_lCxnBaseType;
    public int m_lSrcSymbolTypeNum;
    public int m_lDestSymbolTypeNum;
    public int m_lOrderNum;

    public VConfCxn() {
    }

    /**
     * All five parameters are int, so the compiler cannot catch a swapped pair such as
     * m_lSrcSymbolTypeNum and m_lDestSymbolTypeNum.
     */
    public VConfCxn(int m_lModelType, int m_lCxnBaseType, int m_lSrcSymbolTypeNum, int m_lDestSymbolTypeNum, int m_lOrderNum) {
        this.m_lModelType = m_lModelType;
        this.m_lCxnBaseType = m_lCxnBaseType;
        this.m_lSrcSymbolTypeNum = m_lSrcSymbolTypeNum;
        this.m_lDestSymbolTypeNum = m_lDestSymbolTypeNum;
        this.m_lOrderNum = m_lOrderNum;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfCxn:1.0";
    }
}

/*
 * Serializable record of three int numbers, set together by the full constructor or left at zero
 * by the empty one, that reports a constant identifier string.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAssignment implements Serializable, ICLObject {
    final static long serialVersionUID = -2939983104257905904L;

    public int m_lItemKindNum;
    public int m_lItemTypeNum;
    public int m_lModelTypeNum;

    public VConfAssignment() {
    }

    public VConfAssignment(int m_lItemKindNum, int m_lItemTypeNum, int m_lModelTypeNum) {
        this.m_lItemKindNum = m_lItemKindNum;
        this.m_lItemTypeNum = m_lItemTypeNum;
        this.m_lModelTypeNum = m_lModelTypeNum;
    }

    /**
     * Same string for every instance, whatever the field values are.
     */
    public String _getCLID() {
        return "IDL:configcommon/VConfAssignment:1.0";
    }

}

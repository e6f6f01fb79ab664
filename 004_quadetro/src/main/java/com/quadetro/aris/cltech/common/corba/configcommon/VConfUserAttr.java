package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Output class : VConfUserAttr
 * 
 */

public final class VConfUserAttr implements org.omg.CORBA.portable.IDLEntity {

    /**
     * Repository id of the IDL struct; keep it equal to VConfUserAttrHelper.id(), which the type
     * code and Any checks use.
     */
    private static final String _ob_id = "IDL:configcommon/VConfUserAttr:1.0";

    // various fields for this type

    public int m_lAttrTypeNum;

    public int m_lAttrGroupTypeNum;

    // default constructor

    public VConfUserAttr() {
    }

    // constructor with all fields
    public VConfUserAttr(
            int m_lAttrTypeNum,
            int m_lAttrGroupTypeNum) {
        this.m_lAttrTypeNum = m_lAttrTypeNum;
        this.m_lAttrGroupTypeNum = m_lAttrGroupTypeNum;
    }

}

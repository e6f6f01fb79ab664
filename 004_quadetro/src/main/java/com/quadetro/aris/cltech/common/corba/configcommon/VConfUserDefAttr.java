/*
 * Plain CORBA struct for a user-defined attribute: four int numbers, a GUID, a value list and a
 * name list, all held in public fields with no checks.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Output class : VConfUserDefAttr
 * 
 */

public final class VConfUserDefAttr implements org.omg.CORBA.portable.IDLEntity {

    private static final String _ob_id = "IDL:configcommon/VConfUserDefAttr:1.0";

    // various fields for this type

    public int m_lAttrTypeNum;

    public int m_lAttrGroupTypeNum;

    public int m_lRefAttrTypeNum;

    public int m_lMaxValueIndex;

    /**
     * The default constructor leaves this null until it is assigned.
     */
    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_guid;

    public VConfUserDefAttrValue[] m_Values;

    public VConfNameStruct[] m_lstNames;

    // default constructor

    public VConfUserDefAttr() {
    }

    // constructor with all fields
    public VConfUserDefAttr(
            int m_lAttrTypeNum,
            int m_lAttrGroupTypeNum,
            int m_lRefAttrTypeNum,
            int m_lMaxValueIndex,
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_guid,
            VConfUserDefAttrValue[] m_Values,
            VConfNameStruct[] m_lstNames) {
        this.m_lAttrTypeNum = m_lAttrTypeNum;
        this.m_lAttrGroupTypeNum = m_lAttrGroupTypeNum;
        this.m_lRefAttrTypeNum = m_lRefAttrTypeNum;
        this.m_lMaxValueIndex = m_lMaxValueIndex;
        this.m_guid = m_guid;
        // Arrays are stored by reference, so later changes by the caller show through this object.
        this.m_Values = m_Values;
        this.m_lstNames = m_lstNames;
    }

}

package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Struct carried over CORBA; it is the element type of VUserDefAttr.m_Values.
 */
public final class VUserDefAttrValue
        implements IDLEntity {

    /**
     * Repository Id of the struct.
     */
    private static final String _ob_id = "IDL:sysconfig/VUserDefAttrValue:1.0";

    public int m_nOrderNum;

    public int m_nTypeNum;

    public byte m_guid[];

    public VNameStruct m_ValueNames[];

    /**
     * Default constructor.
     */
    public VUserDefAttrValue() {

    }

    /**
     * Constructs new <tt>VUserDefAttrValue</tt>
     * from its fields.
     * @param m_nOrderNum
     *      value to be used as the field <tt>m_nOrderNum</tt>.
     * @param m_nTypeNum
     *      value to be used as the field <tt>m_nTypeNum</tt>.
     * @param m_guid
     *      value to be used as the field <tt>m_guid</tt>.
     * @param m_ValueNames
     *      value to be used as the field <tt>m_ValueNames</tt>.
     */
    public VUserDefAttrValue(int m_nOrderNum,
                             int m_nTypeNum,
                             byte[] m_guid,
                             VNameStruct[] m_ValueNames) {

        this.m_nOrderNum = m_nOrderNum;
        this.m_nTypeNum = m_nTypeNum;
        // The arrays are stored by reference, not copied. The convertors also share m_guid between
        // both sides.
        this.m_guid = m_guid;
        this.m_ValueNames = m_ValueNames;
    }
}

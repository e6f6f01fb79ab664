package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Struct carried over CORBA. The field order here matches the order VUserDefAttrHelper reads and
 * writes.
 */
public final class VUserDefAttr
        implements IDLEntity {

    /**
     * Repository Id of the struct.
     */
    private static final String _ob_id = "IDL:sysconfig/VUserDefAttr:1.0";

    public VUserAttr m_UserAttr;

    public int m_shOrderNum;

    public int m_shRefAttrTypeNum;

    public int m_shMaxValueIndex;

    /**
     * The convertors pass this array on by reference, so both the source and the converted object
     * share the same bytes.
     */
    public byte m_guid[];

    public VNameStruct m_lstNames[];

    public VUserDefAttrValue m_Values[];

    /**
     * Default constructor.
     */
    public VUserDefAttr() {

    }

    /**
     * Constructs new <tt>VUserDefAttr</tt>
     * from its fields.
     * @param m_UserAttr
     *      value to be used as the field <tt>m_UserAttr</tt>.
     * @param m_shOrderNum
     *      value to be used as the field <tt>m_shOrderNum</tt>.
     * @param m_shRefAttrTypeNum
     *      value to be used as the field <tt>m_shRefAttrTypeNum</tt>.
     * @param m_shMaxValueIndex
     *      value to be used as the field <tt>m_shMaxValueIndex</tt>.
     * @param m_guid
     *      value to be used as the field <tt>m_guid</tt>.
     * @param m_lstNames
     *      value to be used as the field <tt>m_lstNames</tt>.
     * @param m_Values
     *      value to be used as the field <tt>m_Values</tt>.
     */
    public VUserDefAttr(VUserAttr m_UserAttr,
                        int m_shOrderNum,
                        int m_shRefAttrTypeNum,
                        int m_shMaxValueIndex,
                        byte[] m_guid,
                        VNameStruct[] m_lstNames,
                        VUserDefAttrValue[] m_Values) {

        // All references are stored as given, not copied. m_UserAttr must not be null when
        // written, because its helper dereferences it.
        this.m_UserAttr = m_UserAttr;
        this.m_shOrderNum = m_shOrderNum;
        this.m_shRefAttrTypeNum = m_shRefAttrTypeNum;
        this.m_shMaxValueIndex = m_shMaxValueIndex;
        this.m_guid = m_guid;
        this.m_lstNames = m_lstNames;
        this.m_Values = m_Values;
    }
}

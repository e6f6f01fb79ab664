/*
 * CORBA struct value for a subject entry: a name, two node identifiers and a nested array of
 * further VSubjectItem values. Instances therefore form a tree, which VSubjectItemHelper marshals
 * field by field.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

//
//  VSubjectItem
//
public final class VSubjectItem implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:bodesigner/VSubjectItem:1.0";
    public String m_SubjectName;
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_SubjectId;
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_UserTypeId;
    /**
     * Child items of the same type; VSubjectItemHelper writes them after the other fields as a
     * length-prefixed sequence.
     */
    public VSubjectItem m_Nexts[];

    public VSubjectItem() {
    }

    public VSubjectItem(String m_SubjectName, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_SubjectId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_UserTypeId, VSubjectItem[] m_Nexts) {
        this.m_SubjectName = m_SubjectName;
        this.m_SubjectId = m_SubjectId;
        this.m_UserTypeId = m_UserTypeId;
        this.m_Nexts = m_Nexts;
    }
}

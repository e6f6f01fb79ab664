/*
 * Marshals VSubjectItem values for CORBA. write and read stream the four fields in declaration
 * order. type() builds the struct TypeCode once and caches it, and insert and extract move values
 * into and out of an Any using that TypeCode. The field order in read, write and type() must
 * agree, because the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

//
//  VSubjectItem Helper
//
public final class VSubjectItemHelper {
    /**
     * Built by type() on its first call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VSubjectItem obj) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, obj);
        any.read_value(out.create_input_stream(), type());
    }

    public static VSubjectItem extract(org.omg.CORBA.Any any) {
        // An Any whose TypeCode is not equivalent is rejected with BAD_OPERATION before any bytes
        // are read.
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();

            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[4];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_SubjectName";
            _members[0].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_SubjectId";
            _members[1].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();

            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_UserTypeId";
            _members[2].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();

            _members[3] = new org.omg.CORBA.StructMember();
            _members[3].name = "m_Nexts";
            // The struct contains a sequence of itself, so the element type is a recursive
            // TypeCode that refers back by repository id. Calling VSubjectItemListHelper.type()
            // here would call back into this method while typeCode_ is still null, and the calls
            // would never end.
            org.omg.CORBA.TypeCode _recursiveTc = _orb.create_recursive_tc(id());
            org.omg.CORBA.TypeCode _sequenceTc = _orb.create_sequence_tc(0, _recursiveTc);
            // The alias uses the same name and id as VSubjectItemListHelper, so both describe
            // m_Nexts the same way.
            _members[3].type = _orb.create_alias_tc(VSubjectItemListHelper.id(),
                                                    "VSubjectItemList",
                                                    _sequenceTc);
            typeCode_ = _orb.create_struct_tc(id(), "VSubjectItem", _members);
        }
        return typeCode_; }

    public static String id() {
        return "IDL:bodesigner/VSubjectItem:1.0";
    }

    public static VSubjectItem read(org.omg.CORBA.portable.InputStream in) {
        VSubjectItem _vsi = new VSubjectItem();
        _vsi.m_SubjectName = in.read_wstring();
        _vsi.m_SubjectId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
        _vsi.m_UserTypeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
        _vsi.m_Nexts = VSubjectItemListHelper.read(in);
        return _vsi;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VSubjectItem obj) {
        out.write_wstring(obj.m_SubjectName);
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, obj.m_SubjectId);
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, obj.m_UserTypeId);
        VSubjectItemListHelper.write(out, obj.m_Nexts);
    }
}

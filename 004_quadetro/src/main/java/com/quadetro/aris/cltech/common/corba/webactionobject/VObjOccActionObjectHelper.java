/*
 * Marshals VObjOccActionObject valuetypes. insert and extract wrap them in a CORBA Any, and read
 * and write send them over CORBA 2.3 streams tagged with the repository id from id(). type()
 * supplies the TypeCode those calls rely on. It is built on first use and cached, and lists this
 * type's nine members with the VConnectableOccActionObject type code as parent.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

/**
 * Helper class for : VObjOccActionObject
 * 
 */
public final class VObjOccActionObjectHelper {

    public static void insert(org.omg.CORBA.Any a, VObjOccActionObject that) {
        a.insert_Value(that, type());
    }

    public static VObjOccActionObject extract(org.omg.CORBA.Any a) {
        // equivalent() compares structure, so an Any built with another but matching TypeCode
        // still passes; any other content raises BAD_OPERATION.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        Serializable v = a.extract_Value();
        // A null valuetype is legal Any content and comes back as null; a non-null object of
        // another class raises BAD_OPERATION.
        if (v == null || v instanceof VObjOccActionObject)
            return (VObjOccActionObject) v;
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Null until type() first runs; afterwards the same TypeCode object is returned on every call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;
    
    public static org.omg.CORBA.TypeCode type() {
        // Allocate Type code
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which is enough for creating
            // TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The nine members are listed in the same order that VObjOccActionObject._read and
            // _write use, so the TypeCode and the hand-written marshalling agree; access 1 is the
            // CORBA public-member flag.
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[9];
            // Members
            members[0] = new org.omg.CORBA.ValueMember();
            // name
            members[0].name = "m_Pen";
            // Members that are structured types get their TypeCode from their own helpers, so this
            // build may trigger theirs.
            org.omg.CORBA.TypeCode m_Pen__type = com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.type();
            // type
            members[0].type = m_Pen__type;
            // access
            members[0].access = (short) 1;

            members[1] = new org.omg.CORBA.ValueMember();
            // name
            members[1].name = "m_iSymbolNum";
            org.omg.CORBA.TypeCode m_iSymbolNum__type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            // type
            members[1].type = m_iSymbolNum__type;
            // access
            members[1].access = (short) 1;

            members[2] = new org.omg.CORBA.ValueMember();
            // name
            members[2].name = "m_Brush";
            org.omg.CORBA.TypeCode m_Brush__type = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper.type();
            // type
            members[2].type = m_Brush__type;
            // access
            members[2].access = (short) 1;

            members[3] = new org.omg.CORBA.ValueMember();
            // name
            members[3].name = "m_bHasAccess";
            org.omg.CORBA.TypeCode m_bHasAccess__type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            // type
            members[3].type = m_bHasAccess__type;
            // access
            members[3].access = (short) 1;

            members[4] = new org.omg.CORBA.ValueMember();
            // name
            members[4].name = "m_Position";
            org.omg.CORBA.TypeCode m_Position__type = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.type();
            // type
            members[4].type = m_Position__type;
            // access
            members[4].access = (short) 1;

            members[5] = new org.omg.CORBA.ValueMember();
            // name
            members[5].name = "m_Size";
            // m_Size shares the VPosition TypeCode with m_Position.
            org.omg.CORBA.TypeCode m_Size__type = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.type();
            // type
            members[5].type = m_Size__type;
            // access
            members[5].access = (short) 1;

            members[6] = new org.omg.CORBA.ValueMember();
            // name
            members[6].name = "m_iFlags";
            org.omg.CORBA.TypeCode m_iFlags__type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            // type
            members[6].type = m_iFlags__type;
            // access
            members[6].access = (short) 1;

            members[7] = new org.omg.CORBA.ValueMember();
            // name
            members[7].name = "m_externalGUID";
            org.omg.CORBA.TypeCode m_externalGUID__type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
            // type
            members[7].type = m_externalGUID__type;
            // access
            members[7].access = (short) 1;

            members[8] = new org.omg.CORBA.ValueMember();
            // name
            members[8].name = "m_sequenceNumber";
            org.omg.CORBA.TypeCode m_sequenceNumber__type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            // type
            members[8].type = m_sequenceNumber__type;
            // access
            members[8].access = (short) 1;

            // Calling the parent helper builds the base TypeCode as well; inherited members appear
            // through this parent link rather than in the members array.
            org.omg.CORBA.TypeCode parent = VConnectableOccActionObjectHelper.type();
            // VM_NONE marks the valuetype as neither custom, abstract nor truncatable.
            typeCode_ = orb.create_value_tc(id(), "VObjOccActionObject", org.omg.CORBA.VM_NONE.value, parent, members);
        }
        return typeCode_;
    }

    public static java.lang.String id() {
        return "IDL:webactionobject/VObjOccActionObject:1.0";
    }

    public static VObjOccActionObject read(org.omg.CORBA.portable.InputStream istream) {
        // Valuetypes need the CORBA 2.3 stream API; an older stream raises BAD_PARAM before
        // anything is read.
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        // Passing the repository id lets the stream find the value factory registered for that id
        // to build the instance; the result is then cast to this type.
        return (VObjOccActionObject) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VObjOccActionObject value) {
        // The same CORBA 2.3 check applies on output, and write_value tags the value with the
        // repository id that read expects.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(value, id());
    }

}

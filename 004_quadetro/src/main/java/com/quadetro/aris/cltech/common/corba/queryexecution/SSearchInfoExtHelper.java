/*
 * Marshals SSearchInfoExt to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write handle the two members in one fixed order, m_SimpleSearchInfo then
 * m_SpecialAttrMatch, each through that member's own helper. insert and extract are built on read,
 * write and type.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

    // IDL:queryexecution/SSearchInfoExt:1.0
    public final class SSearchInfoExtHelper {
        /**
         * Struct TypeCode built on the first call to type() and returned from then on.
         */
        private static TypeCode typeCode_;

    public static void insert(Any a, SSearchInfoExt that) {
        // Writes the value to a scratch stream obtained from the Any, then loads those bytes back
        // into the Any tagged with this struct's TypeCode.
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static SSearchInfoExt extract(Any a) {
        // An Any is read only if its TypeCode is equivalent to this struct's. Any other content
        // raises BAD_OPERATION.
        if(a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            // The member order here must match the order that read and write use on the stream.
            StructMember[] s = new StructMember[2];
            s[0] = new StructMember();
            s[0].name = "m_SimpleSearchInfo";
            s[0].type = SSearchInfoHelper.type();
            s[1] = new StructMember();
            s[1].name = "m_SpecialAttrMatch";
            s[1].type = SSpecialAttrMatchHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "SSearchInfoExt", s);
        }
        return typeCode_;
    }

    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:queryexecution/SSearchInfoExt:1.0";

    /**
     * Members are read in TypeCode order because the stream carries values only, with no member
     * names.
     */
    public static SSearchInfoExt read(InputStream istream) {
        SSearchInfoExt value = null;
        value = new SSearchInfoExt();
        value.m_SimpleSearchInfo = SSearchInfoHelper.read(istream);
        value.m_SpecialAttrMatch = SSpecialAttrMatchHelper.read(istream);
        return value;
    }

    /**
     * Writes in the same order that read consumes. value is dereferenced directly, so it must be
     * non-null.
     */
    public static void write(OutputStream ostream, SSearchInfoExt value) {
        SSearchInfoHelper.write(ostream, value.m_SimpleSearchInfo);
        SSpecialAttrMatchHelper.write(ostream, value.m_SpecialAttrMatch);
    }

}

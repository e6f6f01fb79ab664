/*
 * Marshals CoLocaleData as a CORBA struct. write emits the six strings as wstrings and then the
 * two lists through their list helpers, and read consumes them in exactly that order into a new
 * instance. type() builds and caches a struct TypeCode whose members follow that order, and insert
 * and extract use it to tag and check an Any.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoLocaleDataHelper {
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, CoLocaleData that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The value is encoded into a scratch stream, and the Any then reads it back with the
        // struct TypeCode, so the Any carries both the bytes and the type.
        a.read_value(out.create_input_stream(), type());
    }

    public static CoLocaleData extract(Any a) {
        // Decoding goes ahead only for an equivalent TypeCode; anything else throws BAD_OPERATION.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        // Built on first use and kept in typeCode_. The member list must stay in the same order as
        // read and write, or an Any's type would describe a different layout from its bytes.
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[8];
            members[0] = new StructMember();
            members[0].name = "m_sLanguage";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_title";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "m_subject";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[3] = new StructMember();
            members[3].name = "m_author";
            members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[4] = new StructMember();
            members[4].name = "m_company";
            members[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[5] = new StructMember();
            members[5].name = "m_description";
            members[5].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[6] = new StructMember();
            members[6].name = "m_aExecOptionStrings";
            // The TypeCodes of the nested lists come from their own helpers.
            members[6].type = CoNameAndDescriptionListHelper.type();
            members[7] = new StructMember();
            members[7].name = "m_aStringTable";
            members[7].type = CoStringTableEntryListHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "CoLocaleData", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webreportbase/CoLocaleData:1.0";
    }

    public static CoLocaleData read(InputStream in) {
        // Field order here must match write exactly. The stream carries no field names, so two
        // swapped strings would be read into each other's fields without any error.
        CoLocaleData value = new CoLocaleData();
        value.m_sLanguage = in.read_wstring();
        value.m_title = in.read_wstring();
        value.m_subject = in.read_wstring();
        value.m_author = in.read_wstring();
        value.m_company = in.read_wstring();
        value.m_description = in.read_wstring();
        value.m_aExecOptionStrings = CoNameAndDescriptionListHelper.read(in);
        value.m_aStringTable = CoStringTableEntryListHelper.read(in);
        return value;
    }

    public static void write(OutputStream out, CoLocaleData value) {
        // A null value throws NullPointerException at the first field access.
        out.write_wstring(value.m_sLanguage);
        out.write_wstring(value.m_title);
        out.write_wstring(value.m_subject);
        out.write_wstring(value.m_author);
        out.write_wstring(value.m_company);
        out.write_wstring(value.m_description);
        CoNameAndDescriptionListHelper.write(out, value.m_aExecOptionStrings);
        CoStringTableEntryListHelper.write(out, value.m_aStringTable);
    }
}

/*
 * Marshals arrays of CoScriptLangHelpInfo as the IDL sequence alias CoScriptLangHelpInfolist.
 * write emits an element count and then each element via CoScriptLangHelpInfoHelper, and read
 * consumes that same layout in the same order. insert and extract move an array into and out of a
 * CORBA Any through these two methods, using the type code that type() builds on first use and
 * keeps in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL:webreport/CoScriptLangHelpInfolist:1.0
 */
public final class CoScriptLangHelpInfolistHelper {

    // --------------------------------------------------------------------

    // Fields

    private static TypeCode typeCode_;


    // --------------------------------------------------------------------

    // insert

    public static void insert(final Any any, final CoScriptLangHelpInfo[] that) {

        // The array is encoded into a stream the Any creates, then read back into the Any with the
        // alias type code, so the Any holds both data and type.
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }


    // --------------------------------------------------------------------

    // extract

    public static CoScriptLangHelpInfo[] extract(final Any any) {

        // An Any whose type code is not equivalent to this alias is rejected with BAD_OPERATION
        // instead of being decoded.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }


    // --------------------------------------------------------------------

    // type

    public static TypeCode type() {

        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded; the element type code comes from
            // CoScriptLangHelpInfoHelper.
            typeCode_ = orb.create_alias_tc(id(), "CoScriptLangHelpInfolist", orb.create_sequence_tc(0, CoScriptLangHelpInfoHelper.type()));
        }
        return typeCode_;
    }


    // --------------------------------------------------------------------

    // id

    public static String id() {

        return "IDL:webreport/CoScriptLangHelpInfolist:1.0";
    }


    // --------------------------------------------------------------------

    // read

    public static CoScriptLangHelpInfo[] read(final InputStream in) {

        CoScriptLangHelpInfo tmp[];
        int len0 = in.read_ulong();
        tmp = new CoScriptLangHelpInfo[len0];
        for (int i = 0; i < tmp.length; i++)
            tmp[i] = CoScriptLangHelpInfoHelper.read(in);
        return tmp;
    }


    // --------------------------------------------------------------------

    // write

    public static void write(final OutputStream out, final CoScriptLangHelpInfo[] that) {

        out.write_ulong(that.length);
        for (int i = 0; i < that.length; i++)
            CoScriptLangHelpInfoHelper.write(out, that[i]);
    }
}

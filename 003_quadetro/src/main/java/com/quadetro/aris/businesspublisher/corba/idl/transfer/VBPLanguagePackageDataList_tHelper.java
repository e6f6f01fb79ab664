/*
 * Marshals the VBPLanguagePackageDataList_t alias, an unbounded sequence of
 * VBPLanguagePackageData, as a plain Java array. write sends the element count as an unsigned long
 * and then each element through VBPLanguagePackageDataHelper, and read reverses this. type wraps
 * the element struct TypeCode in a sequence, then in a named alias, and caches the result.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class VBPLanguagePackageDataList_tHelper {
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBPLanguagePackageData[] s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBPLanguagePackageData[] extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            TypeCode _elementTypeCode = VBPLanguagePackageDataHelper.type();
            // A bound of 0 marks the sequence as unbounded.
            typeCode_ = orb.create_alias_tc(id(), "VBPLanguagePackageDataList_t", orb
                    .create_sequence_tc(0, _elementTypeCode));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/VBPLanguagePackageDataList_t:1.0";
    }

    public static VBPLanguagePackageData[] read(InputStream in) {
        VBPLanguagePackageData[] r = null;
        // The count arrives as an unsigned long but is stored in a Java int, so a count above
        // Integer.MAX_VALUE becomes negative and the array allocation throws; for example, a count
        // of 3 reads three structs back to back.
        int size0 = in.read_ulong();
        r = new VBPLanguagePackageData[size0];
        for (int i0 = 0; i0 < size0; i0++)
            r[i0] = com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPLanguagePackageDataHelper.read(in);
        return r;
    }

    public static void write(OutputStream out, VBPLanguagePackageData[] s) {
        out.write_ulong(s.length);
        for (int i0 = 0; i0 < s.length; i0++) com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPLanguagePackageDataHelper.write(out, s[i0]);
    }
}

/*
 * Writes and reads an array of VBPInterfaceLanguageInfo as a CORBA sequence: a ulong element
 * count, then each element through VBPInterfaceLanguageInfoHelper. type() caches an alias TypeCode
 * named InterfaceLanguageList_t over that sequence. insert passes the array through the Any's own
 * stream so the Any holds it under that TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class InterfaceLanguageList_tHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBPInterfaceLanguageInfo infos[])
    {
        OutputStream os = any.create_output_stream();
        write(os, infos);
        any.read_value(os.create_input_stream(), type());
    }

    public static VBPInterfaceLanguageInfo[] extract(Any any)
    {
        if(any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(), "InterfaceLanguageList_t", orb.create_sequence_tc(0, VBPInterfaceLanguageInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/InterfaceLanguageList_t:1.0";
    }

    public static VBPInterfaceLanguageInfo[] read(InputStream is)
    {
        // The count sizes the array before any element is read; for example, 2 yields a two-slot
        // array filled by two element reads.
        int _len0 = is.read_ulong();
        VBPInterfaceLanguageInfo _val[] = new VBPInterfaceLanguageInfo[_len0];
        for(int _o1 = 0; _o1 < _val.length; _o1++) {
            _val[_o1] = VBPInterfaceLanguageInfoHelper.read(is);
        }

        return _val;
    }

    public static void write(OutputStream os, VBPInterfaceLanguageInfo _val[])
    {
        // An empty array writes only the count 0.
        os.write_ulong(_val.length);
        for(int _i0 = 0; _i0 < _val.length; _i0++) {
            VBPInterfaceLanguageInfoHelper.write(os, _val[_i0]);
        }

    }
}

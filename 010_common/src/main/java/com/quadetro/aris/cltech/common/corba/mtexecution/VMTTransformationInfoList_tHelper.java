/*
 * Exposes the mtcommon VMTTransformationInfoList_t sequence under the mtexecution repository id.
 * read and write delegate to the mtcommon list helper, so the element count and element layout
 * come from there. Only the TypeCode differs: it is an alias built over the mtcommon one. insert
 * and extract move the array through an Any using that alias.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTTransformationInfoList_tHelper {
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VMTTransformationInfo[] s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VMTTransformationInfo[] extract(Any any) {
        // An Any of a mismatched type raises BAD_OPERATION before its input stream is created.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // The alias is created on first use and cached in typeCode_.
            typeCode_ = ORB.init().create_alias_tc(
                    id(), "VMTTransformationInfoList_t",com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoList_tHelper.type());
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTTransformationInfoList_t:1.0";
    }

    public static VMTTransformationInfo[] read(
            InputStream in) {
        return com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoList_tHelper.read(in);
    }

    public static void write(OutputStream out,VMTTransformationInfo[] s)
    {
	com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoList_tHelper.write(out, s);
    }
}

/*
 * Marshals arrays of VBOSubjectKpi to and from CORBA streams and Any values as a length-prefixed
 * sequence whose elements are handled by VBOSubjectKpiHelper. type() builds the TypeCode used by
 * insert, extract and the holder, and read and write must keep the same wire order.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOSubjectKpiListHelper {

    private static TypeCode typeCode_;

    public VBOSubjectKpiListHelper() {
    }

    public static void insert(Any any, VBOSubjectKpi[] value) {
        OutputStream _out = any.create_output_stream();
        write(_out, value);
        any.read_value(_out.create_input_stream(), type());
    }

    /**
     * Only an Any whose TypeCode is equivalent to this alias is decoded; any other type ends in
     * BAD_OPERATION instead of a misread stream.
     */
    public static VBOSubjectKpi[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Built once on first use with the singleton ORB and kept in typeCode_; a sequence bound of 0
     * means the sequence has no length limit.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "VBOSubjectKpiList", orb.create_sequence_tc(0, VBOSubjectKpiHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bocockpit/VBOSubjectKpiList:1.0";
    }

    /**
     * Expects the element count first, as write puts it, then decodes that many elements in order.
     */
    public static VBOSubjectKpi[] read(InputStream _in) {
        VBOSubjectKpi[] _result = new VBOSubjectKpi[_in.read_ulong()];
        for (int i = 0; i < _result.length; i++) {
            _result[i] = com.quadetro.aris.cltech.common.corba.bocockpit.VBOSubjectKpiHelper.read(_in);
        }
        return _result;
    }

    public static void write(OutputStream _out, VBOSubjectKpi[] _s) {
        _out.write_ulong(_s.length);
        for (int i = 0; i < _s.length; i++) {
            VBOSubjectKpiHelper.write(_out, _s[i]);
        }
    }

}

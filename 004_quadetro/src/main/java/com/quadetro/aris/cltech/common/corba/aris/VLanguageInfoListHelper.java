/*
 * Marshals VLanguageInfoList, an alias for an unbounded sequence of VLanguageInfo structs. On the
 * wire it is a ulong count followed by each struct in order, and type() caches the alias TypeCode
 * that insert and extract rely on.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLanguageInfoListHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any a, VLanguageInfo[] that)
        {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
        }


    public static VLanguageInfo[] extract(Any a)
        {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());

        throw new BAD_OPERATION();
        }


    public static TypeCode type()
        {
        if (typeCode_ == null)
            typeCode_ = ORB.init().create_alias_tc(id(), "VLanguageInfoList", ORB.init().create_sequence_tc(0, VLanguageInfoHelper.type()));

        return typeCode_;
        }



    public static String id()
        {
        return "IDL:aris/VLanguageInfoList:1.0";
        }


    public static VLanguageInfo[] read(InputStream _in_)
        {
        // The count is read as an unsigned long into an int before the array is allocated; for
        // example, a count of 2 gives a two-element array filled by two struct reads.
        int _l_ = _in_.read_ulong();
        VLanguageInfo[] _r_ = new VLanguageInfo[_l_];
        for (int _i = 0; _i < _l_; _i++)
            _r_[_i] = VLanguageInfoHelper.read(_in_);

        return _r_;
        }


    public static void write(OutputStream _out_, VLanguageInfo[] _s_)
        {
        int _l_ = _s_.length;
        // For an empty array, only the count 0 is written.
        _out_.write_ulong(_l_);
        for (int _i = 0; _i < _l_; _i++)
            VLanguageInfoHelper.write(_out_, _s_[_i]);

        }
}

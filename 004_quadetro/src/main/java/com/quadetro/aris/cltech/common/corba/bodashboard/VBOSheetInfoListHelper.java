/*
 * Marshals VBOSheetInfo arrays as the CORBA sequence aliased as VBOSheetInfoList. write sends a
 * ulong count and then each element through VBOSheetInfoHelper, and read reverses that. insert and
 * extract move the same encoding into and out of an Any, checking it against the cached type code.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOSheetInfoListHelper
{
    public VBOSheetInfoListHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any a, VBOSheetInfo[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // Writing first and then reading the stream back with type() stores the encoded value and
        // its type code together in the Any.
        a.read_value(out.create_input_stream(), type());
    }

    public static VBOSheetInfo[] extract(org.omg.CORBA.Any a)
    {
        // Only an Any whose type code is equivalent to this alias is decoded; any other type
        // raises BAD_OPERATION.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Built on the first call and cached in typeCode_ afterwards; a sequence bound of 0
            // means the sequence is unbounded.
            typeCode_ = orb.create_alias_tc(id(), "VBOSheetInfoList", orb.create_sequence_tc(0, VBOSheetInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bodashboard/VBOSheetInfoList:1.0";
    }

    public static VBOSheetInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        int _len0 = in.read_ulong();
        VBOSheetInfo _val[] = new VBOSheetInfo[_len0];
        for (int _o1 = 0; _o1 < _val.length; ++_o1)
            _val[_o1] = VBOSheetInfoHelper.read(in);
        return _val;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VBOSheetInfo[] _sq)
    {
        int _len0 = _sq.length;
        // The count goes before the elements because read sizes its array from it; _sq must be
        // non-null, since its length is taken first.
        out.write_ulong(_len0);
        for (int _o1 = 0; _o1 < _sq.length; ++_o1)
            VBOSheetInfoHelper.write(out, _sq[_o1]);
    }

}

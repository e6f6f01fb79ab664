/*
 * Marshals BIOptionEx to and from CORBA streams and Any values, and builds its struct TypeCode on
 * first use. read and write handle the three fields in one fixed order, and insert and extract
 * both depend on it. insert writes into a new output stream and loads that into the Any, tagged
 * with type(); extract checks the Any's type before reading.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class BIOptionExHelper
{
    public static void insert(org.omg.CORBA.Any any, BIOptionEx _b)
    {
        {
            org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
            write(out, _b);
            any.read_value(out.create_input_stream(), type());
        }
    }

    public static BIOptionEx extract(org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode is not equivalent to this struct's is refused with BAD_OPERATION
        // instead of being read as the wrong layout.
        if (any.type().equivalent(type()))
        {
            {
                return read(any.create_input_stream());
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on the first call and kept in typeCode_; the member names, kinds
        // and order must match read and write.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_nOperationType";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_syncOption";
            members[1].type = SyncOptionsHelper.type();
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_downloadQueryFilesOptionEx";
            members[2].type = DownloadQueryFilesOptionExHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "BIOptionEx", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bimodeler/BIOptionEx:1.0";
    }

    public static BIOptionEx read(org.omg.CORBA.portable.InputStream _in)
    {
        BIOptionEx _b = new BIOptionEx();
        // Fields are read in the order write emits them (long, sync options, then extended
        // download options); reordering either side breaks the stream format.
        _b.m_nOperationType = _in.read_long();
        _b.m_syncOption = SyncOptionsHelper.read(_in);
        _b.m_downloadQueryFilesOptionEx = DownloadQueryFilesOptionExHelper.read(_in);
        return _b;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, BIOptionEx _s)
    {
        _out.write_long(_s.m_nOperationType);
        SyncOptionsHelper.write(_out, _s.m_syncOption);
        DownloadQueryFilesOptionExHelper.write(_out, _s.m_downloadQueryFilesOptionEx);
    }

}

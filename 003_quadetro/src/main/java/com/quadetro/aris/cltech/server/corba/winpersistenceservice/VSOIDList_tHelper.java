/*
 * Marshals the VSOIDList_t alias, a VSOID array in Java, under this module's repository id. The
 * ariscommon VSOIDList_tHelper handles the stream encoding, and this class adds only the alias
 * type code and Any support.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class VSOIDList_tHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert operation */
    public static void insert(
            org.omg.CORBA.Any any,
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] val)
    {
        // The array is encoded into a stream created by the Any and then read back into it with
        // the alias type code, so the Any carries this module's id rather than the ariscommon one.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    /** extract operation */
    public static com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] extract(
            org.omg.CORBA.Any any)
    {
        // Equivalence rather than identity is checked, so the Any's type code need not be the
        // cached object itself.
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /** type operation */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(
                    id(),
                    "VSOIDList_t",
                    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type());
        }
        return typeCode_;
    }

    /** ID for this class */
    public static String id()
    {
        return "IDL:winpersistenceservice/VSOIDList_t:1.0";
    }

    /** read operation */
    public static com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] read(org.omg.CORBA.portable.InputStream in)
    {
        return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(in);
    }

    /** write operation */
    public static void write(
            org.omg.CORBA.portable.OutputStream out,
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] val)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(out, val);
    }
}

/*
 * Marshals VObjectData, an IDL alias whose Java form is a Member array. DataList_tHelper does the
 * stream work, and this class adds only its own repository id and the alias type code.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class VObjectDataHelper
{
    /**
     * Built on the first type() call and reused afterwards; insert and extract both depend on it.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert operation */
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[] val)
    {
        // Insert writes the array into a stream made by the Any, then has the Any read it back
        // tagged with the alias type code, so the Any holds both the encoded value and its type.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    /** extract operation */
    public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[] extract(org.omg.CORBA.Any any)
    {
        // Extraction succeeds only when the Any's type code is equivalent to this alias; otherwise
        // BAD_OPERATION is thrown.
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
                    "VObjectData",
                    com.quadetro.aris.cltech.server.corba.winpersistenceservice.DataList_tHelper.type());
        }
        return typeCode_;
    }

    /** ID for this class */
    public static String id()
    {
        return "IDL:winpersistenceservice/VObjectData:1.0";
    }

    /** read operation */
    public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[] read(org.omg.CORBA.portable.InputStream in)
    {
        return com.quadetro.aris.cltech.server.corba.winpersistenceservice.DataList_tHelper.read(in);
    }

    /** write operation */
    public static void write(
            org.omg.CORBA.portable.OutputStream out,
            com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[] val)
    {
        com.quadetro.aris.cltech.server.corba.winpersistenceservice.DataList_tHelper.write(out, val);
    }
}

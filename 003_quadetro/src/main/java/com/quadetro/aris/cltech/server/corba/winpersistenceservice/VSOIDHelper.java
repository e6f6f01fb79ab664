/*
 * Gives the VSOID alias in this module its own repository id and an alias type code built over the
 * ariscommon VSOID type code. read and write pass straight through to the ariscommon VSOIDHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class VSOIDHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert operation */
    public static void insert(
            org.omg.CORBA.Any any,
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOID val)
    {
        // The value is placed in the Any with insert_Value rather than written through a stream as
        // the sequence helpers do, so extract must use extract_Value to get it back.
        any.insert_Value(val, type());
    }

    /** extract operation */
    public static com.quadetro.aris.cltech.common.corba.ariscommon.VSOID extract(
            org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
        {
            java.io.Serializable v = any.extract_Value();

            // A null value is accepted and returned as null. A non-null value of another class
            // fails with BAD_OPERATION, as does an Any of a non-equivalent type.
            if (v == null || v instanceof com.quadetro.aris.cltech.common.corba.ariscommon.VSOID)
            {
                return (com.quadetro.aris.cltech.common.corba.ariscommon.VSOID) v;
            }
            else
            {
                throw new org.omg.CORBA.BAD_OPERATION();
            }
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
                    "VSOID",
                    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
        }
        return typeCode_;
    }

    /** ID for this class */
    public static String id()
    {
        return "IDL:winpersistenceservice/VSOID:1.0";
    }

    /** read operation */
    public static com.quadetro.aris.cltech.common.corba.ariscommon.VSOID read(org.omg.CORBA.portable.InputStream in)
    {
        return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
    }

    /** write operation */
    public static void write(
            org.omg.CORBA.portable.OutputStream out,
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOID val)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out, val);
    }
}

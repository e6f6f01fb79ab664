/*
 * Static CORBA helper for the VExtCxnOccActionObject value type. It inserts values into an Any and
 * extracts them from one, builds and caches the TypeCode, and reads and writes values on CORBA 2.3
 * streams using the repository id. The TypeCode links to the base type's TypeCode as its
 * supertype.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VExtCxnOccActionObjectHelper
{
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnOccActionObject s)
    {
        a.insert_Value((java.io.Serializable)s, type());
    }

    public static com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnOccActionObject extract(org.omg.CORBA.Any a)
    {
        // The Any must carry an equivalent TypeCode; otherwise BAD_OPERATION is thrown before
        // anything is extracted.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();

        java.io.Serializable s = a.extract_Value();

        // A null value passes through and is returned as null. Only a non-null value of another
        // class is rejected.
        if (!(s instanceof com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnOccActionObject) && s != null)
            throw new org.omg.CORBA.BAD_OPERATION();
        return (com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnOccActionObject)s;
    }

    /**
     * Built on first use by type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember members[] = new org.omg.CORBA.ValueMember[0]; //no members
            // The base type's TypeCode comes from VCxnOccBaseActionObjectHelper, so this
            // TypeCode's identity depends on that helper's id.
            org.omg.CORBA.TypeCode supertype = com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObjectHelper.type();
            typeCode_ = orb.create_value_tc(id(), "VExtCxnOccActionObject", org.omg.CORBA.VM_NONE.value, supertype, members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webactionobject/VExtCxnOccActionObject:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnOccActionObject read(org.omg.CORBA.portable.InputStream istream)
    {
        // Value types need read_value, which only the CORBA 2.3 stream provides. A plain stream is
        // rejected with BAD_PARAM.
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
          throw new org.omg.CORBA.BAD_PARAM();

        return (com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnOccActionObject)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnOccActionObject value)
    {
        // Like read, writing a value type needs a CORBA 2.3 stream.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();

        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
    }
}

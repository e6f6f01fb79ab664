/*
 * Marshals the VObjectDataWithLock struct to and from CORBA streams and Any values, and supplies
 * its type code. write emits m_Data through VObjectDataHelper and then m_LockModeFlag as one
 * octet, and read consumes them in the same order into a new struct. The member list built in
 * type() follows that order too, so all three must be changed together.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/** 
 * Helper for VObjectDataWithLock structures 
 */
public final class VObjectDataWithLockHelper
{
    /**
     * Created lazily by type() and kept for all later calls.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /** insert operation */
    public static void insert(
            org.omg.CORBA.Any any,
            com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock val)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    /** extract operation */
    public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock extract(
            org.omg.CORBA.Any any)
    {
        // Only an Any whose type code is equivalent to this struct's can be extracted; any other
        // raises BAD_OPERATION.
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
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            // Exactly two members, matching the two fields that read and write handle.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
            org.omg.CORBA.StructMember[] _temp = null;

            _temp = _members;
            _temp[0] = new org.omg.CORBA.StructMember();
            _temp[0].name = "m_Data";
            // The data member is typed with the VObjectData alias type code rather than the bare
            // list type, so the struct's type code names that alias.
            _temp[0].type = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataHelper.type();
            _temp = _members;
            _temp[1] = new org.omg.CORBA.StructMember();
            _temp[1].name = "m_LockModeFlag";
            _temp[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            typeCode_ = orb.create_struct_tc(id(), "VObjectDataWithLock", _members);
        }
        return typeCode_;
    }

    /** ID for this class */
    public static String id()
    {
        return "IDL:winpersistenceservice/VObjectDataWithLock:1.0";
    }

    /** read operation */
    public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock result =
                new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock();
        result.m_Data = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataHelper.read(in);
        // The flag is read after the data array; reading it first would consume a byte belonging
        // to the array's encoding.
        result.m_LockModeFlag = in.read_octet();
        return result;
    }

    /** write operation */
    public static void write(
            org.omg.CORBA.portable.OutputStream out,
            com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock val)
    {
        com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataHelper.write(out, val.m_Data);
        out.write_octet(val.m_LockModeFlag);
    }
}

package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;

import org.omg.CORBA.BAD_OPERATION;

/**
 * This class is a Helper class for VCopyJob.
 */
public final class VCopyJobHelper
{

    /**
     * The TypeCode object associated with VCopyJob.
     */
    private static org.omg.CORBA.TypeCode typeCode_;
    

    /**
     * Inserts an object of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob into the given Any. If necessary, it creates an appropriate TypeCode first.
     * 
     * @param any The Any object in which to insert the value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob.
     * @param value The value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob.
     */
    public static void insert(org.omg.CORBA.Any any, VCopyJob value)
    {
        // The value is marshalled into a fresh stream and read back into the Any together with the
        // type code, so the Any holds the encoded form and its type.
        org.omg.CORBA.portable.OutputStream outputStream = any.create_output_stream();
        write(outputStream, value);
        any.read_value(outputStream.create_input_stream(), type());
    }

    /**
     * Extracts a value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob from the given Any.
     * 
     * @param any The Any containing the value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob that is to be restored.
     * @return The value stored in the Any.
     * @throws BAD_OPERATION If the Any does not hold a value of this type.
     */
    public static VCopyJob extract(org.omg.CORBA.Any any)
    {
        // Only an equivalent type code is accepted; anything else raises BAD_OPERATION instead of
        // reading mismatched data.
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * Returns the type code for com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob. If necessary, it creates an appropriate TypeCode first.
     * 
     * @return The type code for <code>VCopyJob</code>
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and reused afterwards. The no-argument ORB.init() serves only as
        // a TypeCode factory here.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member order must match read and write: input elements, then options, then session
            // id.
            org.omg.CORBA.StructMember[] structMembers = new org.omg.CORBA.StructMember[3];
            structMembers[0] = new org.omg.CORBA.StructMember();
            structMembers[0].name = "m_inputElements";
            structMembers[0].type = OIDList_tHelper.type();
            structMembers[1] = new org.omg.CORBA.StructMember();
            structMembers[1].name = "m_optionValues";
            structMembers[1].type = VCopyOptionsHelper.type();
            structMembers[2] = new org.omg.CORBA.StructMember();
            structMembers[2].name = "m_DbSessionID";
            structMembers[2].type = DbSessionIdHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VCopyJob", structMembers);
        }
        return typeCode_;
    }

    /**
     * Returns the object identifier for com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob.
     * 
     * @return A string containing the object identifier.
     */
    public static String id()
    {
        // Repository id of the struct, used by the type code and kept equal to the id string in
        // VCopyJob.
        return "IDL:umladvmodelling/VCopyJob:1.0";
    }

    /**
     * This method reads a value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob from the given stream.
     * 
     * @param inputStream The input stream from which to read the value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob.
     * @return The value read from the InputStream.
     */
    public static VCopyJob read(org.omg.CORBA.portable.InputStream inputStream)
    {
        VCopyJob value = new VCopyJob();
        // Fields are read in exactly the order write emits them, and reordering either side
        // garbles every field that follows.
        value.m_inputElements = OIDList_tHelper.read(inputStream);
        value.m_optionValues = VCopyOptionsHelper.read(inputStream);
        value.m_DbSessionID = DbSessionIdHelper.read(inputStream);
        return value;
    }

    /**
     * This method writes the given value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyJob into the given stream.
     * 
     * @param outputStream The OutputStream to which the value is to be written.
     * @param value The value to be inserted into the given OutputStream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream outputStream, VCopyJob value)
    {
        // value must not be null, since its fields are read directly.
        OIDList_tHelper.write(outputStream, value.m_inputElements);
        VCopyOptionsHelper.write(outputStream, value.m_optionValues);
        DbSessionIdHelper.write(outputStream, value.m_DbSessionID);
    }
}

package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.BAD_OPERATION;

/**
 * This class is a Helper class for VCopyOptions.
 */
public final class VCopyOptionsHelper
{

    /**
     * The TypeCode object associated with VCopyOptions.
     */
    private static org.omg.CORBA.TypeCode typeCode_;
    

    /**
     * Inserts an object of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions into the given Any. If necessary, it creates an appropriate TypeCode first.
     * 
     * @param any The Any object in which to insert the value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions.
     * @param value The value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions.
     */
    public static void insert(org.omg.CORBA.Any any, VCopyOptions value)
    {
        // Encodes the value into a fresh stream, then loads that stream into the Any along with
        // this struct's type code.
        org.omg.CORBA.portable.OutputStream outputStream = any.create_output_stream();
        write(outputStream, value);
        any.read_value(outputStream.create_input_stream(), type());
    }

    /**
     * Extracts a value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions from the given Any.
     * 
     * @param any The Any containing the value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions that is to be restored.
     * @return The value stored in the Any.
     * @throws BAD_OPERATION If the Any does not hold a value of this type.
     */
    public static VCopyOptions extract(org.omg.CORBA.Any any)
    {
        // Reads only when the Any's type code is equivalent to this struct's; otherwise
        // BAD_OPERATION is thrown.
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * Returns the type code for com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions. If necessary, it creates an appropriate TypeCode first.
     * 
     * @return The type code for <code>VCopyOptions</code>
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Created on first use and kept for later calls. ORB.init() without arguments is used only
        // to build type codes.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The member list must follow the wire order of read and write: targetGroupId first,
            // then copyRelations.
            org.omg.CORBA.StructMember[] structMembers = new org.omg.CORBA.StructMember[2];
            structMembers[0] = new org.omg.CORBA.StructMember();
            structMembers[0].name = "targetGroupId";
            structMembers[0].type = VSOIDHelper.type();
            structMembers[1] = new org.omg.CORBA.StructMember();
            structMembers[1].name = "copyRelations";
            // copyRelations is described as the CORBA boolean primitive, matching read_boolean and
            // write_boolean below.
            structMembers[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "VCopyOptions", structMembers);
        }
        return typeCode_;
    }

    /**
     * Returns the object identifier for com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions.
     * 
     * @return A string containing the object identifier.
     */
    public static String id()
    {
        return "IDL:umladvmodelling/VCopyOptions:1.0";
    }

    /**
     * This method reads a value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions from the given stream.
     * 
     * @param inputStream The input stream from which to read the value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions.
     * @return The value read from the InputStream.
     */
    public static VCopyOptions read(org.omg.CORBA.portable.InputStream inputStream)
    {
        VCopyOptions value = new VCopyOptions();
        // The read order must mirror write exactly; changing one side alone shifts the boolean
        // onto the wrong bytes.
        value.targetGroupId = VSOIDHelper.read(inputStream);
        value.copyRelations = inputStream.read_boolean();
        return value;
    }

    /**
     * This method writes the given value of type com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyOptions into the given stream.
     * 
     * @param outputStream The OutputStream to which the value is to be written.
     * @param value The value to be inserted into the given OutputStream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream outputStream, VCopyOptions value)
    {
        // value must not be null, since its fields are accessed directly.
        VSOIDHelper.write(outputStream, value.targetGroupId);
        outputStream.write_boolean(value.copyRelations);
    }
}

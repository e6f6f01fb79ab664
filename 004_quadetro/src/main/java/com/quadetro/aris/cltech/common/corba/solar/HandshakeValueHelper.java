/*
 * Marshals the HandshakeValue struct for CORBA: write and read move its two list fields to and
 * from a portable stream, insert and extract carry a value inside an Any, and type and id describe
 * it to the ORB. insert and extract both go through write and read, and type builds the struct
 * TypeCode from the element list helpers' own TypeCodes. The member order in type, read and write
 * must stay the same, since the stream holds the fields back to back with no names.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class HandshakeValueHelper
{
    /**
     * Fields
     */
    private static TypeCode typeCode_ = null;

    /** 
     * Insert 'struct' value into an Any object 
     */
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.solar.HandshakeValue value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        // Encodes into a scratch stream first; read_value then reloads those bytes into the Any
        // together with the struct TypeCode, replacing its earlier content.
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /** 
     * Extract value from an Any object 'struct' value 
     */
    public static com.quadetro.aris.cltech.common.corba.solar.HandshakeValue extract(org.omg.CORBA.Any any)
    {
        // A mismatched TypeCode fails fast with BAD_OPERATION before any bytes are read.
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    }

    /** 
     * Return the 'struct' typecode 
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The no-argument init returns the singleton ORB, used here only as a TypeCode
            // factory.
            ORB orb = ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_sapSoftwareComps";
            members[0].type = HandshakeSapSoftwareCompInfoListHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_sapFunctionModules";
            members[1].type = HandshakeSapFunctionModuleInfoListHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "HandshakeValue", members);
        };
        return typeCode_;
    }

    /** 
     * Return the 'struct' Repository Id 
     */
    public static String id()
    {
        return "IDL:solar/HandshakeValue:1.0";
    }

    /** 
     * Read 'struct' value from an InputStream. 
     */
    public static com.quadetro.aris.cltech.common.corba.solar.HandshakeValue read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.cltech.common.corba.solar.HandshakeValue value = new com.quadetro.aris.cltech.common.corba.solar.HandshakeValue();
        value.m_sapSoftwareComps = HandshakeSapSoftwareCompInfoListHelper.read(in);
        value.m_sapFunctionModules = HandshakeSapFunctionModuleInfoListHelper.read(in);
        return value;
    }

    /** 
     * Write 'struct' value to an OutputStream. 
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.solar.HandshakeValue value)
    {
        HandshakeSapSoftwareCompInfoListHelper.write(out, value.m_sapSoftwareComps);
        HandshakeSapFunctionModuleInfoListHelper.write(out, value.m_sapFunctionModules);
    }

}

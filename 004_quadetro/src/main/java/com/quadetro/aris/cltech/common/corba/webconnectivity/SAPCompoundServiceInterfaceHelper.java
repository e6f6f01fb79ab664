/*
 * Marshals SAPCompoundServiceInterface to and from CORBA streams and Any values. write and read
 * handle the struct's two fields in a fixed order, the service interface first and then the
 * operation list, each through that field's own helper. type() builds a struct type code with
 * matching members once and caches it, and insert and extract use it to tag and check an Any.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SAPCompoundServiceInterfaceHelper
{
    private static TypeCode typeCode_ = null;
    
    public static void insert(Any any, SAPCompoundServiceInterface that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static SAPCompoundServiceInterface extract(Any any)
    {
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        // Raised when the Any holds any type whose type code is not equivalent to this struct.
        throw new BAD_OPERATION();
    }
    
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            
            // The member order must match the order used by read and write, or the type code will
            // describe a layout that differs from the bytes on the wire.
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "SAPInterface";
            members[0].type = ServiceInterfaceHelper.type();

            members[1] = new StructMember();
            members[1].name = "operationList";
            members[1].type = SAPOperationListHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "SAPCompoundServiceInterface", members);

        }
        return typeCode_;
    }
    
    public static String id()
    {
        return "IDL:webconnectivity/SAPCompoundServiceInterface:1.0";
    }
    
    public static SAPCompoundServiceInterface read(InputStream in)
    {
        // Fields are read in the same order that write emits them, so reordering either method
        // alone breaks decoding.
        SAPCompoundServiceInterface result = new SAPCompoundServiceInterface();
        result.SAPInterface = ServiceInterfaceHelper.read(in);
        result.operationList = SAPOperationListHelper.read(in);
        return result;
    }
    
    /**
     * The struct must not be null; its fields are passed to their helpers exactly as stored.
     */
    public static void write(OutputStream out, SAPCompoundServiceInterface that)
    {
        ServiceInterfaceHelper.write(out, that.SAPInterface);
        SAPOperationListHelper.write(out, that.operationList);
    }
}

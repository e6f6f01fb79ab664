package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * DeploymentUnitHelper for struct DeploymentUnit
 */
public final class DeploymentUnitHelper
{
    /**
     * Built on the first call to type() and kept; it is never reset.
     */
    private static TypeCode typeCode_;
    
    /**
     * Insert into an Any
     */
    public static void insert(Any any, DeploymentUnit bean)
    {
        // The struct is marshalled into a scratch stream and read back with this TypeCode, so the
        // Any holds both the data and its type.
        OutputStream outputStream = any.create_output_stream();
        write(outputStream, bean);
        any.read_value(outputStream.create_input_stream(), type());
    }
    
    /**
     * Extract from an Any
     */
    public static DeploymentUnit extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is accepted. Anything else
        // throws BAD_OPERATION before any reading.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }
    
    /**
     * Return the type code
     */
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The no-argument ORB.init() gives the singleton ORB, used here only as a TypeCode
            // factory.
            ORB orb = ORB.init();
            // Member names, order and types must match read and write: oid first, then a wide
            // string.
            StructMember[] members= new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "oid";
            members[0].type = VSOIDHelper.type();
            members[1] = new StructMember();
            members[1].name = "deploymentUnitName";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);

            typeCode_ = orb.create_struct_tc(id(), "DeploymentUnit", members);
        }
        return typeCode_;
    }
    
    /**
     * Return the repoistory id
     */
    public static String id()
    {
        return "IDL:webconnectivity/DeploymentUnit:1.0";
    }

    /**
     * Read the class type from a stream
     *
     * @param inputStream [in] Input stream from which to read
     * 
     * @return DeploymentUnit
     */
    public static DeploymentUnit read(InputStream inputStream)
    {
        DeploymentUnit bean = new DeploymentUnit();
        // Reads in the same order write writes. Reordering either one breaks the wire format.
        bean.oid = VSOIDHelper.read(inputStream);
        bean.deploymentUnitName = inputStream.read_wstring();
        return bean;
    }

    /**
     * Write the class type to a stream
     *
     * @param outputStream [in] Output stream to which to write
     * @param bean [in] Class type instance to write
     */
    public static void write(OutputStream outputStream, DeploymentUnit bean)
    {
        // bean must not be null; its fields are read directly.
        VSOIDHelper.write(outputStream, bean.oid);
        outputStream.write_wstring(bean.deploymentUnitName);
    }

}

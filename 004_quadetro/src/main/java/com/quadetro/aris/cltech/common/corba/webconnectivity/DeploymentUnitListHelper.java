package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * DeploymentUnitListHelper for array type DeploymentUnitList
 */
public final class DeploymentUnitListHelper
{
    private static TypeCode typeCode_;
    
    /**
     * Insert into an Any
     */
    public static void insert(Any any, DeploymentUnit[] bean)
    {
        OutputStream outputStream = any.create_output_stream();
        write(outputStream, bean);
        any.read_value(outputStream.create_input_stream(), type());
    }
    
    /**
     * Extract from an Any
     */
    public static DeploymentUnit[] extract(Any any)
    {
        // Only an Any typed with the DeploymentUnitList alias passes. A bare sequence TypeCode may
        // not count as equivalent.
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
            ORB orb = ORB.init();
            // Bound 0 makes the sequence unbounded. The alias carries the list's own repository id
            // around the element struct type.
            typeCode_ = orb.create_alias_tc(id(), "DeploymentUnitList", orb.create_sequence_tc(0, DeploymentUnitHelper.type()));
        }
        return typeCode_;
    }
    
    /**
     * Return the repoistory id
     */
    public static String id()
    {
        return "IDL:webconnectivity/DeploymentUnitList:1.0";
    }

    /**
     * Read the class type from a stream
     *
     * @param inputStream [in] Input stream from which to read
     * 
     * @return DeploymentUnitList
     */
    public static DeploymentUnit[] read(InputStream inputStream)
    {
        int length1;
        // The count is an unsigned 32-bit value. Cast to int, a count above Integer.MAX_VALUE
        // becomes negative, and the allocation below throws NegativeArraySizeException.
        length1 = inputStream.read_ulong();
        // The array is sized from the count before any element is read.
        DeploymentUnit array1[] = new DeploymentUnit[length1];
        for (int i1 = 0; i1 < length1; ++i1)
        {
            array1[i1] = DeploymentUnitHelper.read(inputStream);
        }
        return array1;
    }

    /**
     * Write the class type to a stream
     *
     * @param outputStream [in] Output stream to which to write
     * @param bean [in] Class type instance to write
     */
    public static void write(OutputStream outputStream, DeploymentUnit[] bean)
    {
        // bean must not be null. The length goes first, then each element. A null element fails
        // inside DeploymentUnitHelper.write when its oid is read.
        int length1= bean.length;
        outputStream.write_ulong(length1);
        for (int i1 = 0; i1 < length1; ++i1)
        {
            DeploymentUnitHelper.write(outputStream, bean[i1]);
        }
    }

}

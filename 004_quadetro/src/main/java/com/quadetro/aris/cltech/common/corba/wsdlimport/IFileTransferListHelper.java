/*
 * Marshals a sequence of IFileTransfer references for CORBA. write and read encode it as a length
 * followed by each element through IFileTransferHelper. insert and extract move the sequence into
 * and out of an Any, and type supplies the alias type code that both Any paths use.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IFileTransferListHelper
{
    private static TypeCode typeCode_;

    public static void insert(
            final Any any,
            final IFileTransfer[] sequence)
    {
        OutputStream os = any.create_output_stream();
        write(os, sequence);
        any.read_value(os.create_input_stream(), type());
    }

    public static IFileTransfer[] extract(
            final Any any)
    {
        // Only an Any whose type code is equivalent to type() is read; anything else raises
        // BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // The type code is built on the first call and cached in typeCode_ for all later calls; a
        // sequence bound of 0 makes the sequence unbounded.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(
                    id(),
                    "IFileTransferList",
                    orb.create_sequence_tc(
                            0,
                            IFileTransferHelper.type()));
        }
        return typeCode_;
    }

    public static java.lang.String id()
    {
        return "IDL:wsdlimport/IFileTransferList:1.0";
    }

    public static IFileTransfer[] read(
            final InputStream inStream)
    {
        // The element count comes first on the stream, so read must be given a stream positioned
        // at the start of an encoding made by write.
        int __length = inStream.read_ulong();
        IFileTransfer[] sequence = new IFileTransfer[__length];
        for (int ii=0; ii<__length; ++ii)
        {
            sequence[ii] = IFileTransferHelper.read(inStream);
        }
        return sequence;
    }

    public static void write(
            final OutputStream outStream,
            final IFileTransfer[] sequence)
    {
        int __length = sequence.length;
        // The count goes first so read knows how many elements to take; two transfers encode as 2
        // followed by both references.
        outStream.write_ulong(__length);
        for ( int ii=0; ii<__length; ++ii)
        {
            IFileTransferHelper.write(outStream, sequence[ii]);
        }
    }

}

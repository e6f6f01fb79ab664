/*
 * Marshals ActiveTransactionsExist to and from CORBA streams and Any values, and supplies its
 * repository id and exception TypeCode. On the wire the exception is the repository id string
 * followed by the owner sequence, so read and write must keep that order.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class ActiveTransactionsExistHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static ActiveTransactionsExist extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose type is equivalent to type() is read; any other raises BAD_OPERATION.
        if(any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static String id()
    {
        return "IDL:lockservice/ActiveTransactionsExist:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, ActiveTransactionsExist ex)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, ex);
        // The Any is loaded from the bytes just written, tagged with this exception's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static ActiveTransactionsExist read(org.omg.CORBA.portable.InputStream in)
    {
        // A leading string other than id() means the stream does not hold this exception, so
        // MARSHAL is thrown before the sequence is read.
        if(!id().equals(in.read_string()))
        {
            throw new org.omg.CORBA.MARSHAL();
        }
        else
        {
            ActiveTransactionsExist ex = new ActiveTransactionsExist();
            ex.m_seqTransactionOwneOwner = TransactionOwnerSeqHelper.read(in);
            return ex;
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and cached in the static field; later calls return the same
        // TypeCode.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[1];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_seqTransactionOwneOwner";
            members[0].type = TransactionOwnerSeqHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "ActiveTransactionsExist", members);
        }
        return typeCode_;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ActiveTransactionsExist ex)
    {
        out.write_string(id());
        TransactionOwnerSeqHelper.write(out, ex.m_seqTransactionOwneOwner);
    }

}

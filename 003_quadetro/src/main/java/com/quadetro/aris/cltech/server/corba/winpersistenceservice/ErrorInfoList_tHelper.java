package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 * Helper for <code>ErrorInfoList_t</code> type.
 */
final public class ErrorInfoList_tHelper
{

    /**
     * Cache for typecode.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Insert an instance of the type into an Any.
     *
     * @param any the <code>Any</code> to insert into.
     * @param value the value-instance to insert into an <code>Any</code>.
     */
    public static void insert(org.omg.CORBA.Any any, VErrorInfo[] value)
    {
        // The value is written to a fresh stream and read back so the Any holds the encoded
        // sequence under the alias typecode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        any.read_value(in, type());
    }

    /**
     * Extract an instance of the type from an Any.
     *
     * @param any the <code>Any</code> to extract from.
     * @return the value-instance.
     */
    public static VErrorInfo[] extract(org.omg.CORBA.Any any)
    {
        // equivalent() looks through aliases, so an Any typed as a plain sequence of VErrorInfo is
        // also accepted; any other type gets BAD_OPERATION.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Return the typecode for the type.
     *
     * @return TypeCode of <code>ErrorInfoList_t</code>.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built on first use with the singleton ORB and then reused; bound 0 makes the sequence
        // unbounded.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "ErrorInfoList_t", orb.create_sequence_tc(
                0, VErrorInfoHelper.type()));
        }
        return typeCode_;
    }

    /**
     * Return the repository ID representing the type.
     *
     * @return Id of <code>ErrorInfoList_t</code>.
     */
    public static java.lang.String id()
    {
        return "IDL:winpersistenceservice/ErrorInfoList_t:1.0";
    }

    /**
     * Read the type from an InputStream.
     *
     * @param in the <code>InputStream</code> to read from.
     * @return the instance of <code>ErrorInfoList_t</code> read from the given <code>InputStream</code>.
     */
    public static VErrorInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        // Length prefix, then the VErrorInfos one by one.
        int n = in.read_ulong();
        // read_ulong returns a Java int, so a length above 2147483647 arrives negative and is
        // rejected. For example, 3000000000 reads as -1294967296.
        if(n < 0)
            throw new org.omg.CORBA.MARSHAL();
        java.util.List<VErrorInfo> result = new java.util.ArrayList<VErrorInfo>();
        for(int i = 0; i < n; i++)
            result.add(VErrorInfoHelper.read(in));
        // A zero length gives a zero-length array, never null.
        return result.toArray(new VErrorInfo[result.size()]);
    }

    /**
     * Write the type into an OutputStream.
     *
     * @param out the <code>OutputStream</code> to write into.
     * @param value instance of <code>ErrorInfoList_t</code> to be written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, VErrorInfo[] value)
    {
        // value must not be null; elements are written in index order, the order read() restores
        // them.
        int n = value.length;
        out.write_ulong(n);
        for(int i = 0; i < n; i++)
            VErrorInfoHelper.write(out, value[i]);
    }

}

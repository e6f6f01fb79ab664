package com.quadetro.aris.cltech.common.corba.bocube;

//
// Base class of the valuetype VRange
//
public abstract class VRange
    implements org.omg.CORBA.portable.StreamableValue
{
    //
    // VRange data members
    //
    public int from;
    public int to;

    //
    // Repository ids of this valuetype
    //
    private static String _truncatable_ids[] = {
        com.quadetro.aris.cltech.common.corba.bocube.VRangeHelper.id (), };

    /**
     * Index 0 is this type's own repository id, and VRangeConvertor uses that entry as its
     * registry key.
     */
    public String[] _truncatable_ids()
    {
        return _truncatable_ids;
    }

    //
    // Read VRange from a marshalled stream
    //
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // from and to are sent as two 32-bit longs in this order, and _write must keep the same
        // order.
        from = istream.read_long();
        to = istream.read_long();
    }

    //
    // Write VRange into a marshalled stream
    //
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        ostream.write_long(from);
        ostream.write_long(to);
    }

    //
    // Return the value's TypeCode
    //
    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.bocube.VRangeHelper.type();
    }
}

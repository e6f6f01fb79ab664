/*
 * Marshals the VConnectableOccInfoList IDL sequence, held in Java as a VConnectableOccInfo array.
 * On the wire it is an unsigned length followed by each element written through
 * VConnectableOccInfoHelper, and read follows the same order. The TypeCode is an alias over an
 * unbounded sequence of the element TypeCode, built once and cached.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Class VConnectableOccInfoListHelper
 */

public final class VConnectableOccInfoListHelper
{

    //
    // IDL:webdesigner/VConnectableOccInfoList:1.0
    //
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Method insert
     * @param _any org.omg.CORBA.Any
     * @param _value VConnectableOccInfo[]
     */
    public static void insert(org.omg.CORBA.Any _any, com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo[] _value)
    {
        // Insertion goes through a temporary stream: the array is written to it, then read back
        // into the Any under this alias TypeCode.
        org.omg.CORBA.portable.OutputStream _out = _any.create_output_stream();
        write(_out, _value);
        _any.read_value(_out.create_input_stream(), type());
    }
    /**
     * Method extract
     * @param _any org.omg.CORBA.Any
     * @return com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo[]
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo[] extract(org.omg.CORBA.Any _any)
    {
        if (_any.type().equivalent(type()))
            return read(_any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }
    /**
     * Method type
     * @return org.omg.CORBA.TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            // A bound of 0 passed to create_sequence_tc means the sequence is unbounded.
            typeCode_ = _orb.create_alias_tc(id(), "VConnectableOccInfoList", _orb.create_sequence_tc(0, VConnectableOccInfoHelper.type()));
        }
        return typeCode_;
    }
    /**
     * Method id
     * @return String
     */
    public static String id()
    {
        return "IDL:webdesigner/VConnectableOccInfoList:1.0";
    }
    /**
     * Method read
     * @param _input org.omg.CORBA.portable.InputStream
     * @return VConnectableOccInfo[]
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo[] read(org.omg.CORBA.portable.InputStream _input)
    {
        // The ulong length arrives as a Java int, so a length above Integer.MAX_VALUE reads as
        // negative and the allocation below throws NegativeArraySizeException.
        int _len0 = _input.read_ulong();
        com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo[] _value = new com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo[_len0];
        for (int _o = 0; _o < _len0; ++_o)
            _value[_o] = VConnectableOccInfoHelper.read(_input);
        return _value;
    }
    /**
     * Method write
     * @param _output org.omg.CORBA.portable.OutputStream
     * @param _value VConnectableOccInfo[]
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo[] _value)
    {
        // _value must be non-null because its length is read first. For example, three elements
        // become a ulong 3 followed by three marshalled values.
        int _len0 = _value.length;
        _output.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0)
            VConnectableOccInfoHelper.write(_output, _value[_i0]);
    }
}

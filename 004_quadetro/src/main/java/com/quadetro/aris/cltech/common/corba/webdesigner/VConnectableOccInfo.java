/*
 * Defines a CORBA value type that holds two ints and a VNodeId, with type information and
 * marshalling supplied by VConnectableOccInfoHelper. _read and _write must handle the fields in
 * the same order (m_kind, m_symbol, m_occID), because the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Class VConnectableOccInfo
 */

public abstract class VConnectableOccInfo
	implements org.omg.CORBA.portable.StreamableValue
{

    //
    // IDL:webdesigner/VConnectableOccInfo:1.0
    //
    /**
     * Public field m_kind
     */
    public int m_kind;

    /**
     * Public field m_symbol
     */
    public int m_symbol;

    /**
     * Public field m_occID
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_occID;

    /**
     * Constructor VConnectableOccInfo
     */
    public VConnectableOccInfo ()
    {
    }

    /**
     * Single-entry array holding this type's repository id. The convertor reads element 0 as its
     * key for registry lookups.
     */
    private static String[] _OB_truncatableIds_ = {
            VConnectableOccInfoHelper.id()};

    /**
     * _truncatable_ids()
     * @return String[]
     */
    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }
    /**
     * _read()
     * @param _input org.omg.CORBA.portable.InputStream
     */
    public void _read(org.omg.CORBA.portable.InputStream _input)
    {
        // Each IDL long is read into a 32-bit Java int. The order here must match _write exactly.
        m_kind = _input.read_long();
        m_symbol = _input.read_long();
        m_occID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_input);
    }
    /**
     * _write()
     * @param _output org.omg.CORBA.portable.OutputStream
     */
    public void _write(org.omg.CORBA.portable.OutputStream _output)
    {
        _output.write_long(m_kind);
        _output.write_long(m_symbol);
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_output, m_occID);
    }
    /**
     * _type()
     * @return org.omg.CORBA.TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return VConnectableOccInfoHelper.type();
    }
}

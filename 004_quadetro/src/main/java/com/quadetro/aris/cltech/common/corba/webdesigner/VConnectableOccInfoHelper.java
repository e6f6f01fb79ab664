/*
 * Provides the CORBA support for the VConnectableOccInfo value type: its repository id, a
 * TypeCode, insertion into and extraction from an Any, and stream read and write. read and write
 * marshal through read_value and write_value keyed by id(), which exist only on CORBA 2.3 streams.
 * The field layout itself lives in the value's own _read and _write. type() builds its TypeCode on
 * first use and keeps it in a static field shared by all callers.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Class VConnectableOccInfoHelper
 */

public final class VConnectableOccInfoHelper
{

    //
    // IDL:webdesigner/VConnectableOccInfo:1.0
    //
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Method insert
     * @param _any org.omg.CORBA.Any
     * @param _value VConnectableOccInfo
     */
    public static void insert(org.omg.CORBA.Any _any, com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo _value)
    {
        _any.insert_Value(_value, type());
    }
    /**
     * Method extract
     * @param _any org.omg.CORBA.Any
     * @return com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo extract(org.omg.CORBA.Any _any)
    {
        // Extraction succeeds only when the Any's TypeCode is equivalent to this type and its
        // payload is null or a VConnectableOccInfo. Every other case ends in BAD_OPERATION.
        if (_any.type().equivalent(type()))
        {
            java.io.Serializable _value = _any.extract_Value();
            if (_value == null || _value instanceof com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo)
                return (com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo) _value;
        }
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
            // There are three members, in the same order VConnectableOccInfo's _read and _write
            // use: two IDL longs, then a VNodeId.
            org.omg.CORBA.ValueMember[] _members = new org.omg.CORBA.ValueMember[3];
            _members[0] = new org.omg.CORBA.ValueMember();
            _members[0].name = "m_kind";
            _members[0].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            _members[1] = new org.omg.CORBA.ValueMember();
            _members[1].name = "m_symbol";
            _members[1].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            _members[2] = new org.omg.CORBA.ValueMember();
            _members[2].name = "m_occID";
            _members[2].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
            _members[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            // VM_NONE and a null base TypeCode describe a value with no modifiers and no concrete
            // base type.
            typeCode_ = _orb.create_value_tc(id(), "VConnectableOccInfo", org.omg.CORBA.VM_NONE.value, null, _members);
        }
        return typeCode_;
    }
    /**
     * Method id
     * @return String
     */
    public static String id()
    {
        return "IDL:webdesigner/VConnectableOccInfo:1.0";
    }
    /**
     * Method read
     * @param _input org.omg.CORBA.portable.InputStream
     * @return VConnectableOccInfo
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo read(org.omg.CORBA.portable.InputStream _input)
    {
        // Plain CORBA streams have no read_value, so any other stream kind is rejected with
        // BAD_PARAM before reading.
        if (!(_input instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();

        return (com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(id());
    }
    /**
     * Method write
     * @param _output org.omg.CORBA.portable.OutputStream
     * @param _value VConnectableOccInfo
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfo _value)
    {
        if (!(_output instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();

        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(_value, id());
    }
}

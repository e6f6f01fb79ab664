/*
 * Marshals VImportInfo as a six-member CORBA struct. write emits the members in a fixed order
 * (wide string, node id, group item, string list, boolean, strategy), and read consumes them in
 * that same order, so both methods and the member array in type() must stay aligned. insert and
 * extract carry this encoding inside an Any that is checked against the cached struct type code.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class VImportInfoHelper
{
    /**
     * Cached struct type code, null until the first call to type().
     */
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, VImportInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        VImportInfoHelper.write(out, that);
        // insert writes the value into a scratch output stream, then loads it back into the Any
        // together with this type's code.
        a.read_value(out.create_input_stream(), type());
    }

    public static VImportInfo extract(org.omg.CORBA.Any a)
    {
        // A type mismatch throws BAD_OPERATION before anything is read.
        if (!a.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return VImportInfoHelper.read(a.create_input_stream());
    }

    public static TypeCode type()
    {
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			StructMember []_members = new StructMember[6];

			_members[0] = new StructMember();
			_members[0].name = "m_sXMLFile";
			// Declared as tk_wstring to match the write_wstring and read_wstring calls used for
			// this member.
			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

			_members[1] = new StructMember();
			_members[1].name = "m_sheetId";
			_members[1].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();

			_members[2] = new StructMember();
			_members[2].name = "m_group";
			_members[2].type = VBOItemHelper.type();

			_members[3] = new StructMember();
			_members[3].name = "m_extraInfos";
			// The member type comes from stringlistHelper, which also reads and writes the array.
			_members[3].type = stringlistHelper.type();

			_members[4] = new StructMember();
			_members[4].name = "m_isValue";
			_members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

			_members[5] = new StructMember();
			_members[5].name = "m_cmStrategy";
			_members[5].type = eCMStrategyHelper.type();

            // The member order in this array defines the struct layout that read and write follow.
            typeCode_ = orb.create_struct_tc(id(), "VImportInfo", _members);
		}
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boimport/VImportInfo:1.0";
    }

    public static VImportInfo read(final org.omg.CORBA.portable.InputStream _in)
    {
        // Fields are assigned in wire order; reordering any line would misread every later member.
        final VImportInfo _s = new VImportInfo();

        _s.m_sXMLFile = _in.read_wstring();
        _s.m_sheetId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_in);
        _s.m_group = VBOItemHelper.read(_in);
        _s.m_extraInfos = stringlistHelper.read(_in);
        _s.m_isValue = _in.read_boolean();
        _s.m_cmStrategy = eCMStrategyHelper.read(_in);

        return _s;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final VImportInfo _s)
    {

        // The order here must match both read and the member array in type().
        _out.write_wstring(_s.m_sXMLFile);
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_out, _s.m_sheetId);
        VBOItemHelper.write(_out, _s.m_group);
        stringlistHelper.write(_out, _s.m_extraInfos);
        _out.write_boolean(_s.m_isValue);
        eCMStrategyHelper.write(_out, _s.m_cmStrategy);
    }
}

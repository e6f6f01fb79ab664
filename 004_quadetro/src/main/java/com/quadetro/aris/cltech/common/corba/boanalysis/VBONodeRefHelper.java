/*
 * Supplies the CORBA type code, repository id, Any insertion and extraction, and stream
 * marshalling for VBONodeRef values, identifying the type by one id string throughout.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBONodeRefHelper
{
	public static void insert(org.omg.CORBA.Any a, VBONodeRef t)
	{
		a.insert_Value(t, type());
	}
	public static VBONodeRef extract(org.omg.CORBA.Any a)
	{
		// Extraction checks type-code equivalence first, then accepts null or any VBONodeRef
		// instance; anything else raises BAD_OPERATION.
		if (!a.type().equivalent(type()))
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		java.io.Serializable v = a.extract_Value();
		if (v == null || v instanceof VBONodeRef)
		{
			return (VBONodeRef)v;
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static org.omg.CORBA.TypeCode type()
	{
		// Built on first use and cached; the type code declares one public member, m_NodeId, and
		// takes VBOCalcNode's type code as its base.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember _members[] = new org.omg.CORBA.ValueMember[1];
			_members[0] = new org.omg.CORBA.ValueMember();
			_members[0].name = "m_NodeId";
			_members[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.type();
			_members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			org.omg.CORBA.TypeCode parent = com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNodeHelper.type();
			typeCode_ = orb.create_value_tc(id(), "VBONodeRef", org.omg.CORBA.VM_NONE.value, parent, _members);
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:boanalysis/VBONodeRef:1.0";
	}
	public static VBONodeRef read(org.omg.CORBA.portable.InputStream _is)
	{
		// Value types need the CORBA 2.3 stream methods read_value and write_value, so other
		// stream types raise BAD_PARAM.
		if (!(_is instanceof org.omg.CORBA_2_3.portable.InputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream) _is;
			return (VBONodeRef) is.read_value(id());
		}
	}
	public static void write(org.omg.CORBA.portable.OutputStream _os, VBONodeRef v)
	{
		if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) _os;
			os.write_value(v, id());
		}
	}
}

/*
 * Provides the CORBA marshalling support for the analysis-item valuetype: its repository id, a
 * lazily built TypeCode for its nine public members, Any insertion and extraction, and stream read
 * and write. Read and write accept only CORBA 2.3 streams, because valuetypes are marshalled
 * through read_value and write_value.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class VBOAnalysisItemHelper { 
	/**
	 * Built by the first call to type() and returned by later calls.
	 */
	private static TypeCode typeCode_;
	public static void insert(org.omg.CORBA.Any a,VBOAnalysisItem that)
	{
		a.insert_Value(that, type());
	}

	public static VBOAnalysisItem extract(Any a)
	{
		// The Any's TypeCode must be equivalent to this one, or BAD_OPERATION is thrown; a null
		// value in a matching Any comes back as null.
		if (a.type().equivalent(type()))
		{
			java.io.Serializable b = a.extract_Value();
			if (null != b && !(b instanceof VBOAnalysisItem))
				throw new BAD_OPERATION();
			return (VBOAnalysisItem) b;
		}
		else
			throw new BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// There is one member per field copied by VBOAnalysisItemConvertor: m_Name is a wide
			// string, and the int fields map to tk_long.
			final org.omg.CORBA.ValueMember vm[] = new org.omg.CORBA.ValueMember[9];
			vm[0] = new org.omg.CORBA.ValueMember();
			vm[0].name		= "m_Name";
			vm[0].type		= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			vm[0].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
			vm[1] = new org.omg.CORBA.ValueMember();
			vm[1].name		= "m_ItemId";
			vm[1].type		= VActionObjectIdHelper.type();
			vm[1].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
			vm[2] = new org.omg.CORBA.ValueMember();
			vm[2].name		= "m_Children";
			// m_Children points back to this valuetype through a recursive TypeCode on id().
			// Calling VBOAnalysisItemListHelper.type() here would loop, since that method calls
			// back into this one before either cache is set.
			final org.omg.CORBA.TypeCode tc0 = orb.create_recursive_tc(id());
			// A bound of 0 makes the sequence unbounded.
			final org.omg.CORBA.TypeCode tc1 = orb.create_sequence_tc(0, tc0);
			final org.omg.CORBA.TypeCode tc2 = orb.create_alias_tc(VBOAnalysisItemListHelper.id(), "VBOAnalysisItemList", tc1);
			vm[2].type		= tc2;
			vm[2].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
			vm[3] = new org.omg.CORBA.ValueMember();
			vm[3].name		= "m_iGroup";
			vm[3].type		= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			vm[3].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
			vm[4] = new org.omg.CORBA.ValueMember();
			vm[4].name		= "m_iStyleId";
			vm[4].type		= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			vm[4].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
			vm[5] = new org.omg.CORBA.ValueMember();
			vm[5].name		= "m_iOrderNumX";
			vm[5].type		= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			vm[5].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
			vm[6] = new org.omg.CORBA.ValueMember();
			vm[6].name		= "m_iOrderNumY";
			vm[6].type		= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			vm[6].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
			vm[7] = new org.omg.CORBA.ValueMember();
			vm[7].name		= "m_iColumnWidth";
			vm[7].type		= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			vm[7].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
			vm[8] = new org.omg.CORBA.ValueMember();
			vm[8].name		= "m_accessRights";
			vm[8].type		= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			vm[8].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
			typeCode_ = orb.create_value_tc(id(),"VBOAnalysisItem",org.omg.CORBA.VM_NONE.value,null,vm);
		}
		return typeCode_;
	}

	static public java.lang.String id()
	{
		return "IDL:boanalysis/VBOAnalysisItem:1.0";
	}

	static public VBOAnalysisItem read(final org.omg.CORBA.portable.InputStream istream)
	{
		// read_value exists only on the CORBA 2.3 stream type, so any other stream is rejected
		// with BAD_PARAM.
		if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		return (VBOAnalysisItem) ((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
	}

	static public void write(final org.omg.CORBA.portable.OutputStream ostream, VBOAnalysisItem val)
	{
		if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(val,id());
	}
}

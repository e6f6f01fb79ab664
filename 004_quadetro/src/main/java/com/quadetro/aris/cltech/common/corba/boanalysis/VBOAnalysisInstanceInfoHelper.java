/*
 * Marshals VBOAnalysisInstanceInfo to and from CORBA streams and Any containers and supplies its
 * struct TypeCode. The five fields travel in this order: instance name as a wide string, instance
 * id, template name as a wide string, template id, and the node definition list. read, write and
 * the TypeCode member list all use that order. insert and extract build on write and read, and
 * type() creates the TypeCode once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VBOAnalysisInstanceInfoHelper
{

	public VBOAnalysisInstanceInfoHelper()
	{
	}

	/**
	 * Writes the value to the Any's own output stream and reads it back under type(), so the Any
	 * carries the encoded struct together with its TypeCode.
	 */
	public static void insert(Any any, VBOAnalysisInstanceInfo info)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, info);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Reads only when the Any's TypeCode is equivalent to type(); otherwise BAD_OPERATION is
	 * thrown and nothing is decoded.
	 */
	public static VBOAnalysisInstanceInfo extract(Any any)
	{
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	private static TypeCode typeCode_;

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Member order must match read and write exactly. Changing only one of the three makes
			// the TypeCode misdescribe the bytes on the stream.
			StructMember members[] = new StructMember[5];
			members[0] = new StructMember();
			members[0].name = "m_InstanceName";
			members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[1] = new StructMember();
			members[1].name = "m_InstanceId";
			members[1].type = VActionObjectIdHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_TemplateName";
			members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[3] = new StructMember();
			members[3].name = "m_TemplateId";
			members[3].type = VNodeIdHelper.type();
			members[4] = new StructMember();
			members[4].name = "m_NodeDef";
			members[4].type = VBOAnalysisItemListHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VBOAnalysisInstanceInfo", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boanalysis/VBOAnalysisInstanceInfo:1.0";
	}

	public static VBOAnalysisInstanceInfo read(org.omg.CORBA.portable.InputStream inputstream)
	{
		VBOAnalysisInstanceInfo vboanalysisinstanceinfo = new VBOAnalysisInstanceInfo();
		vboanalysisinstanceinfo.m_InstanceName = inputstream.read_wstring();
		vboanalysisinstanceinfo.m_InstanceId = VActionObjectIdHelper.read(inputstream);
		vboanalysisinstanceinfo.m_TemplateName = inputstream.read_wstring();
		vboanalysisinstanceinfo.m_TemplateId = VNodeIdHelper.read(inputstream);
		vboanalysisinstanceinfo.m_NodeDef = VBOAnalysisItemListHelper.read(inputstream);
		return vboanalysisinstanceinfo;
	}

	public static void write(org.omg.CORBA.portable.OutputStream outputstream, VBOAnalysisInstanceInfo vboanalysisinstanceinfo)
	{
		outputstream.write_wstring(vboanalysisinstanceinfo.m_InstanceName);
		VActionObjectIdHelper.write(outputstream, vboanalysisinstanceinfo.m_InstanceId);
		outputstream.write_wstring(vboanalysisinstanceinfo.m_TemplateName);
		VNodeIdHelper.write(outputstream, vboanalysisinstanceinfo.m_TemplateId);
		VBOAnalysisItemListHelper.write(outputstream, vboanalysisinstanceinfo.m_NodeDef);
	}
}

/*
 * Marshals VBOAnalysisInstance values to and from CORBA streams and Any containers, and builds the
 * struct TypeCode that describes them. The static read and write methods walk the seventeen fields
 * in one fixed order, handing nested ids, positions and lists to their own helpers. insert and
 * extract are built on top of write and read. type() lazily creates a single TypeCode that every
 * caller then shares, and its member list follows the same field order as the stream methods.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VBOAnalysisInstanceHelper
{

	public VBOAnalysisInstanceHelper()
	{
	}

	/**
	 * Serializes the instance into a scratch output stream obtained from the Any, then has the Any
	 * read those bytes back tagged with type(). The Any ends up holding the encoded value together
	 * with this struct's TypeCode, not a reference to the Java object.
	 */
	public static void insert(Any any, VBOAnalysisInstance instance)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, instance);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Decodes only when the Any's TypeCode is equivalent to this struct's. An Any holding any
	 * other type raises BAD_OPERATION instead of being read as mismatched bytes.
	 */
	public static VBOAnalysisInstance extract(Any any)
	{
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	/**
	 * Cached struct TypeCode; it stays null until the first type() call builds it, and that same
	 * object is returned to every later caller.
	 */
	private static TypeCode typeCode_;

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Seventeen members, listed in exactly the order that read and write use on the
			// stream. Adding, removing or reordering a field here without the same change in both
			// stream methods makes the TypeCode disagree with the encoded bytes.
			StructMember members[] = new StructMember[17];
			members[0] = new StructMember();
			members[0].name = "m_lTransactionId";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[1] = new StructMember();
			members[1].name = "m_Name";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[2] = new StructMember();
			members[2].name = "m_InstanceId";
			members[2].type = VActionObjectIdHelper.type();
			members[3] = new StructMember();
			members[3].name = "m_cornerSize";
			members[3].type = VPositionHelper.type();
			members[4] = new StructMember();
			members[4].name = "m_frameSize";
			members[4].type = VPositionHelper.type();
			members[5] = new StructMember();
			members[5].name = "m_TemplateId";
			members[5].type = VNodeIdHelper.type();
			members[6] = new StructMember();
			members[6].name = "m_Kinds";
			members[6].type = longlistHelper.type();
			members[7] = new StructMember();
			members[7].name = "m_NodeTypes";
			members[7].type = VBOItemTypeListHelper.type();
			members[8] = new StructMember();
			members[8].name = "m_CellTypes";
			members[8].type = VBOItemTypeListHelper.type();
			members[9] = new StructMember();
			members[9].name = "m_NodeDef";
			members[9].type = VBOAnalysisItemListHelper.type();
			members[10] = new StructMember();
			members[10].name = "m_ColDef";
			members[10].type = VBOAnalysisItemListHelper.type();
			members[11] = new StructMember();
			members[11].name = "m_RowDef";
			members[11].type = VBOAnalysisItemListHelper.type();
			members[12] = new StructMember();
			members[12].name = "m_CellDef";
			members[12].type = VBOCellDefListHelper.type();
			members[13] = new StructMember();
			members[13].name = "m_Styles";
			members[13].type = VBOItemStyleListHelper.type();
			members[14] = new StructMember();
			members[14].name = "m_chartDefs";
			members[14].type = VBOChartDefListHelper.type();
			members[15] = new StructMember();
			members[15].name = "m_Charts";
			members[15].type = VBOChartListHelper.type();
			members[16] = new StructMember();
			members[16].name = "m_accessRights";
			members[16].type = orb.get_primitive_tc(TCKind.tk_long);
			// Combines the repository id from id(), the simple struct name and the member list
			// into the TypeCode that is cached for later calls.
			typeCode_ = orb.create_struct_tc(id(), "VBOAnalysisInstance", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boanalysis/VBOAnalysisInstance:1.0";
	}

	/**
	 * Builds a fresh instance and fills it field by field from the stream, starting with the
	 * transaction id and ending with the access-rights long. Names are read as wide strings, and
	 * each nested value is handed to its helper, which consumes its own bytes before the next
	 * field is read.
	 */
	public static VBOAnalysisInstance read(org.omg.CORBA.portable.InputStream inputstream)
	{
		VBOAnalysisInstance vboanalysisinstance = new VBOAnalysisInstance();
		vboanalysisinstance.m_lTransactionId = inputstream.read_long();
		vboanalysisinstance.m_Name = inputstream.read_wstring();
		vboanalysisinstance.m_InstanceId = VActionObjectIdHelper.read(inputstream);
		vboanalysisinstance.m_cornerSize = VPositionHelper.read(inputstream);
		vboanalysisinstance.m_frameSize = VPositionHelper.read(inputstream);
		vboanalysisinstance.m_TemplateId = VNodeIdHelper.read(inputstream);
		vboanalysisinstance.m_Kinds = longlistHelper.read(inputstream);
		vboanalysisinstance.m_NodeTypes = VBOItemTypeListHelper.read(inputstream);
		vboanalysisinstance.m_CellTypes = VBOItemTypeListHelper.read(inputstream);
		vboanalysisinstance.m_NodeDef = VBOAnalysisItemListHelper.read(inputstream);
		vboanalysisinstance.m_ColDef = VBOAnalysisItemListHelper.read(inputstream);
		vboanalysisinstance.m_RowDef = VBOAnalysisItemListHelper.read(inputstream);
		vboanalysisinstance.m_CellDef = VBOCellDefListHelper.read(inputstream);
		vboanalysisinstance.m_Styles = VBOItemStyleListHelper.read(inputstream);
		vboanalysisinstance.m_chartDefs = VBOChartDefListHelper.read(inputstream);
		vboanalysisinstance.m_Charts = VBOChartListHelper.read(inputstream);
		vboanalysisinstance.m_accessRights = inputstream.read_long();
		return vboanalysisinstance;
	}

	/**
	 * Mirror of read: emits the fields in the same sequence, so a stream written here can be
	 * decoded by read on the other side. Both size fields share VPositionHelper and the three item
	 * lists share VBOAnalysisItemListHelper, so only their position in the sequence tells them
	 * apart.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream outputstream, VBOAnalysisInstance vboanalysisinstance)
	{
		outputstream.write_long(vboanalysisinstance.m_lTransactionId);
		outputstream.write_wstring(vboanalysisinstance.m_Name);
		VActionObjectIdHelper.write(outputstream, vboanalysisinstance.m_InstanceId);
		VPositionHelper.write(outputstream, vboanalysisinstance.m_cornerSize);
		VPositionHelper.write(outputstream, vboanalysisinstance.m_frameSize);
		VNodeIdHelper.write(outputstream, vboanalysisinstance.m_TemplateId);
		longlistHelper.write(outputstream, vboanalysisinstance.m_Kinds);
		VBOItemTypeListHelper.write(outputstream, vboanalysisinstance.m_NodeTypes);
		VBOItemTypeListHelper.write(outputstream, vboanalysisinstance.m_CellTypes);
		VBOAnalysisItemListHelper.write(outputstream, vboanalysisinstance.m_NodeDef);
		VBOAnalysisItemListHelper.write(outputstream, vboanalysisinstance.m_ColDef);
		VBOAnalysisItemListHelper.write(outputstream, vboanalysisinstance.m_RowDef);
		VBOCellDefListHelper.write(outputstream, vboanalysisinstance.m_CellDef);
		VBOItemStyleListHelper.write(outputstream, vboanalysisinstance.m_Styles);
		VBOChartDefListHelper.write(outputstream, vboanalysisinstance.m_chartDefs);
		VBOChartListHelper.write(outputstream, vboanalysisinstance.m_Charts);
		outputstream.write_long(vboanalysisinstance.m_accessRights);
	}
}

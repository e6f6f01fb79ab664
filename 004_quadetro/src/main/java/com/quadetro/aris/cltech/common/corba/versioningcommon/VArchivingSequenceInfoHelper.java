package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This class represents a helper for struct type VArchivingSequenceInfo.
 */
@SuppressWarnings("all")
public final class VArchivingSequenceInfoHelper
{


	/**
	 * This method inserts corresponding data type into
	 * Any.
	 * @param any An Any to hold VArchivingSequenceInfo
	 * @param that Corresponding data type
	 */
	public static void insert(org.omg.CORBA.Any any, VArchivingSequenceInfo that)
	{
		// Marshals into the Any's own stream and then reads it back with this typecode, so the Any
		// carries both the bytes and the type.
		OutputStream out= any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * This method extracts corresponding dataType from any stream.
	 *
	 * @param any An Any holds the corresponding datatype
	 * @return  corresponding data type.
	 */

	public static VArchivingSequenceInfo extract(org.omg.CORBA.Any any)
	{
		// An Any holding a non-equivalent type is rejected with BAD_OPERATION before anything is
		// read.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_= null;

	/**
	 * This method returns typeCode for
	 * corresponding VArchivingSequenceInfo.
	 *
	 * @return  Corresponding TypeCode.
	 */
	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			// The ORB is used here only as a typecode factory.
			ORB orb= ORB.init();
			// Member names and order must match read() and write(): ASN, description, user, submit
			// time, GUID.
			StructMember _members[] = new StructMember[5];
			_members[0]= new StructMember();
			_members[0].name = "m_ASN";
			_members[0].type = ASN_tHelper.type();
			_members[1]= new StructMember();
			_members[1].name = "m_Description";
			// Both string members are wide strings, matching read_wstring and write_wstring below.
			_members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			_members[2]= new StructMember();
			_members[2].name = "m_User";
			_members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			_members[3]= new StructMember();
			_members[3].name = "m_SubmitTime";
			_members[3].type = VDateAndTimeHelper.type();
			_members[4]= new StructMember();
			_members[4].name = "m_GUID";
			_members[4].type = VCommonGUIDHelper.type();

			typeCode_= orb.create_struct_tc(id(), "VArchivingSequenceInfo", _members);
		}
		return typeCode_;
	}

	/**
	 * This method retrieves the repository id.
	 *
	 * @return  Corresponding repository id.
	 */
	public static String id()
	{
		// Must equal the _ob_id constant in VArchivingSequenceInfo.
		String _ob_id = "IDL:versioningcommon/VArchivingSequenceInfo:1.0";
		return _ob_id;
	}
	/**
	 * This method reads the members from the input stream.
	 */
	public static VArchivingSequenceInfo read(InputStream _is)
	{
		VArchivingSequenceInfo that=new VArchivingSequenceInfo();
		// This read order is the wire layout. Reordering these lines breaks exchange with peers
		// built from the same IDL.
		that.m_ASN = ASN_tHelper.read(_is);
		that.m_Description = _is.read_wstring();
		that.m_User = _is.read_wstring();
		that.m_SubmitTime = VDateAndTimeHelper.read(_is);
		that.m_GUID = VCommonGUIDHelper.read(_is);
		return that;
	}
	/**
	 * This method write dataType into output stream.
	 *
	 * @param out An OutputStream holds corresponding datatype members.
	 * @param that Corresponding data member.
	 */
	public static void write(OutputStream out, VArchivingSequenceInfo that)
	{
		// The write order must mirror read() exactly. No field is checked for null here.
		ASN_tHelper.write(out, that.m_ASN);
		out.write_wstring(that.m_Description);
		out.write_wstring(that.m_User);
		VDateAndTimeHelper.write(out, that.m_SubmitTime);
		VCommonGUIDHelper.write(out, that.m_GUID);
	}
}

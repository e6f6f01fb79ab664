package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Structure Helper class for VArchivingSequenceFilter.
 * <br>Filter for the version sequence query.
 * @see com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter
 * @see com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter
 */
//
// IDL:versioningcommon/VArchivingSequenceFilter:1.0
//
public final class VArchivingSequenceFilterHelper
{

	/**
	 * Built lazily on the first type() call without locking, so concurrent first calls may each
	 * create one.
	 */
	private static TypeCode typeCode_;

	/**
	 * CORBA framework hook to insert an Object into an Any.
	 * @param a Output Any
	 * @param that Object to insert into Any
	 */
	public static void insert(Any a, VArchivingSequenceFilter that)
	{
		// The structure is marshalled into a stream and then read into the Any, so the Any holds
		// an encoded copy that later changes to that structure do not reach.
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	/**
	 * CORBA framework hook to extract an Object from an Any.
	 * @param a Input Any
	 * @return Extracted Object
	 */
	public static VArchivingSequenceFilter extract(Any a)
	{
		// The Any's TypeCode must be equivalent to this structure's TypeCode. Reading creates a
		// new structure on each call.
		if(a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	/**
	 * CORBA framework hook to retrieve this Object's TypeCode
	 * @return this Object's TypeCode
	 */
	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			/* build TypeCode */
			ORB orb = ORB.init();
			// The eight members must keep the same names, order and types as read and write below,
			// because the struct TypeCode is positional.
			StructMember[] members = new StructMember[8];
			members[0] = new StructMember();
			members[0].name = "m_bUserActive";
			members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[1] = new StructMember();
			members[1].name = "m_User";
			// m_User is a wide string, matching the read_wstring and write_wstring calls below.
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[2] = new StructMember();
			members[2].name = "m_bSubmitTimeActive";
			members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[3] = new StructMember();
			members[3].name = "m_SubmitTimeStart";
			// Nested TypeCodes come from the helpers that also marshal those fields.
			members[3].type = VDateAndTimeHelper.type();
			members[4] = new StructMember();
			members[4].name = "m_SubmitTimeEnd";
			members[4].type = VDateAndTimeHelper.type();
			members[5] = new StructMember();
			members[5].name = "m_bASNActive";
			members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[6] = new StructMember();
			members[6].name = "m_ASNStart";
			// Typed with ASN_tHelper's TypeCode, to match the ASN_tHelper read and write below.
			members[6].type = ASN_tHelper.type();
			members[7] = new StructMember();
			members[7].name = "m_ASNEnd";
			members[7].type = ASN_tHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VArchivingSequenceFilter", members);
		}
		return typeCode_;
	}

	/**
	 * CORBA framework helper to retrieve this structure's Repository ID
	 * @return Repository ID for this structure
	 */
	public static String id()
	{
		return "IDL:versioningcommon/VArchivingSequenceFilter:1.0";
	}

	/**
	 * CORBA framework hook to read this Object from an input stream.
	 * @param istream Input stream to read from
	 * @return Read Object
	 */
	public static VArchivingSequenceFilter read(InputStream istream)
	{
		VArchivingSequenceFilter result = new VArchivingSequenceFilter();
		// The fields are positional on the wire, so this read order must match the write order
		// below exactly.
		result.m_bUserActive = istream.read_boolean();
		result.m_User = istream.read_wstring();
		result.m_bSubmitTimeActive = istream.read_boolean();
		result.m_SubmitTimeStart = VDateAndTimeHelper.read(istream);
		result.m_SubmitTimeEnd = VDateAndTimeHelper.read(istream);
		result.m_bASNActive = istream.read_boolean();
		result.m_ASNStart = ASN_tHelper.read(istream);
		result.m_ASNEnd = ASN_tHelper.read(istream);
		return result;
	}

	/**
	 * CORBA framework hook to write this Object into an output stream.
	 * @param ostream Output stream to write to
	 * @param s Object to write into stream
	 */
	public static void write(OutputStream ostream, VArchivingSequenceFilter s)
	{
		// s must not be null; every field is written whatever its active flag says.
		ostream.write_boolean(s.m_bUserActive);
		ostream.write_wstring(s.m_User);
		ostream.write_boolean(s.m_bSubmitTimeActive);
		VDateAndTimeHelper.write(ostream, s.m_SubmitTimeStart);
		VDateAndTimeHelper.write(ostream, s.m_SubmitTimeEnd);
		ostream.write_boolean(s.m_bASNActive);
		ASN_tHelper.write(ostream, s.m_ASNStart);
		ASN_tHelper.write(ostream, s.m_ASNEnd);
	}

}

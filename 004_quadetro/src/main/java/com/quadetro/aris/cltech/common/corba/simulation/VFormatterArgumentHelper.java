/*
 * Marshals a VFormatterArgument as the IDL union VFormatterArgument, discriminated by ArgAttrKind.
 * write emits the discriminator and then the active member's data, and read consumes them in the
 * same order, building the result through the union's setters. type() builds and caches a union
 * TypeCode whose six members carry labels 0 to 5, the same codes the switches in read and write
 * use. insert and extract use this TypeCode to tag and check the contents of an Any.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VFormatterArgumentHelper {
	/**
	 * Created by the first type() call and reused afterwards.
	 */
	private static TypeCode _type;

	public static void insert(Any any, VFormatterArgument object) {
		OutputStream output = any.create_output_stream();
		write(output, object);
		any.read_value(output.create_input_stream(), type());
	}

	public static VFormatterArgument extract(Any any) {
		// An Any holding any other type raises BAD_OPERATION instead of being decoded.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (_type == null) {
			// ORB.init() without arguments returns the singleton ORB, which is enough for building
			// TypeCodes.
			ORB orb = ORB.init();
			int _memberCount = 6;
			UnionMember[] _members = new UnionMember[_memberCount];
			
			_members[0] = new UnionMember();
			_members[0].name = "m_ARGLONGDEF";
			_members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			     
			// Each label is an Any carrying the ArgAttrKind value that selects its member; member
			// index and label code must stay equal to the case numbers in read and write.
			_members[0].label = orb.create_any();
			ArgAttrKindHelper.insert(_members[0].label, ArgAttrKind.from_int(0));
			
			_members[1] = new UnionMember();
			_members[1].name = "m_ARGDOUBLEDEF";
			_members[1].type = orb.get_primitive_tc(TCKind.tk_double);
			     
			_members[1].label = orb.create_any();
			ArgAttrKindHelper.insert(_members[1].label, ArgAttrKind.from_int(1));
			
			_members[2] = new UnionMember();
			_members[2].name = "m_ARGTIMEDEF";
			_members[2].type = VSimTimeHelper.type();
			     
			_members[2].label = orb.create_any();
			ArgAttrKindHelper.insert(_members[2].label, ArgAttrKind.from_int(2));
			
			_members[3] = new UnionMember();
			_members[3].name = "m_ARGSIMDATEDEF";
			_members[3].type = VSimDateHelper.type();
			     
			_members[3].label = orb.create_any();
			ArgAttrKindHelper.insert(_members[3].label, ArgAttrKind.from_int(3));
			
			_members[4] = new UnionMember();
			_members[4].name = "m_ARGSIMDATESPANDEF";
			// This member uses the sequence TypeCode from VSimDateSpansHelper, which matches the
			// VSimDateSpan array held by the union.
			_members[4].type = VSimDateSpansHelper.type();
			     
			_members[4].label = orb.create_any();
			ArgAttrKindHelper.insert(_members[4].label, ArgAttrKind.from_int(4));
			
			_members[5] = new UnionMember();
			_members[5].name = "m_ARGSTRINGDEF";
			// The string member is a wide string, so read and write use read_wstring and
			// write_wstring.
			_members[5].type = orb.get_primitive_tc(TCKind.tk_wstring);
			     
			_members[5].label = orb.create_any();
			ArgAttrKindHelper.insert(_members[5].label, ArgAttrKind.from_int(5));
			

			TypeCode _discriminator = ArgAttrKindHelper.type();
			_type = orb.create_union_tc(id(), "VFormatterArgument",
					_discriminator, _members);
		}
		return _type;
	}

	public static String id() {
		return "IDL:simulation/VFormatterArgument:1.0";
	}

	public static VFormatterArgument read(InputStream input) {
		VFormatterArgument result = new VFormatterArgument();
		// The discriminator comes before the member data on the stream. A code outside 0 to 5
		// matches no case, so no member bytes are consumed and the result stays uninitialized.
		switch (ArgAttrKindHelper.read(input).value()) {
		case 0:
			result.m_ARGLONGDEF(input.read_long());
			break;
		case 1:
			result.m_ARGDOUBLEDEF(input.read_double());
			break;
		case 2:
			result.m_ARGTIMEDEF(VSimTimeHelper.read(input));
			break;
		case 3:
			result.m_ARGSIMDATEDEF(VSimDateHelper.read(input));
			break;
		case 4:
			result.m_ARGSIMDATESPANDEF(VSimDateSpansHelper.read(input));
			break;
		case 5:
			result.m_ARGSTRINGDEF(input.read_wstring());
			break;
		}
		return result;
	}

	public static void write(OutputStream output, VFormatterArgument value) {
		// discriminator() throws BAD_OPERATION for an uninitialized value before anything is
		// written, so no partial union reaches the stream.
		ArgAttrKind kind = value.discriminator();
		ArgAttrKindHelper.write(output, kind);
		// For a value set with m_ARGDOUBLEDEF(2.5), kind 1 is written first and then the double
		// 2.5.
		switch (kind.value()) {
		case 0:
			output.write_long(value.m_ARGLONGDEF());
			break;
		case 1:
			output.write_double(value.m_ARGDOUBLEDEF());
			break;
		case 2:
			VSimTimeHelper.write(output, value
					.m_ARGTIMEDEF());
			break;
		case 3:
			VSimDateHelper.write(output, value
					.m_ARGSIMDATEDEF());
			break;
		case 4:
			VSimDateSpansHelper.write(output, value
					.m_ARGSIMDATESPANDEF());
			break;
		case 5:
			output.write_wstring(value.m_ARGSTRINGDEF());
			break;
		}
	}
}

/*
 * Moves VConfTemplModel structs onto and off CORBA streams and Any values, and describes them with
 * a TypeCode. write and read handle seventeen fields in one fixed order: two longs, eight
 * booleans, four shorts, then three longs. type() builds a struct TypeCode that lists the same
 * members in the same order and caches it in a static field. insert and extract go through write
 * and read, and extract checks the Any's TypeCode against type() first, so a field change must be
 * made in type(), read and write together.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * helper for {@link VConfTemplModel}
 */
public final class VConfTemplModelHelper
{
	/**
	 * value for corba {@link TypeCode}
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * writes given value into the given any-object
	 * 
	 * @param anAny
	 * @param that
	 */
	public static void insert(Any anAny, VConfTemplModel that)
	{
		// The struct is marshalled into a temporary stream that the Any itself creates.
		OutputStream out = anAny.create_output_stream();
		write(out, that);
		// read_value loads those bytes back into the Any and tags it with this struct's TypeCode,
		// so a later extract passes its type check.
		anAny.read_value(out.create_input_stream(), type());
	}

	/**
	 * extracts model-object from given any-object
	 * 
	 * @param anAny
	 * @return
	 */
	public static VConfTemplModel extract(Any anAny)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is accepted; anything else
		// raises BAD_OPERATION before any bytes are read.
		if (!anAny.type().equivalent(type()))
		{
			throw new BAD_OPERATION();
		}
		return read(anAny.create_input_stream());
	}

	/**
	 * creates corba-type out of current struct-object
	 * 
	 * @return
	 */
	public static TypeCode type()
	{
		// The TypeCode is built on the first call and reused afterwards; nothing here resets the
		// static field.
		if (typeCode_ == null)
		{
			// Here the ORB serves only as a factory for the primitive and struct TypeCodes.
			ORB orb = ORB.init();
			StructMember[] _members = new StructMember[17]; // 17 members

			_members[0] = new StructMember();
			_members[0].name = "m_lModelTypeNum";
			// A CORBA long is 32 bits, which matches the Java int field.
			_members[0].type = orb.get_primitive_tc(TCKind.tk_long);

			_members[1] = new StructMember();
			_members[1].name = "m_lBackgroundColor";
			_members[1].type = orb.get_primitive_tc(TCKind.tk_long);

			_members[2] = new StructMember();
			_members[2].name = "m_bBlackWhite";
			_members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[3] = new StructMember();
			_members[3].name = "m_bHiearchySymbolOff";
			_members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[4] = new StructMember();
			_members[4].name = "m_bTextOpaque";
			_members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[5] = new StructMember();
			_members[5].name = "m_bFillByLogo";
			_members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[6] = new StructMember();
			_members[6].name = "m_bUseGrid";
			_members[6].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[7] = new StructMember();
			_members[7].name = "m_bRightAngledCxns";
			_members[7].type = orb.get_primitive_tc(TCKind.tk_boolean);
			
			_members[8] = new StructMember();
			_members[8].name = "m_bSpecialGridMode";
			_members[8].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[9] = new StructMember();
			_members[9].name = "m_bPrintLandScape";
			_members[9].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[10] = new StructMember();
			_members[10].name = "m_shScale";
			_members[10].type = orb.get_primitive_tc(TCKind.tk_short);

			_members[11] = new StructMember();
			_members[11].name = "m_shPrintScale";
			_members[11].type = orb.get_primitive_tc(TCKind.tk_short);

			_members[12] = new StructMember();
			_members[12].name = "m_shGridSize";
			_members[12].type = orb.get_primitive_tc(TCKind.tk_short);
			
			_members[13] = new StructMember();
			_members[13].name = "m_shAttrHandling";
			_members[13].type = orb.get_primitive_tc(TCKind.tk_short);

			_members[14] = new StructMember();
			_members[14].name = "m_shArcRadius";
			// The two radius fields are Java int and are described as long, in step with the
			// write_long and read_long calls.
			_members[14].type = orb.get_primitive_tc(TCKind.tk_long);
			
			_members[15] = new StructMember();
			_members[15].name = "m_shCurveRadius";
			_members[15].type = orb.get_primitive_tc(TCKind.tk_long);

			_members[16] = new StructMember();
			_members[16].name = "m_lModelTemplateFlagValidityVector";
			_members[16].type = orb.get_primitive_tc(TCKind.tk_long);

			// The repository id comes from id(), which returns the same string as the _ob_id
			// constant in the struct class.
			typeCode_ = orb.create_struct_tc(id(), "VConfTemplModel", _members);
		}
		return typeCode_;
	}

	/** id of current helper object */
	public static String id()
	{
		// extract compares against a TypeCode built with this id, so changing it changes which Any
		// values are accepted.
		return "IDL:configcommon/VConfTemplModel:1.0";
	}

	/**
     * delivers object from input-stream source
     * 
     * @param in
     * @return
     */
	public static VConfTemplModel read(InputStream in)
	{
		// Fields are read in exactly the order write emits them; any other order would put stream
		// values into the wrong fields.
		VConfTemplModel theObjectRV = new VConfTemplModel();
		theObjectRV.m_lModelTypeNum = in.read_long();
		theObjectRV.m_lBackgroundColor = in.read_long();
		theObjectRV.m_bBlackWhite = in.read_boolean();
		theObjectRV.m_bHiearchySymbolOff = in.read_boolean();
		theObjectRV.m_bTextOpaque = in.read_boolean();
		theObjectRV.m_bFillByLogo = in.read_boolean();
		theObjectRV.m_bUseGrid = in.read_boolean();
		theObjectRV.m_bRightAngledCxns = in.read_boolean();
		theObjectRV.m_bSpecialGridMode = in.read_boolean();
		theObjectRV.m_bPrintLandScape = in.read_boolean();
		theObjectRV.m_shScale = in.read_short();
		theObjectRV.m_shPrintScale = in.read_short();
		theObjectRV.m_shGridSize = in.read_short();
		theObjectRV.m_shAttrHandling = in.read_short();
		// Both radius values are read as 32-bit longs, matching how write sends them.
		theObjectRV.m_shArcRadius = in.read_long();
		theObjectRV.m_shCurveRadius = in.read_long();
		theObjectRV.m_lModelTemplateFlagValidityVector = in.read_long();
		
		return theObjectRV;
	}

	/**
     * writes given model-object to given output stream
     * 
     * @param out
     * @param that
     */
	public static void write(OutputStream out, VConfTemplModel that)
	{
		// that must not be null because its fields are dereferenced directly; the order of these
		// calls defines the wire layout that read expects.
		out.write_long(that.m_lModelTypeNum);
		out.write_long(that.m_lBackgroundColor);
		out.write_boolean(that.m_bBlackWhite);
		out.write_boolean(that.m_bHiearchySymbolOff);
		out.write_boolean(that.m_bTextOpaque);
		out.write_boolean(that.m_bFillByLogo);
		out.write_boolean(that.m_bUseGrid);
		out.write_boolean(that.m_bRightAngledCxns);
		out.write_boolean(that.m_bSpecialGridMode);
		out.write_boolean(that.m_bPrintLandScape);
		out.write_short(that.m_shScale);
		out.write_short(that.m_shPrintScale);
		out.write_short(that.m_shGridSize);
		out.write_short(that.m_shAttrHandling);
		out.write_long(that.m_shArcRadius);
		out.write_long(that.m_shCurveRadius);
		out.write_long(that.m_lModelTemplateFlagValidityVector);
	}
}

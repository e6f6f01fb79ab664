/*
 * Marshals the initial-values struct for CORBA. type() builds and caches a struct TypeCode of ten
 * members, and read and write move the same ten fields through a CDR stream in one fixed order.
 * insert and extract combine these to place the struct in an Any and take it out again. The
 * TypeCode, read and write must keep identical member order and kinds, since that order is the
 * wire layout.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

public final class VModelInitialValuesHelper {
	/**
	 * Cached TypeCode. It stays null until type() first builds it, and after that the same
	 * instance is returned.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	/**
	 * This method inserts our VModelInitialValues object into an any. 
	 * 
	 */
	public static void insert(org.omg.CORBA.Any any, VModelInitialValues c) {
		// The struct is encoded into a stream from the Any and then read back into the Any
		// together with this TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,c);
		any.read_value(out.create_input_stream(),type());
	}

	/**
	 * This method extracts our VModelInitialValues object from an any
	 * 
	 */
	public static VModelInitialValues extract(org.omg.CORBA.Any any) {
		// An Any whose TypeCode is not equivalent to this struct's raises BAD_OPERATION before any
		// bytes are decoded.
		if (!any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(any.create_input_stream());
	}

	/**
	 * This method returns a type code describing our VModelInitialValues object
	 * 
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(); 
			// Ten members, one per field of VModelInitialValues, at indexes matching the order
			// used by read and write.
			org.omg.CORBA.StructMember[] structMembers  = new org.omg.CORBA.StructMember[10];

			structMembers[0] = new org.omg.CORBA.StructMember();
			structMembers[0].name = "m_iFlags";
			// tk_long is the 32-bit IDL long, carried in a Java int field.
			structMembers[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            
			structMembers[1] = new org.omg.CORBA.StructMember();
			structMembers[1].name = "m_shScale";
			structMembers[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
			
			structMembers[2] = new org.omg.CORBA.StructMember();
			structMembers[2].name = "m_shPrintScale";
			structMembers[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
			
			structMembers[3] = new org.omg.CORBA.StructMember();
			structMembers[3].name = "m_shGridSize";
			structMembers[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
			
			structMembers[4] = new org.omg.CORBA.StructMember();
			structMembers[4].name = "m_iBackGroundColor";
			structMembers[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			
			structMembers[5] = new org.omg.CORBA.StructMember();
			structMembers[5].name = "m_iAttrHandling";
			structMembers[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
			
			structMembers[6] = new org.omg.CORBA.StructMember();
			structMembers[6].name = "m_iArcRadius";
			structMembers[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			
			structMembers[7] = new org.omg.CORBA.StructMember();
			structMembers[7].name = "m_iCurveRadius";
			structMembers[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			
			structMembers[8] = new org.omg.CORBA.StructMember();
			structMembers[8].name = "m_setTemplate";
			structMembers[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			
			structMembers[9] = new org.omg.CORBA.StructMember();
			structMembers[9].name = "m_templateGUID";
			// The GUID's TypeCode comes from its helper, matching the delegated read and write
			// below.
			structMembers[9].type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
			
			// Combines the repository id from id(), the struct name and the members in index
			// order.
			typeCode_ = orb.create_struct_tc(VModelInitialValuesHelper.id(),"VModelInitialValues",structMembers);
		}
		return typeCode_;
	}

	/**
	 * This method returns the repository id string of our VModelInitialValues object
	 * 
	 */
	public static String id() {
		// Repository id that identifies this struct in the TypeCode. Both sides must use the same
		// string.
		return "IDL:modelgeneration/VModelInitialValues:1.0";
	}

	/**
	 * This method reads our VModelInitialValues object from a stream
	 * 
	 */
	public static VModelInitialValues read(org.omg.CORBA.portable.InputStream $in) {
		VModelInitialValues tmp = new VModelInitialValues();
		
		// Fields are consumed in wire order, so each read depends on all earlier ones having
		// consumed their exact width.
		tmp.m_iFlags = $in.read_long();
		tmp.m_shScale = $in.read_short();
		tmp.m_shPrintScale = $in.read_short();
		tmp.m_shGridSize = $in.read_short();
		tmp.m_iBackGroundColor = $in.read_long();
		tmp.m_iAttrHandling = $in.read_short();
		tmp.m_iArcRadius = $in.read_long();
		tmp.m_iCurveRadius = $in.read_long();
		tmp.m_setTemplate = $in.read_boolean();
		// The GUID is read last through its own helper, matching where write puts it.
		tmp.m_templateGUID = VGUIDHelper.read($in);
		
		
		return tmp;
	}

	/**
	 * This method writes our VModelInitialValues object to a stream
	 * 
	 */
	public static void write(org.omg.CORBA.portable.OutputStream $out, VModelInitialValues s) {
		// Writes in the order read() consumes: flags, three shorts, background colour, the
		// attribute-handling short, both radii, the template flag, then the GUID.
		$out.write_long(s.m_iFlags);
		$out.write_short(s.m_shScale);
		$out.write_short(s.m_shPrintScale);
		$out.write_short(s.m_shGridSize);
		$out.write_long(s.m_iBackGroundColor);
		$out.write_short(s.m_iAttrHandling);
		$out.write_long(s.m_iArcRadius);
		$out.write_long(s.m_iCurveRadius);
		$out.write_boolean(s.m_setTemplate);
		VGUIDHelper.write($out, s.m_templateGUID);

	}
}

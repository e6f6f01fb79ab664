/*
 * Marshals the model generation options struct for CORBA. type() builds and caches a struct
 * TypeCode, read and write move its sixteen fields through a CDR stream, and insert and extract
 * wrap those two around an Any. The member order in type(), read and write is the wire layout, so
 * all three must list the same members in the same order with matching kinds. If a peer decodes in
 * a different order, it misreads every later field. Nested OID lists, the target OID and the
 * locale id are delegated to their own helpers.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;

public final class VModelGenerationOptionsHelper {
	/**
	 * Cached TypeCode. It stays null until the first type() call builds it, and later calls return
	 * that same instance.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	/**
	 * This method inserts our VModelGenerationOptions object into an any. 
	 * 
	 */
	public static void insert(org.omg.CORBA.Any any, VModelGenerationOptions c) {
		// The struct is written into a fresh stream taken from the Any and then read back into the
		// Any with this TypeCode, so the Any carries both the encoded value and its type.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,c);
		any.read_value(out.create_input_stream(),type());
	}

	/**
	 * This method extracts our VModelGenerationOptions object from an any
	 * 
	 */
	public static VModelGenerationOptions extract(org.omg.CORBA.Any any) {
		// TypeCode equivalence is checked before decoding. An Any holding any other type raises
		// BAD_OPERATION instead of having its bytes read as these fields.
		if (!any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(any.create_input_stream());
	}

	/**
	 * This method returns a type code describing our VModelGenerationOptions object
	 * 
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			// The ORB is used here only as a factory for primitive TypeCodes and for the struct
			// TypeCode.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(); 
			org.omg.CORBA.StructMember[] structMembers  = new org.omg.CORBA.StructMember[16];

			structMembers[0] = new org.omg.CORBA.StructMember();
			structMembers[0].name = "m_bObjDefModus";
			structMembers[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

			structMembers[1] = new org.omg.CORBA.StructMember();
			structMembers[1].name = "m_bOnlyCxnsWithOccs";
			structMembers[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

			structMembers[2] = new org.omg.CORBA.StructMember();
			structMembers[2].name = "m_bMultipleOccs";
			structMembers[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

			structMembers[3] = new org.omg.CORBA.StructMember();
			structMembers[3].name = "m_bInputCxns";
			structMembers[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

			structMembers[4] = new org.omg.CORBA.StructMember();
			// IDL short maps to Java short, matching read_short and write_short below.
			structMembers[4].name = "m_nHierarchyDepth";
			structMembers[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);

			structMembers[5] = new org.omg.CORBA.StructMember();
			structMembers[5].name = "m_lstModels";
			structMembers[5].type = com.quadetro.aris.cltech.common.corba.modelgeneration.VSOIDListHelper.type();

			structMembers[6] = new org.omg.CORBA.StructMember();
			structMembers[6].name = "m_lstObjects";
			structMembers[6].type = com.quadetro.aris.cltech.common.corba.modelgeneration.VSOIDListHelper.type();

			structMembers[7] = new org.omg.CORBA.StructMember();
			structMembers[7].name = "m_sModelName";
			structMembers[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

			structMembers[8] = new org.omg.CORBA.StructMember();
			// tk_long is the 32-bit IDL long, so this member is a Java int carried by read_long
			// and write_long.
			structMembers[8].name = "m_nModelType";
			structMembers[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			structMembers[9] = new org.omg.CORBA.StructMember();
			structMembers[9].name = "m_TargetGroupOID";
			structMembers[9].type = com.quadetro.aris.cltech.common.corba.modelgeneration.VSOIDHelper.type();


            structMembers[10] = new org.omg.CORBA.StructMember();
            structMembers[10].name = "m_bOpenModel";
            structMembers[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);            

            structMembers[11] = new org.omg.CORBA.StructMember();
            structMembers[11].name = "m_nExpandModelDepth";
            structMembers[11].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);            
                                    
            structMembers[12] = new org.omg.CORBA.StructMember();
            structMembers[12].name = "m_nObjDefLinkDepth";
            structMembers[12].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);            
            
            structMembers[13] = new org.omg.CORBA.StructMember();
            structMembers[13].name = "m_nExpandModelDepthProcess";
            structMembers[13].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);   
            
            structMembers[14] = new org.omg.CORBA.StructMember();
            structMembers[14].name = "m_bOptimize";
            structMembers[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            structMembers[15] = new org.omg.CORBA.StructMember();
            structMembers[15].name = "m_nGUILocaleId";
            // The locale id's TypeCode comes from its own helper, just as read and write delegate
            // this member to that helper.
            structMembers[15].type = LocaleId_tHelper.type();
            
            // The struct TypeCode ties the repository id from id() and the struct name to the
            // sixteen members in index order.
            typeCode_ = orb.create_struct_tc(VModelGenerationOptionsHelper.id(),"VModelGenerationOptions",structMembers);
		}
		return typeCode_;
	}

	/**
	 * This method returns the repository id string of our VModelGenerationOptions object
	 * 
	 */
	public static String id() {
		// Repository id embedded in the TypeCode. It identifies the struct type, so both sides of
		// a call must use the same string.
		return "IDL:modelgeneration/VModelGenerationOptions:1.0";
	}

	/**
	 * This method reads our VModelGenerationOptions object from a stream
	 * 
	 */
	public static VModelGenerationOptions read(org.omg.CORBA.portable.InputStream $in) {
		// A new struct is filled field by field in wire order. Each read consumes the next value
		// from the stream, so swapping two lines shifts every field after them.
		VModelGenerationOptions tmp = new VModelGenerationOptions();
		tmp.m_bObjDefModus = $in.read_boolean();
		tmp.m_bOnlyCxnsWithOccs = $in.read_boolean();
		tmp.m_bMultipleOccs = $in.read_boolean();
		tmp.m_bInputCxns = $in.read_boolean();
		tmp.m_nHierarchyDepth = $in.read_short();
		
		// Both OID lists are read through the list helper, models first and objects second,
		// matching write.
		tmp.m_lstModels = VSOIDListHelper.read($in);
		tmp.m_lstObjects = VSOIDListHelper.read($in);	
		
		tmp.m_sModelName = $in.read_string();
		tmp.m_nModelType = $in.read_long();
		tmp.m_TargetGroupOID = VSOIDHelper.read($in);
        tmp.m_bOpenModel = $in.read_boolean();
        tmp.m_nExpandModelDepth = $in.read_short();
        tmp.m_nObjDefLinkDepth = $in.read_short();
        tmp.m_nExpandModelDepthProcess = $in.read_short();
        tmp.m_bOptimize = $in.read_boolean();
        tmp.m_nGUILocaleId = LocaleId_tHelper.read($in);
		return tmp;
	}

	/**
	 * This method writes our VModelGenerationOptions object to a stream
	 * 
	 */
	public static void write(org.omg.CORBA.portable.OutputStream $out, VModelGenerationOptions s) {
		// Writes in exactly the order read() consumes: four booleans, the hierarchy depth, both
		// OID lists, the name, the model type and the target group OID, then the later flags and
		// depths, with the locale id last.
		$out.write_boolean(s.m_bObjDefModus);
		$out.write_boolean(s.m_bOnlyCxnsWithOccs);
		$out.write_boolean(s.m_bMultipleOccs);
		$out.write_boolean(s.m_bInputCxns);
		$out.write_short(s.m_nHierarchyDepth);
		VSOIDListHelper.write($out, s.m_lstModels);
		VSOIDListHelper.write($out, s.m_lstObjects);
		$out.write_string(s.m_sModelName);
		$out.write_long(s.m_nModelType);
		VSOIDHelper.write($out, s.m_TargetGroupOID);
		$out.write_boolean(s.m_bOpenModel);
		$out.write_short(s.m_nExpandModelDepth);
        $out.write_short(s.m_nObjDefLinkDepth);
        $out.write_short(s.m_nExpandModelDepthProcess);
        $out.write_boolean(s.m_bOptimize);
        LocaleId_tHelper.write($out, s.m_nGUILocaleId);
	}
}

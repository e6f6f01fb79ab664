/*
 * Marshals VContentFilteringOptions to and from CORBA streams and Any values, and builds its
 * struct TypeCode. read and write handle the nine fields in one fixed order (boolean, long, three
 * VSOID lists, two locale ids, one VSOID, then the model defaults), and type() lists the members
 * in that same order, so all three must change together. insert writes the struct to a stream made
 * by the Any and reads it back in under this TypeCode, while extract first checks the TypeCode and
 * then reads with read().
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHelper;

/**
* IDL:contentfiltering/VContentFilteringOptions:1.0
*/
public final class VContentFilteringOptionsHelper
{
	/**
	 * Cached struct TypeCode, null until the first call to type().
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	/**
	 * Insert a struct into any
	 */
	public static void insert(org.omg.CORBA.Any any, VContentFilteringOptions object) {
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();

		write(os, object);
		// The Any takes its content by reading back the bytes write produced, tagged with this
		// struct's TypeCode.
		any.read_value(os.create_input_stream(), VContentFilteringOptionsHelper.type());
	}

	/**
	 * Extract a struct from any
	 */
	public static VContentFilteringOptions extract(org.omg.CORBA.Any any) {
		// equivalent compares the structure of the two TypeCodes, so an Any holding any other type
		// raises BAD_OPERATION instead of being read as this struct.
		if ( ! any.type().equivalent(VContentFilteringOptionsHelper.type()))
			throw new org.omg.CORBA.BAD_OPERATION();

		return VContentFilteringOptionsHelper.read(any.create_input_stream());
	}

	/**
	 * Return the corba typecode for VContentFilteringOptions
	 */
	public static org.omg.CORBA.TypeCode type() {
		// Built on the first call only; every later call returns the cached code.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember members[] = null;

			members = new org.omg.CORBA.StructMember[9];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_isDeleteAllowed";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_FilterAlgorithm";
			// IDL long is 32 bits wide, matching the Java int field.
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "m_Languages";
			members[2].type = VSOIDList_tHelper.type();
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "m_SelectedSourceItems";
			members[3].type = VSOIDList_tHelper.type();
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "m_SelectedTargetItems";
			members[4].type = VSOIDList_tHelper.type();
			members[5] = new org.omg.CORBA.StructMember();
			members[5].name = "m_DBLocaleId";
			// Both locale fields use the LocaleId_t type code from the ariscommon module rather
			// than a bare primitive.
			members[5].type = LocaleId_tHelper.type();
			members[6] = new org.omg.CORBA.StructMember();
			members[6].name = "m_GUILocaleId";
			members[6].type = LocaleId_tHelper.type();
			members[7] = new org.omg.CORBA.StructMember();
			members[7].name = "m_importGroupID";
			members[7].type = VSOIDHelper.type();
			members[8] = new org.omg.CORBA.StructMember();
			members[8].name = "m_oModelDefaults";
			members[8].type = VModelDefaultsHelper.type();

			// Uses the same repository id that id() returns, so TypeCode and id stay in step.
			typeCode_ = orb.create_struct_tc(VContentFilteringOptionsHelper.id(), "VContentFilteringOptions", members);
		}
		return typeCode_;
	}

	/**
	 * Return the corba rep id for struct VContentFilteringOptions
	 */
	public static String id() {
		return "IDL:contentfiltering/VContentFilteringOptions:1.0";
	}

	/**
	 * Read struct from buffer
	 */
	public static VContentFilteringOptions read(org.omg.CORBA.portable.InputStream input) {
		VContentFilteringOptions result = new VContentFilteringOptions();

		// Fields are read in exactly the order write emits them; the stream carries no field
		// names, so changing the order here or in write misaligns every later field.
		result.m_isDeleteAllowed = input.read_boolean();
		result.m_FilterAlgorithm = input.read_long();
		result.m_Languages = VSOIDList_tHelper.read(input);
		result.m_SelectedSourceItems = VSOIDList_tHelper.read(input);
		result.m_SelectedTargetItems = VSOIDList_tHelper.read(input);
		result.m_DBLocaleId = LocaleId_tHelper.read(input);
		result.m_GUILocaleId = LocaleId_tHelper.read(input);
		result.m_importGroupID = VSOIDHelper.read(input);
		result.m_oModelDefaults = VModelDefaultsHelper.read(input);
		return result;
	}

	/**
	 * Write a struct instance to buffer
	 */
	public static void write(org.omg.CORBA.portable.OutputStream output, VContentFilteringOptions result) {
		output.write_boolean(result.m_isDeleteAllowed);
		output.write_long(result.m_FilterAlgorithm);
		VSOIDList_tHelper.write(output, result.m_Languages);
		VSOIDList_tHelper.write(output, result.m_SelectedSourceItems);
		VSOIDList_tHelper.write(output, result.m_SelectedTargetItems);
		LocaleId_tHelper.write(output, result.m_DBLocaleId);
		LocaleId_tHelper.write(output, result.m_GUILocaleId);
		VSOIDHelper.write(output, result.m_importGroupID);
		VModelDefaultsHelper.write(output, result.m_oModelDefaults);
	}
}

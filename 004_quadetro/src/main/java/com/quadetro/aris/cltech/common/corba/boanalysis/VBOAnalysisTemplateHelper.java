package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A static class for working with <code>VBOAnalysisTemplate</code>s.
 */
public final class VBOAnalysisTemplateHelper {

	/**
	 * type() builds this on first use and caches it. The check and the assignment are not
	 * synchronized, so concurrent first calls may each build one, and the last assignment wins.
	 */
	private static TypeCode typeCode_;

	/**
	 * Inserts a <code>VBOAnalysisTemplate</code> into an <code>Any</code>.
	 *
	 * @param any
	 *            any
	 * @param object
	 *            the <code>VBOAnalysisTemplate</code>
	 */
	public static void insert(Any any, VBOAnalysisTemplate object) {
		OutputStream stream;

		// The Any gets the template by reading back a freshly written stream, so it holds
		// marshaled data typed with type() rather than a reference to object.
		stream = any.create_output_stream();
		write(stream, object);
		any.read_value(stream.create_input_stream(), type());
	}

	/**
	 * Extracts a <code>VBOAnalysisTemplate</code> from an <code>Any</code>.
	 *
	 * @param any
	 *            the <code>Any</code>
	 * @return the <code>VBOAnalysisTemplate</code>
	 */
	public static VBOAnalysisTemplate extract(Any any) {
		VBOAnalysisTemplate object;

		// Only an Any whose TypeCode is equivalent to this struct's is read; any other type raises
		// BAD_OPERATION.
		if (any.type().equivalent(type())) {
			object = read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}

		return object;
	}

	/**
	 * Returns the <code>TypeCode</code> for
	 * <code>VBOAnalysisTemplate</code>.
	 *
	 * @return the <code>TypeCode</code>
	 */
	public static TypeCode type() {
		StructMember[] members;
		ORB orb;

		if (typeCode_ == null) {
			orb = ORB.init();
			// Member order and types must match read() and write(), because the struct is
			// marshaled by position with no field tags.
			members = new StructMember[5];
			members[0] = new StructMember();
			members[0].name = "m_Name";
			members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[1] = new StructMember();
			members[1].name = "m_NodeId";
			members[1].type = VNodeIdHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_NodeDef";
			members[2].type = VBOItemTypeListHelper.type();
			members[3] = new StructMember();
			members[3].name = "m_ColDef";
			members[3].type = VBOItemTypeListHelper.type();
			members[4] = new StructMember();
			members[4].name = "m_RowDef";
			members[4].type = VBOItemTypeListHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VBOAnalysisTemplate", members);
		}

		return typeCode_;
	}

	/**
	 * Returns the repository ID for <code>VBOAnalysisTemplate</code>.
	 *
	 * @return the repository ID
	 */
	public static String id() {
		return "IDL:boanalysis/VBOAnalysisTemplate:1.0";
	}

	/**
	 * Reads a corba stream to populate a new <code>VBOAnalysisTemplate</code>.
	 *
	 * @param stream
	 *            the corba stream
	 * @return a new, populated <code>VBOAnalysisTemplate</code>
	 */
	public static VBOAnalysisTemplate read(InputStream stream) {
		VBOAnalysisTemplate object = new VBOAnalysisTemplate();
		// The field order must stay identical to write(), or every later field is read from the
		// wrong bytes.
		object.m_Name = stream.read_wstring();
		object.m_NodeId = VNodeIdHelper.read(stream);
		object.m_NodeDef = VBOItemTypeListHelper.read(stream);
		object.m_ColDef = VBOItemTypeListHelper.read(stream);
		object.m_RowDef = VBOItemTypeListHelper.read(stream);
		return object;
	}

	/**
	 * Writes a <code>VBOAnalysisTemplate</code> to a corba stream.
	 *
	 * @param stream
	 *            the corba stream
	 * @param object
	 *            the <code>VBOAnalysisTemplate</code>
	 */
	public static void write(OutputStream stream, VBOAnalysisTemplate object) {
		// object must not be null, since its fields are read directly.
		stream.write_wstring(object.m_Name);
		VNodeIdHelper.write( stream, object.m_NodeId );
		VBOItemTypeListHelper.write(stream, object.m_NodeDef);
		VBOItemTypeListHelper.write(stream, object.m_ColDef);
		VBOItemTypeListHelper.write(stream, object.m_RowDef);
	}

}

package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* Helper for VConstant delivered by the IDL compiler
*/
public final class VConstantHelper 
{

	private static TypeCode typeCode_ = null;

	/**
	* Inserts the given instance <code>value</code> into any <code>any</code>.
	* @param any the target CORBA Any
	* @param value the source Value
	*/
	public static void insert( Any any, VConstant value )
	{
		// The value is encoded into a temporary stream and read back into the Any with the struct
		// typecode. The Any therefore holds an encoded copy that later changes to value do not
		// affect.
		OutputStream stream = any.create_output_stream();
		write( stream, value );
		any.read_value(stream.create_input_stream(), type());
	}

	/**
	* Extracts and returns the instance of <code>VConstant</code>
	* contained in the passed <code>any</code>.
	* @param any the source CORBA Any
	* @return the target Value
	* @exception BAD_OPERATION if conversion fails
	*/
	public static VConstant extract( Any any )
	{
		// Only an Any with an equivalent typecode is accepted. Each extract decodes a fresh
		// VConstant.
		if(any.type().equivalent(type()))
		{
			return read( any.create_input_stream() );
		}
		throw new BAD_OPERATION();
	}

	/**
	* Returns the struct typecode for VConstant, creating it on first use
	* @return the typecode
	*/
	public static TypeCode type()
	{
		if( typeCode_ == null ) 
		{ 
			ORB orb = ORB.init();

			// Member names, types and order must match read, write and the repository id. Any
			// change alters the wire layout.
			StructMember structMember[] = new StructMember[4];

			structMember[0] = new StructMember();
			structMember[0].name = "m_nodeId";
			// The nested struct typecode comes from VNodeIdHelper.
			structMember[0].type = VNodeIdHelper.type();

			structMember[1] = new StructMember();
			structMember[1].name = "m_name";
			structMember[1].type = orb.get_primitive_tc(TCKind.tk_wstring);

			structMember[2] = new StructMember();
			structMember[2].name = "m_type";
			structMember[2].type = orb.get_primitive_tc(TCKind.tk_wstring);

			structMember[3] = new StructMember();
			structMember[3].name = "m_value";
			structMember[3].type = orb.get_primitive_tc(TCKind.tk_wstring);

			typeCode_ = orb.create_struct_tc(id(), "VConstant", structMember);
		}
		return typeCode_; 
	}

	/**
	* Returns the repositoryId for the class
	* @return the repositoryId for the class
	*/
	public static String id()
	{
		return "IDL:georchestration/VConstant:1.0";
	}

	/**
	* Reads an instance of <code>VConstant</code> from 
	* the passed input stream <code>stream</code>.
	* @param stream the source input stream
	* @return the Value read from the input stream
	*/
	public static VConstant read( InputStream stream )
	{
		// The read order must mirror write exactly: the node id, then three wide strings.
		VConstant value = new VConstant();
		value.m_nodeId = VNodeIdHelper.read(stream);
		value.m_name = stream.read_wstring();
		value.m_type = stream.read_wstring();
		value.m_value = stream.read_wstring();
		return value;
	}

	/**
	* writes the passed in <code>value</code> to the give stream <code>out</code>
	* @param out the target stream
	* @param value the source Value
	*/
	public static void write( OutputStream out, VConstant value )
	{
		// value is dereferenced, so it must not be null. The order here must match read.
		VNodeIdHelper.write(out, value.m_nodeId);
		out.write_wstring(value.m_name);
		out.write_wstring(value.m_type);
		out.write_wstring(value.m_value);
	}

}

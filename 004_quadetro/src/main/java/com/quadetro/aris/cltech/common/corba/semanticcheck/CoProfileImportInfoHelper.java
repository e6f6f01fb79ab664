package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : CoProfileImportInfo 
 * <br><b>Module</b>: <code>semanticcheck</code>
 * <br>
 */
public final class CoProfileImportInfoHelper 
{

	/**
	 * Static reference to the type code associated with the described data type.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Inserts the described data type into the any object.
	 */
	public static void insert( Any any, CoProfileImportInfo any_value )
	{
		OutputStream os = any.create_output_stream();
		write( os, any_value );
		// The value is marshalled into a stream first and then loaded into the any together with
		// this type code.
		any.read_value( os.create_input_stream(), type());
	}

	/**
	 * Extracts the described data type from the any object.
	 */
	public static CoProfileImportInfo extract( Any any )
	{
		// Only a matching type code is read; otherwise BAD_OPERATION is thrown instead of
		// misreading the stream.
		if( any.type().equivalent( type()))
		{
			return read( any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	/**
	 * Returns the type code for the described data type.
	 */
    public static TypeCode type()
    {
		// Built on first use and reused afterwards.
		if ( typeCode_ == null )
		{
			ORB orb = ORB.init();
			// The two members are listed in the same order that read and write use.
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "m_sImportedProfileGUID";
			members[0].type = orb.get_primitive_tc( TCKind.tk_wstring );

			members[1] = new StructMember();
			members[1].name = "m_message";
			members[1].type = orb.get_primitive_tc( TCKind.tk_wstring );

			typeCode_ = orb.create_struct_tc(
                id(),
                "CoProfileImportInfo",
				members
			);
        }
        
        return typeCode_;
     }

	/**
	 * Returns the id associated with the objects of the described data type.
	 */
    public static String id()
    {
        return "IDL:semanticcheck/CoProfileImportInfo:1.0";
    }

	/**
	 * Reads the described data type from an input stream.
	 */
    public static CoProfileImportInfo read( InputStream is )
    {
        CoProfileImportInfo new_value = new CoProfileImportInfo();
        // Fields are positional: the guid comes first, then the message, matching write.
        new_value.m_sImportedProfileGUID = is.read_wstring();
        new_value.m_message = is.read_wstring();
        
        return new_value;
    }

	/**
	 * Writes the objects of the associated data type to an output stream.
	 */
	public static void write( OutputStream os, CoProfileImportInfo value )
	{
		os.write_wstring( value.m_sImportedProfileGUID );
		os.write_wstring( value.m_message );
	}
}

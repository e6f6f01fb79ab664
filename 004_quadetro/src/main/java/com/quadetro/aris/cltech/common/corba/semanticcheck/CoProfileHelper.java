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
 * Helper class for : CoProfile 
 * <br><b>Module</b>: <code>semanticcheck</code>
 * <br>
 */
public final class CoProfileHelper 
{

	/**
	 * Static reference to the type code associated with the described data type.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Inserts the described data type into the any object.
	 */
	public static void insert( Any any, CoProfile any_value )
	{
		// The value is marshalled into a stream first and then loaded into the any with this type
		// code, so the any carries both the data and the CoProfile type.
		OutputStream os = any.create_output_stream();
		write( os, any_value );
		any.read_value( os.create_input_stream(), type());
	}

	/**
	 * Extracts the described data type from the any object.
	 */
	public static CoProfile extract( Any any )
	{
		// Extraction proceeds only when the any's type code is equivalent to CoProfile's; any
		// other type raises BAD_OPERATION instead of misreading the stream.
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
		// The type code is built on first use and then reused; the nested list and struct type
		// codes are taken from their helpers at that point.
		if ( typeCode_ == null )
		{
			ORB orb = ORB.init();
			// Member names and order here must match the field sequence used by read and write,
			// since the type code describes that same layout.
			StructMember[] members = new StructMember[6];
			members[0] = new StructMember();
			members[0].name = "m_guid";
			members[0].type = orb.get_primitive_tc( TCKind.tk_wstring );

			members[1] = new StructMember();
			members[1].name = "m_nameAndDescription";
			members[1].type = com.quadetro.aris.cltech.common.corba.semanticcheck.CoLocalizedDescriptionListHelper.type();

			members[2] = new StructMember();
			members[2].name = "m_aRuleKindRules";
			members[2].type = com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileRuleKindRulesListHelper.type();

			members[3] = new StructMember();
			members[3].name = "m_context";
			members[3].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListHelper.type();

			members[4] = new StructMember();
			members[4].name = "m_pageFormat";
			members[4].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.type();

			members[5] = new StructMember();
			members[5].name = "m_protection";
			members[5].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtectionHelper.type();

			typeCode_ = orb.create_struct_tc(
                id(),
                "CoProfile",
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
        // Must stay equal to the repository id held in CoProfile, because it names the struct in
        // the type code.
        return "IDL:semanticcheck/CoProfile:1.0";
    }

	/**
	 * Reads the described data type from an input stream.
	 */
    public static CoProfile read( InputStream is )
    {
        CoProfile new_value = new CoProfile();
        // Fields are read positionally in the same sequence write emits them; reordering either
        // side shifts every later field.
        new_value.m_guid = is.read_wstring();
        new_value.m_nameAndDescription = com.quadetro.aris.cltech.common.corba.semanticcheck.CoLocalizedDescriptionListHelper.read( is);
        new_value.m_aRuleKindRules = com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileRuleKindRulesListHelper.read( is);
        new_value.m_context = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListHelper.read( is);
        new_value.m_pageFormat = com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.read( is);
        new_value.m_protection = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtectionHelper.read( is);
        
        return new_value;
    }

	/**
	 * Writes the objects of the associated data type to an output stream.
	 */
	public static void write( OutputStream os, CoProfile value )
	{
		// value must not be null, since its fields are accessed directly.
		os.write_wstring( value.m_guid );
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoLocalizedDescriptionListHelper.write( os, value.m_nameAndDescription);
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileRuleKindRulesListHelper.write( os, value.m_aRuleKindRules);
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListHelper.write( os, value.m_context);
		com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.write( os, value.m_pageFormat);
		com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtectionHelper.write( os, value.m_protection);
	}
}

/*
 * Marshals VEmailInfo for CORBA. write emits the subject and text as wide strings, followed by the
 * attachment through BLOB_tHelper, and read consumes them in the same order. type() describes the
 * same three members as a struct TypeCode built from the singleton ORB. insert and extract wrap
 * read and write for an Any, and VEmailInfoHolder delegates to this class.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VEmailInfoHelper
{

    /**
     * Created lazily by the first type() call and cached for all later calls.
     */
    private static TypeCode typeCode_ = null;
    
	public static void insert(final Any any, final VEmailInfo that)
    {
		final OutputStream out = any.create_output_stream();
        write(out, that);
		// Reading the freshly written stream back into the Any stores the value together with this
		// struct's TypeCode.
		any.read_value(out.create_input_stream(), type());
    }
	
	public static VEmailInfo extract(final Any any)
    {
   		// Only an Any whose type is equivalent to this struct is read; anything else ends in
   		// BAD_OPERATION.
   		if ( any.type().equivalent( type() ) )
   		{
   			return read(any.create_input_stream());
   		}
   		throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if ( typeCode_ == null )
        {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[3];
            members[0] = new StructMember();
            members[0].name = "m_Subject";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_Text";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "m_Attachement";
            members[2].type = BLOB_tHelper.type();            
            typeCode_ = orb.create_struct_tc(id(), "VEmailInfo", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:adminagent/VEmailInfo:1.0";
    }    
        
    public static VEmailInfo read(final InputStream in)
    {
        
    	final VEmailInfo that = new VEmailInfo();

		that.m_Subject = in.read_wstring();
        that.m_Text = in.read_wstring();
		that.m_Attachement = BLOB_tHelper.read(in);
                
    	return that;
    }

    public static void write(final OutputStream out, final VEmailInfo that)
    {
        out.write_wstring(that.m_Subject);
        out.write_wstring(that.m_Text);
		BLOB_tHelper.write(out, that.m_Attachement);        
    }
}

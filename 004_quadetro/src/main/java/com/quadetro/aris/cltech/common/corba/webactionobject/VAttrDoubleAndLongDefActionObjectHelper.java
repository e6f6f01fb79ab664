/*
 * The CORBA helper for VAttrDoubleAndLongDefActionObject. It puts values into an Any and takes
 * them out, builds and caches the value TypeCode, and reads and writes values on CORBA 2.3 streams
 * under the repository id returned by id(). The Holder in this package delegates to it for all of
 * its marshalling.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrDoubleAndLongDefActionObjectHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(final org.omg.CORBA.Any any, final VAttrDoubleAndLongDefActionObject v)
	{
		any.insert_Value(v, type());
	}

	public static VAttrDoubleAndLongDefActionObject extract(final org.omg.CORBA.Any any)
	{
		VAttrDoubleAndLongDefActionObject v = null;
		// The Any must carry a TypeCode equivalent to this type's, or BAD_OPERATION is thrown; a
		// null value inside a matching Any is returned as null.
		if(any.type().equivalent(type()))
		{
			java.io.Serializable ser = any.extract_Value();
			if((ser == null) || (ser instanceof VAttrDoubleAndLongDefActionObject))
			{
				v = (VAttrDoubleAndLongDefActionObject)ser;
			}
			else throw new org.omg.CORBA.BAD_OPERATION();
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return v;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built on the first call and reused for every later call.
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Only the two members added by this type are listed here; the inherited members are
			// described by the base TypeCode from VAttrDefActionObjectHelper, and VM_NONE marks
			// the value as neither custom nor truncatable.
			org.omg.CORBA.ValueMember[] vm = new org.omg.CORBA.ValueMember[2];
			vm[0] = new org.omg.CORBA.ValueMember();
				vm[0].name = "m_dDoubleValue";
				vm[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
				vm[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			vm[1] = new org.omg.CORBA.ValueMember();
				vm[1].name = "m_iLongValue";
				vm[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
				vm[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			org.omg.CORBA.TypeCode base = VAttrDefActionObjectHelper.type();
			typeCode_ = orb.create_value_tc(id(), "VAttrDoubleAndLongDefActionObject",
				org.omg.CORBA.VM_NONE.value,
				base,
				vm);
		}
		return typeCode_;
	}

	public static String id()
	{
		return
		"IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0";

	}

	public static VAttrDoubleAndLongDefActionObject read(org.omg.CORBA.portable.InputStream in)
	{
	 	org.omg.CORBA_2_3.portable.InputStream in_2 = null;
	 	// Value types need the CORBA 2.3 stream's read_value with a repository id, so any other
	 	// stream is rejected with BAD_PARAM.
	 	if( !(in instanceof org.omg.CORBA_2_3.portable.InputStream) )
		{
	    	throw new org.omg.CORBA.BAD_PARAM();
	  	}
		else
		{
	    	in_2 = (org.omg.CORBA_2_3.portable.InputStream)in;
	  	}
	  	return (VAttrDoubleAndLongDefActionObject)in_2.read_value(id());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VAttrDoubleAndLongDefActionObject value)
	{
	 	org.omg.CORBA_2_3.portable.OutputStream out_2 = null ;
  		// As with read, writing a value type by repository id needs a CORBA 2.3 output stream.
  		if( !(out instanceof org.omg.CORBA_2_3.portable.OutputStream) )
  		{
    		throw new org.omg.CORBA.BAD_PARAM();
  		}
  		else
  		{
    		out_2 = (org.omg.CORBA_2_3.portable.OutputStream)out;
  		}

		out_2.write_value(value, id());
	}

}

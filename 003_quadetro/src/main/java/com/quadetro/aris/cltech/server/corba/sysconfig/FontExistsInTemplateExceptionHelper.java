package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Helper class for : FontExistsInTemplateException
 * 
 */
public final class FontExistsInTemplateExceptionHelper {

	  //
	  // Internal TypeCode value
	  //
	  private static org.omg.CORBA.TypeCode typeCode_ = null;

	  //
	  // Return the FontExistsInTemplateException TypeCode
	  //
	  public static org.omg.CORBA.TypeCode type()
	  {
		  // The TypeCode is built once and cached. It has no members because the exception carries
		  // no fields.
		  if (typeCode_ == null) {
			  org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			  // exception
			  org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[] {};
			  typeCode_ = orb.create_exception_tc(FontExistsInTemplateExceptionHelper.id(), "FontExistsInTemplateException", members);
		  }
	    return typeCode_;
	  }

	  //
	  // Insert FontExistsInTemplateException into an any
	  //
	  public static void insert(org.omg.CORBA.Any a, FontExistsInTemplateException that)
	  {
	    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	    write (out, that);
	    // The written repository id is read back through a stream, so the Any holds it under this
	    // exception's TypeCode.
	    a.read_value(out.create_input_stream(), type());
	  }

	  //
	  // Extract FontExistsInTemplateException from an any
	  //
	  public static FontExistsInTemplateException extract(org.omg.CORBA.Any a)
	  {
	    // An Any that holds any other type raises BAD_OPERATION before anything is read.
	    if (!a.type().equivalent(type())){
	    	throw new org.omg.CORBA.BAD_OPERATION();
	    }
	    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
	    return read(in);
	  }

	  //
	  // Return the FontExistsInTemplateException IDL ID (repository id)
	  //
	  public static String id()
	  {
		return "IDL:sysconfig/FontExistsInTemplateException:1.0";
	  }

	  //
	  // Read FontExistsInTemplateException from a marshalled stream
	  //
	  public static FontExistsInTemplateException read(org.omg.CORBA.portable.InputStream istream)
	  {
		  // The result is always a new exception whose message is only the repository id. Nothing
		  // from the stream goes into it.
		  FontExistsInTemplateException value = new FontExistsInTemplateException();
	    
	    // read and discard the repository ID
	    if (!id().equals(istream.read_string())){
	    	// Any other repository id means the stream holds a different exception, so reading
	    	// stops with MARSHAL.
	    	throw new org.omg.CORBA.MARSHAL();
	    }

	    return value;
	  }

	  //
	  // Write FontExistsInTemplateException into a marshalled stream
	  //
	  public static void write(org.omg.CORBA.portable.OutputStream ostream, FontExistsInTemplateException value)
	  {
	    // write the repository ID
	    String id = id();
	    // The repository id is the only thing written, and read() expects exactly this string
	    // first.
	    ostream.write_string(id);


	  }
	
}

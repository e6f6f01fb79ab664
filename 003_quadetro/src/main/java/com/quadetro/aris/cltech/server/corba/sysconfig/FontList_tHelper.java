package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Helper class for : FontList_t
 * 
 */
public final class FontList_tHelper {

  //
  // Internal TypeCode value
  //
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  //
  // Return the FontList_t TypeCode
  //
  public static org.omg.CORBA.TypeCode type()
  {
	  // The TypeCode is built once and cached, so later calls return the same instance.
	  if (typeCode_ == null) {
		  // A sequence bound of 0 means unbounded. The alias wraps that sequence under this type's
		  // repository id.
		  org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		  // alias
		  org.omg.CORBA.TypeCode tc0 = orb.create_sequence_tc(0, VFontHelper.type());
		  typeCode_ = orb.create_alias_tc(id(), "FontList_t", tc0);
	  }
	  return typeCode_;
  }

  //
  // Insert FontList_t into an any
  //
  public static void insert(org.omg.CORBA.Any a, VFont[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out, that);
    // The array is written and then read back through an input stream, so the Any holds the
    // marshalled fonts under this type's TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  //
  // Extract FontList_t from an any
  //
  public static VFont[] extract(org.omg.CORBA.Any a)
  {
    // An Any that holds any other type is rejected with BAD_OPERATION before any bytes are read.
    if (!a.type().equivalent(type())){
    	throw new org.omg.CORBA.BAD_OPERATION();
    }
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  //
  // Return the FontList_t IDL ID (repository id)
  //
  public static String id()
  {
		return "IDL:sysconfig/FontList_t:1.0";
  }

  //
  // Read FontList_t from a marshalled stream
  //
  public static VFont[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VFont[] value = null;
    {
      // The element count comes before the elements, the same order write() uses.
      int _ubnd = istream.read_ulong();
      value = new VFont[_ubnd];
      for (int i = 0; i < _ubnd; ++i){
    	  value[i] = VFontHelper.read(istream);
      }
    }
    return value;
  }

  //
  // Write FontList_t into a marshalled stream
  //
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VFont[] value)
  {
    // write number of retrieved elements
    int _len = value.length;
    // The count must be written first so that read() can size its array before it reads the
    // elements.
    ostream.write_ulong(_len);

    for (int i = 0; i < _len; ++i){
      VFontHelper.write(ostream, value[i]);
    }
  }
}

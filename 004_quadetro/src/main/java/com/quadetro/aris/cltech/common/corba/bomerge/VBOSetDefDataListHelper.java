/*
 * Marshals a VBOSetDefDataList, which on the Java side is a VBOSetDefData array. The wire form is
 * an unsigned element count followed by each element as VBOSetDefDataHelper encodes it. type()
 * wraps an unbounded sequence of the struct TypeCode in an alias, and insert and extract use it
 * the same way the struct helper does.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;

public final class VBOSetDefDataListHelper {
	  
	  /**
	   * Cached alias TypeCode, built on the first call to type().
	   */
	  private static TypeCode typeCode_ = null;
	  
	
	  public VBOSetDefDataListHelper() 
	  {
	    super();
	  }
	
	
	  public static void insert(org.omg.CORBA.Any any, VBOSetDefData[] value) 
	  {
	    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
	    write(os, value);
	    org.omg.CORBA.portable.InputStream is = os.create_input_stream();
	    any.read_value(is, type());
	  }
	
	  /**
	   * Decodes only when the Any's TypeCode is equivalent to the list alias; any other Any raises
	   * BAD_OPERATION.
	   */
	  public static VBOSetDefData[] extract(org.omg.CORBA.Any any) 
	  {
	    if (any.type().equivalent(type())) 
	    {
	      org.omg.CORBA.portable.InputStream is = any.create_input_stream();
	      return read(is);
	    }
	    throw new org.omg.CORBA.BAD_OPERATION();
	  }
	
	  
	  public static TypeCode type() 
	  {
	    if (typeCode_ == null) 
	    {
	      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	      // A bound of 0 marks the sequence as unbounded, and the alias gives it the list's own
	      // repository id.
	      typeCode_ = orb.create_alias_tc(id(), "VBOSetDefDataList", orb.create_sequence_tc(0, VBOSetDefDataHelper.type()));
	    }
	    return typeCode_;
	  }
	
	  public static String id() 
	  {
	    return "IDL:bomerge/VBOSetDefDataList:1.0";
	  }
	
	  public static VBOSetDefData[] read(org.omg.CORBA.portable.InputStream istream) 
	  {
	    VBOSetDefData[] value = null;
	    // The count is an unsigned long read into a Java int, so a count above Integer.MAX_VALUE
	    // turns negative and the array allocation throws. For a count of 2, exactly two structs
	    // are read next.
	    int length = istream.read_ulong();
	    value = new VBOSetDefData[length];
	    for (int i = 0; i < length; ++i)
	      value[i] = VBOSetDefDataHelper.read(istream);
	    return value;
	  }
	
	  public static void write(org.omg.CORBA.portable.OutputStream ostream, VBOSetDefData[] value) 
	  {
	    // The array must be non-null, since its length is written first; null elements are passed
	    // to the struct helper as they are.
	    ostream.write_ulong(value.length);
	    for ( int i = 0; i < value.length; ++i)
	      VBOSetDefDataHelper.write(ostream, value[i]);
	  }
	
	  

}

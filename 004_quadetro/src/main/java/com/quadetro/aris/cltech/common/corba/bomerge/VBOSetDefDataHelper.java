/*
 * Marshals VBOSetDefData for CORBA. write and read encode the struct as its two fields in
 * sequence, and type() builds the matching struct TypeCode once. insert and extract move a value
 * into and out of an Any through those same methods. The field order in read, write and type()
 * must agree, or the other side decodes data into the wrong field.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;

public final class VBOSetDefDataHelper {
	  
	  /**
	   * Cached struct TypeCode, built on the first call to type() and reused after that.
	   */
	  private static TypeCode typeCode_ = null;
	  
	
	  public VBOSetDefDataHelper() {
	    super();
	  }
	
	  
	  /**
	   * Encodes the value into a stream obtained from the Any, then reads it back into the Any
	   * together with the struct TypeCode, so the Any carries both the data and its type.
	   */
	  public static void insert(org.omg.CORBA.Any any, VBOSetDefData value) 
	  {
	    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
	    write(os, value);
	    org.omg.CORBA.portable.InputStream is = os.create_input_stream();
	    any.read_value(is, type());
	  }
	
	  /**
	   * Only an Any whose TypeCode is equivalent to this struct's TypeCode is decoded; any other
	   * Any raises BAD_OPERATION.
	   */
	  public static VBOSetDefData extract(org.omg.CORBA.Any any) 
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
	      // The argument-less ORB.init() returns the singleton ORB, which is enough for building
	      // TypeCodes. The members are listed in the same order that read and write use.
	      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
	      members[0] = new org.omg.CORBA.StructMember();
	      members[0].name = "m_SetDefId";
	      members[0].type = VNodeIdHelper.type();
	      
	      members[1] = new org.omg.CORBA.StructMember();
	      members[1].name = "m_Data";
	      members[1].type = VBOExSheetIdSetInstanceIdHelper.type();
	      
	      typeCode_ = orb.create_struct_tc(id(), "VBOSetDefData", members);
	    }
	    return typeCode_;
	  }	
	  
	  public static String id() 
	  {
	    return "IDL:bomerge/VBOSetDefData:1.0";
	  }
	
	  /**
	   * Reads the node id first and the data second, matching write and the member order in
	   * type().
	   */
	  public static VBOSetDefData read(org.omg.CORBA.portable.InputStream istream) 
	  {
		  VBOSetDefData value = new VBOSetDefData();
	    value.m_SetDefId = VNodeIdHelper.read( istream );
	    value.m_Data = VBOExSheetIdSetInstanceIdHelper.read( istream );
	    return value;
	  }
	
	  /**
	   * The value must be non-null, since both fields are read from it; each field, null or not,
	   * is then handed to its own helper.
	   */
	  public static void write(org.omg.CORBA.portable.OutputStream ostream, VBOSetDefData value) 
	  {
	    VNodeIdHelper.write( ostream, value.m_SetDefId );
	    VBOExSheetIdSetInstanceIdHelper.write( ostream, value.m_Data );
	  }

	

}

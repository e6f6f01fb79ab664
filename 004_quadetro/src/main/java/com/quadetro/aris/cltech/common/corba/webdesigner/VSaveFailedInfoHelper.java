/*
 * Marshals the save-failure struct for CORBA. read and write move its two fields through a stream,
 * insert and extract wrap it in an Any, and type builds the struct TypeCode that the Any
 * operations check against. The field order, id and then reason, is shared by read, write and the
 * TypeCode members, so all three must change together. The TypeCode is built on the first call and
 * cached in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

/**
* webdesigner/VSaveFailedInfoHelper.java .
* idl generated
*/
public final class VSaveFailedInfoHelper
{
  /**
   * This stays null until type() first runs, and every later call returns the same object.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;


  /**
   * Inserts the CORBA object into the CORBA.Any
   */
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo s)
  {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      write (out, s);
      // Writing to a scratch output stream and reading it back with type() sets the Any's value
      // and its TypeCode in one step.
      any.read_value (out.create_input_stream (), type ());
  }

  /**
   * Extracts the CORBA object from the CORBA.Any
   */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is read; anything else raises
    // BAD_OPERATION instead of being misread as this layout.
    if (any.type().equivalent(type()))
    {
      return read(any.create_input_stream());
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
  * Specifies the TypeCode of the CORBA object
  */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode tcOfmembers = null;

      tcOfmembers = VActionObjectIdHelper.type();
      members[0] = new org.omg.CORBA.StructMember ("m_idOfFailedObject", tcOfmembers, null);

      // The reason is typed as a wide string, matching write_wstring and read_wstring below.
      tcOfmembers = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember ("m_reason", tcOfmembers, null);


      typeCode_ = orb.create_struct_tc (id (), "VSaveFailedInfo", members);
    }
    return typeCode_;
  };

  /**
   * The typecode's ID
   */
  public static String id ()
  {
    return "IDL:webdesigner/VSaveFailedInfo:1.0";
  };


  /**
   * Reads the CORBA object from the CORBA.InputStream
   */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo s = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo ();
    s.m_idOfFailedObject = VActionObjectIdHelper.read (istream);
    s.m_reason = istream.read_wstring ();
    return s;
  }

  /**
   * Writes the CORBA object to the CORBA.OutputStream
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo s)
  {
    VActionObjectIdHelper.write (ostream, s.m_idOfFailedObject);
    ostream.write_wstring (s.m_reason);
  }

}

/*
 * Marshals a list of save-failure structs as a CORBA sequence. write puts the element count and
 * then each struct through VSaveFailedInfoHelper, and read takes the count and rebuilds that many
 * structs in the same order. type builds an alias TypeCode over the sequence, and insert and
 * extract wrap the array in an Any that is checked against it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
* webdesigner/VSaveFailedInfoListHelper.java .
* idl generated
*/
public final class VSaveFailedInfoListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;


  /**
   * Inserts the CORBA object into the CORBA.Any
   */
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] s)
  {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      write (out, s);
      any.read_value (out.create_input_stream (), type ());
  }

  /**
   * Extracts the CORBA object from the CORBA.Any
   */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] extract (org.omg.CORBA.Any any)
  {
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
      // A bound of 0 makes the sequence unbounded, the alias gives the list its own repository id,
      // and the element TypeCode comes from the struct helper.
      typeCode_ = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHelper.id (), "VSaveFailedInfoList", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHelper.type ()));
    }
    return typeCode_;
  };

  /**
   * The typecode's ID
   */
  public static String id ()
  {
    return "IDL:webdesigner/VSaveFailedInfoList:1.0";
  };


  /**
   * Reads the CORBA object from the CORBA.InputStream
   */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] s = null;
    // The count is read first and fixes the array size; a count of 2, for example, reads two
    // structs back to back.
    int _len0 = istream.read_ulong ();
    s = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[_len0];
    for (int _o1 = 0;_o1 < s.length; ++_o1)
      s[_o1] = com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHelper.read (istream);
    return s;
  }

  /**
   * Writes the CORBA object to the CORBA.OutputStream
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] s)
  {
    // The array must not be null, because its length is written before any element, and that
    // length prefix is what read expects.
    ostream.write_ulong (s.length);
    for (int _i0 = 0; _i0 < s.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHelper.write (ostream, s[_i0]);
  }

}

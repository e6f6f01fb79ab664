/*
 * Marshals InterfaceLanguageList_t, an IDL alias for an unbounded sequence of
 * VBPInterfaceLanguageInfo, as a Java array. write sends the element count as an unsigned long and
 * then each element through VBPInterfaceLanguageInfoHelper, and read consumes them in the same
 * order. insert and extract route Any values through these same stream methods.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class InterfaceLanguageList_tHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert (Any a, VBPInterfaceLanguageInfo [] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBPInterfaceLanguageInfo [] extract (Any a)
  {
    if ( !a.type ().equivalent (type ()) )
      throw new BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init ();
      // A bound of 0 in create_sequence_tc marks the sequence as unbounded, and the alias wraps it
      // under this type's repository id.
      typeCode_ = orb.create_alias_tc (InterfaceLanguageList_tHelper.id (), "InterfaceLanguageList_t", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.businesspublisher.VBPInterfaceLanguageInfoHelper.type ()));
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:businesspublisher/InterfaceLanguageList_t:1.0";
  }

  public static VBPInterfaceLanguageInfo [] read (InputStream istream)
  {
    VBPInterfaceLanguageInfo value [] = null;
    // The array is sized directly from the count read here, so a count of zero gives an empty
    // array.
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPInterfaceLanguageInfo [_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.businesspublisher.VBPInterfaceLanguageInfoHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, VBPInterfaceLanguageInfo [] value)
  {
    // A null array throws NullPointerException here, because the length is read before anything is
    // written.
    int _len0 = value.length;
    ostream.write_ulong (_len0);
    for (int _i0 = 0;_i0 < _len0; ++_i0)
      com.quadetro.aris.cltech.common.corba.businesspublisher.VBPInterfaceLanguageInfoHelper.write (ostream,value[_i0]);
  }

}

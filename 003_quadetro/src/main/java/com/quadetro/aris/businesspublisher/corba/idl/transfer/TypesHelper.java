/*
 * Carries Types values across CORBA as enumeration ordinals. write sends value() as an unsigned
 * long, and read turns the received number back into the shared member through Types.from_int.
 * insert and extract wrap those two methods around an Any after matching type codes. The enum type
 * code is built once and cached.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer enumeration: Types
*/
public final class TypesHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.Types that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.Types extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The names must keep ordinal order and count, because an enum type code identifies members
      // by position. Index 16 must be T_TEXTOCC because _T_TEXTOCC is 16.
      String[] _members0 = new String [30];
      _members0[0] = "T_USER";
      _members0[1] = "T_USERGROUP";
      _members0[2] = "T_USERTOUSERGROUP";
      _members0[3] = "T_GROUP";
      _members0[4] = "T_ACCESSRIGHT";
      _members0[5] = "T_LANGUAGE";
      _members0[6] = "T_MODEL";
      _members0[7] = "T_LANE";
      _members0[8] = "T_OBJDEF";
      _members0[9] = "T_CXNDEF";
      _members0[10] = "T_TEXTDEF";
      _members0[11] = "T_OBJASSIGNMENT";
      _members0[12] = "T_CXNASSIGNMENT";
      _members0[13] = "T_OBJOCC";
      _members0[14] = "T_CXNOCC";
      _members0[15] = "T_ATTROCC";
      _members0[16] = "T_TEXTOCC";
      _members0[17] = "T_GROUPING";
      _members0[18] = "T_MODELSHORTCUT";
      _members0[19] = "T_OBJDEFSHORTCUT";
      _members0[20] = "T_COMOBJOCC";
      _members0[21] = "T_COMOBJDEF";
      _members0[22] = "T_ATTR";
      _members0[23] = "T_ELLIPSE";
      _members0[24] = "T_POLYGON";
      _members0[25] = "T_FSSHEET";
      _members0[26] = "T_FSNODE";
      _members0[27] = "T_DMSOBJECT";
      _members0[28] = "T_ELLIPSE2";
      _members0[29] = "T_POLYGON2";
      __typeCode = orb.create_enum_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.TypesHelper.id (), "Types", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:transfer/Types:1.0";
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.Types read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_ulong yields a Java int; any number outside 0 to 29 makes from_int throw BAD_PARAM
    // rather than return null.
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.Types.from_int (istream.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.Types value)
  {
    // Only the ordinal is written, so the receiver gets back its own shared constant, not a
    // separate object.
    ostream.write_ulong (value.value ());
  }

}

/*
 * Marshals VDMSLanguage for CORBA as a struct holding one IDL long. insert and extract pass values
 * into and out of an Any through write, read and the cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public final class VDMSLanguageHelper
{
  private static String  _id = "IDL:dmsintegration/VDMSLanguage:1.0";

  public static void insert (org.omg.CORBA.Any a, VDMSLanguage that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VDMSLanguage extract (org.omg.CORBA.Any a)
  {
    // Any other TypeCode raises BAD_OPERATION instead of being decoded.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached in __typeCode afterwards.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VDMSLanguageHelper.id (), "VDMSLanguage", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "m_LocaleId",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VDMSLanguage read (org.omg.CORBA.portable.InputStream istream)
  {
    VDMSLanguage value = new VDMSLanguage ();
    // The struct's only field is read as one IDL long, the same value that write emits.
    value.m_LocaleId = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VDMSLanguage value)
  {
    ostream.write_long (value.m_LocaleId);
  }

}

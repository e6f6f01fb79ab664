/*
 * Marshals EAuthResult for CORBA: write and read carry its int value as an unsigned long, and
 * insert and extract move it into and out of an Any under the enum TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public final class EAuthResultHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static void insert (org.omg.CORBA.Any any,
                com.quadetro.aris.cltech.common.corba.aris.EAuthResult that)
  {
    org.omg.CORBA.portable.OutputStream _os = any.create_output_stream ();
    EAuthResultHelper.write (_os, that);
    any.read_value (_os.create_input_stream (), EAuthResultHelper.type ());
  }

  public static com.quadetro.aris.cltech.common.corba.aris.EAuthResult extract (org.omg.CORBA.Any any)
  {
    if (! any.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return EAuthResultHelper.read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once on first use; the member names are listed in value order, so each name's position
    // must match its int.
    if (_type == null)
    {
      org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
      _type = _orb.create_enum_tc (EAuthResultHelper.id (),"EAuthResult",
new String[] { "SUCCESSFULL" , "FAILED" , "CONTINUE" });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:aris/EAuthResult:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.aris.EAuthResult read (org.omg.CORBA.portable.InputStream _is)
  {
    // Values outside 0 to 2 make from_int throw BAD_PARAM.
    return EAuthResult.from_int (_is.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream _os,
                     com.quadetro.aris.cltech.common.corba.aris.EAuthResult that)
  {
    _os.write_ulong (that.value ());
  }
}

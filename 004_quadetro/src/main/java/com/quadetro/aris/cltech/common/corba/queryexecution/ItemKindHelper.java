/*
 * Moves ItemKind between CORBA streams and Any values, encoding each value as an unsigned long
 * holding its integer value.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class ItemKindHelper
{
  private static String  _id = "IDL:queryexecution/ItemKind:1.0";

  public static void insert (org.omg.CORBA.Any a, ItemKind that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ItemKind extract (org.omg.CORBA.Any a)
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
      // Member names are listed in value order, so index 0 is IK_MODEL, 1 is IK_OBJDEF and 2 is
      // IK_GROUP; the order must match ItemKind's constants.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.quadetro.aris.cltech.common.corba.queryexecution.ItemKindHelper.id (), "ItemKind", new String[] { "IK_MODEL", "IK_OBJDEF", "IK_GROUP"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ItemKind read (org.omg.CORBA.portable.InputStream istream)
  {
    // A value of 3 or more on the stream makes from_int throw BAD_PARAM.
    return ItemKind.from_int (istream.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ItemKind value)
  {
    ostream.write_ulong (value.value ());
  }

}

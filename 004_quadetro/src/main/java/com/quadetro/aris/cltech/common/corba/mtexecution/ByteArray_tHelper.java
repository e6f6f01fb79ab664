/*
 * Marshals the IDL alias ByteArray_t, an unbounded octet sequence, as a Java byte[]. write emits a
 * ulong length and then the raw octets, and read reverses that. insert and extract move the value
 * through a CORBA Any by passing it through those same streams under the cached type code.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class ByteArray_tHelper
{
  /**
   * Built on the first type() call and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (final org.omg.CORBA.Any any, final byte[] val)
  {
    final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    ByteArray_tHelper.write (out, val);
    any.read_value (out.create_input_stream(), ByteArray_tHelper.type());
  }

  public static byte[] extract (final org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(ByteArray_tHelper.type())) {
      final org.omg.CORBA.portable.InputStream input = any.create_input_stream();

      return ByteArray_tHelper.read (input);
    } else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (ByteArray_tHelper.typeCode_ == null) {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      ByteArray_tHelper.typeCode_ =
        orb.create_alias_tc (
          ByteArray_tHelper.id(),
          "ByteArray_t",
          orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_octet)));
    }
    return ByteArray_tHelper.typeCode_;
  }

  public static String id ()
  {
    return "IDL:mtexecution/ByteArray_t:1.0";
  }

  public static byte[] read (final org.omg.CORBA.portable.InputStream in)
  {
    // A length of 2^31 or more reads as a negative int, so the allocation below throws
    // NegativeArraySizeException.
    final int           len   = in.read_ulong();
    final byte           out[] = new byte[len];

    in.read_octet_array (out, 0, out.length);
    return out;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream out, final byte[] val)
  {
    // For {1, 2, 3} the stream gets the ulong 3 followed by three octets; a null val throws
    // NullPointerException here.
    final int len = val.length;
    out.write_ulong (len);
    out.write_octet_array (val, 0, len);
  }
}

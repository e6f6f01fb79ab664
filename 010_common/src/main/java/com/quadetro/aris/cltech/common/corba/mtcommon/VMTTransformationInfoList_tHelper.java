/*
 * Marshals arrays of VMTTransformationInfo as the IDL sequence alias VMTTransformationInfoList_t.
 * write sends the element count followed by each element, read reverses this, and type builds and
 * caches an alias TypeCode over an unbounded sequence of the struct TypeCode. insert and extract
 * wrap the same encoding in an Any.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class VMTTransformationInfoList_tHelper
{

  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert (final org.omg.CORBA.Any any, final VMTTransformationInfo[] value)
  {
    final org.omg.CORBA.portable.OutputStream str = any.create_output_stream ();
    write (str, value);
    any.read_value (str.create_input_stream (), type ());
  } // insert

  public static VMTTransformationInfo[] extract (final org.omg.CORBA.Any any)
  {
    if (any.type ().equivalent (type ()))
    {
      return read (any.create_input_stream ());
    } // if
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION ();
    } // else
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB. init ();
      // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
      typeCode_ = orb.create_alias_tc (VMTTransformationInfoList_tHelper.id (), "VMTTransformationInfoList_t", orb.create_sequence_tc (0, VMTTransformationInfoHelper.type ()));
    } // if

    return typeCode_;
  } // type

  public static String id ()
  {
    return "IDL:mtcommon/VMTTransformationInfoList_t:1.0";
  }

  public static VMTTransformationInfo[] read (final org.omg.CORBA.portable.InputStream istream)
  {
    VMTTransformationInfo[] value;
    // The count prefix decides how many elements follow. For example, a prefix of 2 allocates two
    // slots and reads two structs, and a prefix of 0 yields an empty array, never null.
    final int _oseq0 = istream.read_ulong ();
    value = new VMTTransformationInfo [_oseq0];
    for (int _i0 = 0; _i0 < _oseq0; ++ _i0)
    {
      value [_i0] = VMTTransformationInfoHelper.read (istream);
    } // for
    return value;
  } // read

  public static void write (final org.omg.CORBA.portable.OutputStream ostream, final VMTTransformationInfo[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0; _i0 < value.length; ++ _i0)
    {
      VMTTransformationInfoHelper.write (ostream, value [_i0]);
    } // for
  } // write

} // class VMTTransformationInfoList_tHelper

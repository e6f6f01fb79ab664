package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;

/**
* This class models the following type:
* <pre>
* sequence <CoScriptInfo> CoScriptInfoList;
* </pre>
*/
final public class CoScriptInfoListHelper
{
  /**
   * Built on the first call to type() and reused; there is no lock around the check.
   */
  private static TypeCode typeCode_ = null;

  /** Insert the given type into the given Any. */
  public static void insert (final org.omg.CORBA.Any any, final CoScriptInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  /** Extract the given type from the given Any. */
  public static CoScriptInfo[] extract (final org.omg.CORBA.Any any)
  {
    // Any TypeCode not equivalent to the aliased sequence raises BAD_OPERATION.
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    else throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /** Return the given type's TypeCode. */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // A bound of 0 makes the sequence unbounded. The alias wraps it with the list's own
      // repository id.
      typeCode_ = orb.create_alias_tc (CoScriptInfoListHelper.id (), "CoScriptInfoList", orb.create_sequence_tc (0, CoScriptInfoHelper.type ()));
    }
    return typeCode_;
  }

  /** Return the given type's RepositoryId. */
  public static String id ()
  {
    return "IDL:webreportbase/CoScriptInfoList:1.0";
  }

  /** Read the value from the given InputStream. */
  public static CoScriptInfo[] read (final org.omg.CORBA.portable.InputStream ins)
  {
    CoScriptInfo[] that;
    // The count is read as an unsigned 32-bit value into a signed int. A count above
    // Integer.MAX_VALUE turns negative, and array creation throws NegativeArraySizeException.
    int length = ins.read_ulong ();
    that = new CoScriptInfo[length];
    for (int i = 0; i < that.length; ++i)
      that[i] = CoScriptInfoHelper.read (ins);
    return that;
  }

  /** Write the value to the given OutputStream. */
  public static void write (final org.omg.CORBA.portable.OutputStream outs, final CoScriptInfo[] that)
  {
    // The element count goes first, then each struct. A null array fails here on its length.
    outs.write_ulong(that.length);
    for (int i = 0; i < that.length; ++i)
      CoScriptInfoHelper.write (outs, that[i]);
  }

}

/*
 * Marshals the InfoList_t sequence of VInfo records to and from CORBA streams and Any values.
 * write puts the element count first and then each record through VInfoHelper, and read takes them
 * back in that same order. insert and extract wrap this stream form in an Any tagged with the type
 * code, which is built once and then reused.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
* Helper class for : InfoList_t
*
*/
public final class InfoList_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  //
  // The insert function
  //

  public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.sysconfig.VInfo[] value)
  {
    // The Any is filled by writing to a fresh stream and reading it back under this type code, so
    // it carries the InfoList_t alias and not a bare sequence.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  } // insert

  //
  // The extract function
  //

  public static com.quadetro.aris.cltech.server.corba.sysconfig.VInfo[] extract(org.omg.CORBA.Any any)
  {
    // Only an Any whose type code is equivalent to InfoList_t is read; any other type raises
    // BAD_OPERATION instead of being misread.
    if (any.type().equivalent(type()))
    {
      return read(any.create_input_stream());
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  } // extract

  //
  // The typecode functions
  //

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A bound of 0 makes the sequence unbounded, and the alias wraps it under the repository id
      // returned by id().
      typeCode_ = orb.create_alias_tc(id(), "InfoList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.server.corba.sysconfig.VInfoHelper.type()));
    }

    return typeCode_;
  } // type

  public static String id()
  {
    return "IDL:sysconfig/InfoList_t:1.0";
  } // id

  //
  // The read and write functions
  //

  public static com.quadetro.aris.cltech.server.corba.sysconfig.VInfo[] read(org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.server.corba.sysconfig.VInfo[] value = null;
    int _len0 = istream.read_ulong();
    value = new com.quadetro.aris.cltech.server.corba.sysconfig.VInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
    {
      value[_o1] = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoHelper.read(istream);
    }
    return value;
  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.sysconfig.VInfo[] value)
  {
    // value must not be null, since its length is read first; an empty array writes only the count
    // 0.
    ostream.write_ulong(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      com.quadetro.aris.cltech.server.corba.sysconfig.VInfoHelper.write(ostream, value[_i0]);
    }
  } // write

}

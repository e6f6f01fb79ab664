/*
 * Marshals the Level enumeration for CORBA. write and read carry a Level as an unsigned long
 * holding its ordinal, and type describes it as an enum TypeCode that is built once and cached.
 * insert and extract move a Level through an Any by way of these stream methods.
 */
package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Helper class for : Level
 *
 */
public final class LevelHelper
{
  public static void insert(org.omg.CORBA.Any a, Level that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static Level extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equivalent(type()))
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode typeCode_ = null;

  /**
   * Return the Level TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The enumerator names are listed in ordinal order, so LV_INFO is 0, LV_WARNING is 1 and
      // LV_ERROR is 2.
      typeCode_ = orb.create_enum_tc(id(), "Level", new String[]{ "LV_INFO", "LV_WARNING", "LV_ERROR" });
    }
    return typeCode_;
  }

  /**
   * Return the Level IDL ID
   */
  public static String id()
  {
    return "IDL:progress/Level:1.0";
  }

  public static Level read(org.omg.CORBA.portable.InputStream istream)
  {
    int value;
    // from_int throws BAD_PARAM for a value of 3 or more.
    value = istream.read_ulong();
    return com.quadetro.aris.cltech.common.corba.progress.Level.from_int(value);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.progress.Level value)
  {
    ostream.write_ulong(value.value());
  }
}

/*
 * Moves VPeriod values in and out of CORBA streams and Any values. write and read handle the day
 * count and then the nested VTime, using VTimeHelper for the time. type lazily builds and caches
 * the struct TypeCode, and it nests VTimeHelper's TypeCode. insert and extract put these pieces
 * together for Any.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

final public class VPeriodHelper
{
  
  /**
   * Marshals s into a scratch stream, then loads that stream into the Any with the VPeriod
   * TypeCode.
   */
  public static void insert( org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod s )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (),
		    type ());
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod extract( org.omg.CORBA.Any any )
  {
    // An Any of any other type causes BAD_OPERATION before anything is read.
    if (!any.type ().equivalent (type()))
      throw new org.omg.CORBA.BAD_OPERATION();

    return read (any.create_input_stream());
  }

  /**
   * Built on the first call to type and kept afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
      {
	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

	// Member order must match read and write: the long day count first, then the VTime struct.
	typeCode_ = orb.create_struct_tc
    (
      id()
      ,
      "VPeriod"
      ,
      new org.omg.CORBA.StructMember[]
      {
      
        new org.omg.CORBA.StructMember
         (
          "m_lDays"
          ,
          orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
          ,
          null
         ),
      
        new org.omg.CORBA.StructMember
         (
          "m_Time"
          ,
          com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.type()
          ,
          null
         )
              }
    );
      }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:ariscommon/VPeriod:1.0";
  }

  /**
   * Reads fields in the order that write used. The time part goes through VTimeHelper.
   */
  static public com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod read( org.omg.CORBA.portable.InputStream _in )
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod _s = new com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod();

    _s.m_lDays = (_in.read_long());
    _s.m_Time = (com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.read (_in));
    return _s;
  }

  /**
   * s must not be null, since m_lDays is read directly.
   */
  static public void write( org.omg.CORBA.portable.OutputStream _out, com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod s )
  {
    _out.write_long(s.m_lDays);
    com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.write (_out, s.m_Time);
  }
}

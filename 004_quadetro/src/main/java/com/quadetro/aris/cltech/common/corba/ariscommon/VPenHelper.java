/*
 * Moves VPen values in and out of CORBA streams and Any values. write and read handle the four
 * fields in one fixed order. type lazily builds and caches the struct TypeCode whose member list
 * follows that same order. insert and extract put these pieces together for Any, and extract
 * checks the TypeCode first.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

final public class VPenHelper
{
  
  /**
   * Marshals s into a scratch stream, then loads that stream into the Any together with the struct
   * TypeCode.
   */
  public static void insert( org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.ariscommon.VPen s )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (),
		    type ());
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.VPen extract( org.omg.CORBA.Any any )
  {
    // Refuses an Any holding any other type with BAD_OPERATION instead of misreading its bytes.
    if (!any.type ().equivalent (type()))
      throw new org.omg.CORBA.BAD_OPERATION();

    return read (any.create_input_stream());
  }

  /**
   * Built on the first call to type and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
      {
	// The no-argument ORB.init gives the singleton ORB, which is enough to make TypeCodes.
	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

	// Member names and kinds must stay in the order that read and write use: boolean, then three
	// longs.
	typeCode_ = orb.create_struct_tc
    (
      id()
      ,
      "VPen"
      ,
      new org.omg.CORBA.StructMember[]
      {
      
        new org.omg.CORBA.StructMember
         (
          "m_bValid"
          ,
          orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)
          ,
          null
         ),
      
        new org.omg.CORBA.StructMember
         (
          "m_lWidth"
          ,
          orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
          ,
          null
         ),
      
        new org.omg.CORBA.StructMember
         (
          "m_lStyle"
          ,
          orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
          ,
          null
         ),
      
        new org.omg.CORBA.StructMember
         (
          "m_lColor"
          ,
          orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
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
    return "IDL:ariscommon/VPen:1.0";
  }

  /**
   * Reads in the order that write wrote: the boolean, then width, style and color as longs.
   */
  static public com.quadetro.aris.cltech.common.corba.ariscommon.VPen read( org.omg.CORBA.portable.InputStream _in )
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VPen _s = new com.quadetro.aris.cltech.common.corba.ariscommon.VPen();

    _s.m_bValid = (_in.read_boolean());
    _s.m_lWidth = (_in.read_long());
    _s.m_lStyle = (_in.read_long());
    _s.m_lColor = (_in.read_long());
    return _s;
  }

  /**
   * s must not be null, since its fields are read directly.
   */
  static public void write( org.omg.CORBA.portable.OutputStream _out, com.quadetro.aris.cltech.common.corba.ariscommon.VPen s )
  {
    _out.write_boolean(s.m_bValid);
    _out.write_long(s.m_lWidth);
    _out.write_long(s.m_lStyle);
    _out.write_long(s.m_lColor);
  }
}

/*
 * Marshals the VComOccActionObject value type for CORBA. insert and extract move it in and out of
 * an Any, read and write move it over CORBA 2.3 streams, and type builds its TypeCode. Every path
 * checks against either that TypeCode or the repository id from id(), so the two must describe the
 * same IDL type. type() builds the TypeCode on its first call and keeps it in typeCode_ for later
 * calls.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VComOccActionObjectHelper
{
  /**
   * Cached TypeCode; it stays null until type() first runs, and then the same instance is
   * returned.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (final org.omg.CORBA.Any a, final VComOccActionObject that)
  {
    a.insert_Value (that, VComOccActionObjectHelper.type ());
  }
  public static VComOccActionObject extract (final org.omg.CORBA.Any a)
  {
    // Rejects an Any holding some other type before touching its value. A null value passes the
    // instanceof test below and comes back as null.
    if (!a.type().equivalent(VComOccActionObjectHelper.type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    final java.io.Serializable obj = a.extract_Value();
    if (obj == null || obj instanceof VComOccActionObject)
        return (VComOccActionObject)obj;
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (VComOccActionObjectHelper.typeCode_ == null)
    {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Describes only the two members this type adds; the inherited members come in through the
      // base TypeCode passed to create_value_tc.
      final org.omg.CORBA.ValueMember[] memberTypes = new org.omg.CORBA.ValueMember[2];
      memberTypes[0]		= new org.omg.CORBA.ValueMember ();
      memberTypes[0].name	= "m_Position";
      memberTypes[0].type	= com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.type ();
      memberTypes[0].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
      memberTypes[1]		= new org.omg.CORBA.ValueMember ();
      memberTypes[1].name	= "m_Size";
      memberTypes[1].type	= com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.type ();
      memberTypes[1].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
      final org.omg.CORBA.TypeCode valueTypeType	= VOccActionObjectHelper.type ();
      // VM_NONE marks a plain value type, neither custom, abstract nor truncatable.
      VComOccActionObjectHelper.typeCode_	= orb.create_value_tc (VComOccActionObjectHelper.id (), "VComOccActionObject", org.omg.CORBA.VM_NONE.value, valueTypeType, memberTypes);
    }
    return VComOccActionObjectHelper.typeCode_;
  }
  public static String id ()
  {
    return "IDL:webactionobject/VComOccActionObject:1.0";
  }
  public static VComOccActionObject read (final org.omg.CORBA.portable.InputStream istream)
  {
    // valuetypes need a CORBA 2.3 stream
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    final org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)istream;
    return (VComOccActionObject)is.read_value (id ());
  }
  public static void write (final org.omg.CORBA.portable.OutputStream ostream, final VComOccActionObject value)
  {
    // valuetypes need a CORBA 2.3 stream
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    final org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream)ostream;
    os.write_value (value, id ());
  }
}

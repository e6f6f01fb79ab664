/*
 * Marshals the VConnectableDefActionObject value type for CORBA. insert and extract move it
 * through an Any, read and write move it over CORBA 2.3 streams, and type builds its TypeCode.
 * That TypeCode lists the three members this type declares and chains to VDefActionObjectHelper's
 * TypeCode for the inherited ones. It is built on the first call to type() and cached in
 * typeCode_, and both extract and the Holder depend on it.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VConnectableDefActionObjectHelper
{
  /**
   * Cached TypeCode; it stays null until type() first builds it.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (final org.omg.CORBA.Any a, final VConnectableDefActionObject that)
  {
    a.insert_Value (that, VConnectableDefActionObjectHelper.type ());
  }
  public static VConnectableDefActionObject extract (final org.omg.CORBA.Any a)
  {
    // A type mismatch fails with BAD_OPERATION before the value is read. A null value passes the
    // instanceof test below and returns null.
    if (!a.type().equivalent(VConnectableDefActionObjectHelper.type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    final java.io.Serializable obj = a.extract_Value();
    if (obj == null || obj instanceof VConnectableDefActionObject)
        return (VConnectableDefActionObject)obj;
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (VConnectableDefActionObjectHelper.typeCode_ == null)
    {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The three entries match the fields that VConnectableDefActionObject reads and writes, in
      // the same order.
      final org.omg.CORBA.ValueMember[] memberTypes = new org.omg.CORBA.ValueMember[3];
      memberTypes[0]		= new org.omg.CORBA.ValueMember ();
      memberTypes[0].name	= "m_iReorgFlags";
      // tk_long is CORBA's 32-bit integer, which matches the Java int field and the read_long and
      // write_long calls.
      memberTypes[0].type	= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      memberTypes[0].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
      memberTypes[1]		= new org.omg.CORBA.ValueMember ();
      memberTypes[1].name	= "m_isCompletelyUmlLoaded";
      memberTypes[1].type	= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      memberTypes[1].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
      memberTypes[2]		= new org.omg.CORBA.ValueMember ();
      memberTypes[2].name	= "m_assignedModelIDs";
      memberTypes[2].type	= NodeIdListHelper.type ();
      memberTypes[2].access	= org.omg.CORBA.PUBLIC_MEMBER.value;
      // The base TypeCode makes this a value type derived from VDefActionObject, with VM_NONE for
      // a plain value type.
      final org.omg.CORBA.TypeCode valueTypeType	= VDefActionObjectHelper.type ();
      VConnectableDefActionObjectHelper.typeCode_	= orb.create_value_tc (VConnectableDefActionObjectHelper.id (), "VConnectableDefActionObject", org.omg.CORBA.VM_NONE.value, valueTypeType, memberTypes);
    }
    return VConnectableDefActionObjectHelper.typeCode_;
  }
  public static String id ()
  {
    return "IDL:webactionobject/VConnectableDefActionObject:1.0";
  }
  public static VConnectableDefActionObject read (final org.omg.CORBA.portable.InputStream istream)
  {
    // valuetypes need a CORBA 2.3 stream
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    final org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)istream;
    return (VConnectableDefActionObject)is.read_value (id ());
  }
  public static void write (final org.omg.CORBA.portable.OutputStream ostream, final VConnectableDefActionObject value)
  {
    // valuetypes need a CORBA 2.3 stream
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    final org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream)ostream;
    os.write_value (value, id ());
  }
}

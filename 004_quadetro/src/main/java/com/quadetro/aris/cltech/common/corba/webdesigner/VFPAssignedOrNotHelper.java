/*
 * Marshals the VFPAssignedOrNot struct. read and write handle the two fields in stream order, and
 * type() builds and caches its struct TypeCode. insert and extract go through an Any's stream
 * using those same methods.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * @see com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot
 * @see com.quadetro.aris.cltech.common.corba.webdesigner.VFPAssignedOrNot
 */

public final class VFPAssignedOrNotHelper
{

  private static org.omg.CORBA.TypeCode typeCode_;

  public VFPAssignedOrNotHelper()
  {
  }

  public static void insert(org.omg.CORBA.Any any, VFPAssignedOrNot val)
  {
    // The struct is encoded into a scratch stream, and the Any is then loaded from that encoding
    // together with the TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static VFPAssignedOrNot extract(org.omg.CORBA.Any any)
  {
    if(any.type().equivalent(type()))
    {
      // The type check comes first, so reading starts only when the Any's content has this layout.
      org.omg.CORBA.portable.InputStream input = any.create_input_stream();
      return read(input);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

      // Member order here, long then boolean, must match the order read and write use on the
      // stream.
      org.omg.CORBA.StructMember[] cl_members0 = new org.omg.CORBA.StructMember[2];
      cl_members0[0] = new org.omg.CORBA.StructMember();
      cl_members0[0].name = "m_iFunctionPrivilege";
      cl_members0[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      cl_members0[1] = new org.omg.CORBA.StructMember();
      cl_members0[1].name = "m_bIsAssigned";
      cl_members0[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

      typeCode_ = orb.create_struct_tc(id(), "VFPAssignedOrNot", cl_members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webdesigner/VFPAssignedOrNot:1.0";
  }

  public static VFPAssignedOrNot read(org.omg.CORBA.portable.InputStream in)
  {
    VFPAssignedOrNot val = new VFPAssignedOrNot();

    // IDL long is 32 bits and maps to Java int.
    val.m_iFunctionPrivilege = in.read_long();

    val.m_bIsAssigned = in.read_boolean();

    return val;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VFPAssignedOrNot val)
  {
                out.write_long(val.m_iFunctionPrivilege);

                out.write_boolean(val.m_bIsAssigned);

  }

}

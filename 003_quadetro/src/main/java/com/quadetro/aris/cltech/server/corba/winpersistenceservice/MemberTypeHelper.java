/*
 * Marshals the MemberType enumeration as a CDR ulong holding its integer value, builds its enum
 * TypeCode, and moves values into and out of a CORBA Any. MemberHelper uses it both for the union
 * discriminator and for the union's case labels.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class MemberTypeHelper
{

  public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode typeCode_;
  public static org.omg.CORBA.TypeCode type()
  {
    if(typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Names are listed in value order because an enum TypeCode numbers its members by position:
      // T_BOOL is 0 and T_STYLEDTEXT is 19, as in MemberType.
      typeCode_ = orb.create_enum_tc(id(), "MemberType", new String[] {
        "T_BOOL",
        "T_LONG",
        "T_SHORT",
        "T_DOUBLE",
        "T_STRING",
        "T_WSTRING",
        "T_BLOB",
        "T_GUID",
        "T_GUIDSEQ",
        "T_DATE",
        "T_TIME",
        "T_DATEANDTIME",
        "T_PERIOD",
        "T_LOGFONT",
        "T_POSITION",
        "T_POSITIONSEQ",
        "T_PEN",
        "T_BRUSH",
        "T_OID",
        "T_STYLEDTEXT"
      });
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:winpersistenceservice/MemberType:1.0";
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType read(org.omg.CORBA.portable.InputStream in)
  {
    // The ulong is read into a Java int and mapped through from_int, which rejects 20 and above
    // with BAD_PARAM.
    return com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(in.read_ulong());
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType s)
  {
    out.write_ulong(s.value());
  }
}

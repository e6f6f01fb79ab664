/*
 * Supplies the CORBA TypeCode, the repository ID, and stream and Any marshalling for the
 * VComObjDefActionObject value type. The TypeCode is built on first use and cached in _type. Read
 * and write use the CORBA 2.3 value stream calls keyed by id().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VComObjDefActionObjectHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static void insert (org.omg.CORBA.Any any, VComObjDefActionObject s)
  {
    any.insert_Value (s, type ());
  }

  public static VComObjDefActionObject extract( org.omg.CORBA.Any any )
  {
    // Equivalence rather than equality lets a structurally matching TypeCode pass; a null value is
    // accepted, and anything else raises BAD_OPERATION.
    if ( any.type().equivalent( type() ) )
    {
      java.io.Serializable value = any.extract_Value();
      if ( value == null || value instanceof VComObjDefActionObject )
        return (VComObjDefActionObject) value;
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if( _type == null )
    {
       // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode
       // factory.
       org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
       // Only the three members declared on this type are listed; the rest is described by the
       // base TypeCode passed to create_value_tc, and VM_NONE marks the value as neither custom,
       // abstract nor truncatable.
       org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[3];
       members[0] = new org.omg.CORBA.ValueMember();
       members[0].name = "m_Data";
       members[0].type = octetlistHelper.type();
       members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
       members[1] = new org.omg.CORBA.ValueMember();
       members[1].name = "m_sLink";
       members[1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
       members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
       members[2] = new org.omg.CORBA.ValueMember();
       members[2].name = "m_MetaFileData";
       members[2].type = octetlistHelper.type();
       members[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
       org.omg.CORBA.TypeCode baseType = VDefActionObjectHelper.type();
       _type = orb.create_value_tc( id(), "VComObjDefActionObject", org.omg.CORBA.VM_NONE.value, baseType, members );
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:webactionobject/VComObjDefActionObject:1.0";
  }

  public static VComObjDefActionObject read (org.omg.CORBA.portable.InputStream istream)
  {
    // Value types are read through read_value, which only a CORBA 2.3 stream offers, so other
    // streams get BAD_PARAM.
    if( !( istream instanceof org.omg.CORBA_2_3.portable.InputStream ) )
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return (VComObjDefActionObject)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value( id() );
  }

  public static void write( org.omg.CORBA.portable.OutputStream ostream, VComObjDefActionObject value )
  {
    if( !( ostream instanceof org.omg.CORBA_2_3.portable.OutputStream ) )
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value (value, id());
  }

}

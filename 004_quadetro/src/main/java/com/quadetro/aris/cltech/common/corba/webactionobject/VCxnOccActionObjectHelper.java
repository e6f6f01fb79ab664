/*
 * Supplies the CORBA plumbing for the connection-occurrence value type: its repository id, a
 * TypeCode built lazily, insertion into and extraction from Any, and stream read and write. The
 * holder and the convertor's id check both rely on this id.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VCxnOccActionObjectHelper {
  /**
   * Cached TypeCode, built on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert(final org.omg.CORBA.Any any, VCxnOccActionObject aCxnObject) {
    any.insert_Value(aCxnObject, type() );
  }

  public static VCxnOccActionObject extract(final org.omg.CORBA.Any any) {
     // Extraction fails with BAD_OPERATION when the Any holds a different type, while a null value
     // is returned as null.
     if (!any.type().equivalent(type())) 
               throw new org.omg.CORBA.BAD_OPERATION();
     java.io.Serializable aserialobj = any.extract_Value();
     if (aserialobj == null || aserialobj instanceof VCxnOccActionObject) 
               return ((VCxnOccActionObject)aserialobj); 
     else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    // Built once from two long members for the arrows, with the base type's TypeCode as the
    // concrete base and no value modifier.
    if (_type == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      
      org.omg.CORBA.TypeCode _f_type = null;
      org.omg.CORBA.ValueMember[] amember = new org.omg.CORBA.ValueMember[2];
      amember[0] = new org.omg.CORBA.ValueMember();
      amember[0].name = "m_sourceArrow";
      amember[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long );
      amember[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      
      amember[1] = new org.omg.CORBA.ValueMember();
      amember[1].name = "m_targetArrow";
      amember[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long );
      amember[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      
      
      _f_type = VCxnOccBaseActionObjectHelper.type();
      _type = orb.create_value_tc(
                    id(),
                    "VCxnOccActionObject",
                    org.omg.CORBA.VM_NONE.value,
                    _f_type,
                    amember
                    );
    }
    return _type;
  }

  public static String id() {
    return "IDL:webactionobject/VCxnOccActionObject:1.0";
  }

  public static VCxnOccActionObject read(final org.omg.CORBA.portable.InputStream is) {
    // Value types need the CORBA 2.3 read_value and write_value calls, so plain streams are
    // rejected with BAD_PARAM.
    if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream)) 
                 throw new org.omg.CORBA.BAD_PARAM();
    return (VCxnOccActionObject)((org.omg.CORBA_2_3.portable.InputStream)is)
                                                 .read_value(id());
  }

  public static void write(final org.omg.CORBA.portable.OutputStream os, VCxnOccActionObject aCxnObject) {
    if (! (os instanceof org.omg.CORBA_2_3.portable.OutputStream)) 
                 throw new org.omg.CORBA.BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(aCxnObject, id());
  }
}

package com.quadetro.aris.cltech.common.corba.web;

/**
 * Marshals VFilterInfo as a CORBA valuetype rather than as a struct. A null reference therefore
 * survives the round trip.
 */
public final class VFilterInfoHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  /**
   * Inserts <code>VFilterInfo</code> into an Any.
   * 
   * @param a the <code>Any</code> in which the <code>VFilterInfo</code> object is to
   * be inserted
   * @param s the <code>VFilterInfo</code> object to be inserted
   * 
   */
  public static void insert(org.omg.CORBA.Any a, VFilterInfo s) {
    a.insert_Value(s, type());
  }
  /**
   * Extracts <code>VFilterInfo</code> from an Any.
   * 
   * @param a the <code>Any</code> from which to extract the <code>VFilterInfo</code>  object
   * 
   * @return  the extracted <code>VFilterInfo</code> object
   * 
   * @exception  org.omg.CORBA.BAD_OPERATION  if the given
   * <code>Any</code> does not contain an instance of
   * <code>VFilterInfo</code>
   * 
   */
  public static VFilterInfo extract(org.omg.CORBA.Any a) {
    if (a.type().equivalent(type())) {
        java.io.Serializable v = a.extract_Value();
        // A matching Any holding null returns null. Any other Serializable class ends in
        // BAD_OPERATION.
        if(v == null || v instanceof VFilterInfo)
          return (VFilterInfo) v;
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  /**
   * Returns the <code>TypeCode</code> object for the <code>VFilterInfo</code> 
   * IDL type.
   * 
   * @return the TypeCode object for the <code>VFilterInfo</code> IDL type
   * 
   */
  public static org.omg.CORBA.TypeCode type() {
    // Built once and cached. The member order and kinds must match VFilterInfo._read and _write.
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.ValueMember  members[] = new org.omg.CORBA.ValueMember[4];
       
        
      members[0] = new org.omg.CORBA.ValueMember();
      members[0].name = "m_sFilterGUID";
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
        
      members[1] = new org.omg.CORBA.ValueMember();
      members[1].name = "m_sName";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
        
      members[2] = new org.omg.CORBA.ValueMember();
      members[2].name = "m_sDescription";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
        
      members[3] = new org.omg.CORBA.ValueMember();
      members[3].name = "m_bDefaultFilter";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[3].access = org.omg.CORBA.PUBLIC_MEMBER.value;
        
      // No valuetype modifiers and no concrete base TypeCode.
      typeCode_ = orb.create_value_tc(id(),"VFilterInfo",org.omg.CORBA.VM_NONE.value, null, members);
    }
    return typeCode_;
  }

  public static String id() {  
    return "IDL:web/VFilterInfo:1.0";
  }
  
  public static VFilterInfo read(org.omg.CORBA.portable.InputStream in)
  {
    // Valuetype marshalling needs the CORBA 2.3 stream API, so older streams are rejected with
    // BAD_PARAM.
    if(! (in instanceof org.omg.CORBA_2_3.portable.InputStream))
        throw new org.omg.CORBA.BAD_PARAM();
    
    // The repository id tells the stream which valuetype to expect. The result is cast to the
    // abstract VFilterInfo.
    return (VFilterInfo) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(id());  
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VFilterInfo s)
  {
    if(! (out instanceof org.omg.CORBA_2_3.portable.OutputStream))
        throw new org.omg.CORBA.BAD_PARAM();
        
    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(s, id());    
  }
}

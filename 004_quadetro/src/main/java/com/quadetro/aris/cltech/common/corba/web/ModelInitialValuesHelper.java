/*
 * Marshals the ModelInitialValues struct for CORBA: it describes the struct as a TypeCode, moves
 * it into and out of an Any, and reads and writes its fields on portable streams. Both insert and
 * extract go through type(), and insert serialises with write before loading the bytes into the
 * Any. For that reason write, read and the member list in type() must all agree on field order and
 * wire types. The template GUID is delegated to VGUIDHelper for its TypeCode and its encoding.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

public final class ModelInitialValuesHelper
{
  /**
   * Cached struct TypeCode, built on the first call to type() and returned unchanged afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  /**
   * Inserts <code>ModelInitialValues</code> into an Any.
   * 
   * @param a the <code>Any</code> in which the <code>ModelInitialValues</code> object is to
   * be inserted
   * @param s the <code>ModelInitialValues</code> object to be inserted
   * 
   */
  public static void insert(org.omg.CORBA.Any a, ModelInitialValues s) {
    // The value is written to a stream created by the Any itself and then read back into the Any
    // together with the struct TypeCode, so the Any holds an encoded copy rather than a reference
    // to s.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, s);
    a.read_value(out.create_input_stream(), type());
  }
  /**
   * Extracts <code>ModelInitialValues</code> from an Any.
   * 
   * @param a the <code>Any</code> from which to extract the <code>ModelInitialValues</code>  object
   * 
   * @return  the extracted <code>ModelInitialValues</code> object
   * 
   * @exception  org.omg.CORBA.BAD_OPERATION  if the given
   * <code>Any</code> does not contain an instance of
   * <code>ModelInitialValues</code>
   * 
   */
  public static ModelInitialValues extract(org.omg.CORBA.Any a) {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; anything else raises
    // BAD_OPERATION instead of reading bytes laid out for another type.
    if (a.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }
  /**
   * Returns the <code>TypeCode</code> object for the <code>ModelInitialValues</code> 
   * IDL type.
   * 
   * @return the TypeCode object for the <code>ModelInitialValues</code> IDL type
   * 
   */
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Ten members, listed in the same order that read and write use on the stream.
      org.omg.CORBA.StructMember   members[] = new org.omg.CORBA.StructMember[10];
       
        
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_iFlags";
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_shScale";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
        
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_shPrintScale";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
        
      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_shGridSize";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
        
      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_iBackGroundColor";
      members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        
      members[5] = new org.omg.CORBA.StructMember();
      members[5].name = "m_iAttrHandling";
      // m_iAttrHandling is described as a short here, and read and write use read_short and
      // write_short for it to match this entry.
      members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
        
      members[6] = new org.omg.CORBA.StructMember();
      members[6].name = "m_iArcRadius";
      members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        
      members[7] = new org.omg.CORBA.StructMember();
      members[7].name = "m_iCurveRadius";
      members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        
      members[8] = new org.omg.CORBA.StructMember();
      members[8].name = "m_setTemplate";
      members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        
      members[9] = new org.omg.CORBA.StructMember();
      members[9].name = "m_templateGUID";
      members[9].type = VGUIDHelper.type();
        
      // The repository id from id() and the struct name identify this TypeCode, and extract
      // compares incoming Any types against it.
      typeCode_ = orb.create_struct_tc(id(),"ModelInitialValues",members);
    }
    return typeCode_;
  }

  public static String id() {  
    return "IDL:web/ModelInitialValues:1.0";
  }
  
  public static ModelInitialValues read(org.omg.CORBA.portable.InputStream in)
  {
  	// Fields are read in exactly the order write emits them: a long, three shorts, a long, a
  	// short, two longs, a boolean, then the GUID. Reordering either method would misalign every
  	// field after the change.
  	ModelInitialValues s = new ModelInitialValues();
     s.m_iFlags = in.read_long();
     s.m_shScale = in.read_short();
     s.m_shPrintScale = in.read_short();
     s.m_shGridSize = in.read_short();
     s.m_iBackGroundColor = in.read_long();
     s.m_iAttrHandling = in.read_short();
     s.m_iArcRadius = in.read_long();
     s.m_iCurveRadius = in.read_long();
     s.m_setTemplate = in.read_boolean();
     s.m_templateGUID = VGUIDHelper.read(in);
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ModelInitialValues s)
  {
     // s is dereferenced directly for every field, so a null s ends in a NullPointerException
     // before anything meaningful is written.
     out.write_long(s.m_iFlags);
     out.write_short(s.m_shScale);
     out.write_short(s.m_shPrintScale);
     out.write_short(s.m_shGridSize);
     out.write_long(s.m_iBackGroundColor);
     out.write_short(s.m_iAttrHandling);
     out.write_long(s.m_iArcRadius);
     out.write_long(s.m_iCurveRadius);
     out.write_boolean(s.m_setTemplate);
     VGUIDHelper.write(out, s.m_templateGUID);
  }
}

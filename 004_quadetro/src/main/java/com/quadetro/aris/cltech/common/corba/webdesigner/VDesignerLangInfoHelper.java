/*
 * Describes the VDesignerLangInfo value type to the ORB and moves it through Any containers and
 * CORBA 2.3 streams. type() builds the value TypeCode once and caches it in typeCode_, and insert
 * and extract both use it. read and write pass the repository id from id() to the stream's value
 * methods, which do the actual marshalling.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Class providing the CORBA type of VDesignerLangInfo.
 * 
 * @see com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo
 * @see com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfo
 * @see com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfoImpl
 * 
 */

final public class VDesignerLangInfoHelper {

  /**
   * Null until the first type() call builds it; later calls return the same instance.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public VDesignerLangInfoHelper() {}

  /**
   *   Method insert.
   * 
   *   @param any org.omg.CORBA.Any
   *   @param val com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfo
   * 
   */
  public static void insert(org.omg.CORBA.Any any, VDesignerLangInfo val) {
    any.insert_Value(val, type());
  }

  /**
   *   Method extract.
   * 
   *   @param any org.omg.CORBA.Any
   * 
   *   @return VDesignerLangInfo
   * 
   */
  public static VDesignerLangInfo extract(org.omg.CORBA.Any any) {
    // Extraction succeeds only when the Any's TypeCode is equivalent to this one and the stored
    // value is null or a VDesignerLangInfo; a stored null comes back as null, and anything else
    // raises BAD_OPERATION.
    if (any.type().equivalent(type())) {
        java.io.Serializable obj = any.extract_Value();
        if (obj == null || obj instanceof VDesignerLangInfo)
            return (VDesignerLangInfo)obj;
    }

    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Retrieve CORBA type of this VDesignerLangInfo
   * 
   *   @return TypeCode
   * 
   */
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Only m_logFont is declared as a member here; the VLangInfo TypeCode is passed as the base
      // type, and VM_NONE marks the value as neither custom, abstract nor truncatable.
      org.omg.CORBA.ValueMember[] cl_members0 = new org.omg.CORBA.ValueMember[1];
      cl_members0[0] = new org.omg.CORBA.ValueMember();
      cl_members0[0].name = "m_logFont";
      cl_members0[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.type();
      cl_members0[0].access = org.omg.CORBA.PUBLIC_MEMBER.value; 

      org.omg.CORBA.TypeCode parentType = com.quadetro.aris.cltech.common.corba.web.VLangInfoHelper.type();
      typeCode_ = orb.create_value_tc(id(), "VDesignerLangInfo", org.omg.CORBA.VM_NONE.value, parentType, cl_members0);
    }
    return typeCode_;
  }
  
  public static java.lang.String id() {
    // VDesignerLangInfoConvertor compares against this same literal, so the two must be kept
    // equal.
    return "IDL:webdesigner/VDesignerLangInfo:1.0";
  }

  /**
   * Method read.
   * 
   * @param in_arg org.omg.CORBA.portable.InputStream
   * 
   * @return VDesignerLangInfo val
   */
  public static VDesignerLangInfo read(org.omg.CORBA.portable.InputStream in_arg) {
    VDesignerLangInfo val = null;
    // Value types need read_value from a CORBA 2.3 stream, so any other stream type is rejected
    // with BAD_PARAM; write applies the same rule.
    if (!(in_arg instanceof org.omg.CORBA_2_3.portable.InputStream)) {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    val = (VDesignerLangInfo) ((org.omg.CORBA_2_3.portable.InputStream)in_arg).read_value(id());
    return val;
  }

  /**
   * Method write.
   * 
   * @param out_arg org.omg.CORBA.portable.OutputStream
   * @param val VDesignerLangInfo
   */
  public static void write(org.omg.CORBA.portable.OutputStream out_arg, VDesignerLangInfo val) {
    if (!(out_arg instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream)out_arg).write_value(val, id());
  }

}

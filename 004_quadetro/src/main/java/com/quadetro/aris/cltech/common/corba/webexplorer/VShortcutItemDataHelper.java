/*
 * Marshals VShortcutItemData values for CORBA, caching a TypeCode that declares the single member
 * m_TargetId on top of the VItemData TypeCode as its base. Any insertion, extraction, stream reads
 * and stream writes all use the same repository id.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VShortcutItemDataHelper {
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, VShortcutItemData data) {
    any.insert_Value(data, type());
  }
  
  public static VShortcutItemData extract(Any any) {
    // Returns null or a VShortcutItemData only from an Any with an equivalent TypeCode; any other
    // content throws BAD_OPERATION.
    if (any.type().equivalent(type())) {
      Serializable serializable = any.extract_Value();
      if (serializable == null || serializable instanceof VShortcutItemData)
        return (VShortcutItemData)serializable; 
    } 
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      ValueMember[] members = new ValueMember[1];
      members[0] = new ValueMember();
      members[0].name = "m_TargetId";
      members[0].type = VNodeIdHelper.type();
      members[0].access = 1;
      // Using the base TypeCode lets receivers see the inherited VItemData members without listing
      // them again here.
      TypeCode baseType = VItemDataHelper.type();
      typeCode_ = orb.create_value_tc(id(), "VShortcutItemData", (short)0, baseType, members);
    } 
    return typeCode_;
  }
  
  public static String id() {
    return "IDL:webexplorer/VShortcutItemData:1.0";
  }
  
  public static VShortcutItemData read(InputStream stream) {
    // Only CORBA_2_3 streams offer read_value by id, so any other stream raises BAD_PARAM.
    if (!(stream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM(); 
    return (VShortcutItemData)((org.omg.CORBA_2_3.portable.InputStream)stream).read_value(id());
  }
  
  public static void write(OutputStream stream, VShortcutItemData data) {
    if (!(stream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM(); 
    ((org.omg.CORBA_2_3.portable.OutputStream)stream).write_value(data, id());
  }
}

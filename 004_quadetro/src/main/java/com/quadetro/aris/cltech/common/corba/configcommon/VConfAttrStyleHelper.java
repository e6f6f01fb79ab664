/*
 * Marshals the VConfAttrStyle struct to and from CORBA streams and Any values, and describes it
 * with a lazily built TypeCode. read and write handle the ten fields in one fixed order, and that
 * order matches the StructMember list in type(). insert and extract wrap the same stream calls
 * around an Any, and extract checks type() before reading. The GUID member is delegated to
 * VGUIDHelper for its TypeCode, its reading and its writing.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// IDL:configcommon/VConfAttrStyle:1.0
public final class VConfAttrStyleHelper {

  /**
   * Filled on the first call to type() and returned unchanged on every later call.
   */
  private static TypeCode typeCode_=null;

  /**
   * Inserts the values.
   */
  public static void insert(Any any, VConfAttrStyle dva){
    // Writes the struct into a scratch stream, then has the Any read it back under this type code,
    // so the Any holds both the value and its type.
    OutputStream os = any.create_output_stream();
    write(os, dva);
    any.read_value(os.create_input_stream(), type());
  }
  /**
   * extracts the values.
   */
  public static VConfAttrStyle extract(Any any) {
    // Only an Any whose type is equivalent to this struct's TypeCode is decoded. Any other Any
    // raises BAD_OPERATION.
    if(any.type().equivalent(type())){
      return read(any.create_input_stream());
    }
      throw new BAD_OPERATION();
  }
  /**
   * Returns the TypeCode and initializes it if not yet done.
   */
  public static TypeCode type(){
    if(typeCode_==null){
      // This ORB is used only as a factory for the primitive and struct type codes built below.
      ORB orb=ORB.init();
      // The member names, types and order here must match read and write, because the Any copies
      // and compares values by this description.
      typeCode_=orb.create_struct_tc(id(),"VConfAttrStyle", new StructMember[]{
        new StructMember(
          "m_lAttrType",
          orb.get_primitive_tc(TCKind.tk_long),
          null
        ),
        new StructMember(
          "m_FontStyleSheetGuid",
          VGUIDHelper.type(),
          null
        ),
        new StructMember(
          "m_bAsIcon",
          orb.get_primitive_tc(TCKind.tk_boolean),
          null
        ),
        new StructMember(
          "m_bWithName",
          orb.get_primitive_tc(TCKind.tk_boolean),
          null
        ),
        new StructMember(
          "m_lAlign",
          orb.get_primitive_tc(TCKind.tk_long),
          null
        ),
        new StructMember(
          "m_lXOffset",
          orb.get_primitive_tc(TCKind.tk_long),
          null
        ),
        new StructMember(
          "m_lYOffset",
          orb.get_primitive_tc(TCKind.tk_long),
          null
        ),
        new StructMember(
          "m_lWidth",
          orb.get_primitive_tc(TCKind.tk_long),
          null
        ),
        new StructMember(
          "m_lHeight",
          orb.get_primitive_tc(TCKind.tk_long),
          null
        ),
        new StructMember(
          "m_bPreferFontStyleSheet",
          orb.get_primitive_tc(TCKind.tk_boolean),
          null
        )
      });
    }
    return typeCode_;
  }
  /**
   * Returns the Repository ID.
   */
  public static String id(){
    // Same repository id as the one that tags the TypeCode built in type().
    return "IDL:configcommon/VConfAttrStyle:1.0";
  }
  /**
   * Reads the values.
   */
  public static VConfAttrStyle read(InputStream is){
    // Fields are consumed in exactly the order write emits them. Reordering either method without
    // the other would shift every later value.
    VConfAttrStyle dva=new VConfAttrStyle();
    dva.m_lAttrType=is.read_long();
    dva.m_FontStyleSheetGuid=VGUIDHelper.read(is);
    dva.m_bAsIcon=is.read_boolean();
    dva.m_bWithName=is.read_boolean();
    dva.m_lAlign=is.read_long();
    dva.m_lXOffset=is.read_long();
    dva.m_lYOffset=is.read_long();
    dva.m_lWidth=is.read_long();
    dva.m_lHeight=is.read_long();
    dva.m_bPreferFontStyleSheet=is.read_boolean();
    return dva;
  }
  /**
   * Writes the values.
   */
  public static void write(OutputStream os, VConfAttrStyle dva){
    // Two long fields are written, then the GUID, two booleans, five longs and a final boolean,
    // mirroring read.
    os.write_long(dva.m_lAttrType);
    VGUIDHelper.write(os, dva.m_FontStyleSheetGuid);
    os.write_boolean(dva.m_bAsIcon);
    os.write_boolean(dva.m_bWithName);
    os.write_long(dva.m_lAlign);
    os.write_long(dva.m_lXOffset);
    os.write_long(dva.m_lYOffset);
    os.write_long(dva.m_lWidth);
    os.write_long(dva.m_lHeight);
    os.write_boolean(dva.m_bPreferFontStyleSheet);
  }
}

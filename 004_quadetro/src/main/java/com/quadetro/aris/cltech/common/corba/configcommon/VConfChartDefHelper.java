/*
 * Marshals the VConfChartDef struct to and from CORBA streams and Any values, and describes it
 * with a lazily built TypeCode. read and write handle eight members in one fixed order: the GUID,
 * the info list, the attribute-type list, three longs with a short between the second and third,
 * and a string. That order matches the StructMember list in type(). The nested types use their own
 * helpers, VGUIDHelper, ConfInfoList_tHelper and AttrTypeNumList_tHelper, for type codes and
 * stream I/O.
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

// IDL:configcommon/VConfChartDef:1.0
public final class VConfChartDefHelper {

  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_=null;

  /**
   * Inserts the values.
   */
  public static void insert(Any any, VConfChartDef dva){
    // Writes the struct to a scratch stream, then loads that stream into the Any under this
    // struct's TypeCode.
    OutputStream os = any.create_output_stream();
    write(os, dva);
    any.read_value(os.create_input_stream(), type());
  }
  /**
   * extracts the values.
   */
  public static VConfChartDef extract(Any any) {
    // Decodes only if the Any's type is equivalent to this struct's TypeCode. Otherwise it throws
    // BAD_OPERATION.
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
      ORB orb=ORB.init();
      // The member order here must match read and write. Two members are sequence types whose
      // codes come from the list helpers.
      typeCode_=orb.create_struct_tc(id(),"VConfChartDef", new StructMember[]{
        new StructMember(
          "m_Guid",
          VGUIDHelper.type(),
          null
        ),
        new StructMember(
          "m_lstInfo",
          ConfInfoList_tHelper.type(),
          null
        ),
        new StructMember(
          "m_lstAttrTypeNum",
          AttrTypeNumList_tHelper.type(),
          null
        ),
        new StructMember(
          "m_lObjTypeNum",
          orb.get_primitive_tc(TCKind.tk_long),
          null
        ),
        new StructMember(
          "m_lSortAttribut",
          orb.get_primitive_tc(TCKind.tk_long),
          null
        ),
        new StructMember(
          "m_shSorting",
          orb.get_primitive_tc(TCKind.tk_short),
          null
        ),
        new StructMember(
          "m_lChartType",
          orb.get_primitive_tc(TCKind.tk_long),
          null
        ),
        new StructMember(
          "m_sChartTemplate",
          orb.get_primitive_tc(TCKind.tk_string),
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
    return "IDL:configcommon/VConfChartDef:1.0";
  }
  /**
   * Reads the values.
   */
  public static VConfChartDef read(InputStream is){
    // The members are read in the same order write emits them, and the short m_shSorting sits
    // between two longs, so its position matters.
    VConfChartDef dva=new VConfChartDef();
    dva.m_Guid=VGUIDHelper.read(is);
    dva.m_lstInfo=ConfInfoList_tHelper.read(is);
    dva.m_lstAttrTypeNum=AttrTypeNumList_tHelper.read(is);
    dva.m_lObjTypeNum=is.read_long();
    dva.m_lSortAttribut=is.read_long();
    dva.m_shSorting=is.read_short();
    dva.m_lChartType=is.read_long();
    dva.m_sChartTemplate=is.read_string();
    return dva;
  }
  /**
   * Writes the values.
   */
  public static void write(OutputStream os, VConfChartDef dva){
    // The list helpers write each sequence in place before the remaining primitives and the
    // template string.
    VGUIDHelper.write(os, dva.m_Guid);
    ConfInfoList_tHelper.write(os, dva.m_lstInfo);
    AttrTypeNumList_tHelper.write(os, dva.m_lstAttrTypeNum);
    os.write_long(dva.m_lObjTypeNum);
    os.write_long(dva.m_lSortAttribut);
    os.write_short(dva.m_shSorting);
    os.write_long(dva.m_lChartType);
    os.write_string(dva.m_sChartTemplate);
  }
}

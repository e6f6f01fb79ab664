/*
 * Marshals VSysConfIconAttrStruct for CORBA. write and read stream its fields in the fixed order
 * int, icon-pair list, int, and hand the list to AttrValueIconPairList_tHelper. type builds the
 * matching struct TypeCode once and caches it, and insert and extract wrap and unwrap the struct
 * in an Any through these stream methods.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class VSysConfIconAttrStructHelper
{

   /**
    * Null until type() first runs, then reused by every later call.
    */
   private static TypeCode typeCode_ ;

   public static void insert(org.omg.CORBA.Any any, VSysConfIconAttrStruct that)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
   }

   /**
    * Reads only when the Any carries an equivalent TypeCode; any other content raises
    * BAD_OPERATION.
    */
   public static VSysConfIconAttrStruct extract(org.omg.CORBA.Any any)
   {
      if( any.type().equivalent( type()) )
         return read(any.create_input_stream());
      throw new BAD_OPERATION();
   }

   public static TypeCode type()
   {
      if( typeCode_ == null )
         {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member order here must match the order used by read and write, or the TypeCode will
            // not describe the streamed layout.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember [3];

               members[0] = new org.omg.CORBA.StructMember();
               members[0].name = "m_AttrTypeNum";
               members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

               members[1] = new org.omg.CORBA.StructMember();
               members[1].name = "m_MaintainedIcons";
               members[1].type = com.quadetro.aris.cltech.server.corba.sysconfig.AttrValueIconPairList_tHelper.type();

               members[2] = new org.omg.CORBA.StructMember();
               members[2].name = "m_IconTypeNumNotMaintained";
               members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            typeCode_ = orb.create_struct_tc(id(), "VSysConfIconAttrStruct", members);
      }
        return typeCode_;
   }

   public static String id()
   {
      return _ob_id;
   }

   final private static String _ob_id = "IDL:sysconfig/VSysConfIconAttrStruct:1.0";

   public static VSysConfIconAttrStruct read( org.omg.CORBA.portable.InputStream prot)
   {
      VSysConfIconAttrStruct result = new VSysConfIconAttrStruct();
      result.m_AttrTypeNum = prot.read_long();
      result.m_MaintainedIcons = com.quadetro.aris.cltech.server.corba.sysconfig.AttrValueIconPairList_tHelper.read(prot);
      result.m_IconTypeNumNotMaintained = prot.read_long();

      return result;
   }

   /**
    * val is dereferenced directly, so a null struct throws NullPointerException. A change in field
    * order here must also be made in read and type.
    */
   public static void write( org.omg.CORBA.portable.OutputStream prot, VSysConfIconAttrStruct val)
   {
      prot.write_long(val.m_AttrTypeNum);
      AttrValueIconPairList_tHelper.write(prot, val.m_MaintainedIcons);
      prot.write_long(val.m_IconTypeNumNotMaintained);
   }
}

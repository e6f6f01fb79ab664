/*
 * Marshals a VMergeImportOptions struct to and from CORBA streams and Any values, and builds the
 * struct's TypeCode. write and read handle the three fields in a fixed order (import group ID,
 * merge info, model defaults), handing each to that field type's own helper, so the two methods
 * must list them in the same sequence. insert writes the struct to a fresh output stream, turns
 * that into an input stream and loads it into the Any under this TypeCode. extract checks the
 * Any's type first and then reads. The TypeCode is built on the first call to type() and kept in a
 * static field.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class VMergeImportOptionsHelper
{
   /**
    * Cached struct TypeCode; it stays null until type() first runs and is reused after that.
    */
   private static TypeCode typeCode_ = null;

   public static void insert(Any any, VMergeImportOptions that)
   {
       org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
       VMergeImportOptionsHelper.write(out, that);
       org.omg.CORBA.portable.InputStream in = out.create_input_stream();
       any.read_value(in, type());
   }

   public static VMergeImportOptions extract(Any any)
   {
       // An Any holding any other type, such as a VModelDefaults, is rejected with BAD_OPERATION
       // before anything is read.
       if(!(any.type().equivalent(type()))) throw new org.omg.CORBA.BAD_OPERATION();
       return read(any.create_input_stream());
   }

   public static TypeCode type()
   {
       if(typeCode_ == null)
       {
           ORB orb = ORB.init();
           // The member order here must match read and write, because the TypeCode describes the
           // same field sequence that is laid out on the stream.
           StructMember[] members = new StructMember[3];
           members[0] = new StructMember();
           members[0].name = "m_importGroupID";
           members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
           members[1] = new StructMember();
           members[1].name = "m_oMergeOptions";
           members[1].type = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoHelper.type();
           members[2] = new StructMember();
           members[2].name = "m_oModelDefaults";
           members[2].type = VModelDefaultsHelper.type();
           typeCode_ = orb.create_struct_tc(id(), "VMergeImportOptions", members);
       }
       return typeCode_;
   }

   public static String id()
   {
       return "IDL:merge/VMergeImportOptions:1.0";
   }

   public static VMergeImportOptions read(org.omg.CORBA.portable.InputStream in)
   {
       VMergeImportOptions that = new VMergeImportOptions();
       that.m_importGroupID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
       that.m_oMergeOptions = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoHelper.read(in);
       that.m_oModelDefaults = VModelDefaultsHelper.read(in);
       return that;
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, VMergeImportOptions that)
   {
       com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out, that.m_importGroupID);
       com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoHelper.write(out, that.m_oMergeOptions);
       VModelDefaultsHelper.write(out, that.m_oModelDefaults);
   }

}

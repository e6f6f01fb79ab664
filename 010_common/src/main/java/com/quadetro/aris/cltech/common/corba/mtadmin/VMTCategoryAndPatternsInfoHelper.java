/*
 * Marshals VMTCategoryAndPatternsInfo as a CORBA struct of two members, a category info and a
 * pattern list, read and written in that order by the member helpers. type() caches a struct
 * TypeCode whose member names and order match read and write. insert goes through a scratch
 * stream, and extract reads back only when the Any's type is equivalent.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * 
 * <b>The CORBA interface specification.</b><br>
 * <br>
 * VMTCategoryAndPatternsInfoHelper.
 * 
 */
public final class VMTCategoryAndPatternsInfoHelper
{
   private static TypeCode typeCode_;

   public static void insert(Any any, VMTCategoryAndPatternsInfo data)
   {
      OutputStream os = any.create_output_stream();
      write(os, data);
      any.read_value(os.create_input_stream(), type());
   }

   public static VMTCategoryAndPatternsInfo extract(Any any)
   {
      if (any.type().equivalent(type()))
      {
         return read(any.create_input_stream());
      }
      else
      {
         throw new BAD_OPERATION();
      }
   }

   public static TypeCode type()
   {
      if (typeCode_ == null)
      {

         ORB orb_ = ORB.init();
         // Member order here must match the field order in read and write. Otherwise the TypeCode
         // would describe a different layout from the one the stream carries.
         StructMember sm[] = new StructMember[2];

         sm[0] = new StructMember();
         sm[0].name = "m_CategoryInfo";
         sm[0].type = VMTCategoryInfoHelper.type();

         sm[1] = new StructMember();
         sm[1].name = "m_Patterns";
         sm[1].type = VMTPatternInfoList_tHelper.type();

         typeCode_ = orb_.create_struct_tc(id(), "VMTCategoryAndPatternsInfo", sm);
      }

      return typeCode_;
   }

   public static String id()
   {
      return "IDL:mtadmin/VMTCategoryAndPatternsInfo:1.0";
   }

   public static VMTCategoryAndPatternsInfo read(InputStream is)
   {
      // Builds a fresh object on each call and fills its fields in stream order.
      VMTCategoryAndPatternsInfo data = new VMTCategoryAndPatternsInfo();

      data.m_CategoryInfo = VMTCategoryInfoHelper.read(is);
      data.m_Patterns = VMTPatternInfoList_tHelper.read(is);

      return data;
   }

   public static void write(OutputStream os, VMTCategoryAndPatternsInfo data)
   {
      VMTCategoryInfoHelper.write(os, data.m_CategoryInfo);
      VMTPatternInfoList_tHelper.write(os, data.m_Patterns);
   }
}

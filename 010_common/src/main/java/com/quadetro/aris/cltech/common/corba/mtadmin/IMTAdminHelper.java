/*
 * Marshals IMTAdmin object references for CORBA. type() builds and caches the interface TypeCode
 * under the repository id from id(). insert and extract move references into and out of an Any,
 * and read, narrow and unchecked_narrow turn a plain CORBA object into an IMTAdmin. A reference
 * that is already an IMTAdmin is returned as is; any other is wrapped in a new _IMTAdminStub that
 * takes over its delegate, so the stub reaches the same remote object.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * 
 * <b>The CORBA interface specification.</b><br>
 * <br>
 * IMTAdminHelper.
 * 
 */
public final class IMTAdminHelper
{
   /**
    * Cached TypeCode, built on the first call to type() and reused after that.
    */
   private static TypeCode typeCode_;

   public static void insert(Any any, IMTAdmin data)
   {
      any.insert_Object(data, type());
   }

   public static IMTAdmin extract(Any any)
   {
      // The TypeCode equivalence check comes first, so an Any holding a different type raises
      // BAD_OPERATION instead of yielding a wrong reference.
      if (any.type().equivalent(type()))
      {
         return IMTAdminHelper.narrow(any.extract_Object());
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
         typeCode_ = orb_.create_interface_tc(id(), "IMTAdmin");
      }

      return typeCode_;
   }

   public static String id()
   {
      return "IDL:mtadmin/IMTAdmin:1.0";
   }

   public static IMTAdmin read(InputStream stream)
   {
      // A null reference on the stream yields null rather than a stub. Unlike narrow, no _is_a
      // check is made before wrapping.
      org.omg.CORBA.Object object = stream.read_Object();
      if (object != null)
      {
         if (object instanceof IMTAdmin)
         {
            return (IMTAdmin) object;
         }
         else
         {
            ObjectImpl objectImpl = (ObjectImpl) object;
            _IMTAdminStub stub = new _IMTAdminStub();
            stub._set_delegate(objectImpl._get_delegate());
            return stub;
         }
      }
      return null;
   }

   public static void write(OutputStream stream, IMTAdmin data)
   {
      stream.write_Object(data);
   }

   public static IMTAdmin narrow(org.omg.CORBA.Object object)
   {
      if (object != null)
      {
         if (object instanceof IMTAdmin)
         {
            return (IMTAdmin) object;
         }
         else if (object._is_a(id()))
         {
            // Reached only when _is_a confirmed that the object supports id(). Any other object
            // falls through to BAD_PARAM.
            _IMTAdminStub stub = new _IMTAdminStub();
            stub._set_delegate(((ObjectImpl) object)._get_delegate());
            return stub;
         }
         else
         {
            throw new BAD_PARAM();
         }
      }
      return null;
   }

   public static IMTAdmin unchecked_narrow(org.omg.CORBA.Object object)
   {
      if (object != null)
      {
         if (object instanceof IMTAdmin)
         {
            return (IMTAdmin) object;
         }
         else
         {
            // Wraps the delegate without asking the object whether it supports id(), so no type
            // check happens here.
            _IMTAdminStub stub = new _IMTAdminStub();
            stub._set_delegate(((ObjectImpl) object)._get_delegate());
            return stub;
         }
      }
      return null;
   }
}

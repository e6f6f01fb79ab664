/*
 * Converts IConfigService object references to and from CORBA Any values and portable streams, and
 * turns plain object references into IConfigService instances. insert, extract and the holder all
 * rely on type(), which builds an interface TypeCode from id() once and keeps it in typeCode_.
 * read, narrow and unchecked_narrow share one pattern: null passes through, a local IConfigService
 * is returned as it is, and any other reference is wrapped in a new _IConfigServiceStub that takes
 * over its delegate.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IConfigServiceHelper {
   private static TypeCode typeCode_;

   public static void insert(Any any, IConfigService service) {
      any.insert_Object(service, type());
   }

   public static IConfigService extract(Any any) {
      // Only an Any whose TypeCode is equivalent to this interface's TypeCode is accepted; any
      // other Any raises BAD_OPERATION rather than returning null.
      if (any.type().equivalent(type())) {
         return narrow(any.extract_Object());
      }
      throw new BAD_OPERATION();
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         typeCode_ = ORB.init().create_interface_tc(id(), "IConfigService");
      }
      return typeCode_;
   }

   public static String id() {
      return "IDL:configservice/IConfigService:1.0";
   }

   public static IConfigService read(InputStream in) {
      org.omg.CORBA.Object obj = in.read_Object();
      if (obj == null) {
         return null;
      }
      if (obj instanceof IConfigService) {
         return (IConfigService)obj;
      }
      // Unlike narrow, read makes no _is_a check and wraps whatever reference the stream
      // delivered.
      ObjectImpl objImpl = (ObjectImpl)obj;
      _IConfigServiceStub newStub = new _IConfigServiceStub();
      newStub._set_delegate(objImpl._get_delegate());
      return newStub;
   }

   public static void write(OutputStream out, IConfigService value) {
      out.write_Object(value);
   }

   public static IConfigService narrow(org.omg.CORBA.Object _obj) {
      if (_obj == null) {
         return null;
      }
      if (_obj instanceof IConfigService) {
         return (IConfigService)_obj;
      }
      // The _is_a check asks whether the reference supports this repository id; a false answer
      // ends in BAD_PARAM below.
      if (_obj._is_a(id())) {
         _IConfigServiceStub stub = new _IConfigServiceStub();
         stub._set_delegate(((ObjectImpl)_obj)._get_delegate());
         return stub;
      }
      throw new BAD_PARAM();
   }

   public static IConfigService unchecked_narrow(org.omg.CORBA.Object _obj) {
      if (_obj == null) {
         return null;
      }
      if (_obj instanceof IConfigService) {
         return (IConfigService)_obj;
      }
      _IConfigServiceStub stub = new _IConfigServiceStub();
      stub._set_delegate(((ObjectImpl)_obj)._get_delegate());
      return stub;
   }
}

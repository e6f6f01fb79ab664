/*
 * Standard CORBA helper for the IReportClientFactory interface: it builds its TypeCode, inserts
 * and extracts references in Any values and streams, and narrows generic object references. A
 * reference that does not already implement the interface is wrapped by copying its delegate into
 * a new _IReportClientFactoryStub.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

public final class IReportClientFactoryHelper {
   /**
    * Built on the first type() call and reused afterwards.
    */
   private static org.omg.CORBA.TypeCode type_;

   public IReportClientFactoryHelper() {
   }

   public static void insert(org.omg.CORBA.Any a, IReportClientFactory t) {
      a.insert_Object((org.omg.CORBA.Object) t, type());
   }

   public static IReportClientFactory extract(org.omg.CORBA.Any a) {
      // An Any whose TypeCode is not equivalent to this interface's is rejected before anything is
      // extracted.
      if (!a.type().equivalent(type()))
         throw new org.omg.CORBA.BAD_OPERATION();
      return narrow( a.extract_Object() );
   }

   public static org.omg.CORBA.TypeCode type() {
      if (type_ == null) {
         // ORB.init() with no arguments returns the singleton ORB, which is enough for creating
         // TypeCodes.
         type_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IReportClientFactory");
      }
      return type_;
   }

   public static String id() {
      return "IDL:reportadapter/IReportClientFactory:1.0";
   }

   public static IReportClientFactory read(org.omg.CORBA.portable.InputStream is) {
      // The reference read from the stream is wrapped without any _is_a check, as in
      // unchecked_narrow.
      org.omg.CORBA.Object obj = is.read_Object();
      if (obj == null)
         return null;
      else if (obj instanceof IReportClientFactory)
         return (IReportClientFactory)obj;
      _IReportClientFactoryStub stub = new _IReportClientFactoryStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
   }

   public static void write(org.omg.CORBA.portable.OutputStream os, IReportClientFactory val) {
      os.write_Object((org.omg.CORBA.Object)val);
   }

   /**
    * Unlike unchecked_narrow, this asks the object through _is_a whether it supports id() and
    * throws BAD_PARAM if it does not.
    */
   public static IReportClientFactory narrow(org.omg.CORBA.Object obj) {
      if (obj == null)
         return null;
      else if (obj instanceof IReportClientFactory)
         return (IReportClientFactory)obj;
      else if (!obj._is_a(id()))
         throw new org.omg.CORBA.BAD_PARAM();
      _IReportClientFactoryStub stub = new _IReportClientFactoryStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
   }

   public static IReportClientFactory unchecked_narrow(org.omg.CORBA.Object obj) {
      if (obj == null)
         return null;
      else if (obj instanceof IReportClientFactory)
         return (IReportClientFactory)obj;
      _IReportClientFactoryStub stub = new _IReportClientFactoryStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
   }
}

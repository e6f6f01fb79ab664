/*
 * Holds an IReportClientFactory reference for CORBA out and inout parameters, and uses
 * IReportClientFactoryHelper to read it, write it and report its TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

public final class IReportClientFactoryHolder
   implements org.omg.CORBA.portable.Streamable
{
   /**
    * Public and mutable, because the callee returns its result by assigning this field.
    */
   public IReportClientFactory value;

   public IReportClientFactoryHolder() {
      this(null);
   }

   public IReportClientFactoryHolder(IReportClientFactory initial) {
      value = initial;
   }

   public void _read(org.omg.CORBA.portable.InputStream i) {
      value = com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryHelper.read(i);
   }

   public void _write(org.omg.CORBA.portable.OutputStream o) {
      com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryHelper.write(o, value);
   }

   public org.omg.CORBA.TypeCode _type() {
      return com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactoryHelper.type();
   }
}

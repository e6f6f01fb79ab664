/*
 * Streamable box for a merge strategy, used for out and in-out parameters; it reads, writes and
 * describes its value through eCMStrategyHelper.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class eCMStrategyHolder
   implements org.omg.CORBA.portable.Streamable
{
   public eCMStrategy value;

   /**
    * Leaves value null until it is set or read from a stream.
    */
   public eCMStrategyHolder ()
   {
   }
   public eCMStrategyHolder (eCMStrategy initialValue)
   {
      value = initialValue;
   }
   public void _read (org.omg.CORBA.portable.InputStream i)
   {
      value = eCMStrategyHelper.read (i);
   }

   public void _write (org.omg.CORBA.portable.OutputStream o)
   {
      eCMStrategyHelper.write (o, value);
   }

   public org.omg.CORBA.TypeCode _type ()
   {
      return eCMStrategyHelper.type ();
   }
}

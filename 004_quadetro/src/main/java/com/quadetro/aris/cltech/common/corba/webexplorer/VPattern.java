/*
 * Valuetype carrying two long fields, streamed by _read and _write as m_iView then m_iType with no
 * base fields first; its type code and truncatable id come from VPatternHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public abstract class VPattern implements org.omg.CORBA.portable.StreamableValue
{

   public int m_iView;

   public int m_iType;

   private final static String[] truncatableIds_ = { VPatternHelper.id() };

   public String[] _truncatable_ids ()
   {
      return truncatableIds_;
   }

   public void _read (org.omg.CORBA.portable.InputStream istream)
   {
      m_iView = istream.read_long ();
      m_iType = istream.read_long ();
   }

   public void _write (org.omg.CORBA.portable.OutputStream ostream)
   {
      ostream.write_long (m_iView);
      ostream.write_long (m_iType);
   }

   public org.omg.CORBA.TypeCode _type ()
   {
      return VPatternHelper.type ();
   }

}

/*
 * Valuetype state for an object-definition item that extends VItemData with three long fields
 * streamed after the base fields. _read and _write must keep the same order, which also matches
 * the member order declared in VObjDefItemDataHelper.type().
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public abstract class VObjDefItemData extends VItemData
{

   public int m_SubtypeNum;

   public int m_DefaultSymbolNum;

   public int m_ReorgFlags;

   private final static String[] truncatableIds_ = { VObjDefItemDataHelper.id() };

   public String[] _truncatable_ids ()
   {
      return truncatableIds_;
   }

   public void _read (org.omg.CORBA.portable.InputStream istream)
   {
      super._read (istream);
      m_SubtypeNum = istream.read_long ();
      m_DefaultSymbolNum = istream.read_long ();
      m_ReorgFlags = istream.read_long ();
   }

   public void _write (org.omg.CORBA.portable.OutputStream ostream)
   {
      super._write (ostream);
      ostream.write_long (m_SubtypeNum);
      ostream.write_long (m_DefaultSymbolNum);
      ostream.write_long (m_ReorgFlags);
   }

   public org.omg.CORBA.TypeCode _type ()
   {
      return VObjDefItemDataHelper.type ();
   }

}

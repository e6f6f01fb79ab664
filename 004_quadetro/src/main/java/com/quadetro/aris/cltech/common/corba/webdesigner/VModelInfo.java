package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Value type of a model: the ARIS info of VArisInfo and the model type number.
 */
public abstract class VModelInfo
   extends VArisInfo
{
   public int m_iModelTypeNum;

   private static String[] _OB_truncatableIds_ = new String[]
   {
       VModelInfoHelper.id()
   };

   public String[] _truncatable_ids()
   {
      return _OB_truncatableIds_;
   }

   public void _read(org.omg.CORBA.portable.InputStream istream)
   {
      super._read(istream);
      m_iModelTypeNum = istream.read_long();
   }

   public void _write(org.omg.CORBA.portable.OutputStream ostream)
   {
      super._write(ostream);
      ostream.write_long(m_iModelTypeNum);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return VModelInfoHelper.type();
   }
}

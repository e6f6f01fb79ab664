package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Value type of a model assignment: the ARIS info of VArisInfo, the model type number and the identifier.
 */
public abstract class VModelAssignmentInfo
   extends VArisInfo
{
   public int m_iModelTypeNum;
   public String m_sIdentifier;

   private static String[] _OB_truncatableIds_ = new String[]
   {
       VModelAssignmentInfoHelper.id()
   };

   public String[] _truncatable_ids()
   {
      return _OB_truncatableIds_;
   }

   public void _read(org.omg.CORBA.portable.InputStream istream)
   {
      super._read(istream);
      m_iModelTypeNum = istream.read_long();
      m_sIdentifier = istream.read_wstring();
   }

   public void _write(org.omg.CORBA.portable.OutputStream ostream)
   {
      super._write(ostream);
      ostream.write_long(m_iModelTypeNum);
      ostream.write_wstring(m_sIdentifier);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return VModelAssignmentInfoHelper.type();
   }
}

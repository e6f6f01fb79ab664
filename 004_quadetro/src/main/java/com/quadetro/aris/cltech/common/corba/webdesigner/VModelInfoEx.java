/*
 * Abstract CORBA valuetype that adds a symbol number and an occurrence id to the base model info.
 * The base class fields are marshalled first and these two follow, in the order the helper's
 * TypeCode lists them.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

public abstract class VModelInfoEx
   extends VModelInfo
{
   public int m_iSymbolNum;

   public VActionObjectId m_occOID;

   /**
    * Holds only this type's own repository id. The converters read element 0 of it as their
    * registry key.
    */
   private static String[] _OB_truncatableIds_ = new String[]
   {
       VModelInfoExHelper.id()
   };

   /**
    * Returns the shared static array itself, not a copy.
    */
   public String[] _truncatable_ids()
   {
      return _OB_truncatableIds_;
   }


   public void _read(org.omg.CORBA.portable.InputStream istream)
   {
      // The superclass state must be read first so that the stream order matches _write; swapping
      // the order would misalign every later field.
      super._read(istream);

      m_iSymbolNum = istream.read_long();
      m_occOID = VActionObjectIdHelper.read(istream);
   }


   public void _write(org.omg.CORBA.portable.OutputStream ostream)
   {
      super._write(ostream);

      // The write order, long first and then the action object id, must mirror _read exactly.
      ostream.write_long(m_iSymbolNum);
      VActionObjectIdHelper.write(ostream,m_occOID);
   }


   public org.omg.CORBA.TypeCode _type()
   {
      return VModelInfoExHelper.type();
   }

}

package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDate;
import com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Value type "VCMDate".
 */
public abstract class VCMDate extends com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDef
{
   /**
    * Public field DateValue.
    */
   public VDate m_DateValue;


   /**
    * Only this type's own ID is listed. The convertors read element 0 as the registry key, so it
    * must stay first.
    */
   private static String[] truncatableIds = {
      VCMDateHelper.id()
   };


   /**
    * Returns truncatable base type IDs.
    */
   public String[] _truncatable_ids()
   {
      return truncatableIds;
   }


   /**
    * Reads state of the value.
    */
   public void _read( InputStream istream )
   {
      // The base state is read before the date. This order must match _write and the layout the
      // sender writes.
      super._read( istream );
      m_DateValue = VDateHelper.read( istream );
   }

   /**
    * Writes state of the value.
    */
   public void _write( OutputStream ostream )
   {
      // The base state is written first, mirroring the order in _read.
      super._write( ostream );
      VDateHelper.write( ostream, m_DateValue );
   }

   /**
    * Returns value's type code.
    */
   public TypeCode _type()
   {
      return VCMDateHelper.type();
   }
}

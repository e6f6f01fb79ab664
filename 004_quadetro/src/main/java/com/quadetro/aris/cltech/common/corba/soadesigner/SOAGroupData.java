package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * SOAGroupData value class (uses SOAElementData as base value class).<br>
 * <p>The impl class is <code>SOAGroupDataImpl</code>.
 */
 public abstract class SOAGroupData
			extends  com.quadetro.aris.cltech.common.corba.soadesigner.SOAElementData
{
   /** Valuetype ids used for CORBA valuetype factory lookup and registry lookup. */
   private static String[] truncatableIds = new String[] { com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupDataHelper.id() };

   /** Returns array with the supported valuetype ids. */
   public String[] _truncatable_ids() { return truncatableIds; }


   /** Deserializes state from the stream. */
   public void _read(InputStream is)
   {
      // No own state is read; only the base class members are streamed, matching the empty
      // own-member list in SOAGroupDataHelper.type().
      super._read(is); // deserialize base class state
   }

   /** Serializes state to the stream. */
   public void _write(OutputStream os)
   {
      // Writes only base state, in the same order _read consumes it.
      super._write(os); // serialize base class state
   }

   /** Returns CORBA type of this value type. */
   public TypeCode _type()
   {
      // This TypeCode has SOAElementData as its concrete base, so members are described there.
      return com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupDataHelper.type();
   }

} // SOAGroupData

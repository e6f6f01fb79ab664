/*
 * Wraps a replaceable SAttributeValue reference for CORBA out and inout parameters; _read, _write
 * and _type all delegate to SAttributeValueHelper, so its encoding matches the helper's.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

/**
* The holder class for the SAttributeValue union.
*/

public final class SAttributeValueHolder implements org.omg.CORBA.portable.Streamable{
   public SAttributeValue value = null;

   public SAttributeValueHolder () {
   }

   public SAttributeValueHolder (SAttributeValue initial) {
      value = initial;
   }

   public void _read (org.omg.CORBA.portable.InputStream i) {
      // Replaces the held reference with a newly read union.
      value = SAttributeValueHelper.read (i);
   }

   public void _write (org.omg.CORBA.portable.OutputStream o) {
      SAttributeValueHelper.write (o, value);
   }

   public org.omg.CORBA.TypeCode _type () {
      return SAttributeValueHelper.type ();
   }
}

/*
 * Serializable holder with a public byte array value, mapped to and from its core-package
 * counterpart by ByteArray_tHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ByteArray_tHolder implements Serializable, ICLObject
{
   static final long serialVersionUID = -6725436841738126912L;

   public byte[] value;

   public ByteArray_tHolder()
   {
   }

   public ByteArray_tHolder(byte[] value)
   {
      this.value = value;
   }
}

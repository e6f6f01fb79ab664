/*
 * Serializable wrapper with one public, mutable VCopyInfo value field, left null by the
 * no-argument constructor and set directly by the other.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCopyInfoHolder
   implements Serializable, ICLObject
{
   static final long serialVersionUID = -3380069822372256709L;

   public VCopyInfo value;

   /**
    * Default constructor.
    */
   public VCopyInfoHolder()
   {
   }

   /**
    * Constructor initializing all members.
    */
   public VCopyInfoHolder(VCopyInfo value)
   {
      this.value = value;
   }

}

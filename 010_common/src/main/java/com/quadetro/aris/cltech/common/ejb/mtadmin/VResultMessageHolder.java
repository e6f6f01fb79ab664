/*
 * Serializable holder that carries one ejb VResultMessage in a public value field, set through the
 * constructor or directly.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VResultMessageHolder implements Serializable, ICLObject
{
   public VResultMessage value;

   public VResultMessageHolder()
   {
   }
   public VResultMessageHolder( VResultMessage value )
   {
      this.value = value;
   }
   static final long serialVersionUID = 771528023195605210L;
}

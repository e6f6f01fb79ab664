/*
 * Serializable holder that carries an array of ejb VResultMessage objects in a public value field.
 * The constructor stores the given reference.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VResultMessageListHolder implements Serializable, ICLObject
{
   public VResultMessage value[];

   public VResultMessageListHolder()
   {
   }
   public VResultMessageListHolder( VResultMessage value[] )
   {
      this.value = value;
   }
   static final long serialVersionUID = 1242581044137619291L;
}

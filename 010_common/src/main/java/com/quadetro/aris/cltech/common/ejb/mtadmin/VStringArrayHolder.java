/*
 * Serializable holder that carries a String array in a public value field. The constructor stores
 * the given reference without copying it.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VStringArrayHolder implements Serializable, ICLObject
{
   public String value[];

   public VStringArrayHolder()
   {
   }
   public VStringArrayHolder( String value[] )
   {
      this.value = value;
   }
   static final long serialVersionUID = -8479773321263253132L;
}

/*
 * Serializable holder for a single CoScriptCategoryS in the public value field; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptCategorySHolder implements Serializable, ICLObject
{
   static final long serialVersionUID = 8360934251989023247L;
   public CoScriptCategoryS value;

   public CoScriptCategorySHolder()
   {
   }

   public CoScriptCategorySHolder(CoScriptCategoryS value)
   {
      this.value = value;
   }
}

/*
 * Serializable holder for an array of CoScriptCategoryS, kept in the public value field; the
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptCategoryListSHolder implements Serializable, ICLObject
{
   static final long serialVersionUID = 6850112772568280654L;
   public CoScriptCategoryS [] value;

   public CoScriptCategoryListSHolder()
   {
   }

   public CoScriptCategoryListSHolder(CoScriptCategoryS [] value)
   {
      this.value = value;
   }
}

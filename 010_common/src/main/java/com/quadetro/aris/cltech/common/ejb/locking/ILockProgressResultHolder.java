/*
 * Serializable box around one public StubHolder field, which the holder convertor maps to and from
 * the core ILockProgressResultHolder.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ILockProgressResultHolder
   implements Serializable, ICLObject
{
   static final long serialVersionUID = -8392210382302668285L;
   public StubHolder value;
   public ILockProgressResultHolder()
   {
   }

   public ILockProgressResultHolder( StubHolder value )
   {
      this.value = value;
   }
}

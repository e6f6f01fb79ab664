/*
 * Serializable box around one public StubHolder field, which the holder convertor maps to and from
 * the core ILockInfoIteratorHolder.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ILockInfoIteratorHolder
   implements Serializable, ICLObject
{
   static final long serialVersionUID = -174376828017757500L;
   public StubHolder value;
   public ILockInfoIteratorHolder()
   {
   }

   public ILockInfoIteratorHolder( StubHolder value )
   {
      this.value = value;
   }
}

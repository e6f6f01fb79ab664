/*
 * Serializable holder carrying one StubHolder in a public, mutable value field, left null by the
 * no-argument constructor; IMergeProgressResultHolderConvertor maps it to and from the core
 * holder.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMergeProgressResultHolder
   implements Serializable, ICLObject
{
   static final long serialVersionUID = -8797698942346409628L;

   public StubHolder value;

   /**
    * Default constructor.
    */
   public IMergeProgressResultHolder()
   {
   }

   /**
    * Constructor initializing all members.
    */
   public IMergeProgressResultHolder(StubHolder value)
   {
      this.value = value;
   }

}

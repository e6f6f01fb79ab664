/*
 * Serializable holder for an int array in a public, mutable value field; the no-argument
 * constructor leaves it null, the other stores the given reference.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TableIdList_tHolder
   implements Serializable, ICLObject
{
   static final long serialVersionUID = -3917167616172720183L;

   public int[] value;

   /**
    * Default constructor.
    */
   public TableIdList_tHolder()
   {
   }

   /**
    * Constructor initializing all members.
    */
   public TableIdList_tHolder(int[] value)
   {
      this.value = value;
   }

}

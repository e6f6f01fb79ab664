/*
 * Serializable wrapper that holds an array of calc nodes in the public value field, which may be
 * null. The constructor stores the caller's array itself.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VBOCalcNodeListHolder implements java.io.Serializable, ICLObject
{
   static final long serialVersionUID = 7832115639924144686L;

   public VBOCalcNode[] value;

   public VBOCalcNodeListHolder()
   {
   }

   public VBOCalcNodeListHolder(VBOCalcNode[] _value)
   {
      value = _value;
   }

}

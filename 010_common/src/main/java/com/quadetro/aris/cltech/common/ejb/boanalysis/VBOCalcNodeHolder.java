/*
 * Serializable one-slot wrapper around a single calc node, kept in the public value field, which
 * may be null.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VBOCalcNodeHolder implements java.io.Serializable, ICLObject
{
   static final long serialVersionUID = 4775803605470972017L;

   public VBOCalcNode value;

   public VBOCalcNodeHolder()
   {
   }

   public VBOCalcNodeHolder(VBOCalcNode _value)
   {
      value = _value;
   }

}

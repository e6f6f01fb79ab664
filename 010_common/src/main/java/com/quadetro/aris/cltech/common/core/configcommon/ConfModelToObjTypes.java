/*
 * Int-backed enumeration of three elements. Each constant's constructor stores the new instance in
 * the static values_ array at the index of its code, and from_int maps a code back to that shared
 * instance. values_ is declared before the constants, so the array exists when their initializers
 * run.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfModelToObjTypes
   implements Serializable, ICLObject
{
   static final long serialVersionUID = 5112892731963712875L;

   /*
    * This array contains all elements of the enumeration. 
    */
   private static ConfModelToObjTypes[] values_ = new ConfModelToObjTypes[3];

   /*
    * It contains the element's value.
    */
   private int value_;

   public static final int _M2O_OCCURRENCE = 0;

   public static final ConfModelToObjTypes M2O_OCCURRENCE =
     new ConfModelToObjTypes(ConfModelToObjTypes._M2O_OCCURRENCE);

   public static final int _M2O_SUPERIOR_OBJECT = 1;

   public static final ConfModelToObjTypes M2O_SUPERIOR_OBJECT =
     new ConfModelToObjTypes(ConfModelToObjTypes._M2O_SUPERIOR_OBJECT);

   public static final int _M2O_UNDEFINED = 2;

   public static final ConfModelToObjTypes M2O_UNDEFINED =
     new ConfModelToObjTypes(ConfModelToObjTypes._M2O_UNDEFINED);

   protected ConfModelToObjTypes(int value)
   {
      values_[value] = this;
      value_ = value;
   }

   public int value()
   {
      return value_;
   }

   public static ConfModelToObjTypes from_int(int value)
   {
      // Only the upper bound is checked. from_int(1) returns M2O_SUPERIOR_OBJECT, and from_int(3)
      // throws "Value (3) out of range". A negative value fails at the array access instead.
      if (value < values_.length)
         return values_[value];
      else
         throw new IllegalArgumentException("Value (" + value + ") out of range");
   }
}

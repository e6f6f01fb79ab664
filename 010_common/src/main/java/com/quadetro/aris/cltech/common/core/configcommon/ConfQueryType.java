/*
 * Five-element int-backed enumeration. Static initialization runs the constructor for each
 * constant in declaration order, and each call places the instance in values_ at its code.
 * from_int then returns that same object for the code.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfQueryType
   implements Serializable, ICLObject
{
   static final long serialVersionUID = 4112563657346856078L;

   /*
    * This array contains all elements of the enumeration. 
    */
   private static ConfQueryType[] values_ = new ConfQueryType[5];

   /*
    * It contains the element's value.
    */
   private int value_;

   public static final int _NESTED_QUERY = 0;

   public static final ConfQueryType NESTED_QUERY =
     new ConfQueryType(ConfQueryType._NESTED_QUERY);

   public static final int _GROUP_QUERY = 1;

   public static final ConfQueryType GROUP_QUERY =
     new ConfQueryType(ConfQueryType._GROUP_QUERY);

   public static final int _OBJTOMODEL_QUERY = 2;

   public static final ConfQueryType OBJTOMODEL_QUERY =
     new ConfQueryType(ConfQueryType._OBJTOMODEL_QUERY);

   public static final int _OBJTOOBJ_QUERY = 3;

   public static final ConfQueryType OBJTOOBJ_QUERY =
     new ConfQueryType(ConfQueryType._OBJTOOBJ_QUERY);

   public static final int _MODEL_QUERY = 4;

   public static final ConfQueryType MODEL_QUERY =
     new ConfQueryType(ConfQueryType._MODEL_QUERY);

   protected ConfQueryType(int value)
   {
      // values_ has exactly five slots, one per constant declared above. Adding a constant needs a
      // larger array, or this store throws during class initialization.
      values_[value] = this;
      value_ = value;
   }

   public int value()
   {
      return value_;
   }

   public static ConfQueryType from_int(int value)
   {
      // from_int(4) returns MODEL_QUERY, and from_int(5) throws IllegalArgumentException.
      if (value < values_.length)
         return values_[value];
      else
         throw new IllegalArgumentException("Value (" + value + ") out of range");
   }
}

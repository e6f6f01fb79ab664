/*
 * Three-element int-backed enumeration built the same way. Each constructor call registers the new
 * instance in values_ at its code, so from_int gets a lookup table filled during class
 * initialization.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfObjToModelTypes
   implements Serializable, ICLObject
{
   static final long serialVersionUID = -5063083867778805477L;

   /*
    * This array contains all elements of the enumeration. 
    */
   private static ConfObjToModelTypes[] values_ = new ConfObjToModelTypes[3];

   /*
    * It contains the element's value.
    */
   private int value_;

   public static final int _O2M_ASSIGNMENT = 0;

   public static final ConfObjToModelTypes O2M_ASSIGNMENT =
     new ConfObjToModelTypes(ConfObjToModelTypes._O2M_ASSIGNMENT);

   public static final int _O2M_OCCURRENCE = 1;

   public static final ConfObjToModelTypes O2M_OCCURRENCE =
     new ConfObjToModelTypes(ConfObjToModelTypes._O2M_OCCURRENCE);

   public static final int _O2M_UNDEFINED = 2;

   public static final ConfObjToModelTypes O2M_UNDEFINED =
     new ConfObjToModelTypes(ConfObjToModelTypes._O2M_UNDEFINED);

   protected ConfObjToModelTypes(int value)
   {
      // An index of 3 or more here would fail class initialization with
      // ArrayIndexOutOfBoundsException. Reusing an existing code replaces the stored instance.
      values_[value] = this;
      value_ = value;
   }

   public int value()
   {
      return value_;
   }

   public static ConfObjToModelTypes from_int(int value)
   {
      // from_int(0) yields O2M_ASSIGNMENT and from_int(2) yields O2M_UNDEFINED.
      if (value < values_.length)
         return values_[value];
      else
         throw new IllegalArgumentException("Value (" + value + ") out of range");
   }
}

/*
 * Defines four fixed VariantType constants with int codes 0 to 3, and maps a code back to its
 * constant through a static table that the constructor fills.
 */
package com.quadetro.aris.cltech.common.core.variantstypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VariantType implements java.io.Serializable, ICLObject {
   static final long serialVersionUID = -5743711470279971081L;

   /**
    * Indexed by code, and declared before the constants so that it already exists when their
    * constructors store into it.
    */
   private static VariantType values_[] = new VariantType[4];
   private int value_;

   public static final int _VARIANT = 0;
   public static final VariantType VARIANT = new VariantType(_VARIANT);
   public static final int _MASTER = 1;
   public static final VariantType MASTER = new VariantType(_MASTER);
   public static final int _MASTER_NOT_IN_DB = 2;
   public static final VariantType MASTER_NOT_IN_DB = new VariantType(_MASTER_NOT_IN_DB);
   public static final int _MASTER_NOT_READABLE = 3;
   public static final VariantType MASTER_NOT_READABLE = new VariantType(_MASTER_NOT_READABLE);

   /**
    * Each new instance takes the slot of its code, so a second instance with the same code
    * replaces the first.
    */
   protected VariantType(int v) {
      values_[v] = this;
      value_ = v;
   }

   public int value() {
      return value_;
   }

   /**
    * For example, 2 returns MASTER_NOT_IN_DB, while 4 or more throws IllegalArgumentException with
    * the message "Value (4) out of range".
    */
   public static VariantType from_int(int v) {
      if (v < values_.length)
         return values_[v];
      else
         throw new IllegalArgumentException("Value (" + v + ") out of range");
   }
}

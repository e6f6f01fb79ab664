/*
 * Two-element int-backed enumeration, with GRAPHIC at 0 and ICON at 1. Its constructor records
 * each instance in values_, so from_int returns the shared object for a code.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSymbolKind
   implements Serializable, ICLObject
{
   static final long serialVersionUID = 5321216923189119264L;

   /*
    * This array contains all elements of the enumeration. 
    */
   private static VSymbolKind[] values_ = new VSymbolKind[2];

   /*
    * It contains the element's value.
    */
   private int value_;

   public static final int _GRAPHIC = 0;

   public static final VSymbolKind GRAPHIC =
     new VSymbolKind(VSymbolKind._GRAPHIC);

   public static final int _ICON = 1;

   public static final VSymbolKind ICON =
     new VSymbolKind(VSymbolKind._ICON);

   protected VSymbolKind(int value)
   {
      values_[value] = this;
      value_ = value;
   }

   public int value()
   {
      return value_;
   }

   public static VSymbolKind from_int(int value)
   {
      // Codes 0 and 1 resolve, 2 or higher throws IllegalArgumentException, and a negative code
      // fails on the array index.
      if (value < values_.length)
         return values_[value];
      else
         throw new IllegalArgumentException("Value (" + value + ") out of range");
   }
}

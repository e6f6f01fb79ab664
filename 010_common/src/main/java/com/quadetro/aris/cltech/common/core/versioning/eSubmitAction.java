/*
 * Defines three fixed submit actions, ADDED, CHANGED and DELETED, with codes 0 to 2, and maps a
 * code back to its constant.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class eSubmitAction implements java.io.Serializable, ICLObject {
   static final long serialVersionUID = -7631963244285615089L;

   /**
    * Filled by the constructors, so it must stay declared above the constants, and its size must
    * cover every code.
    */
   private static eSubmitAction values_[] = new eSubmitAction[3];
   private int value_;

   public static final int _ADDED = 0;
   public static final eSubmitAction ADDED = new eSubmitAction(_ADDED);
   public static final int _CHANGED = 1;
   public static final eSubmitAction CHANGED = new eSubmitAction(_CHANGED);
   public static final int _DELETED = 2;
   public static final eSubmitAction DELETED = new eSubmitAction(_DELETED);

   protected eSubmitAction(int v) {
      values_[v] = this;
      value_ = v;
   }

   public int value() {
      return value_;
   }

   /**
    * For example, 1 returns CHANGED, while 3 or more throws IllegalArgumentException naming the
    * value.
    */
   public static eSubmitAction from_int(int v) {
      if (v < values_.length)
         return values_[v];
      else
         throw new IllegalArgumentException("Value (" + v + ") out of range");
   }
}

/*
 * Fixed set of three lock states, each tied to an int code 0 to 2; from_int returns the shared
 * instance for a code from a static table that the constants fill as they are built.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eLockState implements Serializable, ICLObject {
   static final long serialVersionUID = -8149694827506177452L;

   protected eLockState(int value) {
      this.values_[value] = this;
      this.value_ = value;
   }

   public int value() {
      return this.value_;
   }

   public static eLockState from_int(int value) {
      if(value < values_.length) {
         return values_[value];
      } else {
         throw new IllegalArgumentException("Value (" + value + ") out of range");
      }
   }

   /**
    * Must stay declared before the constants below, because their constructors write into this
    * table.
    */
   private static eLockState[] values_ = new eLockState[3];
   private int value_;
   public static final int _UNLOCKED = 0;
   public static final eLockState UNLOCKED = new eLockState(0);
   public static final int _LOCKED = 1;
   public static final eLockState LOCKED = new eLockState(1);
   public static final int _MODEL_WITH_OBJECTS_LOCKED = 2;
   public static final eLockState MODEL_WITH_OBJECTS_LOCKED = new eLockState(2);

}

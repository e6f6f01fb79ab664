/*
 * Holds the three-valued IDL enum as fixed singleton instances, stored by their integer value so
 * that wire values and serialized copies resolve to the same objects.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eSubmitAction implements IDLEntity {
   /**
    * Declared before the static block, so the array already exists when each constructor registers
    * itself there.
    */
   private static eSubmitAction[] values_ = new eSubmitAction[3];
   private int value_;
   public static final int _ADDED = 0;
   public static final eSubmitAction ADDED;
   public static final int _CHANGED = 1;
   public static final eSubmitAction CHANGED;
   public static final int _DELETED = 2;
   public static final eSubmitAction DELETED;

   protected eSubmitAction(int value) {
      values_[value] = this;
      this.value_ = value;
   }

   public int value() {
      return this.value_;
   }

   /**
    * Values 0, 1 and 2 give ADDED, CHANGED and DELETED; 3 or above throws BAD_PARAM with
    * completion status COMPLETED_NO.
    */
   public static eSubmitAction from_int(int i) {
      if (i < values_.length) {
         return values_[i];
      } else {
         throw new BAD_PARAM("Value (" + i + ") out of range", 25, CompletionStatus.COMPLETED_NO);
      }
   }

   /**
    * On deserialization, the registered singleton is returned instead of the new copy, so
    * comparisons with == still hold.
    */
   private Object readResolve() throws ObjectStreamException {
      return from_int(this.value());
   }

   static {
      ADDED = new eSubmitAction(_ADDED);
      CHANGED = new eSubmitAction(_CHANGED);
      DELETED = new eSubmitAction(_DELETED);
   }
}

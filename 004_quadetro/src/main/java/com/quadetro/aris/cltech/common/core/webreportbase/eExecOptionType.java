/*
 * Emulates an enum of six execution option kinds. Each constant is a singleton created during
 * class initialization, and its constructor stores it in the static values_ array at its int code.
 * from_int maps a code back to that instance, and value() gives the code, so callers can compare
 * against the public _OPT_ ints.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eExecOptionType implements Serializable, ICLObject {

   /**
    * Registers this instance at index value_. An index of 6 or more would throw
    * ArrayIndexOutOfBoundsException, and a repeated index would overwrite the earlier instance.
    */
   protected eExecOptionType(int value_) {
      values_[value_] = this;
      this.value_ = value_;
   }

   public int value() {
      return value_;
   }

   /**
    * Looks up the registered instance by code, for example from_int(3) yields OPT_OBJECT; codes 6
    * and above throw IllegalArgumentException.
    */
   public static eExecOptionType from_int(int i) {
      if(i < values_.length) return values_[i];
      throw new IllegalArgumentException("Value (" + i + ") out of range");
   }

   /**
    * Declared above the constants because static initializers run in textual order; placed below
    * them, it would still be null when the constructor writes to it.
    */
   private static eExecOptionType[] values_ = new eExecOptionType[6];
   private int value_;
   static final long serialVersionUID = -65991350876671143L;

   public static final int _OPT_BOOL = 0;
   public static final eExecOptionType OPT_BOOL = new eExecOptionType(_OPT_BOOL);
   public static final int _OPT_GROUP = 1;
   public static final eExecOptionType OPT_GROUP = new eExecOptionType(_OPT_GROUP);
   public static final int _OPT_MODEL = 2;
   public static final eExecOptionType OPT_MODEL = new eExecOptionType(_OPT_MODEL);
   public static final int _OPT_OBJECT = 3;
   public static final eExecOptionType OPT_OBJECT = new eExecOptionType(_OPT_OBJECT);
   public static final int _OPT_PACKAGE = 4;
   public static final eExecOptionType OPT_PACKAGE = new eExecOptionType(_OPT_PACKAGE);
   public static final int _OPT_EXTENSION = 5;
   public static final eExecOptionType OPT_EXTENSION = new eExecOptionType(_OPT_EXTENSION);
}

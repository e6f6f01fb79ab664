/*
 * Converts between the CORBA ILockingComponentHolder and the core holder of the same simple name,
 * singly or in one- and two-dimensional arrays. Every call builds a new holder of the target type
 * and converts the held reference through ILockingComponentConvertor. A stub is wrapped in an
 * adapter on the way in, and an adapter is unwrapped to its stub on the way out. Because the
 * result is a new object, writing to the returned holder's value leaves the source holder
 * untouched.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class ILockingComponentHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder convert (ILockingComponentHolder h_) {
      if (h_ != null) {
        com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder ret_ = new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder();
        // A holder with a null value converts to a holder with a null value; only a null holder
        // yields null.
        ret_.value = com.quadetro.aris.cltech.common.corba.locking.ILockingComponentConvertor.convert(h_.value);
        return ret_;
      }
      return null;
    }

  public static ILockingComponentHolder convert (com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder h_) {
      if (h_ != null) {
        ILockingComponentHolder ret_ = new ILockingComponentHolder();
        // h_.value must be an adapter or null, since ILockingComponentConvertor unwraps it by
        // casting to AAdapter.
        ret_.value = com.quadetro.aris.cltech.common.corba.locking.ILockingComponentConvertor.convert(h_.value);
        return ret_;
      }
      return null;
    }

  public static com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[] convert (ILockingComponentHolder[] arr_) {
      if (arr_ != null) {
        com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[] ret_ =
          new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[arr_.length];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      // A null array gives an empty array, and null holders inside the array stay null.
      return new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[0];
    }

  public static com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[][] convert (ILockingComponentHolder[][] arr_) {
      if (arr_ != null) {
        com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[][] ret_ =
          new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[arr_.length][];
        for (int i = 0; i < arr_.length; i++) {
          // Rows go through the one-dimensional overload, so a null row becomes an empty array.
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[0][];
    }

  public static ILockingComponentHolder[] convert (com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[] arr_) {
      if (arr_ != null) {
        ILockingComponentHolder[] ret_ =
          new ILockingComponentHolder[arr_.length];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockingComponentHolder[0];
    }

  public static ILockingComponentHolder[][] convert (com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[][] arr_) {
      if (arr_ != null) {
        ILockingComponentHolder[][] ret_ =
          new ILockingComponentHolder[arr_.length][];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockingComponentHolder[0][];
    }
}

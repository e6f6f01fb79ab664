/*
 * Converts between the CORBA ILockResultIteratorHolder and the core holder class of the same
 * simple name, singly or in one- and two-dimensional arrays. Each conversion creates a new holder
 * of the target type and converts its value through ILockResultIteratorConvertor. The iterator
 * inside is therefore wrapped in an adapter going inward and unwrapped to its stub going outward.
 * Since a new holder is returned, setting its value does not change the source holder.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class ILockResultIteratorHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder convert (ILockResultIteratorHolder h_) {
      if (h_ != null) {
        com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder ret_ = new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder();
        // A null value inside a non-null holder converts to a holder whose value is null; only a
        // null holder yields null.
        ret_.value = com.quadetro.aris.cltech.common.corba.locking.ILockResultIteratorConvertor.convert(h_.value);
        return ret_;
      }
      return null;
    }

  public static ILockResultIteratorHolder convert (com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder h_) {
      if (h_ != null) {
        ILockResultIteratorHolder ret_ = new ILockResultIteratorHolder();
        // h_.value must be an adapter or null, because the iterator convertor unwraps it by
        // casting to AAdapter.
        ret_.value = com.quadetro.aris.cltech.common.corba.locking.ILockResultIteratorConvertor.convert(h_.value);
        return ret_;
      }
      return null;
    }

  public static com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[] convert (ILockResultIteratorHolder[] arr_) {
      if (arr_ != null) {
        com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[] ret_ =
          new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[arr_.length];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      // A null array becomes an empty array, while null holders inside an array stay null.
      return new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[0];
    }

  public static com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[][] convert (ILockResultIteratorHolder[][] arr_) {
      if (arr_ != null) {
        com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[][] ret_ =
          new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[arr_.length][];
        for (int i = 0; i < arr_.length; i++) {
          // Rows use the one-dimensional overload, so a null row comes back as an empty row rather
          // than null.
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[0][];
    }

  public static ILockResultIteratorHolder[] convert (com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[] arr_) {
      if (arr_ != null) {
        ILockResultIteratorHolder[] ret_ =
          new ILockResultIteratorHolder[arr_.length];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockResultIteratorHolder[0];
    }

  public static ILockResultIteratorHolder[][] convert (com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorHolder[][] arr_) {
      if (arr_ != null) {
        ILockResultIteratorHolder[][] ret_ =
          new ILockResultIteratorHolder[arr_.length][];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockResultIteratorHolder[0][];
    }
}

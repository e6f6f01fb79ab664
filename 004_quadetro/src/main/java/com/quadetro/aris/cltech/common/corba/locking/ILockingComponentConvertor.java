/*
 * Translates locking-component references between the CORBA ILockingComponent stub and the core
 * ILockingComponentBI interface, one at a time or as one- and two-dimensional arrays. Stubs coming
 * in are wrapped in a new ILockingComponentAdapter. Business objects going out are unwrapped to
 * the stub their adapter holds.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ILockingComponentConvertor {

  public static ILockingComponentBI convert (ILockingComponent o_) {
      if (o_ != null) {
        return new com.quadetro.aris.cltech.common.corba.locking.ILockingComponentAdapter(o_);
      }
      return null;
    }

  public static ILockingComponent convert (ILockingComponentBI bi_) {
      if (bi_ != null) {
        // The argument must be an AAdapter; any other ILockingComponentBI implementation fails the
        // cast with ClassCastException.
        return (ILockingComponent)((AAdapter)bi_)._getStub();
      }
      return null;
    }

  public static ILockingComponent[] convert (ILockingComponentBI[] arr_) {
      if (arr_ != null) {
        ILockingComponent[] ret_ =
          new ILockingComponent[arr_.length];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      // Null input gives an empty array, never null, and null entries are kept as null.
      return new ILockingComponent[0];
    }

  public static ILockingComponent[][] convert (ILockingComponentBI[][] arr_) {
      if (arr_ != null) {
        ILockingComponent[][] ret_ =
          new ILockingComponent[arr_.length][];
        for (int i = 0; i < arr_.length; i++) {
          // Null rows pass through the one-dimensional overload and come back empty: {null, {x}}
          // becomes {{}, {stub of x}}.
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockingComponent[0][];
    }

  public static ILockingComponentBI[] convert (ILockingComponent[] arr_) {
      if (arr_ != null) {
        ILockingComponentBI[] ret_ =
          new ILockingComponentBI[arr_.length];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockingComponentBI[0];
    }

  public static ILockingComponentBI[][] convert (ILockingComponent[][] arr_) {
      if (arr_ != null) {
        ILockingComponentBI[][] ret_ =
          new ILockingComponentBI[arr_.length][];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockingComponentBI[0][];
    }
}

/*
 * Translates lock-result iterators between the CORBA stub type and the core ILockResultIteratorBI
 * interface, one at a time or as one- and two-dimensional arrays. A stub coming in is wrapped in a
 * new ILockResultIteratorAdapter. A business object going out is unwrapped back to the stub its
 * adapter holds.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ILockResultIteratorConvertor {

  public static ILockResultIteratorBI convert (ILockResultIterator o_) {
      if (o_ != null) {
        return new com.quadetro.aris.cltech.common.corba.locking.ILockResultIteratorAdapter(o_);
      }
      return null;
    }

  public static ILockResultIterator convert (ILockResultIteratorBI bi_) {
      if (bi_ != null) {
        // Only AAdapter instances can be unwrapped; any other ILockResultIteratorBI implementation
        // fails this cast with ClassCastException.
        return (ILockResultIterator)((AAdapter)bi_)._getStub();
      }
      return null;
    }

  public static ILockResultIterator[] convert (ILockResultIteratorBI[] arr_) {
      if (arr_ != null) {
        ILockResultIterator[] ret_ =
          new ILockResultIterator[arr_.length];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      // A null array yields an empty array, never null, while null elements inside a non-null
      // array stay null.
      return new ILockResultIterator[0];
    }

  public static ILockResultIterator[][] convert (ILockResultIteratorBI[][] arr_) {
      if (arr_ != null) {
        ILockResultIterator[][] ret_ =
          new ILockResultIterator[arr_.length][];
        for (int i = 0; i < arr_.length; i++) {
          // Each row goes through the one-dimensional overload, so a null row becomes an empty
          // row: {{a}, null} converts to {{stub of a}, {}}.
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockResultIterator[0][];
    }

  public static ILockResultIteratorBI[] convert (ILockResultIterator[] arr_) {
      if (arr_ != null) {
        ILockResultIteratorBI[] ret_ =
          new ILockResultIteratorBI[arr_.length];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockResultIteratorBI[0];
    }

  public static ILockResultIteratorBI[][] convert (ILockResultIterator[][] arr_) {
      if (arr_ != null) {
        ILockResultIteratorBI[][] ret_ =
          new ILockResultIteratorBI[arr_.length][];
        for (int i = 0; i < arr_.length; i++) {
          ret_[i] = convert(arr_[i]);
        }
        return ret_;
      }
      return new ILockResultIteratorBI[0][];
    }
}

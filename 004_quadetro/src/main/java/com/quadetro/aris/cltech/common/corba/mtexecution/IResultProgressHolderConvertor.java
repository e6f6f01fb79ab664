/*
 * Converts between core and CORBA IResultProgressHolder objects, single and in arrays. Each
 * conversion builds a new holder and converts its value through IResultProgressConvertor. The
 * result is a separate object, so a later write to one holder's value does not appear in the
 * other.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class IResultProgressHolderConvertor {
  public static IResultProgressHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder obj) {
    // A null holder gives null, while a non-null holder whose value is null gives a new holder
    // with a null value.
    if (obj == null) {
      return null;
    }

    // The CORBA holder receives the unwrapped stub from the core adapter.
    IResultProgressHolder corba = new IResultProgressHolder();
    corba.value = IResultProgressConvertor.convert(obj.value);

    return corba;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder convert(IResultProgressHolder obj) {
    if (obj == null) {
      return null;
    }

    // The core holder receives a new IResultProgressAdapter around the CORBA stub.
    com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder corba = new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder();
    corba.value = IResultProgressConvertor.convert(obj.value);

    return corba;
  }

  public static IResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[] obj) {
    // Array forms turn a null array into an empty array, not null, and convert each element on its
    // own, so null elements stay null.
    if (obj == null) {
      return new IResultProgressHolder[0];
    }

    IResultProgressHolder[] corba = new IResultProgressHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      corba[i] = convert(obj[i]);
    }

    return corba;
  }

  public static IResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[][] obj) {
    // The outer level of a two-dimensional array is copied row by row. Example: a 2×3 input gives
    // two new rows of three converted holders each.
    if (obj == null) {
      return new IResultProgressHolder[0][];
    }

    IResultProgressHolder[][] corba = new IResultProgressHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      corba[i] = convert(obj[i]);
    }

    return corba;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[] convert(IResultProgressHolder[] obj) {
    if (obj == null) {
      return new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[0];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[] corba = new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      corba[i] = convert(obj[i]);
    }

    return corba;
  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[][] convert(IResultProgressHolder[][] obj) {
    if (obj == null) {
      return new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[][] corba = new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      corba[i] = convert(obj[i]);
    }

    return corba;
  }
}

/*
 * Converts between CORBA IMTExecution stubs and core IMTExecutionBI objects. A stub is wrapped in
 * a new IMTExecutionAdapter, and a BI is unwrapped by casting it to AAdapter and taking its stub.
 * A null single value maps to null, a null array maps to an empty array, and the array overloads
 * convert element by element through the single-value overloads.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IMTExecutionConvertor {

  public static IMTExecutionBI convert(IMTExecution stub) {
    // Each call creates a new adapter, so converting the same stub twice yields two distinct
    // objects.
    return stub != null
          ? new IMTExecutionAdapter(stub)
          : null;
  }

  public static IMTExecution convert(IMTExecutionBI adapter) {
    return adapter != null
          ? (IMTExecution) ((AAdapter) adapter)._getStub()
          : null;
  }

  public static IMTExecution[] convert(IMTExecutionBI[] adapters) {
    if (null == adapters) {
      return new IMTExecution[0];
    }
    IMTExecution[] stubs = new IMTExecution[adapters.length];
    for (int i = 0; i < adapters.length; i++) {
      stubs[i] = convert(adapters[i]);
    }
    return stubs;
  }

  public static IMTExecution[][] convert(IMTExecutionBI[][] adapters) {
    if (null == adapters) {
      return new IMTExecution[0][];
    }
    IMTExecution[][] stubs = new IMTExecution[adapters.length][];
    for (int i = 0; i < adapters.length; i++) {
      // Rows go through the one-dimensional overload, so a null row becomes an empty array: {null,
      // {a}} gives {{}, {stub of a}}.
      stubs[i] = convert(adapters[i]);
    }
    return stubs;
  }

  public static IMTExecutionBI[] convert(IMTExecution[] stubs) {
    if (null == stubs) {
      return new IMTExecutionBI[0];
    }
    IMTExecutionBI[] adapters = new IMTExecutionBI[stubs.length];
    for (int i = 0; i < stubs.length; i++) {
      adapters[i] = convert(stubs[i]);
    }
    return adapters;
  }

  public static IMTExecutionBI[][] convert(IMTExecution[][] stubs) {
    if (null == stubs) {
      return new IMTExecutionBI[0][];
    }
    IMTExecutionBI[][] adapters = new IMTExecutionBI[stubs.length][];
    for (int i = 0; i < stubs.length; i++) {
      adapters[i] = convert(stubs[i]);
    }
    return adapters;
  }
  
  
}

/*
 * Maps CORBA IProgress stubs to core IProgressBI adapters and back, singly or in one- and
 * two-dimensional arrays. A single null value maps to null, a null array to an empty array, and a
 * null row to an empty row.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IProgressConvertor {

  public static IProgressBI convert(IProgress stub) {
    // Each call wraps the stub in a new IProgressAdapter.
    return stub == null ? null : new IProgressAdapter(stub);
  }

  public static IProgress convert(IProgressBI adapter) {
    // The IProgressBI must be an AAdapter whose stub is an IProgress; otherwise a
    // ClassCastException is thrown.
    return adapter == null ? null : (IProgress)((AAdapter)adapter)._getStub();
  }

  public static IProgress[] convert(IProgressBI[] adapter) {
    if (adapter == null) {
      return new IProgress[0];
    }
    IProgress[] stubs = new IProgress[adapter.length];
    for (int i = 0; i < adapter.length; i++) {
      stubs[i] = convert(adapter[i]);
    }
    return stubs;
  }

  public static IProgress[][] convert(IProgressBI[][] adapter) {
    if (adapter == null) {
      return new IProgress[0][];
    }
    IProgress[][] stubs = new IProgress[adapter.length][];
    for (int i = 0; i < adapter.length; i++) {
      stubs[i] = convert(adapter[i]);
    }
    return stubs;
  }

  public static IProgressBI[] convert(IProgress[] stub) {
    if (stub == null) {
      return new IProgressBI[0];
    }
    IProgressBI[] adapters = new IProgressBI[stub.length];
    for (int i = 0; i < stub.length; i++) {
      adapters[i] = convert(stub[i]);
    }
    return adapters;
  }

  public static IProgressBI[][] convert(IProgress[][] stub) {
    if (stub == null) {
      return new IProgressBI[0][];
    }
    IProgressBI[][] adapters = new IProgressBI[stub.length][];
    for (int i = 0; i < stub.length; i++) {
      // Example: {{p}, null} becomes {{adapter for p}, {}}, because the null row is passed to the
      // one-dimensional overload.
      adapters[i] = convert(stub[i]);
    }
    return adapters;
  }

}

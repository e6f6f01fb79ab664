/*
 * Translates between CORBA IActionResult stubs and core IActionResultBI adapters, singly or in
 * one- and two-dimensional arrays. Single conversions map null to null. Array conversions map a
 * null array to an empty one and convert each element, so null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.core.progress.IActionResultBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IActionResultConvertor {

  public static IActionResultBI convert(IActionResult stub) {
    // Each call creates a new adapter, so converting the same stub twice gives two distinct
    // wrappers.
    return stub == null ? null : new IActionResultAdapter(stub);
  }

  public static IActionResult convert(IActionResultBI adapter) {
    // The adapter must be an AAdapter, or the cast throws ClassCastException.
    return adapter == null ? null : (IActionResult)((AAdapter)adapter)._getStub();
  }

  public static IActionResult[] convert(IActionResultBI[] adapter) {
    if (adapter == null) {
      return new IActionResult[0];
    }
    IActionResult[] stubs = new IActionResult[adapter.length];
    for (int i = 0; i < adapter.length; i++) {
      stubs[i] = convert(adapter[i]);
    }
    return stubs;
  }

  public static IActionResult[][] convert(IActionResultBI[][] adapter) {
    if (adapter == null) {
      return new IActionResult[0][];
    }
    IActionResult[][] stubs = new IActionResult[adapter.length][];
    for (int i = 0; i < adapter.length; i++) {
      // A null row goes through the one-dimensional overload and comes back as an empty row, so
      // {{a}, null} yields {{stub of a}, {}}.
      stubs[i] = convert(adapter[i]);
    }
    return stubs;
  }

  public static IActionResultBI[] convert(IActionResult[] stub) {
    if (stub == null) {
      return new IActionResultBI[0];
    }
    IActionResultBI[] adapters = new IActionResultBI[stub.length];
    for (int i = 0; i < stub.length; i++) {
      adapters[i] = convert(stub[i]);
    }
    return adapters;
  }

  public static IActionResultBI[][] convert(IActionResult[][] stub) {
    if (stub == null) {
      return new IActionResultBI[0][];
    }
    IActionResultBI[][] adapters = new IActionResultBI[stub.length][];
    for (int i = 0; i < stub.length; i++) {
      adapters[i] = convert(stub[i]);
    }
    return adapters;
  }

}

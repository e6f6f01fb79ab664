/*
 * Maps between StubHolder, a key plus a stub, and the business interface IMethodComponentBI. The
 * single-object overloads first ask ARegistry for a user-defined convertor registered under the
 * IMethodComponent class name. Only when none is registered do they build an
 * IMethodComponentAdapter, or unwrap one back into a StubHolder. The array overloads apply the
 * single-object overloads element by element. A null single object stays null, while a null array
 * becomes an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.method;

import com.quadetro.aris.cltech.common.core.method.IMethodComponentBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IMethodComponentConvertor {
  public static IMethodComponentBI convert(StubHolder p_stubHolder) {
    if (p_stubHolder == null) {
      return null;
    }

    // Both directions look up the same key, so one registered convertor receives both StubHolder
    // and IMethodComponentBI inputs.
    IConvertor convertor = ARegistry.getUserDefConvertor(IMethodComponent.class.getName());
    if (convertor != null) {
      return (IMethodComponentBI) convertor.convert(p_stubHolder);
    } else {
      return new IMethodComponentAdapter(p_stubHolder.getKey(), (IMethodComponent) p_stubHolder.getStub());
    }
  }

  public static StubHolder convert(IMethodComponentBI p_part) {
    if (p_part == null) {
      return null;
    }

    IConvertor convertor = ARegistry.getUserDefConvertor(IMethodComponent.class.getName());
    if (convertor != null) {
      return (StubHolder) convertor.convert(p_part);
    } else {
      // The default path expects an AAdapter such as the one built above; any other implementation
      // makes this cast throw ClassCastException.
      AAdapter adapter = (AAdapter) p_part;
      return new StubHolder(adapter._getKey(), (IMethodComponent) adapter._getStub());
    }
  }

  public static StubHolder[] convert(IMethodComponentBI[] p_stubs) {
    if (p_stubs == null) {
      // Null gives an empty array, and null elements inside the array stay null.
      return new StubHolder[0];
    }

    StubHolder[] holders = new StubHolder[p_stubs.length];
    for (int i = 0; i < p_stubs.length; i++) {
      holders[i] = convert(p_stubs[i]);
    }
    return holders;
  }

  public static StubHolder[][] convert(IMethodComponentBI[][] p_stubs) {
    if (p_stubs == null) {
      return new StubHolder[0][];
    }

    StubHolder[][] holders = new StubHolder[p_stubs.length][];
    for (int i = 0; i < p_stubs.length; i++) {
      // Each row goes through the one-dimensional overload, so {null, {a}} becomes {{},
      // {holderA}}: the null row turns into an empty row.
      holders[i] = convert(p_stubs[i]);
    }
    return holders;
  }

  public static IMethodComponentBI[] convert(StubHolder[] p_subClasses) {
    if (p_subClasses == null) {
      return new IMethodComponentBI[0];
    }

    IMethodComponentBI[] classes = new IMethodComponentBI[p_subClasses.length];
    for (int i = 0; i < p_subClasses.length; i++) {
      classes[i] = convert(p_subClasses[i]);
    }
    return classes;
  }

  public static IMethodComponentBI[][] convert(StubHolder[][] p_subClasses) {
    if (p_subClasses == null) {
      return new IMethodComponentBI[0][];
    }

    IMethodComponentBI[][] classes = new IMethodComponentBI[p_subClasses.length][];
    for (int i = 0; i < p_subClasses.length; i++) {
      classes[i] = convert(p_subClasses[i]);
    }
    return classes;
  }
}

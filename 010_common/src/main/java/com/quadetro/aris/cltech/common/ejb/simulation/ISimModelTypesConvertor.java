/*
 * Converts model-types references between two forms: the transport form, a StubHolder carrying a
 * key and a remote stub, and the core ISimModelTypesBI form. It handles single values and one- and
 * two-dimensional arrays. Both single-value directions first ask ARegistry for a user-defined
 * convertor registered under the ISimModelTypes class name. Only when none is found do they build
 * or unwrap an ISimModelTypesAdapter themselves. The array overloads delegate element by element
 * to the single overloads.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class ISimModelTypesConvertor {

  public static com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI convert(
      com.quadetro.aris.cltech.common.ejb.StubHolder value)
  {
    if (value == null) {
      return null;
    } else {
      // The lookup runs on every call, so a convertor registered later applies to later
      // conversions; its result is cast to ISimModelTypesBI and must be of that type.
      com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry
          .getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypes.class
              .getName());
      if (convertor != null) {
        return (com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI) convertor
            .convert(value);
      } else {
        // Default path: wrap the holder's key and stub in a new adapter. The stub is cast to
        // ISimModelTypes, which fails with ClassCastException for any other stub type.
        return new com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypesAdapter(
            value.getKey(), (com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypes) value
                .getStub());
      }
    }
  }

  public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI value)
  {
    if (value == null) {
      return null;
    } else {
      com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry
          .getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypes.class
              .getName());
      if (convertor != null) {
        return (com.quadetro.aris.cltech.common.ejb.StubHolder) convertor.convert(value);
      } else {
        // The default reverse path requires the core value to be an AAdapter, as produced above;
        // any other ISimModelTypesBI implementation raises ClassCastException here.
        com.quadetro.aris.common.cl.framework.ejb.AAdapter adapter = (com.quadetro.aris.common.cl.framework.ejb.AAdapter) value;
        // Key and stub are copied back out, so a value that went from StubHolder to adapter and
        // back yields a new StubHolder with the same key and stub.
        return new com.quadetro.aris.cltech.common.ejb.StubHolder(adapter._getKey(),
            (com.quadetro.aris.cltech.common.ejb.simulation.ISimModelTypes) adapter._getStub());
      }
    }
  }

  public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[] value)
  {
    if (value == null) {
      // Null arrays become empty arrays rather than null; null elements stay null through the
      // single overload.
      return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
    } else {
      com.quadetro.aris.cltech.common.ejb.StubHolder[] newValue = new com.quadetro.aris.cltech.common.ejb.StubHolder[value.length];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[][] value)
  {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.ejb.StubHolder[][] newValue = new com.quadetro.aris.cltech.common.ejb.StubHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  public static com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[] convert(
      com.quadetro.aris.cltech.common.ejb.StubHolder[] value)
  {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[0];
    } else {
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[] newValue = new com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[value.length];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  public static com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[][] convert(
      com.quadetro.aris.cltech.common.ejb.StubHolder[][] value)
  {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[0][];
    } else {
      com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[][] newValue = new com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI[value.length][];
      for (int i = 0; i < value.length; i++) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

}

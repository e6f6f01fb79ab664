/*
 * Converts UserDefSymbolNumList_t holders between the CORBA-side and core sysconfig packages in
 * both directions. Because the payload is a plain int array, the single-holder overloads copy the
 * array reference and call no other convertor. The array overloads delegate element by element to
 * the next lower dimension. A null holder maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefSymbolNumList_tHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder convert(UserDefSymbolNumList_tHolder v)
  {
    if (v == null) return null;
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder value = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder();
    // This assigns the reference, so the new holder shares the same int[] as the source, and
    // changing an element through one holder shows through the other.
    value.value = v.value;
    return value;
  }

  public static UserDefSymbolNumList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder v)
  {
    if (v == null) return null;
    UserDefSymbolNumList_tHolder value = new UserDefSymbolNumList_tHolder();
    value.value = v.value;
    return value;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[] convert(UserDefSymbolNumList_tHolder[] v)
  {
    // A null array gives a zero-length result; {h, null} yields two slots, the second of them
    // null.
    if (v == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[0];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[] value = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[v.length];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[][] convert(UserDefSymbolNumList_tHolder[][] v)
  {
    if (v == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[0][];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[][] value = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[v.length][];
    for (int i = 0; i < v.length; ++i) {
      // Null rows become empty rows, because the 1-D overload returns a zero-length array for
      // null.
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static UserDefSymbolNumList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[] v)
  {
    if (v == null) return new UserDefSymbolNumList_tHolder[0];
    UserDefSymbolNumList_tHolder[] value = new UserDefSymbolNumList_tHolder[v.length];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static UserDefSymbolNumList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolNumList_tHolder[][] v)
  {
    if (v == null) return new UserDefSymbolNumList_tHolder[0][];
    UserDefSymbolNumList_tHolder[][] value = new UserDefSymbolNumList_tHolder[v.length][];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }
}

/*
 * Converts UserDefSymbolList_t holders between the CORBA-side and core sysconfig packages in both
 * directions. The single-holder overloads create a new holder of the target side and pass its
 * symbol array through VUserDefSymbolConvertor. The array overloads loop, delegating each element
 * to the overload one dimension lower. A null holder becomes null, but a null array of holders
 * becomes an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefSymbolList_tHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder convert(UserDefSymbolList_tHolder v)
  {
    if (v == null) return null;
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder value = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder();
    // Only the value field is carried over; the holder object itself is always newly created.
    value.value = VUserDefSymbolConvertor.convert(v.value);
    return value;
  }

  public static UserDefSymbolList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder v)
  {
    if (v == null) return null;
    UserDefSymbolList_tHolder value = new UserDefSymbolList_tHolder();
    value.value = VUserDefSymbolConvertor.convert(v.value);
    return value;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[] convert(UserDefSymbolList_tHolder[] v)
  {
    // Null input gives an empty array, not null; null elements stay null because the single-holder
    // overload returns null for them.
    if (v == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[0];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[] value = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[v.length];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[][] convert(UserDefSymbolList_tHolder[][] v)
  {
    if (v == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[0][];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[][] value = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[v.length][];
    for (int i = 0; i < v.length; ++i) {
      // Rows convert via the 1-D overload, so a null row becomes a zero-length row.
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static UserDefSymbolList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[] v)
  {
    if (v == null) return new UserDefSymbolList_tHolder[0];
    UserDefSymbolList_tHolder[] value = new UserDefSymbolList_tHolder[v.length];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static UserDefSymbolList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder[][] v)
  {
    if (v == null) return new UserDefSymbolList_tHolder[0][];
    UserDefSymbolList_tHolder[][] value = new UserDefSymbolList_tHolder[v.length][];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }
}

/*
 * Converts holders of the does-not-exist exception between this CORBA-side package and the core
 * sysconfig package, in both directions. Each single-holder overload creates a new holder of the
 * target side and fills its value through UserDefSymbolDoesNotExistExceptionConvertor. The one-
 * and two-dimensional array overloads loop and call the overload one dimension lower, so a 2-D
 * call ends in the single-holder method for each element. A null holder becomes null, but a null
 * array becomes an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserDefSymbolDoesNotExistExceptionHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder convert(UserDefSymbolDoesNotExistExceptionHolder v)
  {
    // A null holder maps to null, so null slots inside an input array stay null in the converted
    // array.
    if (v == null) return null;
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder value = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder();
    value.value = UserDefSymbolDoesNotExistExceptionConvertor.convert(v.value);
    return value;
  }

  public static UserDefSymbolDoesNotExistExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder v)
  {
    if (v == null) return null;
    UserDefSymbolDoesNotExistExceptionHolder value = new UserDefSymbolDoesNotExistExceptionHolder();
    value.value = UserDefSymbolDoesNotExistExceptionConvertor.convert(v.value);
    return value;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[] convert(UserDefSymbolDoesNotExistExceptionHolder[] v)
  {
    // A null array yields a zero-length array rather than null, so callers can loop over the
    // result without a null check; an input of {h1, null} gives a length-2 array whose second slot
    // is null.
    if (v == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[0];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[] value = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[v.length];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[][] convert(UserDefSymbolDoesNotExistExceptionHolder[][] v)
  {
    if (v == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[0][];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[][] value = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[v.length][];
    for (int i = 0; i < v.length; ++i) {
      // Each row goes through the 1-D overload, so a null row becomes an empty row rather than
      // null: {{h}, null} gives {{h'}, {}}.
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static UserDefSymbolDoesNotExistExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[] v)
  {
    if (v == null) return new UserDefSymbolDoesNotExistExceptionHolder[0];
    UserDefSymbolDoesNotExistExceptionHolder[] value = new UserDefSymbolDoesNotExistExceptionHolder[v.length];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static UserDefSymbolDoesNotExistExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistExceptionHolder[][] v)
  {
    if (v == null) return new UserDefSymbolDoesNotExistExceptionHolder[0][];
    UserDefSymbolDoesNotExistExceptionHolder[][] value = new UserDefSymbolDoesNotExistExceptionHolder[v.length][];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }
}

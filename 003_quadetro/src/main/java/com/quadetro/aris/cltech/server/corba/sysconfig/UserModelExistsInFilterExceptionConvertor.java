/*
 * Converts the field-less filter exception between the CORBA-side and core sysconfig types in both
 * directions. The single-object overloads read nothing from the source beyond the null check and
 * build the other type with its no-argument constructor. The array overloads loop over the
 * elements and delegate to the overload one dimension lower. Null arrays come back empty rather
 * than null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserModelExistsInFilterExceptionConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException convert(UserModelExistsInFilterException v)
  {
    if (v == null) return null;
    // v is only tested for null; no message or other state is taken from it.
    com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException value = new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException();
    return value;
  }

  public static UserModelExistsInFilterException convert(com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException v)
  {
    if (v == null) return null;
    UserModelExistsInFilterException value = new UserModelExistsInFilterException();
    return value;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[] convert(UserModelExistsInFilterException[] v)
  {
    // Returns an empty array instead of null; null elements stay null.
    if (v == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[0];
    com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[] value = new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[v.length];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[][] convert(UserModelExistsInFilterException[][] v)
  {
    if (v == null) return new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[0][];
    com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[][] value = new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[v.length][];
    for (int i = 0; i < v.length; ++i) {
      // Each row goes through the 1-D overload, so a null row becomes an empty row.
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static UserModelExistsInFilterException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[] v)
  {
    if (v == null) return new UserModelExistsInFilterException[0];
    UserModelExistsInFilterException[] value = new UserModelExistsInFilterException[v.length];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }

  public static UserModelExistsInFilterException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException[][] v)
  {
    if (v == null) return new UserModelExistsInFilterException[0][];
    UserModelExistsInFilterException[][] value = new UserModelExistsInFilterException[v.length][];
    for (int i = 0; i < v.length; ++i) {
      value[i] = convert(v[i]);
    }
    return value;
  }
}

/*
 * Translates between CORBA IChangeManagement references and the IChangeManagementBI business
 * interface in both directions, for single references and for one- and two-dimensional arrays.
 * Incoming CORBA references are wrapped in an IChangeManagementAdapter, and business references
 * are unwrapped back to the stub they carry. Array versions delegate element by element to the
 * overload one level down.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IChangeManagementConvertor {

  public static IChangeManagementBI convert(IChangeManagement corbaRef) {
    if (corbaRef == null) return null;
    return new IChangeManagementAdapter(corbaRef);
  }

  public static IChangeManagement convert(IChangeManagementBI busRef) {
    if (busRef == null) return null;
    // Only business references that are instances of the imported AAdapter can be unwrapped; any
    // other implementation fails the cast with ClassCastException.
    return (IChangeManagement) ((AAdapter) busRef)._getStub();
  }

  public static IChangeManagement[] convert(IChangeManagementBI[] src) {
    // A null array yields an empty array rather than null, while null elements stay null.
    if (src == null) return new IChangeManagement[0];
    IChangeManagement[] result = new IChangeManagement[src.length];
    for (int i = 0; i < src.length; i++)
      result[i] = convert(src[i]);
    return result;
  }

  public static IChangeManagement[][] convert(IChangeManagementBI[][] src) {
    // A null row in the outer array becomes an empty array through the one-dimensional overload.
    if (src == null) return new IChangeManagement[0][];
    IChangeManagement[][] result = new IChangeManagement[src.length][];
    for (int i = 0; i < src.length; i++)
      result[i] = convert(src[i]);
    return result;
  }

  public static IChangeManagementBI[] convert(IChangeManagement[] src) {
    if (src == null) return new IChangeManagementBI[0];
    IChangeManagementBI[] result = new IChangeManagementBI[src.length];
    for (int i = 0; i < src.length; i++)
      result[i] = convert(src[i]);
    return result;
  }

  public static IChangeManagementBI[][] convert(IChangeManagement[][] src) {
    if (src == null) return new IChangeManagementBI[0][];
    IChangeManagementBI[][] result = new IChangeManagementBI[src.length][];
    for (int i = 0; i < src.length; i++)
      result[i] = convert(src[i]);
    return result;
  }
}

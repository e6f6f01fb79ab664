/*
 * Converts between remote IResultProgress stubs, carried with their key in a StubHolder, and the
 * core IResultProgressBI, both singly and in one- and two-dimensional arrays. The single-value
 * methods first ask ARegistry for a user-defined convertor registered under IResultProgress's
 * class name and, if one exists, delegate to it in both directions. Otherwise they build an
 * IResultProgressAdapter or unwrap one. The array methods convert each element through the
 * single-value methods, so the registry is consulted once per element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IResultProgressConvertor {

  /**
  * Checks the registry for an overriding convertor first.
  */
  public static IResultProgressBI convert(StubHolder l_holder) {
    // A null holder maps to null rather than to an adapter without a stub.
    if (l_holder == null) {
      return null;
    }

    // The same class-name key is used for both directions, so a registered convertor must accept
    // either a StubHolder or an IResultProgressBI.
    IConvertor l_userDefConvertor = ARegistry.getUserDefConvertor(IResultProgress.class.getName());
    if (l_userDefConvertor != null) {
      return (IResultProgressBI)l_userDefConvertor.convert(l_holder);
    }

    return new IResultProgressAdapter(l_holder.getKey(), (IResultProgress)l_holder.getStub());
  }

  /**
  * Checks the registry for an overriding convertor first.
  */
  public static StubHolder convert(IResultProgressBI l_cbi) {
    if (l_cbi == null) {
      return null;
    }

    IConvertor l_userDefConvertor = ARegistry.getUserDefConvertor(IResultProgress.class.getName());
    if (l_userDefConvertor != null) {
      return (StubHolder)l_userDefConvertor.convert(l_cbi);
    }

    // With no registered convertor, the BI must be an AAdapter whose stub is an IResultProgress,
    // or the casts throw ClassCastException.
    return new StubHolder(((AAdapter)l_cbi)._getKey(), (IResultProgress)((AAdapter)l_cbi)._getStub());
  }


  public static StubHolder[] convert(IResultProgressBI[] l_array) {
    if (l_array == null) {
      // A null array yields an empty array, unlike the single-value case, which returns null. Null
      // elements still become null elements.
      return new StubHolder[0];
    }
    StubHolder[] l_returnArray = new StubHolder[l_array.length];
    for(int i = 0; i < l_array.length; i++) {
      l_returnArray[i] = convert(l_array[i]);
    }

    return l_returnArray;
  }


  public static StubHolder[][] convert(IResultProgressBI[][] l_array) {
    if (l_array == null) {
      return new StubHolder[0][];
    }
    StubHolder[][] l_returnArray = new StubHolder[l_array.length][];
    for(int i = 0; i < l_array.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {{p}, null} gives {{h}, {}}.
      l_returnArray[i] = convert(l_array[i]);
    }

    return l_returnArray;
  }


  public static IResultProgressBI[] convert(StubHolder[] l_array) {
    if (l_array == null) {
      return new IResultProgressBI[0];
    }
    IResultProgressBI[] l_returnArray = new IResultProgressBI[l_array.length];
    for(int i = 0; i < l_array.length; i++) {
      l_returnArray[i] = convert(l_array[i]);
    }

    return l_returnArray;
  }


  public static IResultProgressBI[][] convert(StubHolder[][] l_array) {
    if (l_array == null) {
      return new IResultProgressBI[0][];
    }
    IResultProgressBI[][] l_returnArray = new IResultProgressBI[l_array.length][];
    for(int i = 0; i < l_array.length; i++) {
      l_returnArray[i] = convert(l_array[i]);
    }

    return l_returnArray;
  }

}

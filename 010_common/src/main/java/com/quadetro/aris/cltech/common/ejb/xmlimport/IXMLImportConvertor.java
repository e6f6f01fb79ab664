/*
 * Maps remote IXMLImport stubs, held with their key in a StubHolder, to and from the core
 * IXMLImportBI, singly and in one- and two-dimensional arrays. Each single conversion first looks
 * up a user-defined convertor in ARegistry under IXMLImport's class name and uses it when present.
 * Otherwise it wraps the stub in an IXMLImportAdapter, or unwraps the adapter's key and stub. The
 * array forms loop over the single forms.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IXMLImportConvertor {

  /**
  * Checks the registry for an overriding convertor first.
  */
  public static IXMLImportBI convert(StubHolder l_holder) {
    // A null holder maps to null.
    if (l_holder == null) {
      return null;
    }

    // One registry key serves both directions, so a registered convertor must handle a StubHolder
    // as well as an IXMLImportBI.
    IConvertor l_userDefConvertor = ARegistry.getUserDefConvertor(IXMLImport.class.getName());
    if (l_userDefConvertor != null) {
      return (IXMLImportBI)l_userDefConvertor.convert(l_holder);
    }

    return new IXMLImportAdapter(l_holder.getKey(), (IXMLImport)l_holder.getStub());
  }

  /**
  * Checks the registry for an overriding convertor first.
  */
  public static StubHolder convert(IXMLImportBI l_cbi) {
    if (l_cbi == null) {
      return null;
    }

    IConvertor l_userDefConvertor = ARegistry.getUserDefConvertor(IXMLImport.class.getName());
    if (l_userDefConvertor != null) {
      return (StubHolder)l_userDefConvertor.convert(l_cbi);
    }

    // With no registered convertor, l_cbi must be an AAdapter holding an IXMLImport stub, or the
    // casts throw ClassCastException.
    return new StubHolder(((AAdapter)l_cbi)._getKey(), (IXMLImport)((AAdapter)l_cbi)._getStub());
  }


  public static StubHolder[] convert(IXMLImportBI[] l_array) {
    if (l_array == null) {
      // A null array gives an empty array, while a null element gives a null element.
      return new StubHolder[0];
    }
    StubHolder[] l_returnArray = new StubHolder[l_array.length];
    for(int i = 0; i < l_array.length; i++) {
      l_returnArray[i] = convert(l_array[i]);
    }

    return l_returnArray;
  }


  public static StubHolder[][] convert(IXMLImportBI[][] l_array) {
    if (l_array == null) {
      return new StubHolder[0][];
    }
    StubHolder[][] l_returnArray = new StubHolder[l_array.length][];
    for(int i = 0; i < l_array.length; i++) {
      // Rows pass through the one-dimensional overload, so {{x}, null} becomes {{h}, {}}, with the
      // null row turned into an empty one.
      l_returnArray[i] = convert(l_array[i]);
    }

    return l_returnArray;
  }


  public static IXMLImportBI[] convert(StubHolder[] l_array) {
    if (l_array == null) {
      return new IXMLImportBI[0];
    }
    IXMLImportBI[] l_returnArray = new IXMLImportBI[l_array.length];
    for(int i = 0; i < l_array.length; i++) {
      l_returnArray[i] = convert(l_array[i]);
    }

    return l_returnArray;
  }


  public static IXMLImportBI[][] convert(StubHolder[][] l_array) {
    if (l_array == null) {
      return new IXMLImportBI[0][];
    }
    IXMLImportBI[][] l_returnArray = new IXMLImportBI[l_array.length][];
    for(int i = 0; i < l_array.length; i++) {
      l_returnArray[i] = convert(l_array[i]);
    }

    return l_returnArray;
  }

}

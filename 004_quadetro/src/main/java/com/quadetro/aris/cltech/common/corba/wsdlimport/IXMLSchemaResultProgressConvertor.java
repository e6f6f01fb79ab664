/*
 * Converts between the core IXMLSchemaResultProgressBI and the CORBA IXMLSchemaResultProgress
 * stub, singly and in one- and two-dimensional arrays. Stub to BI wraps the stub in a new
 * IXMLSchemaResultProgressAdapter, and BI to stub takes the stub out of the adapter. The array
 * overloads reuse the single conversions element by element and row by row.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor - class for converting arrays of BI to CORBA- stubs and vice versa
 * 
 */
public class IXMLSchemaResultProgressConvertor {

  public static IXMLSchemaResultProgressBI convert(
    IXMLSchemaResultProgress stub) {
    if (stub == null) return null;
    // Each call creates a new adapter, so two conversions of the same stub give distinct objects.
    return new IXMLSchemaResultProgressAdapter(stub);
  }

  public static IXMLSchemaResultProgress convert(
    IXMLSchemaResultProgressBI bi) {
    if (bi == null) return null;
    // The BI must be an instance of the core AAdapter; any other implementation fails with
    // ClassCastException.
    return (IXMLSchemaResultProgress)((AAdapter)bi)._getStub();
  }

  public static IXMLSchemaResultProgress[] convert(
    IXMLSchemaResultProgressBI[] bis) {
    // A null array yields an empty array and null elements stay null. In the two-dimensional
    // overloads a null row becomes an empty row, so {{a}, null} gives two rows of lengths 1 and 0.
    if (bis == null) return new IXMLSchemaResultProgress[0];
    IXMLSchemaResultProgress[] result;
    result = new IXMLSchemaResultProgress[bis.length];
    for (int i = 0; i < bis.length; i++) {
      result[i] = convert(bis[i]);
    }
    return result;
  }

  public static IXMLSchemaResultProgress[][] convert(
    IXMLSchemaResultProgressBI[][] bis) {
    if (bis == null) return new IXMLSchemaResultProgress[0][];
    IXMLSchemaResultProgress[][] result;
    result = new IXMLSchemaResultProgress[bis.length][];
    for (int i = 0; i < bis.length; i++) {
      result[i] = convert(bis[i]);
    }
    return result;
  }

  public static IXMLSchemaResultProgressBI[] convert(
    IXMLSchemaResultProgress[] stubs) {
    if (stubs == null) return new IXMLSchemaResultProgressBI[0];
    IXMLSchemaResultProgressBI[] result;
    result = new IXMLSchemaResultProgressBI[stubs.length];
    for (int i = 0; i < stubs.length; i++) {
      result[i] = convert(stubs[i]);
    }
    return result;
  }

  public static IXMLSchemaResultProgressBI[][] convert(
    IXMLSchemaResultProgress[][] stubs) {
    if (stubs == null) return new IXMLSchemaResultProgressBI[0][];
    IXMLSchemaResultProgressBI[][] result;
    result = new IXMLSchemaResultProgressBI[stubs.length][];
    for (int i = 0; i < stubs.length; i++) {
      result[i] = convert(stubs[i]);
    }
    return result;
  }
}

/*
 * Maps between remote StubHolder references and the core ISCImportBI interface. A single
 * conversion first asks ARegistry for a user-defined convertor registered under ISCImport's class
 * name and uses it when one is present. Otherwise a StubHolder becomes a new ISCImportAdapter, and
 * an ISCImportBI becomes a StubHolder rebuilt from the adapter's key and stub. The array overloads
 * delegate element by element.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.core.scimport.ISCImportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISCImportConvertor
{
  public static ISCImportBI convert(StubHolder stub)
  {
    if (null == stub)
      return null;
    // Both directions look up the same key, so a registered convertor must accept either a
    // StubHolder or an ISCImportBI and return the other.
    IConvertor custCnv = ARegistry.getUserDefConvertor(ISCImport.class.getName());
    if (null != custCnv)
      return (ISCImportBI)custCnv.convert(stub);
    // The adapter reuses the holder's key and stub; no new remote object is created.
    return new ISCImportAdapter(stub.getKey(), (ISCImport)stub.getStub());
  }

  public static StubHolder convert(ISCImportBI api)
  {
    if (null == api)
      return null;
    IConvertor custCnv = ARegistry.getUserDefConvertor(ISCImport.class.getName());
    if (null != custCnv)
      return (StubHolder)custCnv.convert(api);
    // Without a custom convertor, api must be an AAdapter such as ISCImportAdapter; any other
    // implementation fails here with ClassCastException.
    AAdapter adp = (AAdapter)api;
    return new StubHolder(adp._getKey(), (ISCImport)adp._getStub());
  }

  public static StubHolder[] convert(ISCImportBI[] apiArr)
  {
    if (null == apiArr)
      return new StubHolder[0];
    StubHolder[] stubArr = new StubHolder[apiArr.length];
    for (int i = 0; i < apiArr.length; ++i) {
      stubArr[i] = convert(apiArr[i]);
    }

    return stubArr;
  }

  public static StubHolder[][] convert(ISCImportBI[][] apiArr) {
    if (null == apiArr)
      return new StubHolder[0][];
    // Rows are converted by the one-dimensional overload, so a null row becomes an empty
    // StubHolder array.
    StubHolder[][] stubArr = new StubHolder[apiArr.length][];
    for (int i = 0; i < apiArr.length; ++i) {
      stubArr[i] = convert(apiArr[i]);
    }

    return stubArr;
  }

  public static ISCImportBI[] convert(StubHolder[] stubArr) {
    if (null == stubArr)
      return new ISCImportBI[0];
    ISCImportBI[] apiArr = new ISCImportBI[stubArr.length];
    for (int i = 0; i < stubArr.length; ++i) {
      apiArr[i] = convert(stubArr[i]);
    }

    return apiArr;
  }

  public static ISCImportBI[][] convert(StubHolder[][] stubArr) {
    if (null == stubArr)
      return new ISCImportBI[0][];
    ISCImportBI[][] apiArr = new ISCImportBI[stubArr.length][];
    for (int i = 0; i < stubArr.length; ++i) {
      apiArr[i] = convert(stubArr[i]);
    }

    return apiArr;
  }
}

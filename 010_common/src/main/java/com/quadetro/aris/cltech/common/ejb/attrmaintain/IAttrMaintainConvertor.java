/*
 * Converts between IAttrMaintain stub holders and IAttrMaintainBI business objects, singly and in
 * one- and two-dimensional arrays. A user-defined convertor registered under the IAttrMaintain
 * class name takes over both directions when present. Otherwise a holder becomes a new
 * IAttrMaintainAdapter, and an adapter is unpacked back into a key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IAttrMaintainConvertor
{
  public static IAttrMaintainBI convert(StubHolder holder)
  {
    if (holder == null) {
      return null;
    }

    IConvertor convertor = ARegistry.getUserDefConvertor(IAttrMaintain.class.getName());
    if (convertor != null) {
      return (IAttrMaintainBI)convertor.convert(holder);
    }
    // Each call creates a fresh adapter, so two conversions of the same holder give distinct
    // objects.
    return new IAttrMaintainAdapter(holder.getKey(), (IAttrMaintain)holder.getStub());
  }

  public static StubHolder convert(IAttrMaintainBI bizObj)
  {
    if (bizObj == null) {
      return null;
    }

    IConvertor convertor = ARegistry.getUserDefConvertor(IAttrMaintain.class.getName());
    if (convertor != null) {
      return (StubHolder)convertor.convert(bizObj);
    }
    // Without a user-defined convertor the business object must be an AAdapter, or this cast
    // throws ClassCastException.
    AAdapter adapterObj = (AAdapter)bizObj;
    return new StubHolder(adapterObj._getKey(), 
      (IAttrMaintain)adapterObj._getStub());
  }

  public static StubHolder[] convert(IAttrMaintainBI[] obj)
  {
    if (obj == null) {
      // A null array yields an empty array, while a null element inside an array stays null in the
      // result.
      return new StubHolder[0];
    }

    StubHolder[] a = new StubHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      a[i] = convert(obj[i]);
    }
    return a;
  }

  public static StubHolder[][] convert(IAttrMaintainBI[][] obj)
  {
    if (obj == null) {
      return new StubHolder[0][];
    }

    StubHolder[][] a = new StubHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
      a[i] = convert(obj[i]);
    }
    return a;
  }

  public static IAttrMaintainBI[] convert(StubHolder[] holder)
  {
    if (holder == null) {
      return new IAttrMaintainBI[0];
    }

    IAttrMaintainBI[] a = new IAttrMaintainBI[holder.length];
    for (int i = 0; i < holder.length; i++) {
      a[i] = convert(holder[i]);
    }
    return a;
  }

  public static IAttrMaintainBI[][] convert(StubHolder[][] holder)
  {
    if (holder == null) {
      return new IAttrMaintainBI[0][];
    }

    IAttrMaintainBI[][] a = new IAttrMaintainBI[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      a[i] = convert(holder[i]);
    }
    return a;
  }
}

/*
 * Converts between IAttrMaintainError stub holders and IAttrMaintainErrorBI business objects,
 * singly and in one- and two-dimensional arrays. A user-defined convertor registered in ARegistry
 * under the IAttrMaintainError class name handles both directions when present. Otherwise holders
 * become IAttrMaintainErrorAdapter instances, and adapters are unpacked into a new StubHolder with
 * the same key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IAttrMaintainErrorConvertor
{
  public static IAttrMaintainErrorBI convert(StubHolder holder)
  {
    if (holder == null) {
      return null;
    }

    // The registry is consulted on every call, so a convertor registered later takes effect for
    // subsequent conversions.
    IConvertor convertor = ARegistry.getUserDefConvertor(IAttrMaintainError.class.getName());
    if (convertor != null) {
      return (IAttrMaintainErrorBI)convertor.convert(holder);
    }
    return new IAttrMaintainErrorAdapter(holder.getKey(), (IAttrMaintainError)holder.getStub());
  }

  public static StubHolder convert(IAttrMaintainErrorBI bizObj)
  {
    if (bizObj == null) {
      return null;
    }

    IConvertor convertor = ARegistry.getUserDefConvertor(IAttrMaintainError.class.getName());
    if (convertor != null) {
      return (StubHolder)convertor.convert(bizObj);
    }
    // The default path requires an AAdapter; any other implementation throws ClassCastException
    // here.
    AAdapter adapterObj = (AAdapter)bizObj;
    return new StubHolder(adapterObj._getKey(), 
      (IAttrMaintainError)adapterObj._getStub());
  }

  public static StubHolder[] convert(IAttrMaintainErrorBI[] obj)
  {
    if (obj == null) {
      // Null arrays give empty arrays, whereas null elements map to null elements.
      return new StubHolder[0];
    }

    StubHolder[] a = new StubHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      a[i] = convert(obj[i]);
    }
    return a;
  }

  public static StubHolder[][] convert(IAttrMaintainErrorBI[][] obj)
  {
    if (obj == null) {
      return new StubHolder[0][];
    }

    StubHolder[][] a = new StubHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      // Rows are converted by the one-dimensional overload, so a null row becomes an empty row,
      // not null.
      a[i] = convert(obj[i]);
    }
    return a;
  }

  public static IAttrMaintainErrorBI[] convert(StubHolder[] holder)
  {
    if (holder == null) {
      return new IAttrMaintainErrorBI[0];
    }

    IAttrMaintainErrorBI[] a = new IAttrMaintainErrorBI[holder.length];
    for (int i = 0; i < holder.length; i++) {
      a[i] = convert(holder[i]);
    }
    return a;
  }

  public static IAttrMaintainErrorBI[][] convert(StubHolder[][] holder)
  {
    if (holder == null) {
      return new IAttrMaintainErrorBI[0][];
    }

    IAttrMaintainErrorBI[][] a = new IAttrMaintainErrorBI[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      a[i] = convert(holder[i]);
    }
    return a;
  }
}

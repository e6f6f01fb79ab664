/*
 * Maps StubHolder to IRevisionInfoIteratorBI and back, singly and for one- and two-dimensional
 * arrays. Each single conversion looks up a user-defined convertor in ARegistry by
 * IRevisionInfoIterator's class name and, when one exists, returns its result cast to the target
 * type. Otherwise the StubHolder's key and stub become an IRevisionInfoIteratorAdapter, and an
 * adapter is taken apart into a new StubHolder.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IRevisionInfoIteratorConvertor {

  public static  IRevisionInfoIteratorBI convert(
    StubHolder holder)
  {
    if (holder == null) {
      return null;
    } else {
      IConvertor userDefConvertor
        = ARegistry.getUserDefConvertor(IRevisionInfoIterator.class.getName());
      if (userDefConvertor != null) {
        return (IRevisionInfoIteratorBI)userDefConvertor.convert(holder);
      }
      // The stub is cast to IRevisionInfoIterator, so a StubHolder holding a stub of another type
      // fails here with ClassCastException.
      return new IRevisionInfoIteratorAdapter(
        holder.getKey(),
        (IRevisionInfoIterator)holder.getStub());
    }
  }

  public static  StubHolder convert(
    IRevisionInfoIteratorBI bi)
  {
    if (bi == null) {
      return null;
    } else {
      IConvertor userDefConvertor
        = ARegistry.getUserDefConvertor(IRevisionInfoIterator.class.getName());
      if (userDefConvertor != null) {
        return (StubHolder)userDefConvertor.convert(bi);
      }
      // Works only on AAdapter instances when no user-defined convertor is registered; a different
      // BI implementation throws ClassCastException.
      AAdapter adapter = (AAdapter)bi;
      return
        new StubHolder(adapter._getKey(), (IRevisionInfoIterator)adapter._getStub());
    }
  }

  public static  StubHolder[] convert(
    IRevisionInfoIteratorBI[] bis) {
    if (bis == null) {
      return new StubHolder[0];
    }
    StubHolder[] ejbs = new StubHolder[bis.length];
    for (int i = 0; i < bis.length; i++) {
      ejbs[i] = convert(bis[i]);
    }
    return ejbs;
  }

  public static  StubHolder[][] convert(
    IRevisionInfoIteratorBI[][] bis) {
    if (bis == null) {
      return new StubHolder[0][];
    }
    StubHolder[][] ejbs = new StubHolder[bis.length][];
    for (int i = 0; i < bis.length; i++) {
      ejbs[i] = convert(bis[i]);
    }
    return ejbs;
  }

  public static  IRevisionInfoIteratorBI[] convert(
    StubHolder[] ejbs)
  {
    if (ejbs == null) {
      // Null arrays give zero-length arrays, so through the two-dimensional overload a null row
      // becomes {} while null elements stay null.
      return new IRevisionInfoIteratorBI[0];
    }
    IRevisionInfoIteratorBI[] bis = new IRevisionInfoIteratorBI[ejbs.length];
    for (int i = 0; i < ejbs.length; i++) {
      bis[i] = convert(ejbs[i]);
    }
    return bis;
  }

  public static  IRevisionInfoIteratorBI[][] convert(
    StubHolder[][] ejbs)
  {
    if (ejbs == null) {
      return new IRevisionInfoIteratorBI[0][];
    }
    IRevisionInfoIteratorBI[][] bis = new IRevisionInfoIteratorBI[ejbs.length][];
    for (int i = 0; i < ejbs.length; i++) {
      bis[i] = convert(ejbs[i]);
    }
    return bis;
  }

}

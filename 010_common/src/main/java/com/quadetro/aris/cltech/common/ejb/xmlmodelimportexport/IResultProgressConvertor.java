/*
 * Maps between the core IResultProgressBI and the StubHolder that carries a remote IResultProgress
 * stub together with its key. When ARegistry holds a converter under IResultProgress's class name,
 * it handles both directions. Otherwise, a StubHolder is wrapped in a new IResultProgressAdapter,
 * and an adapter is unwrapped into a new StubHolder with the same key and stub. Array overloads
 * map element by element and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IResultProgressConvertor
{
  public static IResultProgressBI convert(StubHolder  _stub)
  {
    if (_stub == null)
      return null;

    // The registry is queried on each call rather than cached here.
    IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(IResultProgress.class.getName());
    if (_userDefConvertor != null)
      return (IResultProgressBI)_userDefConvertor.convert(_stub);

    return new IResultProgressAdapter(_stub.getKey(), (IResultProgress)_stub.getStub());
  }

  public static StubHolder convert(IResultProgressBI _core)
  {
    if (_core == null)
      return null;

    IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(IResultProgress.class.getName());
    if (_userDefConvertor != null)
      return (StubHolder)_userDefConvertor.convert(_core);

    // Without a registered converter the object must be an AAdapter, such as
    // IResultProgressAdapter; any other IResultProgressBI implementation fails this cast with
    // ClassCastException.
    AAdapter _adapter = (AAdapter)_core;
    return new StubHolder(_adapter._getKey(), (IResultProgress)_adapter._getStub());
  }

  public static StubHolder[] convert(IResultProgressBI [] _core)
  {
    // A null array yields a zero-length array, while null elements inside a non-null array stay
    // null.
    if (_core == null)
      return new StubHolder[0];

    StubHolder[] _stub = new StubHolder[_core.length];
    for (int i = 0; i < _core.length; i++)
      _stub[i] =  convert(_core[i]);
    return _stub;
  }

  public static StubHolder [][] convert(IResultProgressBI [][] _core)
  {
    if (_core == null)
      return new StubHolder[0][];

    // A null row comes back as an empty row, because the one-dimensional overload maps null to a
    // zero-length array.
    StubHolder[][] _stub = new StubHolder[_core.length][];
    for (int i = 0; i < _core.length; i++)
      _stub[i] =  convert(_core[i]);
    return _stub;
  }

  public static IResultProgressBI[] convert(StubHolder [] _stub)
  {
    if (_stub == null)
      return new IResultProgressBI[0];

    IResultProgressBI[] _core = new IResultProgressBI[_stub.length];
    for (int i = 0; i < _stub.length; i++)
      _core[i] =  convert(_stub[i]);
    return _core;
  }

  public static IResultProgressBI [][] convert(StubHolder [][] _stub)
  {
    if (_stub == null)
      return new IResultProgressBI[0][];

    IResultProgressBI[][] _core = new IResultProgressBI[_stub.length][];
    for (int i = 0; i < _stub.length; i++)
      _core[i] =  convert(_stub[i]);
    return _core;
  }
}

/*
 * Converts between remote method-component proxies and the core interface in both directions, for
 * single values and for one- and two-dimensional arrays. Proxies are wrapped in
 * IMethodComponentAdapter, and adapters are unwrapped by taking back the stub they hold. The array
 * overloads delegate element by element to the single-value overloads.
 */
package com.quadetro.aris.cltech.common.corba.method;

import com.quadetro.aris.cltech.common.core.method.IMethodComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IMethodComponentConvertor
{
  public static IMethodComponentBI convert(IMethodComponent _stub)
  {
    // Null maps to null; otherwise each call creates a new adapter, so two calls give distinct
    // adapters for the same proxy.
    return (_stub == null) ? null : new IMethodComponentAdapter(_stub);
  }

  public static IMethodComponent convert(IMethodComponentBI _adapter)
  {
    // The argument must be an instance of the AAdapter imported here; any other implementation
    // fails the cast with ClassCastException.
    return (_adapter == null) ? null : (IMethodComponent) ((AAdapter)_adapter)._getStub();
  }

  public static IMethodComponent[] convert(IMethodComponentBI[] _adapters)
  {
    // A null array yields an empty array rather than null, while null elements stay null.
    if (_adapters == null) return new IMethodComponent[0];
    IMethodComponent[] _stubs = new IMethodComponent[_adapters.length];
    for (int i=0; i<_adapters.length; i++)
      _stubs[i] = convert(_adapters[i]);
    return _stubs;
  }

  public static IMethodComponent[][] convert(IMethodComponentBI[][] _adapters)
  {
    if (_adapters == null) return new IMethodComponent[0][];
    // Only the outer array is allocated here, and each row is built by the one-dimensional
    // overload, so a null row becomes an empty row.
    IMethodComponent[][] _stubs = new IMethodComponent[_adapters.length][];
    for (int i=0; i<_adapters.length; i++)
      _stubs[i] = convert(_adapters[i]);
    return _stubs;
  }

  public static IMethodComponentBI[] convert(IMethodComponent[] _stubs)
  {
    if (_stubs == null) return new IMethodComponentBI[0];
    IMethodComponentBI[] _adapters = new IMethodComponentBI[_stubs.length];
    for (int i=0; i<_stubs.length; i++)
      _adapters[i] = convert(_stubs[i]);
    return _adapters;
  }

  public static IMethodComponentBI[][] convert(IMethodComponent[][] _stubs)
  {
    if (_stubs == null) return new IMethodComponentBI[0][];
    IMethodComponentBI[][] _adapters = new IMethodComponentBI[_stubs.length][];
    for (int i=0; i<_stubs.length; i++)
      _adapters[i] = convert(_stubs[i]);
    return _adapters;
  }
}

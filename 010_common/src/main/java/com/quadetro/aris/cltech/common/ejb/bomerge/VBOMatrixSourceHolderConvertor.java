/*
 * Converts matrix source holders between the core package's holder type and this package's holder
 * type, for single holders, arrays and two-dimensional arrays, in both directions. Each single
 * conversion creates a new holder and delegates the wrapped value to VBOMatrixSourceConvertor,
 * which may use a registry convertor. The array forms call the single form per element, and the
 * two-dimensional forms call the array form per row. A null holder gives null, while a null array
 * gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

public class VBOMatrixSourceHolderConvertor
{
  public static VBOMatrixSourceHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder _value)
  {
    if (_value == null)
    {
      return null;
    }
    VBOMatrixSourceHolder _ret = new VBOMatrixSourceHolder();
    // The wrapped source is converted through the registry-aware matrix source convertor rather
    // than shared, so user-defined convertors apply to holder contents too.
    _ret.value = VBOMatrixSourceConvertor.convert(_value.value);
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder convert(VBOMatrixSourceHolder _value)
  {
    if (_value == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder();
    _ret.value = VBOMatrixSourceConvertor.convert(_value.value);
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[] convert(VBOMatrixSourceHolder[] _value)
  {
    if (_value == null)
    {
      // A null array becomes a zero-length array, so callers need no null check on the result.
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[0];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[_value.length];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[][] convert(VBOMatrixSourceHolder[][] _value)
  {
    if (_value == null)
    {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[0][];
    }
    // Only the outer dimension is allocated, and each row comes from the one-dimensional overload,
    // so {null} converts to {{}}.
    com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[][] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[_value.length][];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static VBOMatrixSourceHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[] _value)
  {
    if (_value == null)
    {
      return new VBOMatrixSourceHolder[0];
    }
    VBOMatrixSourceHolder[] _ret = new VBOMatrixSourceHolder[_value.length];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static VBOMatrixSourceHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSourceHolder[][] _value)
  {
    if (_value == null)
    {
      return new VBOMatrixSourceHolder[0][];
    }
    VBOMatrixSourceHolder[][] _ret = new VBOMatrixSourceHolder[_value.length][];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
}

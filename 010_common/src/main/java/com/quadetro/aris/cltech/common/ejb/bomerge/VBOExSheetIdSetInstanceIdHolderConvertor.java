/*
 * Converts sheet id set instance id holders between the core package's holder type and this
 * package's holder type, in both directions, for single holders, arrays and two-dimensional
 * arrays. Each single-holder conversion builds a new holder and passes its wrapped value to
 * VBOExSheetIdSetInstanceIdConvertor. The array forms call the single-holder form once per
 * element, and the two-dimensional forms call the array form once per row. A null holder maps to
 * null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

public class VBOExSheetIdSetInstanceIdHolderConvertor
{
  public static VBOExSheetIdSetInstanceIdHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder _value)
  {
    if (_value == null)
    {
      return null;
    }
    VBOExSheetIdSetInstanceIdHolder _ret = new VBOExSheetIdSetInstanceIdHolder();
    // The wrapped value is converted to the other side's type rather than shared, and a null value
    // goes to the value convertor unchanged.
    _ret.value = VBOExSheetIdSetInstanceIdConvertor.convert(_value.value);
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder convert(VBOExSheetIdSetInstanceIdHolder _value)
  {
    if (_value == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder();
    _ret.value = VBOExSheetIdSetInstanceIdConvertor.convert(_value.value);
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[] convert(VBOExSheetIdSetInstanceIdHolder[] _value)
  {
    if (_value == null)
    {
      // A null input array yields a zero-length array, so callers can iterate the result without a
      // null check; null elements inside a non-null array still come back as null.
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[0];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[_value.length];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[][] convert(VBOExSheetIdSetInstanceIdHolder[][] _value)
  {
    if (_value == null)
    {
      // Only the outer dimension is allocated here, and each row comes from the one-dimensional
      // overload, so a null row becomes an empty row: {{h}, null} converts to {{h'}, {}}.
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[][] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[_value.length][];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static VBOExSheetIdSetInstanceIdHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[] _value)
  {
    if (_value == null)
    {
      return new VBOExSheetIdSetInstanceIdHolder[0];
    }
    VBOExSheetIdSetInstanceIdHolder[] _ret = new VBOExSheetIdSetInstanceIdHolder[_value.length];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static VBOExSheetIdSetInstanceIdHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[][] _value)
  {
    if (_value == null)
    {
      return new VBOExSheetIdSetInstanceIdHolder[0][];
    }
    VBOExSheetIdSetInstanceIdHolder[][] _ret = new VBOExSheetIdSetInstanceIdHolder[_value.length][];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
}

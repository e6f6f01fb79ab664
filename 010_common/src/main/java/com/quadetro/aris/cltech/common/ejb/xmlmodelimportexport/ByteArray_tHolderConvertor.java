/*
 * Copies byte-array holders between the core holder type and this package's serializable holder,
 * in both directions, for single holders and for one- and two-dimensional arrays of them. Each
 * array overload allocates the outer array and fills it by calling the overload one dimension
 * lower, so every element goes through the single-holder copy. A null single holder maps to null,
 * but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

public class ByteArray_tHolderConvertor
{
  public static ByteArray_tHolder convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder  _core)
  {
    if (_core == null)
      return null;

    ByteArray_tHolder _ejb = new ByteArray_tHolder();
    // Only the array reference is copied, so both holders share the same bytes and a change made
    // through one is seen through the other.
    _ejb.value = _core.value;
    return _ejb;
  }

  public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder convert(ByteArray_tHolder  _ejb)
  {
    if (_ejb == null)
      return null;

    com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder _core = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder();
    _core.value = _ejb.value;
    // The copy back to core shares the byte array in the same way, so a round trip returns the
    // original array object.
    return _core;
  }

  public static ByteArray_tHolder[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder [] _core)
  {
    if (_core == null)
      return new ByteArray_tHolder[0];

    ByteArray_tHolder[] _ejb = new ByteArray_tHolder[_core.length];
    for (int i = 0; i < _core.length; i++)
      _ejb[i] =  convert(_core[i]);
    return _ejb;
  }

  public static ByteArray_tHolder [][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder [][] _core)
  {
    if (_core == null)
      return new ByteArray_tHolder[0][];

    // Only the outer dimension is allocated here and each row comes from the one-dimensional
    // overload, so a null row becomes an empty row: an input of {null, {h}} gives {{}, {copy of
    // h}}.
    ByteArray_tHolder[][] _ejb = new ByteArray_tHolder[_core.length][];
    for (int i = 0; i < _core.length; i++)
      _ejb[i] =  convert(_core[i]);
    return _ejb;
  }

  public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder[] convert(ByteArray_tHolder [] _ejb)
  {
    if (_ejb == null)
      return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder[0];

    com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder[] _core = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder[_ejb.length];
    for (int i = 0; i < _ejb.length; i++)
      _core[i] =  convert(_ejb[i]);
    return _core;
  }

  public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder [][] convert(ByteArray_tHolder [][] _ejb)
  {
    if (_ejb == null)
      return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder[0][];

    com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder[][] _core = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.ByteArray_tHolder[_ejb.length][];
    for (int i = 0; i < _ejb.length; i++)
      _core[i] =  convert(_ejb[i]);
    return _core;
  }
}

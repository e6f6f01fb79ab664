/*
 * Converts CoScriptCategoryHolder objects between this CORBA package and the core.webreportbase
 * package in both directions, for single holders and for one- and two-dimensional arrays. Each
 * holder conversion creates a new target holder and converts the wrapped category through
 * CoScriptCategoryConvertor. The category tree inside is therefore rebuilt rather than shared
 * between the two holders. A null holder converts to null, and a null array converts to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptCategoryHolderConvertor
{
  /**
   * A holder whose value is null yields a new holder whose value is also null, because the
   * category converter maps null to null.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder convert(CoScriptCategoryHolder _coscriptcategoryholder)
  {
    if (_coscriptcategoryholder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder _w_coscriptcategoryholder =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder();
    _w_coscriptcategoryholder.value = CoScriptCategoryConvertor.convert(_coscriptcategoryholder.value);
    return _w_coscriptcategoryholder;
  }

  /**
   * Reverse direction, with the same null rules: a null holder gives null, and a null value stays
   * null inside the new holder.
   */
  public static CoScriptCategoryHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder _w_coscriptcategoryholder)
  {
    if (_w_coscriptcategoryholder == null)
      return null;
    CoScriptCategoryHolder _coscriptcategoryholder =  new CoScriptCategoryHolder();
    _coscriptcategoryholder.value = CoScriptCategoryConvertor.convert(_w_coscriptcategoryholder.value);
    return _coscriptcategoryholder;
  }

  /**
   * Length is preserved and null slots stay null, e.g. {h, null} becomes a two-slot array with the
   * second slot null.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[] convert(CoScriptCategoryHolder[] _coscriptcategoryholder)
  {
    if (_coscriptcategoryholder == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[] _w_coscriptcategoryholder =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[_coscriptcategoryholder.length];
    for (int i0 = 0 ; i0 < _coscriptcategoryholder.length ; i0++)
      _w_coscriptcategoryholder[i0] = convert(_coscriptcategoryholder[i0]);
    return _w_coscriptcategoryholder;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row turns into a zero-length row
   * rather than staying null.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[][] convert(CoScriptCategoryHolder[][] _coscriptcategoryholder)
  {
    if (_coscriptcategoryholder == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[][] _w_coscriptcategoryholder =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[_coscriptcategoryholder.length][];
    for (int i0 = 0 ; i0 < _coscriptcategoryholder.length ; i0++)
      _w_coscriptcategoryholder[i0] = convert(_coscriptcategoryholder[i0]);
    return _w_coscriptcategoryholder;
  }

  /**
   * Mirror of the CORBA-to-core array conversion: null gives an empty array, and null slots stay
   * null.
   */
  public static CoScriptCategoryHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[] _w_coscriptcategoryholder)
  {
    if (_w_coscriptcategoryholder == null)
      return new CoScriptCategoryHolder[0];
    CoScriptCategoryHolder[] _coscriptcategoryholder =  new CoScriptCategoryHolder[_w_coscriptcategoryholder.length];
    for (int i0 = 0 ; i0 < _w_coscriptcategoryholder.length ; i0++)
      _coscriptcategoryholder[i0] = convert(_w_coscriptcategoryholder[i0]);
    return _coscriptcategoryholder;
  }

  /**
   * A null outer array gives a zero-length outer array; null rows become empty rows.
   */
  public static CoScriptCategoryHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryHolder[][] _w_coscriptcategoryholder)
  {
    if (_w_coscriptcategoryholder == null)
      return new CoScriptCategoryHolder[0][];
    CoScriptCategoryHolder[][] _coscriptcategoryholder =  new CoScriptCategoryHolder[_w_coscriptcategoryholder.length][];
    for (int i0 = 0 ; i0 < _w_coscriptcategoryholder.length ; i0++)
      _coscriptcategoryholder[i0] = convert(_w_coscriptcategoryholder[i0]);
    return _coscriptcategoryholder;
  }

}
